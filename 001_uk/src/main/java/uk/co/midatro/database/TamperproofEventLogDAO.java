package uk.co.midatro.database;

import java.sql.Connection;

public class TamperproofEventLogDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public TamperproofEventLogDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
