/*
 * Holds one row of application_users together with the user's decrypted AES access key. The login
 * password yields a PBEWithMD5AndDES key that wraps the access key, and the password's MD5 hash is
 * stored for checking. The access key can also be opened through the administrators' group key by
 * way of adminAccessKey. After setAccessKey, a single AESKeyCipher serves decrypt, getKeyEncrypter
 * and getKeyDecrypter, so those calls need one of the decrypt methods or setAccessKey to have run
 * first. The administrator and sub-administrator flags are read from membership when the row is
 * loaded and are not refreshed.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import uk.co.midatro.CipherService;
import uk.co.midatro.utils.HexCodec;
import uk.co.midatro.utils.ResourceCloser;

/**
 * A user of the application. Its access key, an AES key, is kept encrypted under the login
 * password; once decrypted, it encrypts the keys of the user's groups and items.
 */
public class User implements CipherService {

	/** The columns a User is read from, in the order the row constructor reads them. */
	public static final String USER_FIELDS = " user_id, user_name, user_pass, email, full_name, "
		+ "access_key, admin_access_key, last_login, auth_source, disabled, pwd_last_changed ";

	/**
	 * The salt and the iteration count are the same for every user, and changing either makes
	 * every stored access_key unreadable with its password.
	 */
	private static final byte[] SALT = {
		(byte) 0xc7, (byte) 0x73, (byte) 0x21, (byte) 0x8c, (byte) 0x7e, (byte) 0xc8, (byte) 0xee, (byte) 0x99
	};

	private static final int ITERATIONS = 3;

	/** The password change date that forces a change at the next login. */
	static final String FORCED_CHANGE = "00000000000000";

	private String userId;
	private String userName;
	private String password;
	private String email;
	private String fullName;
	private String encryptedAccessKey;
	private String adminAccessKey;
	private String lastLogin;
	private String authSource;
	private String disabled;
	private String passwordLastChanged;
	private boolean administrator;
	private boolean subadministrator;

	private String accessKey;
	private AESKeyCipher keyCipher;

	/**
	 * Reads the user from the current row of rs, whose columns from firstColumn on are
	 * USER_FIELDS.
	 */
	public User(ATCoreBusinessObjectManager manager, ResultSet rs, int firstColumn) throws SQLException {
		int col = firstColumn;
		// Columns are read in USER_FIELDS order starting at firstColumn, so a query may select
		// other columns before them; pwd_last_changed is the eleventh.
		userId = rs.getString(col++);
		userName = rs.getString(col++);
		password = rs.getString(col++);
		email = rs.getString(col++);
		fullName = rs.getString(col++);
		encryptedAccessKey = rs.getString(col++);
		adminAccessKey = rs.getString(col++);
		lastLogin = rs.getString(col++);
		authSource = rs.getString(col++);
		disabled = rs.getString(col++);
		passwordLastChanged = rs.getString(col);

		// Each user built from a row costs one more query on the manager's connection, limited to
		// groups '0' and '1'; both flags start false and are set by any matching row.
		PreparedStatement ps = manager.getConnection().prepareStatement(
			"SELECT group_id FROM membership WHERE user_id = ? AND group_id IN ('0', '1')");
		ResultSet groups = null;
		try {
			ps.setString(1, userId);
			groups = ps.executeQuery();
			while (groups.next()) {
				administrator |= GroupDAO.ADMIN_GROUP_ID.equals(groups.getString(1));
				subadministrator |= "1".equals(groups.getString(1));
			}
		} finally {
			ResourceCloser.closeResultSet(groups);
			ResourceCloser.closeStatement(ps);
		}
	}

	/**
	 * A new user with the given access key (hex), login password and administrator's group key.
	 */
	User(String userId, String userName, String loginPassword, String hexAccessKey, Group adminGroup)
	throws GeneralSecurityException {
		this.userId = userId;
		this.userName = userName;
		// setAccessKey must run before setLoginPassword, which encrypts accessKey and would fail
		// on null.
		setAccessKey(hexAccessKey);
		setLoginPassword(loginPassword);
		// The same hex key is also stored under the administrators' group key, which
		// decryptAdminAccessKey reverses.
		adminAccessKey = adminGroup.getKeyCipher().encrypt(hexAccessKey);
		disabled = "N";
	}

