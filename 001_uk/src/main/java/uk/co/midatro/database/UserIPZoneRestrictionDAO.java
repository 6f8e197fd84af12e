package uk.co.midatro.database;

import java.sql.Connection;

public class UserIPZoneRestrictionDAO {

	private Connection connection;

	public UserIPZoneRestrictionDAO(Connection connection) {
		this.connection = connection;
	}
}
