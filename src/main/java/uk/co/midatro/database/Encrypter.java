/*
 * Declares one operation turning plaintext bytes into encrypted bytes, reporting failures as
 * GeneralSecurityException.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;

public interface Encrypter {

	public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
