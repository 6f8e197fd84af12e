/*
 * Runs the first-start sequence against an emptied database: the welcome page asks for JDBC
 * settings, a post with the wrong password shows an error, and a post with the right one answers
 * with a redirect to the login page. The database is then checked directly over a separate JDBC
 * connection: every feature of VerifyJDBCConfiguration reports itself available and the
 * administrator row exists. A later visit to the configuration page also redirects to the login
 * page.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.features.Feature;

/**
 * First start over HTTP: the welcome page asks for the database settings, posting them creates
 * and seeds the database, and the welcome page then leads to the login page.
 */
public class VerifyJDBCConfigurationIT {

	/**
	 * Read from system properties; any property that is not set is null here.
	 */
	private static final String URL = System.getProperty("test.jdbc.url");
	private static final String USER = System.getProperty("test.jdbc.user");
	private static final String PASSWORD = System.getProperty("test.jdbc.password");

	@Test
	public void theFirstStartCreatesAndSeedsTheDatabase() throws Exception {
		Connection connection = DriverManager.getConnection(URL, USER, PASSWORD);
		// Dropping and recreating the public schema removes every table, so the URL must point at
		// a database whose contents may be lost.
		connection.createStatement().execute("drop schema public cascade");
		connection.createStatement().execute("create schema public");

		Browser browser = new Browser();
		assertTrue(browser.page("/", null).contains("name=\"url\""));

		assertTrue(browser.page("/VerifyJDBCConfiguration", "type=postgresql&url="
				+ URLEncoder.encode(URL, "UTF-8") + "&username=" + USER + "&password=wrong").contains("errormessage"));

		// request rather than page is used so that the status code and the Location header of the
		// response can be checked.
		HttpURLConnection save = browser.request("/VerifyJDBCConfiguration", "type=postgresql&url="
				+ URLEncoder.encode(URL, "UTF-8") + "&username=" + USER + "&password=" + PASSWORD);
		assertEquals(302, save.getResponseCode());
		assertTrue(save.getHeaderField("Location").endsWith("/login.jsp"));

		ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager("postgresql", connection);
		for (Feature feature : new uk.co.midatro.passwordsafe.servlets.VerifyJDBCConfiguration().getAllFeatures()) {
			assertTrue(feature.getClass().getName(), feature.isAvailable(bom));
		}
		// The seeded administrator is expected under user_id '0' with the name admin.
		ResultSet admin = connection.createStatement().executeQuery(
				"select user_name from application_users where user_id = '0'");
		assertTrue(admin.next());
		assertEquals("admin", admin.getString(1));

		HttpURLConnection again = browser.request("/VerifyJDBCConfiguration", null);
		assertEquals(302, again.getResponseCode());
		assertTrue(again.getHeaderField("Location").endsWith("/login.jsp"));
		connection.close();
	}
}
