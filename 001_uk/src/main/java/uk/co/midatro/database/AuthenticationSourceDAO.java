package uk.co.midatro.database;

import java.sql.Connection;

public class AuthenticationSourceDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public AuthenticationSourceDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
