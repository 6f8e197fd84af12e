package uk.co.midatro;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import uk.co.midatro.database.Decrypter;
import uk.co.midatro.database.Encrypter;

/**
 * An interface required to decrypt cipherText
 */
public interface CipherService {

    /**
     * Method to Decrypt cipherText
     * @param cipherText the encrypted text
     * @return  clearText - the text that is not encrypted
     * @throws java.security.GeneralSecurityException
     * @throws java.io.UnsupportedEncodingException
     */
    String decrypt(String cipherText) throws GeneralSecurityException, UnsupportedEncodingException;

    /**
     * Returns the encrypter of the key
     *
     * @return A KeyEncrypter
     */
    public Encrypter getKeyEncrypter();

    /**
     * Returns the decrypter of the key
     *
     * @return A KeyDecrypter
     */
    public Decrypter getKeyDecrypter();
    
   
}
