/*
 * Works out which AccessControl applies to a user for an object. It asks the user-level DAO first
 * and falls back to group-level lookups, with both DAOs obtained from the shared manager.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

public class AccessControlDAO {

	private ATCoreBusinessObjectManager businessObjectManager;

	public AccessControlDAO(ATCoreBusinessObjectManager businessObjectManager) {
		this.businessObjectManager = businessObjectManager;
	}

	public AccessControl getAccessControl(User user, AccessControledObject object)
	throws GeneralSecurityException, SQLException, UnsupportedEncodingException {
		// The user's own entry takes precedence: the group lookup runs only when this returns
		// null, and null comes back if neither lookup finds one.
		AccessControl ac = businessObjectManager.getUserAccessControlDAO().getUac(user, object);
		if (ac == null) {
			ac = businessObjectManager.getGroupAccessControlDAO().getGac(user, object);
		}
		return ac;
	}
	
	public AccessControl getReadAccessControl(User user, String objectId)
	throws GeneralSecurityException, SQLException, UnsupportedEncodingException {
		AccessControl ac = businessObjectManager.getUserAccessControlDAO().getUac(user, objectId);
		if (ac == null) {
			// The group fallback here is the read-specific variant, and the user-level lookup
			// takes the id directly.
			ac = businessObjectManager.getGroupAccessControlDAO().getReadGac(user, objectId);
		}
		return ac;
	}
	
	public AccessControl getReadAccessControl(User user, AccessControledObject object)
	throws GeneralSecurityException, SQLException, UnsupportedEncodingException {
		// Only the object's id is used, so this gives the same result as the id-based overload.
		return getReadAccessControl(user, object.getId());
	}

	public AccessControl getAccessControlEvenIfDisabled(User user,
		AccessControledObject object)
	throws GeneralSecurityException, SQLException, UnsupportedEncodingException {
		AccessControl ac = businessObjectManager.getUserAccessControlDAO().getUac(user, object);
		if (ac == null) {
			// Only the group fallback differs; the user-level lookup is the same call as in
			// getAccessControl.
			ac = businessObjectManager.getGroupAccessControlDAO().getGacEvenIfDisabled(user, object);
		}
		return ac;
	}
}
