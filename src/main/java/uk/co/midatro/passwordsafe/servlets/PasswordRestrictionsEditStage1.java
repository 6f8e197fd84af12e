/*
 * Loads the restriction named by id for the edit form. Both the raw id and the looked-up object
 * are passed, so the form can post the id back to the store servlet even when nothing is stored
 * under it.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the form of the password restriction passed as id, filled in; an
 * id with no restriction stored yet, such as -1 for login passwords, gives an empty form that
 * creates it.
 */
public final class PasswordRestrictionsEditStage1 extends NoResponseBaseServlet {

	private static final long serialVersionUID = -5568940597801771576L;

	protected final String getFailureMessage() {
		return "The password restriction could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/PasswordRestrictions";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		String id = getRequestParameter(pRequest, "id");
		// Set separately from the restriction, because the lookup may give null for an id with
		// nothing stored, and the form still needs the id to create the restriction.
		pRequest.setAttribute("restriction.id", id);
		pRequest.setAttribute("restriction", pBOM.getPasswordRestrictionDAO().getById(id));
		return "/admin/pr_edit.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the password restriction form";
	}
}
