/*
 * An item guarded by access controls, identified by an id and carrying a public read key and a
 * private modify key.
 */
package uk.co.midatro.database;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface AccessControledObject {

	public String getId();
	
	public PublicKey getReadKey();
	
	public PrivateKey getModifyKey();
}
