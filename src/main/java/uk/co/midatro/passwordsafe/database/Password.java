/*
 * Holds one password with its settings and the key pair that lets its holder read it and, with the
 * private key, change it. A row-built instance reads the seven base columns and then seven more
 * from the offset, in PASSWORD_FIELDS order, and has no keys until setKeys is called. A form-built
 * instance takes both keys from a new pair. getTimeToExpire parses the expiry as a yyyyMMdd date,
 * so it needs decrypt to have run first.
 */
package uk.co.midatro.passwordsafe.database;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import uk.co.midatro.database.AccessControledObject;
import uk.co.midatro.utils.DateFormatter;

/**
 * A password of the passwords table, read through PasswordDAO.PASSWORD_FIELDS. Its type is
 * SHARED for a password of the hierarchy, PERSONAL for one of a user's personal folder.
 */
public final class Password extends PasswordBase implements AccessControledObject {
	/**
	 * Stored in password_type; PasswordDAO places only SHARED passwords in the hierarchy and gives
	 * them the folder's default access.
	 */
	public static final int SHARED = 0;
	public static final int PERSONAL = 1;

	private boolean enabled;
	private boolean historyStored;
	private int passwordType;
	private String audit;
	private boolean raEnabled;
	private int raApprovers;
	private int raBlockers;
	/**
	 * Both keys stay null for a row-built password until setKeys runs.
	 */
	private PublicKey readKey;
	private PrivateKey modifyKey;

	public Password(ResultSet rs, int offset) throws SQLException {
		super(rs, offset);
		// Any value other than N, null included, counts as enabled, while history and restricted
		// access need an explicit Y.
		enabled = !"N".equals(rs.getString(offset + 7));
		historyStored = "Y".equals(rs.getString(offset + 8));
		passwordType = rs.getInt(offset + 9);
		audit = rs.getString(offset + 10);
		raEnabled = "Y".equals(rs.getString(offset + 11));
		raApprovers = rs.getInt(offset + 12);
		raBlockers = rs.getInt(offset + 13);
	}

	/** A password in plain text, as a form gives it, with its keys. */
	public Password(String id, String username, String password, String location, String notes, String expiry,
			boolean enabled, boolean historyStored, int passwordType, String audit, KeyPair keys) {
		super(id, username, password, location, notes, expiry);
		this.enabled = enabled;
		this.historyStored = historyStored;
		this.passwordType = passwordType;
		this.audit = audit;
		this.readKey = keys.getPublic();
		this.modifyKey = keys.getPrivate();
	}

	/** Takes the keys the reader's access control gives: the modify key only where it may change the password. */
	final void setKeys(PublicKey readKey, PrivateKey modifyKey) {
		this.readKey = readKey;
		this.modifyKey = modifyKey;
	}

	public final boolean isModifiable() {
		// True only when setKeys or the form constructor left a private key, which is never for a
		// read-only reader.
		return modifyKey != null;
	}

	public final int getPasswordType() {
		return passwordType;
	}

	/** Whether readers must ask the approvers before they see the password. */
	public final boolean isRaEnabled() {
		return raEnabled;
	}

	/** The approvals that grant a request to see the password. */
	public final int getRaApprovers() {
		return raApprovers;
	}

	/** The blocks that refuse a request to see the password. */
	public final int getRaBlockers() {
		return raBlockers;
	}

	/** F to alert and log the password's events, L to log them, N for neither. */
	public final String getAudit() {
		return audit;
	}

	/** The whole days until the decrypted expiry, such as "3 days"; null when it never expires. */
	public final String getTimeToExpire() throws ParseException {
		if (getExpiry() == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Both dates parse to midnight and the millisecond gap is divided by 86400000, the
		// milliseconds in a day: an expiry three days after today gives 3, today gives 0, and a
		// past expiry gives a negative count.
		long days = (format.parse(getExpiry()).getTime() - format.parse(DateFormatter.getToday()).getTime()) / 86400000L;
		// Only exactly 1 takes the singular; 0 and negative counts read as days.
		return days == 1 ? "1 day" : days + " days";
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean isHistoryStored() {
		return historyStored;
	}


	public PublicKey getReadKey() {
		return readKey;
	}

	public PrivateKey getModifyKey() {
		return modifyKey;
	}
}
