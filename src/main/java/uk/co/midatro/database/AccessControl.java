/*
 * Holds the RSA key pair an accessor has on an item and uses it to encrypt and decrypt the item's
 * data. The reading constructor loads both keys from a row. It fetches keystore references through
 * the manager's KeyStoreDAO and moves inline keys into the keystore; the subclass then rewrites
 * the row through updateModifyKey or updateReadKey. The string methods wrap the binary ones in
 * hex, and all of them go through crypt, which splits the data into RSA blocks.
 */
package uk.co.midatro.database;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.crypto.Cipher;

import uk.co.midatro.CipherService;
import uk.co.midatro.utils.HexCodec;

/**
 * An access control entry between an accessor (a user or a group) and an item: the item's read
 * key (its public key) and, where the accessor may change the item, its modify key (its private
 * key). The stored keys are keystore references, "refid:" and the key id, encrypted with the
 * accessor's key encrypter. The item's data is encrypted with the modify key, so that only those
 * who may change it can write it, and decrypted with the read key.
 */
public abstract class AccessControl {

	private String itemId;
	private String accessorId;
	private PrivateKey modifyKey;
	private PublicKey readKey;
	/**
	 * The key ids are set only by the row-reading constructor and stay null for an entry built
	 * directly from keys.
	 */
	private String readKeyID;
	private String modifyKeyID;

	public AccessControl(String itemId, String accessorId, PrivateKey modifyKey, PublicKey readKey) {
		this.itemId = itemId;
		this.accessorId = accessorId;
		this.modifyKey = modifyKey;
		this.readKey = readKey;
	}

	/**
	 * Reads the entry from the columns item id, modify key, read key, accessor id of the current
	 * row, from position offset on. Keys still stored inline, as the hex of the key encrypted with
	 * the accessor's key encrypter, are moved to the keystore.
	 */
	public AccessControl(ATCoreBusinessObjectManager manager, ResultSet rs, int offset, CipherService accessor)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		itemId = rs.getString(offset);
		String modifyKeyData = rs.getString(offset + 1);
		String readKeyData = rs.getString(offset + 2);
		accessorId = rs.getString(offset + 3);
		KeyStoreDAO keyStore = manager.getKeyStoreDAO();
		// Used only for inline keys. The "BC" provider must be registered, or getInstance throws.
		KeyFactory keyFactory = KeyFactory.getInstance("RSA", "BC");

		// A null column means the accessor lacks that key, so the key and its id stay null.
		if (modifyKeyData != null) {
			if (modifyKeyData.startsWith("refid:")) {
				// substring(6) drops the six-character "refid:" prefix, leaving the keystore id.
				modifyKeyID = modifyKeyData.substring(6);
				modifyKey = keyStore.getRSAPrivateKey(modifyKeyID, accessor.getKeyDecrypter());
			} else {
				// Inline form: the hex of the PKCS#8 private key bytes, encrypted with the
				// accessor's key encrypter. The key is re-stored in the keystore and the row is
				// pointed at the new id, so the next read takes the refid branch.
				byte[] keyData = accessor.getKeyDecrypter().decrypt(HexCodec.fromHex(modifyKeyData));
				modifyKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyData));
				modifyKeyID = keyStore.store(modifyKey, accessor.getKeyEncrypter());
				updateModifyKey(manager.getConnection(), modifyKeyID);
			}
		}
		if (readKeyData != null) {
			if (readKeyData.startsWith("refid:")) {
				readKeyID = readKeyData.substring(6);
				readKey = keyStore.getRSAPublicKey(readKeyID, accessor.getKeyDecrypter());
			} else {
				byte[] keyData = accessor.getKeyDecrypter().decrypt(HexCodec.fromHex(readKeyData));
				// Inline public keys are X.509-encoded rather than PKCS#8.
				readKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyData));
				readKeyID = keyStore.store(readKey, accessor.getKeyEncrypter());
				updateReadKey(manager.getConnection(), readKeyID);
			}
		}
	}

	/** Encrypts a string to hex; null stays null. */
	public String encyrpt(String plainText) throws GeneralSecurityException {
		return plainText == null ? null : HexCodec.toHex(encryptToBinary(plainText));
	}

	public byte[] encryptToBinary(String plainText) throws GeneralSecurityException {
		// Encryption uses the private modify key, so it needs an entry that holds one.
		return plainText == null ? null : crypt(Cipher.ENCRYPT_MODE, modifyKey, plainText.getBytes());
	}

	public String decrypt(String cipherText) throws GeneralSecurityException {
		return cipherText == null ? null : decryptFromBinary(HexCodec.fromHex(cipherText));
	}

	public String decryptFromBinary(byte[] cipherText) throws GeneralSecurityException {
		return cipherText == null ? null : new String(crypt(Cipher.DECRYPT_MODE, readKey, cipherText));
	}

	/** RSA works on blocks, so longer data is taken a block at a time. */
	private static byte[] crypt(int mode, Key key, byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "BC");
		cipher.init(mode, key);
		// The modulus length in bytes, rounded up: a 2048-bit key gives 256.
		int keyBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
		// PKCS#1 v1.5 padding takes 11 bytes of each block, so a 2048-bit key encrypts at most 245
		// bytes per block. Each encrypted block comes out a full 256 bytes, which is the
		// decryption block size.
		int blockSize = mode == Cipher.ENCRYPT_MODE ? keyBytes - 11 : keyBytes;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The offset == 0 test makes the loop run once for empty data. With 256-byte keys, 300
		// bytes of plaintext encrypt as blocks of 245 and 55 bytes, giving 512 bytes of
		// ciphertext, which then decrypt as two 256-byte blocks.
		for (int offset = 0; offset < data.length || offset == 0; offset += blockSize) {
			byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
			out.write(block, 0, block.length);
		}
		return out.toByteArray();
	}

	/** Points the stored entry's read key at the keystore key with the given id. */
	protected abstract void updateReadKey(Connection connection, String keyId) throws SQLException;

	/** Points the stored entry's modify key at the keystore key with the given id. */
	protected abstract void updateModifyKey(Connection connection, String keyId) throws SQLException;

	public String getItemId() {
		return itemId;
	}

	public String getAccessorId() {
		return accessorId;
	}

	public PublicKey getReadKey() {
		return readKey;
	}

	public PrivateKey getModifyKey() {
		return modifyKey;
	}

	public String getReadKeyID() {
		return readKeyID;
	}

	public String getModifyKeyID() {
		return modifyKeyID;
	}
}
