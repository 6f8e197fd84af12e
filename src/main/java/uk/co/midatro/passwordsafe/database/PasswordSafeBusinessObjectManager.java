/*
 * Extends the core business object manager with DAOs for passwords, password history, integration
 * modules, their configuration and scripts, and the license. Each getter is synchronized on the
 * manager, builds its DAO on the first call and returns that same instance afterwards. The
 * password DAO is built during construction so that it can be set as the access controlled object
 * DAO. Among these getters, only the password DAO is registered as closable.
 */
package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.AccessControledObjectDAO;
import uk.co.midatro.database.ClosableDAO;

public class PasswordSafeBusinessObjectManager extends ATCoreBusinessObjectManager {

	private HistoricalPasswordDAO historicalPasswordDAO;
	private IntegrationModuleDAO integrationModuleDAO;
	private IntegrationModuleConfigurationDAO integrationModuleConfigurationDAO;
	private IntegrationModuleScriptDAO integrationModuleScriptDAO;
	private LicenseDAO licenseDAO;
	private PasswordDAO passwordDAO;

	public PasswordSafeBusinessObjectManager(String databaseType, Connection connection) {

		// The base class must be set up first, because the password DAO created below takes
		// getConnection() from it.
		super( databaseType, connection );

		// This database has the concept of access control, so the password DAO
		// is registered as the access controlled object DAO
		this.setAccessControledObjectDAO( (AccessControledObjectDAO) this.getPasswordDAO() );
	}

	/**
	 * Synchronized so that two threads calling at once cannot each create a separate instance.
	 */
	public synchronized HistoricalPasswordDAO getHistoricalPasswordDAO() {

		if ( historicalPasswordDAO != null ) {

			return historicalPasswordDAO;
		}

		historicalPasswordDAO = new HistoricalPasswordDAO( this, getConnection() );
		return historicalPasswordDAO;
	}

	public synchronized IntegrationModuleDAO getIntegrationModuleDAO() {

		if ( integrationModuleDAO != null ) {

			return integrationModuleDAO;
		}

		integrationModuleDAO = new IntegrationModuleDAO( this, getConnection() );
		return integrationModuleDAO;
	}

	public synchronized IntegrationModuleConfigurationDAO getIntegrationModuleConfigurationDAO() {

		if ( integrationModuleConfigurationDAO != null ) {

			return integrationModuleConfigurationDAO;
		}

		integrationModuleConfigurationDAO = new IntegrationModuleConfigurationDAO( this, getConnection() );
		return integrationModuleConfigurationDAO;
	}

	public synchronized IntegrationModuleScriptDAO getIntegrationModuleScriptDAO() {

		if ( integrationModuleScriptDAO != null ) {

			return integrationModuleScriptDAO;
		}

		integrationModuleScriptDAO = new IntegrationModuleScriptDAO( this, getConnection() );
		return integrationModuleScriptDAO;
	}

	public synchronized LicenseDAO getLicenseDAO() {

		if ( licenseDAO != null ) {

			return licenseDAO;
		}

		// Unlike the other DAOs, this one takes no connection and reaches the database through
		// this manager's configuration DAO.
		licenseDAO = new LicenseDAO( this );
		return licenseDAO;
	}

	public synchronized PasswordDAO getPasswordDAO() {

		if ( passwordDAO != null ) {

			return passwordDAO;
		}

		passwordDAO = new PasswordDAO( this, getConnection() );

		// Because the DAO is cached, this registration runs at most once per manager.
		registerClosable( (ClosableDAO) passwordDAO );

		return passwordDAO;
	}
}
