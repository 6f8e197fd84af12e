package uk.co.midatro.database;

import java.sql.Connection;

public class PasswordRestrictionDAO {

	private Connection connection;

	public PasswordRestrictionDAO(Connection connection) {
		this.connection = connection;
	}
}
