package uk.co.midatro.database;

import java.sql.Connection;

public class GroupAccessRoleDAO extends AccessRoleDAO {

	private ATCoreBusinessObjectManager manager;

	public GroupAccessRoleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		super(connection);
		this.manager = manager;
	}
}
