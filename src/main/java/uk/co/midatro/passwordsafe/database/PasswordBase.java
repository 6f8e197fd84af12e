/*
 * Keeps the seven fields a password shares with its history entries, either as read from a row,
 * still encrypted, or as plain text from a form. decrypt replaces the encrypted values in place
 * with the access control given, so it is to run once on a row-built instance, before the getters
 * return readable text.
 */
package uk.co.midatro.passwordsafe.database;

import java.security.GeneralSecurityException;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.utils.DateFormatter;

/**
 * The fields a password and its history entries share. Read from a row they are as stored:
 * user name, password and expiry encrypted, the notes in longnotes encrypted as binary; decrypt
 * turns them into plain text with the reader's access control.
 */
public abstract class PasswordBase {
	private String id;
	private String username;
	private String password;
	private String location;
	private String notes;
	private String expiry;
	/**
	 * Set only from a row; decrypt clears it once used.
	 */
	private byte[] longNotes;

	/**
	 * Reads id, user name, password, location, notes, expiry and longnotes from seven columns
	 * starting at offset.
	 */
	public PasswordBase(ResultSet rs, int offset) throws SQLException {
		// offset is a 1-based JDBC column index; PasswordDAO passes 1, so these are columns 1 to
		// 7.
		id = rs.getString(offset);
		username = rs.getString(offset + 1);
		password = rs.getString(offset + 2);
		location = rs.getString(offset + 3);
		notes = rs.getString(offset + 4);
		expiry = rs.getString(offset + 5);
		longNotes = rs.getBytes(offset + 6);
	}

	/** A password in plain text, as a form gives it. */
	public PasswordBase(String id, String username, String password, String location, String notes, String expiry) {
		this.id = id;
		this.username = username;
		this.password = password;
		this.location = location;
		this.notes = notes;
		this.expiry = expiry;
	}

	public final void decrypt(AccessControl ac) throws GeneralSecurityException {
		username = ac.decrypt(username);
		password = ac.decrypt(password);
		expiry = ac.decrypt(expiry);
		// Notes come from longnotes when that binary column holds data, otherwise from the notes
		// text column; PasswordDAO.write always stores them in longnotes.
		notes = longNotes == null ? ac.decrypt(notes) : ac.decryptFromBinary(longNotes);
		// Cleared so the object then holds only the plain notes.
		longNotes = null;
	}

	/** The location, which is stored in the clear and names the password in lists. */
	public String toString() {
		return location;
	}

	public final String getId() {
		return id;
	}

	public final String getUsername() {
		return username;
	}

	public final String getPassword() {
		return password;
	}

	public final String getLocation() {
		return location;
	}

	public final String getNotes() {
		return notes;
	}

	public final String getExpiry() {
		return expiry;
	}

	/** The decrypted expiry (yyyyMMdd) for display; null when the password never expires. */
	public final String getExpiryInHumanForm() {
		return DateFormatter.convertToString(expiry);
	}
}
