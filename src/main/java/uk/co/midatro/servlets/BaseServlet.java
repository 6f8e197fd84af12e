/*
 * Gives every logged-in page one request path: doGet defers to doPost, which checks the session,
 * opens a pooled connection and sets the timeout and stylesheet attributes. It then calls the
 * subclass's execute and forwards to the path that execute returns. Subclasses supply execute and
 * may override the error message and error page chains, while the parameter helpers and
 * setSuccessMessage or setErrorMessage serve execute and the pages. The connection is held only
 * for the one request and is handed back before any forward.
 */
package uk.co.midatro.servlets;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.Configuration;
import uk.co.midatro.database.User;
import uk.co.midatro.dbpool.DatabasePool;

/**
 * The base of the servlets that serve a logged-in user. GET and POST are handled alike: a visitor
 * who is not logged in is sent to the login page, paths under /admin/ need an administrator and
 * under /subadmin/ a sub-administrator or administrator; then execute runs with a pooled
 * connection and the request goes on to the path it returns (null: the response is written).
 * An exception is logged, its message recorded as the error, and the error page shown.
 */
public abstract class BaseServlet extends HttpServlet {

	private static final long serialVersionUID = -3407146225744958216L;

	/**
	 * Handles the request; the path returned is forwarded to.
	 */
	protected abstract String execute(Connection connection, HttpServletRequest request, HttpServletResponse response)
	throws Exception;

	/**
	 * The message shown when the request fails; subclasses name it getErrorMessage or
	 * getFailureMessage.
	 */
	protected String getErrorMessage() {
		// Overriding getFailureMessage therefore also changes what getErrorMessage returns, and so
		// the error shown.
		return getFailureMessage();
	}

	protected String getFailureMessage() {
		return "There was a problem processing your request.";
	}

	/**
	 * The page shown when the request fails; subclasses name it getDefaultUrl, getErrorPage,
	 * getRedirectUrl or getRedirectPath.
	 */
	protected String getDefaultUrl() {
		// Each name calls the next down to getRedirectPath, so overriding one link changes every
		// name above it: overriding getRedirectUrl also changes getErrorPage and getDefaultUrl.
		return getErrorPage();
	}

	protected String getErrorPage() {
		return getRedirectUrl();
	}

	protected String getRedirectUrl() {
		return getRedirectPath();
	}

	protected String getRedirectPath() {
		return "/VerifyJDBCConfiguration";
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// getSession creates a session when there is none, so a first visit gets an empty one with
		// no userId and is redirected to login.
		HttpSession session = request.getSession();
		String path = request.getServletPath();
		if (session.getAttribute("userId") == null) {
			response.sendRedirect(request.getContextPath() + "/login.jsp");
			return;
		}
		// Only whether an attribute is present counts, not its value; an administrator passes the
		// /subadmin/ check too.
		if ((path.startsWith("/admin/") && session.getAttribute("user.is.admin") == null)
				|| (path.startsWith("/subadmin/") && session.getAttribute("user.is.admin") == null
						&& session.getAttribute("user.is.subadmin") == null)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		String target;
		Connection connection = null;
		try {
			connection = DatabasePool.getConnection();
			// This manager uses the connection only to read the timeout and stylesheet settings,
			// and it is closed before execute receives the connection.
			ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager(DatabasePool.getConfiguration().getDBType(), connection);
			setTimeout(bom, request);
			request.setAttribute("stylesheet", bom.getConfigurationDAO().get("stylesheet"));
			bom.close();
			target = execute(connection, request, response);
		} catch (Exception e) {
			log("The request for " + path + " failed", e);
			setErrorMessage(request, getErrorMessage());
			target = getDefaultUrl();
		} finally {
			// The connection is handed back before forwarding, on success and on failure alike; it
			// is null only when getting it failed.
			if (connection != null) {
				DatabasePool.returnConnection(connection);
			}
		}
		// A null target means execute already wrote the response or forwarded itself, so no
		// forward is made here.
		if (target != null) {
			request.getRequestDispatcher(target).forward(request, response);
		}
	}

	/**
	 * Sets the request attribute timeout, in milliseconds, that the template reads, and ends the
	 * session once it is idle that long; the setting session.timeout is in minutes.
	 */
	protected static void setTimeout(ATCoreBusinessObjectManager bom, HttpServletRequest request) throws SQLException {
		String minutes = bom.getConfigurationDAO().get(Configuration.SESSION_TIMEOUT_PROPERTY, Configuration.SESSION_TIMEOUT_DEFAULT);
		// With session.timeout at 30, timeout becomes "1800000" and the session may idle for 1800
		// seconds. A setting that is not a whole number throws NumberFormatException, which doPost
		// treats as a failed request.
		request.setAttribute("timeout", Long.toString(Long.parseLong(minutes.trim()) * 60000));
		request.getSession().setMaxInactiveInterval(Integer.parseInt(minutes.trim()) * 60);
	}

	/**
	 * The logged-in user, with its access key from the session.
	 */
	protected User getLoggedInUser(ATCoreBusinessObjectManager bom, HttpServletRequest request) throws SQLException {
		HttpSession session = request.getSession();
		// The session's userId selects the user; the access key is kept only in the session and is
		// put on the user object here.
		User user = bom.getUserDAO().getById((String) session.getAttribute("userId"));
		user.setAccessKey((String) session.getAttribute("access_key"));
		return user;
	}

	/**
	 * The parameter, or null when it is missing or empty.
	 */
	protected String getRequestParameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		// An empty value counts as missing, so callers need to test only for null.
		return value == null || value.length() == 0 ? null : value;
	}

	/** The ids of the parameter id, joined by commas; null when there is none. */
	protected String getIdList(HttpServletRequest request) {
		String[] ids = request.getParameterValues("id");
		// Several id values, say 3 and 7, become "3,7".
		return ids == null ? null : String.join(",", ids);
	}

	/** The user chosen on the page, parameter userId. */
	protected String getSelectedUserId(HttpServletRequest request) {
		return getRequestParameter(request, "userId");
	}

	protected String getGroupId(HttpServletRequest request) {
		return getRequestParameter(request, "group_id");
	}

	protected String getNodeIdParameter(HttpServletRequest request) {
		return getRequestParameter(request, "nodeId");
	}

	/** The folder an import of passwords goes into, parameter nodeId. */
	protected String getImportSource(HttpServletRequest request) {
		// Reads the same parameter, nodeId, as getNodeIdParameter.
		return getNodeIdParameter(request);
	}

	protected void setSuccessMessage(HttpServletRequest request, String message) {
		request.setAttribute("message", message);
	}

	protected void setErrorMessage(HttpServletRequest request, String message) {
		request.setAttribute("error", message);
	}
}
