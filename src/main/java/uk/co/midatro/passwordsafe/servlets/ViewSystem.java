/*
 * Gathers facts about the Java runtime, the servlet container, the database and its driver, and
 * the schema version into an ordered map, and forwards to the admin page that shows it.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Puts the facts about the system the EPS runs on into the request as sysinfo, for showsystem.jsp.
 */
public final class ViewSystem extends NoResponseBaseServlet {

	private static final long serialVersionUID = -3249942519270416256L;

	protected final String getErrorMessage() {
		return "The system details could not be retrieved due to an error.";
	}

	protected final String getRedirectUrl() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager bom,
			final HttpServletRequest request) throws SQLException {
		// The metadata comes from the manager's connection, and any SQLException from it leaves
		// handleRequest uncaught.
		final DatabaseMetaData db = bom.getConnection().getMetaData();
		// A LinkedHashMap keeps the order in which the facts are listed.
		final Map sysinfo = new LinkedHashMap();
		sysinfo.put("Java", System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
		sysinfo.put("Servlet container", getServletContext().getServerInfo());
		sysinfo.put("Database", db.getDatabaseProductName() + " " + db.getDatabaseProductVersion());
		sysinfo.put("Database driver", db.getDriverName() + " " + db.getDriverVersion());
		// "Unknown" is passed as the default for a schema version that is not configured.
		sysinfo.put("Database schema version", bom.getConfigurationDAO().get("db.schema.version", "Unknown"));
		request.setAttribute("sysinfo", sysinfo);
		return "/admin/showsystem.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show the details of the system.";
	}
}
