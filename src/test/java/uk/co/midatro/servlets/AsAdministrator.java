/*
 * Base class for the administrator web tests. Each test class gets one manager on its own
 * connection, closed after the class. Before each test a new Browser logs in as admin, so every
 * test starts with a fresh session cookie.
 */
package uk.co.midatro.servlets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The database behind the program, and a browser logged in as the seed administrator, for the
 * web tests of the administrators' pages.
 */
abstract class AsAdministrator {

	static PasswordSafeBusinessObjectManager bom;

	Browser admin;

	@BeforeClass
	public static void connect() throws Exception {
		// Only the connection of the manager returned by Browser.database() is kept, wrapped in a
		// PasswordSafeBusinessObjectManager.
		bom = new PasswordSafeBusinessObjectManager("postgresql", Browser.database().getConnection());
	}

	@AfterClass
	public static void disconnect() throws Exception {
		bom.getConnection().close();
	}

	@Before
	public void logIn() throws Exception {
		admin = new Browser();
		admin.logIn("admin", "admin");
	}
}
