package uk.co.midatro.database;

import java.sql.Connection;

public class HierarchyNodeDAO extends AbstractClosableDAOWithStatements {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public HierarchyNodeDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
