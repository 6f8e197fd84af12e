/*
 * Deletes a password in two requests: the first, without confirm, finds the password the user may
 * change and shows it on the confirmation page; the second, with confirm, deletes it, logs the
 * deletion and returns to the Explorer. A password the user may not change stops both requests at
 * the same error.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Asks to confirm the deletion of a password (id) the user may change; with confirm, deletes it.
 */
public final class DeletePassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 5935425767411989309L;

	protected final String getFailureMessage() {
		return "The password could not be deleted due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		Password password = getModifiablePassword(pBOM, pRequest);
		if (password == null) {
			setErrorMessage(pRequest, "You may not delete this password.");
			return "/system/Explorer";
		}
		// Only the presence of confirm matters, not its value.
		if (pRequest.getParameter("confirm") == null) {
			pRequest.setAttribute("password", password);
			return "/system/delete_password.jsp";
		}
		pBOM.getPasswordDAO().delete(user, password);
		// The event is written after the delete, so it records only deletions that did not throw.
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, null, "Deleted the password " + password, true);
		setSuccessMessage(pRequest, "The password has been deleted.");
		return "/system/Explorer";
	}

	public final String getServletInfo() {
		return "Servlet to delete a password";
	}
}
