package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Scanner;

import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.features.Feature;

/**
 * First start over HTTP: the welcome page asks for the database settings, posting them creates
 * and seeds the database, and the welcome page then leads to the login page.
 */
public class VerifyJDBCConfigurationIT {

	private static final String BASE = System.getProperty("test.base.url");
	private static final String URL = System.getProperty("test.jdbc.url");
	private static final String USER = System.getProperty("test.jdbc.user");
	private static final String PASSWORD = System.getProperty("test.jdbc.password");

	private static HttpURLConnection request(String path, String form) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(BASE + path).openConnection();
		http.setInstanceFollowRedirects(false);
		if (form != null) {
			http.setDoOutput(true);
			OutputStream out = http.getOutputStream();
			out.write(form.getBytes("ISO-8859-1"));
			out.close();
		}
		return http;
	}

	private static String body(HttpURLConnection http) throws Exception {
		InputStream in = http.getInputStream();
		Scanner scanner = new Scanner(in, "ISO-8859-1").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}

	@Test
	public void theFirstStartCreatesAndSeedsTheDatabase() throws Exception {
		Connection connection = DriverManager.getConnection(URL, USER, PASSWORD);
		connection.createStatement().execute("drop schema public cascade");
		connection.createStatement().execute("create schema public");

		HttpURLConnection welcome = request("/", null);
		assertEquals(200, welcome.getResponseCode());
		assertTrue(body(welcome).contains("name=\"url\""));

		HttpURLConnection wrongPassword = request("/VerifyJDBCConfiguration", "type=postgresql&url="
				+ URLEncoder.encode(URL, "UTF-8") + "&username=" + USER + "&password=wrong");
		assertEquals(200, wrongPassword.getResponseCode());
		assertTrue(body(wrongPassword).contains("errormessage"));

		HttpURLConnection save = request("/VerifyJDBCConfiguration", "type=postgresql&url="
				+ URLEncoder.encode(URL, "UTF-8") + "&username=" + USER + "&password=" + PASSWORD);
		assertEquals(302, save.getResponseCode());
		assertTrue(save.getHeaderField("Location").endsWith("/login.jsp"));

		ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager("postgresql", connection);
		for (Feature feature : new uk.co.midatro.passwordsafe.servlets.VerifyJDBCConfiguration().getAllFeatures()) {
			assertTrue(feature.getClass().getName(), feature.isAvailable(bom));
		}
		ResultSet admin = connection.createStatement().executeQuery(
				"select user_name from application_users where user_id = '0'");
		assertTrue(admin.next());
		assertEquals("admin", admin.getString(1));

		HttpURLConnection again = request("/VerifyJDBCConfiguration", null);
		assertEquals(302, again.getResponseCode());
		assertTrue(again.getHeaderField("Location").endsWith("/login.jsp"));
		connection.close();
	}
}
