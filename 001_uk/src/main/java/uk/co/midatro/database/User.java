package uk.co.midatro.database;

import java.security.GeneralSecurityException;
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

/**
 * A user of the application. Its access key, an AES key, is kept encrypted under the login
 * password; once decrypted, it encrypts the keys of the user's groups and items.
 */
public class User implements CipherService {

	/** The columns a User is read from, in the order the row constructor reads them. */
	public static final String USER_FIELDS = " user_id, user_name, user_pass, email, full_name, "
		+ "access_key, admin_access_key, last_login, auth_source, disabled, pwd_last_changed ";

	private static final byte[] SALT = {
		(byte) 0xc7, (byte) 0x73, (byte) 0x21, (byte) 0x8c, (byte) 0x7e, (byte) 0xc8, (byte) 0xee, (byte) 0x99
	};

	private static final int ITERATIONS = 3;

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

	private AESKeyCipher keyCipher;

	/**
	 * Reads the user from the current row of rs, whose columns from firstColumn on are
	 * USER_FIELDS.
	 */
	public User(ATCoreBusinessObjectManager manager, ResultSet rs, int firstColumn) throws SQLException {
		int col = firstColumn;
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
	}

	/**
	 * Decrypts the access key with the login password, so that the key encrypter and decrypter
	 * can be used.
	 */
	public void decryptAccessKey(String loginPassword) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE, passwordKey(loginPassword), new PBEParameterSpec(SALT, ITERATIONS));
		setAccessKey(new String(cipher.doFinal(HexCodec.fromHex(encryptedAccessKey))));
	}

	/**
	 * Sets the decrypted access key, given as hex.
	 */
	public void setAccessKey(String hexAccessKey) {
		keyCipher = new AESKeyCipher(new SecretKeySpec(HexCodec.fromHex(hexAccessKey), "AES"));
	}

	private static SecretKey passwordKey(String loginPassword) throws GeneralSecurityException {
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
}
