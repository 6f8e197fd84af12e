/*
 * Builds a fresh, fully upgraded database for the database tests. A short-lived admin connection
 * drops and recreates the named schema. A JDBCConfiguration whose URL selects that schema then
 * initialises it, and every feature the configuration check lists is enabled on a manager bound to
 * the same schema. create must come before logIn and drop. drop both removes the schema and closes
 * the manager's connection, so the manager is unusable afterwards.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.DriverManager;

import uk.co.midatro.database.features.Feature;
import uk.co.midatro.passwordsafe.configuration.JDBCConfiguration;
import uk.co.midatro.passwordsafe.servlets.VerifyJDBCConfiguration;

/**
 * A database created, seeded and brought up to date as the first start does it, in its own schema
 * of the test database.
 */
final class TestDatabase {

	private TestDatabase() {
	}

	static ATCoreBusinessObjectManager create(String schema) throws Exception {
		String url = System.getProperty("test.jdbc.url");
		String user = System.getProperty("test.jdbc.user");
		String password = System.getProperty("test.jdbc.password");
		Connection admin = DriverManager.getConnection(url, user, password);
		// "if exists" lets create run after an earlier run that never reached drop. The schema
		// name is concatenated into the SQL, so it must be a plain identifier.
		admin.createStatement().execute("drop schema if exists " + schema + " cascade");
		admin.createStatement().execute("create schema " + schema);
		admin.close();

		JDBCConfiguration configuration = new JDBCConfiguration();
		configuration.setDBType("postgresql");
		// currentSchema points both the initialisation and the manager's connection at the test
		// schema. Appending with "?" assumes the configured URL has no query string of its own.
		configuration.setURL(url + "?currentSchema=" + schema);
		configuration.setUsername(user);
		configuration.setPassword(password);
		configuration.initialiseDatabase();
		ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager("postgresql",
				DriverManager.getConnection(configuration.getURL(), user, password));
		for (Feature feature : new VerifyJDBCConfiguration().getAllFeatures()) {
			feature.enableFeature(bom);
		}
		return bom;
	}

	static void drop(ATCoreBusinessObjectManager bom, String schema) throws Exception {
		bom.getConnection().createStatement().execute("drop schema " + schema + " cascade");
		bom.getConnection().close();
	}

	static User logIn(ATCoreBusinessObjectManager bom, String name, String password) throws Exception {
		User user = bom.getUserDAO().getByName(name);
		// Authentication must come before unlocking the access key. The returned user carries the
		// unlocked key that later calls need.
		bom.getUserDAO().authenticateUser(bom, user, password);
		user.decryptAccessKey(bom, password);
		return user;
	}
}
