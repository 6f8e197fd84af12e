/*
 * Puts every user the DAO returns into the users attribute and forwards to the admin user list,
 * with no filtering or paging.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to list every user, each leading to the edit user screen.
 */
public final class ViewUsers extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1940189449727712267L;

	protected final String getFailureMessage() {
		return "User information could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// An SQLException from getAll leaves handleRequest uncaught.
		pRequest.setAttribute("users", pBOM.getUserDAO().getAll());
		return "/admin/view_users.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the user list";
	}
}
