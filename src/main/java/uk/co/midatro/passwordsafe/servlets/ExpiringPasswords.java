/*
 * Lists the user's expired and soon-expiring passwords. An ExpiryClassifier built for the
 * logged-in user is handed to the password DAO's visit, and its two resulting lists and their
 * sizes are put into the request.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.actions.password.ExpiryClassifier;

/**
 * Lists the passwords the user can read that have expired or expire within the warning period.
 */
public final class ExpiringPasswords extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1434305030143710021L;

	protected final String getFailureMessage() {
		return "The expiring passwords could not be listed due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		ExpiryClassifier classifier = new ExpiryClassifier(pBOM, getLoggedInUser(pBOM, pRequest));
		// The lists are only complete once visit returns, so they are read afterwards.
		pBOM.getPasswordDAO().visit(classifier);
		pRequest.setAttribute("passwords.expired", classifier.getExpired());
		// Counts are stored as strings; for example, three expired passwords give the attribute
		// value 3.
		pRequest.setAttribute("passwords.expired.count", Integer.toString(classifier.getExpired().size()));
		pRequest.setAttribute("passwords.expiring", classifier.getExpiring());
		pRequest.setAttribute("passwords.expiring.count", Integer.toString(classifier.getExpiring().size()));
		setNextOtid(pRequest);
		return "/system/expiring_passwords.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to list the expiring passwords";
	}
}