	/**
	 * Decrypts the access key with the login password, so that the key encrypter and decrypter
	 * can be used.
	 */
	public void decryptAccessKey(ATCoreBusinessObjectManager manager, String loginPassword)
	throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE, passwordKey(loginPassword), new PBEParameterSpec(SALT, ITERATIONS));
		// The decrypted bytes are the hex text that setLoginPassword encrypted, so they are turned
		// back into a String and passed to setAccessKey as hex.
		setAccessKey(new String(cipher.doFinal(HexCodec.fromHex(encryptedAccessKey))));
	}

	/**
	 * Decrypts the access key through the administrators' group key, so that an administrator
	 * can act for the user.
	 */
	public void decryptAdminAccessKey(ATCoreBusinessObjectManager manager, Group adminGroup)
	throws GeneralSecurityException {
		setAccessKey(adminGroup.decrypt(adminAccessKey));
	}

	/**
	 * Sets the decrypted access key, given as hex.
	 */
	public void setAccessKey(String hexAccessKey) {
		accessKey = hexAccessKey;
		// Replacing the key replaces the cipher, so objects returned earlier by getKeyEncrypter or
		// getKeyDecrypter keep the old key.
		keyCipher = new AESKeyCipher(new SecretKeySpec(HexCodec.fromHex(hexAccessKey), "AES"));
	}

	/** The decrypted access key as hex, or null before it is decrypted. */
	public String getAccessKey() {
		return accessKey;
	}

	/**
	 * Sets a new login password: its hash, and the access key encrypted under it. The access key
	 * must be decrypted.
	 */
	void setLoginPassword(String loginPassword) throws GeneralSecurityException {
		password = hash(loginPassword);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.ENCRYPT_MODE, passwordKey(loginPassword), new PBEParameterSpec(SALT, ITERATIONS));
		// The hash and the encrypted key both change here, so they must be stored together, as
		// UserDAO.updatePassword and create do.
		encryptedAccessKey = HexCodec.toHex(cipher.doFinal(accessKey.getBytes()));
	}

	/** The lower-case hex MD5 of a login password, as it is stored. */
	static String hash(String loginPassword) throws GeneralSecurityException {
		return HexCodec.toHex(MessageDigest.getInstance("MD5").digest(loginPassword.getBytes()));
	}

	public boolean isPassword(String loginPassword) throws GeneralSecurityException {
		// A null password is refused before hashing, which would otherwise fail on it.
		return loginPassword != null && hash(loginPassword).equals(password);
	}

	private static SecretKey passwordKey(String loginPassword) throws GeneralSecurityException {
		// The salt and iteration count are not part of this key; they are supplied through
		// PBEParameterSpec each time the cipher is initialised.
		return SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(loginPassword.toCharArray()));
	}

	public String decrypt(String cipherText) throws GeneralSecurityException {
		return keyCipher.decrypt(cipherText);
	}

	public Encrypter getKeyEncrypter() {
		return keyCipher;
	}

	public Decrypter getKeyDecrypter() {
		return keyCipher;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getFullName() {
		return fullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getAuthSource() {
		return authSource;
	}

	public void setAuthSource(String authSource) {
		this.authSource = authSource;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public boolean isSubadministrator() {
		return subadministrator;
	}

	/** Disabled is "Y", or "D" for a user deleted the old way. */
	public boolean isEnabled() {
		// A null disabled column counts as enabled, while any value other than N, such as Y or D,
		// counts as disabled.
		return disabled == null || "N".equals(disabled);
	}

	public void setEnabled(boolean enabled) {
		disabled = enabled ? "N" : "Y";
	}

	String getDisabled() {
		return disabled;
	}

	public String getPasswordLastChanged() {
		return passwordLastChanged;
	}

	void setPasswordLastChanged(String passwordLastChanged) {
		this.passwordLastChanged = passwordLastChanged;
	}

	public void forcePasswordChangeAtNextLogin() {
		// This changes only the object; UserDAO.update writes pwd_last_changed to the row.
		passwordLastChanged = FORCED_CHANGE;
	}

	public boolean isPasswordChangeForced() {
		return FORCED_CHANGE.equals(passwordLastChanged);
	}

	String getEncryptedAccessKey() {
		return encryptedAccessKey;
	}

	String getPasswordHash() {
		return password;
	}

	String getAdminAccessKey() {
		return adminAccessKey;
	}
}
