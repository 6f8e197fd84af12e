/*
 * Loads every group into the "groups" request attribute and returns the edit groups page for
 * display.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to jump to the edit groups screen
 */
public final class ViewGroups extends NoResponseBaseServlet {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4384219019638735497L;




	protected final String getFailureMessage() {
		return "Group information could not be retrieved due to an error.";
	}




	/**
	 * Failures point to "/system/Explorer", not to an admin page as the other servlets here do.
	 */
	protected final String getErrorPage() {
		return "/system/Explorer";
	}




	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// getAll is passed straight through, with no filtering by the logged-in user in this
		// method.
		pRequest.setAttribute("groups", pBOM
				.getGroupDAO().getAll());
		return "/admin/edit_groups.jsp";
	}




	public final String getServletInfo() {
		return "Servlet to direct the user to the edit groups screen";
	}
}
