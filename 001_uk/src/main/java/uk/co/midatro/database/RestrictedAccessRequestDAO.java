package uk.co.midatro.database;

import java.sql.Connection;

public class RestrictedAccessRequestDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public RestrictedAccessRequestDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
