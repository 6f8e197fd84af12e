/*
 * Applies the shared AccessRoleDAO logic to group roles by pointing it at the group_access_roles
 * table.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.SQLException;

public class GroupAccessRoleDAO extends AccessRoleDAO {

	private ATCoreBusinessObjectManager manager;

	public GroupAccessRoleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		super(connection);
		this.manager = manager;
	}

	/** Makes the group an approver of the item's restricted access requests, or no longer one. */
	public void setApprover(String itemId, String actorId, boolean approver) throws SQLException {
		// The same operation as for users, aimed at the group roles table.
		setApprover("group_access_roles", itemId, actorId, approver);
	}
}
