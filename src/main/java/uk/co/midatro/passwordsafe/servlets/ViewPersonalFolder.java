/*
 * Lists the user's personal passwords by looking up each id from getPersonalIds through
 * getByIdForUser, then issues a one-time id for the links on the page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the user's personal folder: the personal passwords only the user can read, and a form to
 * add one.
 */
public final class ViewPersonalFolder extends NoResponseBaseServlet {

	private static final long serialVersionUID = 1244573267993616979L;

	protected final String getFailureMessage() {
		return "The personal passwords could not be listed due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		List passwords = new ArrayList();
		// One lookup is made for each id, and the list keeps the order of getPersonalIds.
		for (Iterator i = pBOM.getPasswordDAO().getPersonalIds(user).iterator(); i.hasNext();) {
			passwords.add(pBOM.getPasswordDAO().getByIdForUser(user, (String) i.next()));
		}
		pRequest.setAttribute("passwords", passwords);
		// ViewPassword shows a password only with an otid that matches the session, so the links
		// on this page need a fresh one.
		setNextOtid(pRequest);
		return "/system/view_personal.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show the personal passwords";
	}
}
