package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;

public class IntegrationModuleScriptDAO {
	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public IntegrationModuleScriptDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}
}
