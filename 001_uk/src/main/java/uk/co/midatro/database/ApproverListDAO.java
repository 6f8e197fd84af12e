package uk.co.midatro.database;

import java.sql.Connection;

public class ApproverListDAO {

	private Connection connection;

	public ApproverListDAO(Connection connection) {
		this.connection = connection;
	}
}
