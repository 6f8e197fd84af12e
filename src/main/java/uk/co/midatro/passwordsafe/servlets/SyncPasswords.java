/*
 * Overrides Login's logIn for the password sync form. It applies the network rules, authenticates
 * the user with the login password, and checks the EPS password. It then opens the access key with
 * the EPS password and stores it under the login password before starting the session.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.security.GeneralSecurityException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Completes the login of a user whose authentication source took a password other than the EPS
 * password: with the EPS password (internalpass) and the login password (externalpass) both
 * right, the access key is kept under the login password from now on. The network rules of
 * Login apply as they do there.
 */
public final class SyncPasswords extends Login
{
	private static final long serialVersionUID = -2161858935447519998L;

	protected String logIn(PasswordSafeBusinessObjectManager bom, HttpServletRequest request) throws Exception
	{
		User user = bom.getUserDAO().getById(request.getParameter("userId"));
		String internal = request.getParameter("internalpass");
		String external = request.getParameter("externalpass");
		// refuseNetwork gives the page to show when the network rules refuse the user, or null to
		// continue.
		String refused = user == null ? null : refuseNetwork(bom, request, user);
		if (refused != null)
		{
			return refused;
		}
		try
		{
			// A wrong login password sends the user back to the plain login page.
			bom.getUserDAO().authenticateUser(bom, user, external);
		}
		catch (GeneralSecurityException e)
		{
			request.setAttribute("error", "The user name or password is incorrect.");
			return "/login.jsp";
		}
		// A wrong EPS password returns the user to the sync form with their user id kept for it.
		if (!user.isPassword(internal))
		{
			request.setAttribute("userId", user.getUserId());
			request.setAttribute("error", "The EPS password is incorrect.");
			return "/passwordsync.jsp";
		}
		// The key is opened with the EPS password before updatePassword, which keeps it under the
		// login password.
		user.decryptAccessKey(bom, internal);
		bom.getUserDAO().updatePassword(user, external);
		bom.getTamperproofEventLogDAO().create("authentication", user, null,
			"Synchronised the EPS password with the login password", true);
		// The session is started with the login password, the one the key is now kept under.
		return startSession(bom, request, user, external);
	}

	public final String getServletInfo()
	{
		return "Servlet to synchronise the EPS password with the login password";
	}
}
