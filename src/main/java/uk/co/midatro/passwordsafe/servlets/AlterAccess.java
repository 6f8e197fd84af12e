/*
 * Builds the page for altering one password's access. handleRequest loads the password only when
 * the user may change it, otherwise it sets an error message and sends the user back to the
 * explorer. For a modifiable password it sets the password and the user and group access summaries
 * as request attributes and names the JSP that renders them.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows who may read, change and approve access to a password (id) the user may change, as a
 * form to alter it.
 */
public final class AlterAccess extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1588357207257511221L;

	protected final String getFailureMessage() {
		return "The access to the password could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		Password password = getModifiablePassword(pBOM, pRequest);
		// Any null result from getModifiablePassword gets the same message and page.
		if (password == null) {
			setErrorMessage(pRequest, "You may not alter the access to this password.");
			return "/system/Explorer";
		}
		pRequest.setAttribute("password", password);
		pRequest.setAttribute("users", pBOM.getUserAccessControlDAO().getSummaries(password));
		pRequest.setAttribute("groups", pBOM.getGroupAccessControlDAO().getSummaries(password));
		return "/subadmin/alter_access.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show the access to a password";
	}
}
