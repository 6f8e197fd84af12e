/*
 * Represents a group and acts as the CipherService for its items' keys, through an AESKeyCipher
 * over the group key. The key is either given at construction or taken later from a membership
 * through updateAccessKey. The encrypter, the decrypter and decrypt all delegate to that one
 * cipher.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

import uk.co.midatro.CipherService;

/**
 * A group of users. Its key, an AES key, is given to each member through the membership, and
 * encrypts the keys of the items the group may reach.
 */
public class Group implements CipherService {

	private String groupId;
	private String groupName;
	private boolean enabled;
	private SecretKey accessKey;
	private AESKeyCipher keyCipher;

	public Group(String groupId, String groupName, boolean enabled, SecretKey accessKey) {
		this.groupId = groupId;
		this.groupName = groupName;
		this.enabled = enabled;
		this.accessKey = accessKey;
		// Without a key there is no cipher: the key getters return null, and decrypt cannot be
		// used until updateAccessKey supplies a key.
		this.keyCipher = accessKey == null ? null : new AESKeyCipher(accessKey);
	}

	/**
	 * Takes the group key from a membership of the group.
	 */
	public void updateAccessKey(Membership membership) {
		accessKey = membership.getAccessKey();
		// The cipher is rebuilt along with the key so the two always match.
		keyCipher = new AESKeyCipher(accessKey);
	}

	AESKeyCipher getKeyCipher() {
		return keyCipher;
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

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public SecretKey getAccessKey() {
		return accessKey;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** Groups are equal by id, so a user's groups can be taken out of the list of all groups. */
	public boolean equals(Object obj) {
		// groupId must be non-null for equals and hashCode to work.
		return (obj instanceof Group) && groupId.equals(((Group) obj).groupId);
	}

	public int hashCode() {
		return groupId.hashCode();
	}
}
