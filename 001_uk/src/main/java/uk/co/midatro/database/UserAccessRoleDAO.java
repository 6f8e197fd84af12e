package uk.co.midatro.database;

import java.sql.Connection;

public class UserAccessRoleDAO extends AccessRoleDAO {

	private ATCoreBusinessObjectManager manager;

	public UserAccessRoleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		super(connection);
		this.manager = manager;
	}
}
