/*
 * Loads all users and stores the list in the request attribute "users", then returns the path of
 * the user deletion JSP.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class DeleteUsers extends NoResponseBaseServlet {
	
	/**
	 * Serialisation ID.
	 */
	private static final long serialVersionUID = -7170762013621258850L;

	protected final String getErrorMessage() {
		return "A problem was encountered obtaining the user list.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom, 
		HttpServletRequest request)	throws SQLException	{
		request.setAttribute("users", psbom.getUserDAO().getAll());
		return "/admin/delete_users.jsp";
	}

	public final String getServletInfo() {
		return "Gets the list of users which may be deleted.";
	}
}
