/*
 * One stored version of a password read from the history table, carrying the timestamp at which
 * that version was written.
 */
package uk.co.midatro.passwordsafe.database;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class HistoricalPassword extends PasswordBase {
	private String timestamp;
	

	public HistoricalPassword(ResultSet rs, int offset) throws SQLException {
		super(rs, offset);
		// With HISTORICAL_PASSWORD_FIELDS and offset 1, this reads column 8, the timestamp.
		timestamp = rs.getString(offset + 7);
	}

	public final String getTimestamp() {
		return timestamp;
	}

}
