package uk.co.midatro.database;

import java.sql.Connection;

public class HierarchyNodeAccessRuleDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public HierarchyNodeAccessRuleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
