/*
 * Hands out connections, reusing idle ones and opening new ones from the static configuration. All
 * state is static and every method is synchronized on the class, so callers on different threads
 * share one idle list safely. setConfiguration must run before any getConnection that has to open
 * a new connection; otherwise configuration is null at that point.
 */
package uk.co.midatro.dbpool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;

import uk.co.midatro.configuration.JDBCConfiguration;
import uk.co.midatro.utils.ResourceCloser;

/**
 * A simple pool of connections made from the application's JDBC configuration.
 */
public final class DatabasePool {

	private static JDBCConfiguration configuration;

	private static final LinkedList<Connection> idle = new LinkedList<Connection>();

	private DatabasePool() {
	}

	public static synchronized JDBCConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Uses the given configuration from now on; connections made with the previous one are
	 * closed.
	 */
	public static synchronized void setConfiguration(JDBCConfiguration newConfiguration) {
		configuration = newConfiguration;
		// Closes only the idle connections. Connections that are borrowed at that moment are
		// untouched and can still be returned to the list later.
		while (!idle.isEmpty()) {
			ResourceCloser.closeConnection(idle.removeFirst());
		}
	}

	public static synchronized Connection getConnection() throws SQLException {
		while (!idle.isEmpty()) {
			Connection connection = idle.removeFirst();
			// Checks each idle connection with a five-second timeout. A connection that fails the
			// check is closed, and the next one is tried.
			if (connection.isValid(5)) {
				return connection;
			}
			ResourceCloser.closeConnection(connection);
		}
		// Reached only when no idle connection passed the check. Opens a new connection with the
		// current configuration.
		return DriverManager.getConnection(configuration.getURL(), configuration.getUsername(),
			configuration.getPassword());
	}

	public static synchronized void returnConnection(Connection connection) {
		if (connection != null) {
			// Takes back any non-null connection with no check or limit, and ignores null.
			idle.addLast(connection);
		}
	}
}
