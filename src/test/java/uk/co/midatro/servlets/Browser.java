/*
 * A minimal HTTP client for the integration tests, aimed at the running program at test.base.url.
 * Each instance keeps one session cookie. request is the core: page, logIn and setSystem go
 * through it, and upload repeats its steps for a multipart body. database opens a separate JDBC
 * connection to the program's database from the test.jdbc properties. createUser and
 * createPassword combine seed-administrator or web calls with direct lookups.
 */
package uk.co.midatro.servlets;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Scanner;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.User;

/**
 * A browser session with the program started for the integration tests, and the database
 * behind it.
 */
final class Browser {

	/**
	 * This is read once when the class loads. An unset property makes every URL start with "null".
	 */
	static final String BASE = System.getProperty("test.base.url");

	private String cookie;

	/** Sends the request, posting the form where one is given; redirects are not followed. */
	HttpURLConnection request(String path, String form) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(BASE + path).openConnection();
		// Redirects are kept so callers can read Location; logIn relies on this.
		http.setInstanceFollowRedirects(false);
		if (cookie != null) {
			http.setRequestProperty("Cookie", cookie);
		}
		// A non-null form is sent as the POST body exactly as given. Callers must pass text that
		// is already URL-encoded.
		if (form != null) {
			http.setDoOutput(true);
			OutputStream out = http.getOutputStream();
			out.write(form.getBytes("ISO-8859-1"));
			out.close();
		}
		// Reading a header sends the request and waits for the response. Only the leading
		// name=value of Set-Cookie is kept, and a later Set-Cookie replaces it.
		String setCookie = http.getHeaderField("Set-Cookie");
		if (setCookie != null) {
			cookie = setCookie.split(";")[0];
		}
		return http;
	}

	/** The page that the request returns. */
	String page(String path, String form) throws Exception {
		return read(request(path, form));
	}

	/** The page that uploading the file's content returns, posted as a form of one file. */
	String upload(String path, String content) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(BASE + path).openConnection();
		// upload sends the cookie but never updates it, so the browser must already be logged in.
		http.setRequestProperty("Cookie", cookie);
		http.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
		http.setDoOutput(true);
		OutputStream out = http.getOutputStream();
		// The body is a single part named file, delimited by the boundary "part" declared in the
		// header.
		out.write(("--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"import.txt\"\r\n\r\n"
				+ content + "\r\n--part--\r\n").getBytes("ISO-8859-1"));
		out.close();
		return read(http);
	}

	private static String read(HttpURLConnection http) throws Exception {
		// For status 400 and above the error stream is read instead, because getInputStream would
		// throw. Error pages therefore come back as text.
		InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
		// The \A delimiter makes the whole stream one token. An empty body gives "".
		Scanner scanner = new Scanner(in, "ISO-8859-1").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}

	/** Posts the login form; returns where it sends to, or null when it shows a page. */
	String logIn(String name, String password) throws Exception {
		// A successful login redirects, for example to /VerifyJDBCConfiguration, and its Location
		// is returned. A refused login shows a page and gives null. Name and password are sent
		// unencoded.
		return request("/Login", "username=" + name + "&password=" + password).getHeaderField("Location");
	}

	/** Stores system settings as the administrator's settings form does; this browser must be the administrator's. */
	void setSystem(String settings) throws Exception {
		// A post meant for one setting also resets the timeout to 30 and on-screen to 5.
		request("/admin/SetSystem", "session.timeout=30&passwords.onscreen=5&" + settings).getResponseCode();
	}

	/**
	 * Creates a password for the user name root in the folder last shown to this browser, with
	 * the custom field Port; returns its id, or null when it is refused.
	 */
	String createPassword(ATCoreBusinessObjectManager bom, String location, String password, String extra) throws Exception {
		page("/system/CreateNewPassword", "username=root&password_1=" + password + "&password_2=" + password
				+ "&loctype=new&location_text=" + location + "&audit=L&history=y&notes=first&cfok_0=Y&cfn_0=Port&cfv_0=22" + extra);
		// The new password is found by its location, so locations must be unique among stored
		// passwords. null means nothing was stored there.
		PreparedStatement ps = bom.getConnection().prepareStatement("select password_id from passwords where location = ?");
		ps.setString(1, location);
		ResultSet rs = ps.executeQuery();
		return rs.next() ? rs.getString(1) : null;
	}

	/**
	 * Each call opens a new connection, which the caller must close.
	 */
	static ATCoreBusinessObjectManager database() throws Exception {
		Connection connection = DriverManager.getConnection(System.getProperty("test.jdbc.url"),
				System.getProperty("test.jdbc.user"), System.getProperty("test.jdbc.password"));
		return new ATCoreBusinessObjectManager("postgresql", connection);
	}

	/** Creates a user through the seed administrator. */
	static User createUser(ATCoreBusinessObjectManager bom, String name, String password) throws Exception {
		// The seed administrator's key is unlocked with the password admin. The new user gets its
		// name as full name.
		User admin = bom.getUserDAO().getByName("admin");
		admin.decryptAccessKey(bom, "admin");
		return bom.getUserDAO().create(admin, bom.getGroupDAO().getAdminGroup(admin), name, password, name, null);
	}
}
