/*
 * Holds one user's membership in a group, along with the group's AES access key, and decrypts
 * group data with that key. A membership row either points to the key in the keystore through a
 * refid: prefix or holds it inline, encrypted for the user. Reading an inline row moves the key
 * into the keystore and rewrites the row to the reference form.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import uk.co.midatro.utils.HexCodec;
import uk.co.midatro.utils.ResourceCloser;

public class Membership {
	private String userId;
	private String groupId;
	private SecretKey accessKey;
	private String keyId;
	
	public Membership(String userId, String groupId, SecretKey accessKey) {
		this.userId = userId;
		this.groupId = groupId;
		this.accessKey = accessKey;
	}
	
	public Membership(User user, Group group) {
		this.userId = user.getUserId();
		this.groupId = group.getGroupId();
		this.accessKey = group.getAccessKey();
	}
	
	/**
	 * Reads three columns in a row starting at firstColumn; for example, firstColumn 4 reads
	 * user_id, group_id and access_key from columns 4, 5 and 6. access_key must not be null.
	 */
	public Membership(ATCoreBusinessObjectManager manager, ResultSet rs, int firstColumn, User user) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		int col = firstColumn;
		userId = rs.getString(col++);
		groupId = rs.getString(col++);
		String accessKeyData = rs.getString(col);
		if (accessKeyData.startsWith("refid:")) {
			// Strips the six-character prefix, so refid:abc gives the key id abc.
			keyId = accessKeyData.substring(6);
			accessKey = manager.getKeyStoreDAO().getAESSecretKey(keyId, user.getKeyDecrypter());
		} else {
			// legacy inline key: move it to the keystore and store a reference instead
			byte[] decodedAccessKey = HexCodec.fromHex(user.decrypt(accessKeyData));
			accessKey = new SecretKeySpec(decodedAccessKey, "AES");
			keyId = manager.getKeyStoreDAO().store(accessKey, user.getKeyEncrypter());
			String sql = "UPDATE membership SET access_key = ? where user_id = ? AND group_id = ?";
			PreparedStatement stmt = manager.getConnection().prepareStatement(sql);
			try {
				// Writes the same refid: form that the first branch parses, so the next read of
				// this row takes the keystore path.
				stmt.setString(1, "refid:" + keyId);
				stmt.setString(2, userId);
				stmt.setString(3, groupId);
				stmt.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(stmt);
			}
			
		}
	}
	
	
	/**
	 * Hex-decodes the input, decrypts it with the access key and builds the String with the
	 * platform's default charset; a null input returns null.
	 */
	public String decrypt(String encryptedString) throws GeneralSecurityException {
		if (encryptedString == null) return null;
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, accessKey);
		byte[] decodedEncodedString = cipher.doFinal(HexCodec.fromHex(encryptedString));
		return new String(decodedEncodedString);
	}

	public String getGroupId() {
		return groupId;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public SecretKey getAccessKey() {
		return accessKey;
	}
}
