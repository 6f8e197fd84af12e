/*
 * Reads and writes password history. writeHistoryEntry copies a password and its custom fields
 * into history rows that share one timestamp. writeNullEntry writes a row without a location at
 * the current time. getByIdForTime finds the version in force at a given time, and getCustomFields
 * loads the custom fields stored with that version. The timestamp string is the key that ties a
 * history row to its custom-field rows, so it must be written identically to both tables.
 */
package uk.co.midatro.passwordsafe.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.ResourceCloser;

public class HistoricalPasswordDAO {
	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;
	public HistoricalPasswordDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}
	
	/**
	 * Column order is what HistoricalPassword(rs, 1) expects: seven password columns, then
	 * timestamp as column 8.
	 */
	public final static String HISTORICAL_PASSWORD_FIELDS = " pass.password_id, pass.username, pass.password, pass.location,"
		+ "  pass.notes, pass.expiry, pass.longnotes "
		+ ", pass.timestamp";
	
	/**
	 * The timestamp is taken once and reused for the password row and every custom-field row, so
	 * getCustomFields can later match them by equality.
	 */
	public final void writeHistoryEntry(Password password, AccessControl accessControl) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		int i = 0;
		String timestamp = DateFormatter.getNow();
		// The notes column is always written as null; the notes go into longnotes as encrypted
		// binary instead.
		String insertStatement = "INSERT INTO password_history(password_id,username,password,location,longnotes,timestamp,expiry,notes) "
				+ "VALUES (?,?,?,?,?,?,?,null)";
		PreparedStatement ps = connection.prepareStatement(insertStatement);
		try {
			ps.setString(++i, password.getId());
			ps.setString(++i, accessControl.encyrpt(password.getUsername()));
			ps.setString(++i, accessControl.encyrpt(password.getPassword()));
			// Location is stored in plain text, unlike username, password and expiry.
			ps.setString(++i, password.getLocation());
			ps.setBytes(++i, accessControl.encryptToBinary(password.getNotes()));
			ps.setString(++i, timestamp);
			ps.setString(++i, accessControl.encyrpt(password.getExpiry()));
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		// Custom fields are loaded through PasswordDAO and encrypted again with encryptToBinary
		// before storage.
		Map customFields = businessObjectManager.getPasswordDAO().getCustomFields(password, accessControl);
		insertStatement = " INSERT INTO custom_fields_history( password_id, timestamp, name, value )"
			+ "   \t\t\t\t\t\t\tVALUES (           ?,         ?,    ?,     ? )";
		ps = connection.prepareStatement(insertStatement);
		try {
			// With no custom fields, nothing is added and executeBatch runs an empty batch.
			for (Iterator i2 = customFields.entrySet().iterator(); i2.hasNext();) {
				Map.Entry entry = (Map.Entry)i2.next();
				i = 0;
				ps.setString(++i, password.getId());
				ps.setString(++i, timestamp);
				ps.setBytes(++i, accessControl.encryptToBinary(entry.getKey().toString()));
				ps.setBytes(++i, accessControl.encryptToBinary(entry.getValue().toString()));
				ps.addBatch();
			}
			ps.executeBatch();
		} finally {
			ResourceCloser.closeStatement(ps);
		}	
	}
	
	/**
	 * The row has a null location, so getByIdForTime returns null for any time that falls on or
	 * after it and before the next full entry.
	 */
	public final void writeNullEntry(Password password) throws SQLException {
		final String insertStatement = "INSERT INTO password_history(password_id,username,timestamp) "
				+ "VALUES (?,null,?)";
		PreparedStatement ps = connection.prepareStatement(insertStatement);
		try {
			ps.setString(1, password.getId());
			ps.setString(2, DateFormatter.getNow());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}
	
	/**
	 * Matches rows on the exact timestamp of the given version; if two rows decrypt to the same
	 * name, the later one read replaces the earlier in the map.
	 */
	public Map getCustomFields(HistoricalPassword password, AccessControl accessControl) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		Map customFields = new HashMap();
		String query = "SELECT name, value "
			+ "  FROM custom_fields_history"
			+ "  WHERE password_id = ?"
			+ "    AND timestamp = ?";
		PreparedStatement ps = connection.prepareStatement(query);
		ResultSet rs = null;
		try {
			ps.setString(1, password.getId());
			ps.setString(2, password.getTimestamp());
			rs = ps.executeQuery();
			while (rs.next()) {
				customFields.put(accessControl.decryptFromBinary(rs.getBytes(1)), accessControl.decryptFromBinary(rs.getBytes(2)));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return customFields;
	}

	/**
	 * Works in two queries: first the latest history timestamp at or before the given one, then
	 * the row at that timestamp. Example: versions at 10:00 and 12:00 with a query for 11:00 give
	 * the 10:00 version. Timestamps are compared as stored strings.
	 */
	public HistoricalPassword getByIdForTime(String id, String timestamp) throws SQLException {
		if (id == null)
			return null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			String query = "SELECT MAX(timestamp) FROM password_history WHERE password_id = ? AND timestamp <= ?";
			ps = connection.prepareStatement(query);
			ps.setString(1, id);
			ps.setString(2, timestamp);
			rs = ps.executeQuery();
			// MAX always returns one row; with no matching history it is null, and the second
			// query's equality test on null finds nothing, so the method returns null.
			if (rs.next()) {
				String maxTs = rs.getString(1);
				// The first result set and statement are closed before the variables are reused,
				// because the finally block only closes the last ones assigned.
				rs.close();
				rs = null;
				ps.close();
				ps = null;
				query = "SELECT " + HISTORICAL_PASSWORD_FIELDS 
					+ "  FROM password_history pass WHERE pass.password_id = ? AND pass.timestamp = ?";
				ps = connection.prepareStatement(query);
				ps.setString(1, id);
				ps.setString(2, maxTs);
				rs = ps.executeQuery();
				if (rs.next()) {
					HistoricalPassword password = new HistoricalPassword(rs, 1);
					// A row without a location, such as one from writeNullEntry, counts as no
					// password at that time.
					if (password.getLocation() != null)
						return password;
				}
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return null;
	}
	
}
