/*
 * Declares a byte-array decryption step that reports failure as GeneralSecurityException.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;

public interface Decrypter
{
    public byte[] decrypt(byte[] encbyte)
        throws GeneralSecurityException;
}
