package uk.co.midatro.database;

import java.sql.Connection;

public class GroupDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public GroupDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
