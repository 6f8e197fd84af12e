package uk.co.midatro.passwordsafe.database;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.database.AccessControledObject;

/**
 * A password of the passwords table, read through PasswordDAO.PASSWORD_FIELDS.
 */
public final class Password extends PasswordBase implements AccessControledObject {
	private boolean enabled;
	private boolean historyStored;
	private PublicKey readKey;
	private PrivateKey modifyKey;

	public Password(ResultSet rs, int offset) throws SQLException {
		super(rs, offset);
		enabled = !"N".equals(rs.getString(offset + 7));
		historyStored = "Y".equals(rs.getString(offset + 8));
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean isHistoryStored() {
		return historyStored;
	}

	/** The location, which is stored in the clear and names the password in lists. */
	public String toString() {
		return getLocation();
	}

	public PublicKey getReadKey() {
		return readKey;
	}

	public PrivateKey getModifyKey() {
		return modifyKey;
	}
}
