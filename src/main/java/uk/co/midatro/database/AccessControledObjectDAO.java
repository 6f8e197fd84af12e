/*
 * Contract for loading and deleting access-controlled objects on behalf of a user.
 * ATCoreBusinessObjectManager holds one implementation, which is assigned through its protected
 * setter.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

public interface AccessControledObjectDAO {
	
	public AccessControledObject getById(User user, String objectId)
	throws SQLException, UnsupportedEncodingException, GeneralSecurityException;
	
	public void delete(User user, AccessControledObject object)
	throws SQLException, UnsupportedEncodingException, GeneralSecurityException;
	
	public AccessControledObject getByIdForUser(User user, String objectId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException;
}
