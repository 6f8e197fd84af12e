/*
 * Creates or updates an authentication source from the posted auth_ parameters, logs the change
 * and shows the source list again. The sourceId parameter picks the path: the exact value "new"
 * creates a source, and any other value, null included, is passed to update as the id of an
 * existing source.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the auth_ parameters posted from the configuration page of the source sourceId, or of a
 * new source when sourceId is "new".
 */
public final class UpdateAuthSource extends AuthSourceModificationServlet {

	private static final long serialVersionUID = 8836278059028499910L;

	protected final String getFailureMessage() {
		return "The authentication source could not be stored due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/AuthSources";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// The map is read once, before the branch, so create and update get the same values and
		// the sourceName entry can be reused in the event text.
		Map parameters = getAuthParameters(pRequest);
		String id = pRequest.getParameter("sourceId");
		if ("new".equals(id)) {
			pBOM.getAuthenticationSourceDAO().create(parameters);
		} else {
			pBOM.getAuthenticationSourceDAO().update(id, parameters);
		}
		// The event is written only after the store returns, so an exception from create or update
		// skips both the log entry and the success message.
		pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
				"Stored the authentication source " + parameters.get("sourceName"), true);
		setSuccessMessage(pRequest, "The authentication source has been stored.");
		// The list is read after the write so the page already shows the stored source.
		pRequest.setAttribute("auth_list", pBOM.getAuthenticationSourceDAO().getAll());
		return "/admin/authsources.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to store an authentication source";
	}
}
