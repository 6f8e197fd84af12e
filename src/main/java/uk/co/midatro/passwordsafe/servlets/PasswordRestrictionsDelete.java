/*
 * Deletes the password restriction named by the id parameter, writes a configuration event to the
 * tamper-proof log, and returns to the restriction list with a success message.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Deletes the password restriction passed as id.
 */
public final class PasswordRestrictionsDelete extends NoResponseBaseServlet {

	private static final long serialVersionUID = 745828800450535324L;

	protected final String getFailureMessage() {
		return "The password restriction could not be deleted due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/PasswordRestrictions";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		String id = getRequestParameter(pRequest, "id");
		// The id goes straight to the DAO; no restriction is loaded first.
		pBOM.getPasswordRestrictionDAO().delete(id);
		// The log text names no restriction, because only the id is at hand here.
		pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
				"Deleted a password restriction", true);
		setSuccessMessage(pRequest, "The password restriction has been deleted.");
		return "/admin/PasswordRestrictions";
	}

	public final String getServletInfo() {
		return "Servlet to delete a password restriction";
	}
}
