/*
 * Makes users approvers of items through the inherited AccessRoleDAO logic, storing them in
 * user_access_roles.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.SQLException;

public class UserAccessRoleDAO extends AccessRoleDAO {

	private ATCoreBusinessObjectManager manager;

	public UserAccessRoleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		super(connection);
		this.manager = manager;
	}

	/** Makes the user an approver of the item's restricted access requests, or no longer one. */
	public void setApprover(String itemId, String actorId, boolean approver) throws SQLException {
		// Rows in this table are keyed by actor_id, which UserDAO.delete clears for a deleted
		// user.
		setApprover("user_access_roles", itemId, actorId, approver);
	}
}
