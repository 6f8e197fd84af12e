package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;

public class IntegrationModuleConfigurationDAO {
	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public IntegrationModuleConfigurationDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}
}
