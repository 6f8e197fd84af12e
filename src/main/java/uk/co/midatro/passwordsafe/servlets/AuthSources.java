/*
 * Without sourceId, lists every authentication source. With sourceId, opens the configuration page
 * for that source, or for a blank one when no source has that id.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AuthenticationSource;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Lists the authentication sources; with sourceId, shows that source's configuration page, or
 * an empty one for a new source when sourceId is "new".
 */
public final class AuthSources extends NoResponseBaseServlet {

	private static final long serialVersionUID = 8231453244331506478L;

	protected final String getFailureMessage() {
		return "The authentication sources could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		String id = getRequestParameter(pRequest, "sourceId");
		// A missing sourceId is the list view; any value at all leads to the edit page.
		if (id == null) {
			pRequest.setAttribute("auth_list", pBOM.getAuthenticationSourceDAO().getAll());
			return "/admin/authsources.jsp";
		}
		AuthenticationSource source = pBOM.getAuthenticationSourceDAO().getById(id);
		// An id with no stored source, such as "new", gets a blank source whose id is "new", so
		// the edit page starts empty.
		pRequest.setAttribute("authsource", source == null ? new AuthenticationSource("new", "") : source);
		return "/admin/edit_authsource_configure.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the authentication sources";
	}
}
