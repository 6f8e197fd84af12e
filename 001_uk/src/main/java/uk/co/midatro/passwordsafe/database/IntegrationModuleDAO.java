package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;

public class IntegrationModuleDAO {
	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public IntegrationModuleDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}
}
