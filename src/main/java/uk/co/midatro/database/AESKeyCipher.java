/*
 * Encrypts and decrypts with one AES key, serving as the key cipher of a user or group. The byte
 * methods do the work, and the string methods wrap them with hex encoding.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import uk.co.midatro.utils.HexCodec;

/**
 * The key encrypter and decrypter of a user or a group: AES with the user's access key or the
 * group's key. Strings are encrypted to hex.
 */
final class AESKeyCipher implements Encrypter, Decrypter {

	private final SecretKey key;

	AESKeyCipher(SecretKey key) {
		this.key = key;
	}

	/**
	 * A new Cipher is made on every call, so no Cipher state carries over from one call to the
	 * next.
	 */
	public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(plaintext);
	}

	public byte[] decrypt(byte[] encbyte) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(encbyte);
	}

	String encrypt(String plaintext) throws GeneralSecurityException {
		return plaintext == null ? null : HexCodec.toHex(encrypt(plaintext.getBytes()));
	}

	/**
	 * Expects hex as produced by encrypt(String); null passes through as null.
	 */
	String decrypt(String cipherText) throws GeneralSecurityException {
		return cipherText == null ? null : new String(decrypt(HexCodec.fromHex(cipherText)));
	}
}
