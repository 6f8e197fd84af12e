/*
 * Keeps keys in the keystore table as encrypted blobs under generated ids, and turns them back
 * into AES, RSA private or RSA public key objects. A write encodes the key, passes the bytes
 * through the caller's Encrypter and saves the result. A read fetches the bytes by id with getById
 * and passes them through the caller's Decrypter before it rebuilds the key. Statements come from
 * the inherited borrowStatement and are handed back with returnStatement in finally, keyed by the
 * same sql string.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import uk.co.midatro.utils.UniqueIdGenerator;
import uk.co.midatro.utils.ResourceCloser;

public class KeyStoreDAO extends AbstractClosableDAOWithStatements {
	private Connection connection;
	
	public KeyStoreDAO(Connection connection) {
		this.connection = connection;
	}
	
	
	/**
	 * Returns the raw key_data bytes for the id, still encrypted, or null when no row matches.
	 */
	public byte[] getById(String keyId) throws SQLException {
		String sql = "SELECT key_data FROM keystore WHERE key_id = ? ";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = borrowStatement(connection, sql);
			stmt.setString(1, keyId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return rs.getBytes(1);
			} else {
				return null;
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, stmt);
		}
	}
	
	/**
	 * Touches no database despite the declared SQLException: it decrypts the bytes and wraps the
	 * result as an AES key. The decrypted length must be a valid AES key size, or a cipher will
	 * reject the key when it is later used.
	 */
	public SecretKey getAESSecretKey(byte[] encryptedSecrekKeyData, Decrypter keyDecrypter) throws SQLException, GeneralSecurityException {
		byte[] decryptedSecretKeyData = keyDecrypter.decrypt(encryptedSecrekKeyData);
		return new SecretKeySpec(decryptedSecretKeyData, "AES");
	}
	
	public SecretKey getAESSecretKey(String encryptedSecrekKeyId, Decrypter keyDecrypter) throws SQLException, GeneralSecurityException {
		byte[] encryptedSecrekKeyData = getById(encryptedSecrekKeyId);
		return getAESSecretKey(encryptedSecrekKeyData, keyDecrypter);
	}
	
	/**
	 * The decrypted bytes must be a PKCS#8 encoding, which is what getEncoded gives for an RSA
	 * private key written through store. The provider named BC must be registered, or getInstance
	 * throws NoSuchProviderException.
	 */
	public PrivateKey getRSAPrivateKey(String encryptedPrivateKeyId, Decrypter keyDecrypter)  throws SQLException, GeneralSecurityException {
		byte[] encryptedPrivateKeyData = getById(encryptedPrivateKeyId);
		byte[] decryptedPrivateKeyData = keyDecrypter.decrypt(encryptedPrivateKeyData);
		PKCS8EncodedKeySpec privKeySpec = new PKCS8EncodedKeySpec(decryptedPrivateKeyData);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA","BC");
		return keyFactory.generatePrivate(privKeySpec);
	}
	
	/**
	 * Works like getRSAPrivateKey but for public keys, and expects X.509 bytes, the form
	 * getEncoded gives for RSA public keys.
	 */
	public PublicKey getRSAPublicKey(String encryptedPublicKeyId, Decrypter keyDecrypter)  throws SQLException, GeneralSecurityException {
		byte[] encryptedPublicKeyData = getById(encryptedPublicKeyId);
		byte[] decryptedPublicKeyData = keyDecrypter.decrypt(encryptedPublicKeyData);
		X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(decryptedPublicKeyData);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA","BC");
		return keyFactory.generatePublic(pubKeySpec);		
	}
	
	/**
	 * Encrypts the key's encoded form first, so a failed encryption writes nothing. A new id from
	 * UniqueIdGenerator becomes key_id and is returned so the key can be looked up later.
	 */
	public String store(Key key, Encrypter keyEncrypter) throws SQLException, GeneralSecurityException {
		byte[] encryptedKeyData = keyEncrypter.encrypt(key.getEncoded());
		String keyId = UniqueIdGenerator.nextId();
		String sql = "INSERT INTO keystore(key_id, key_data)              VALUES(     ?,        ?) ";
		PreparedStatement stmt = null;
		try {
			stmt = borrowStatement(connection, sql);
			stmt.setString(1, keyId);
			stmt.setBytes (2, encryptedKeyData);
			stmt.executeUpdate();
			return keyId;
		} finally {
			returnStatement(sql, stmt);
		}
	}
	
	/**
	 * Replaces the encrypted bytes stored under an existing id; an unknown id updates zero rows
	 * and raises no error.
	 */
	public void update(String keyId, Key key, Encrypter keyEncrypter) throws SQLException, GeneralSecurityException {
		byte[] encryptedPrivKeyData = keyEncrypter.encrypt(key.getEncoded());
		String sql = "UPDATE keystore SET key_data = ? WHERE key_id = ?";
		PreparedStatement stmt = null;
		try {
			stmt = borrowStatement(connection, sql);
			stmt.setBytes (1, encryptedPrivKeyData);
			stmt.setString(2, keyId);
			stmt.executeUpdate();
		} finally {
			returnStatement(sql, stmt);
		}

	}
	
	public void delete(String keyId) throws SQLException {
		String sql = "DELETE FROM keystore WHERE key_id = ?";
		PreparedStatement stmt = null;
		try {
			stmt = borrowStatement(connection, sql);
			stmt.setString(1, keyId);
			stmt.executeUpdate();
		} finally {
			returnStatement(sql, stmt);
		}
	}


}
