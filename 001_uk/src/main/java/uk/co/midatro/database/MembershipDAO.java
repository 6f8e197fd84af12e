package uk.co.midatro.database;

import java.sql.Connection;

public class MembershipDAO extends AbstractClosableDAOWithStatements {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public MembershipDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}
}
