/*
 * Builds a PasswordRestriction from the posted form fields and then either updates the stored
 * restriction with the posted id or creates a new one. Whether to update or create is decided by
 * looking the id up first. The change is then logged, and the user is returned to the restriction
 * list.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * Stores the password restriction posted from the add or edit form: the one named by id, or a
 * new one.
 */
public final class PasswordRestrictionsAddStage2 extends NoResponseBaseServlet {

	private static final long serialVersionUID = -653260214764369760L;

	protected final String getFailureMessage() {
		return "The password restriction could not be stored; each limit must be a whole number.";
	}

	protected final String getErrorPage() {
		return "/admin/PasswordRestrictions";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		String id = getRequestParameter(pRequest, "id");
		// A posted id that is not stored still creates a restriction under that id; e.g. id -1
		// with nothing stored creates restriction -1, while no id at all creates one under a fresh
		// generated id.
		boolean stored = id != null && pBOM.getPasswordRestrictionDAO().getById(id) != null;
		PasswordRestriction restriction = new PasswordRestriction(id == null ? UniqueIdGenerator.nextId() : id,
				pRequest.getParameter("name"), number(pRequest, "size.min"), number(pRequest, "size.max"),
				number(pRequest, "upper.min"), number(pRequest, "lower.min"), number(pRequest, "numeric.min"),
				number(pRequest, "special.min"), pRequest.getParameter("chars.special"), number(pRequest, "lifetime"));
		if (stored) {
			pBOM.getPasswordRestrictionDAO().update(restriction);
		} else {
			pBOM.getPasswordRestrictionDAO().create(restriction);
		}
		// Logged only after the store succeeds, so a failed store leaves no log entry.
		pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
				"Stored the password restriction " + restriction.getName(), true);
		setSuccessMessage(pRequest, "The password restriction has been stored.");
		return "/admin/PasswordRestrictions";
	}

	/**
	 * Every limit field is required: a missing parameter fails on trim and text such as "8a"
	 * throws NumberFormatException, so the whole request fails and nothing is stored. Surrounding
	 * spaces are allowed, so " 12 " gives 12.
	 */
	private static int number(HttpServletRequest request, String name) {
		return Integer.parseInt(request.getParameter(name).trim());
	}

	public final String getServletInfo() {
		return "Servlet to store a password restriction";
	}
}
