/*
 * Lists every stored password restriction for the admin page by putting the DAO's full list into
 * the request as restriction.list and forwarding to passwordrestrictions.jsp.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to list the password restrictions.
 */
public final class PasswordRestrictions extends NoResponseBaseServlet {

	private static final long serialVersionUID = -2098235668324342688L;

	protected final String getFailureMessage() {
		return "The password restrictions could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// getAll is called on every request, so the page always lists what is stored at that
		// moment.
		pRequest.setAttribute("restriction.list", pBOM.getPasswordRestrictionDAO().getAll());
		return "/admin/passwordrestrictions.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the password restrictions";
	}
}
