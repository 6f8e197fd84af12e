/*
 * Shows the new user form until a username is posted, then checks and creates the user. The checks
 * run in order: the name must be free, the two passwords must match, and the password must meet
 * restriction -1. Each failure returns to the form with a message. The new user is created under
 * the logged-in user's admin group, then its authentication source is set, its type may promote
 * it, and the creation is logged.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the new user form, and creates the user it posts: a member of All Users, of the
 * administrators or password administrators as its type says, with the login password checked
 * against restriction -1.
 */
public final class CreateUser extends NoResponseBaseServlet {

	private static final long serialVersionUID = -2299621712272506025L;

	protected final String getFailureMessage() {
		return "The user could not be created due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/ViewUsers";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// The source list and the default source are set before any branch, so every return to the
		// form has them.
		pRequest.setAttribute("auth_list", pBOM.getAuthenticationSourceDAO().getAll());
		// "0" is used when no default source is configured.
		pRequest.setAttribute("user.default_auth_source", pBOM.getConfigurationDAO().get("user.default_auth_source", "0"));
		String userName = getRequestParameter(pRequest, "username");
		if (userName == null) {
			return "/admin/create_user.jsp";
		}
		String pass1 = pRequest.getParameter("password1");
		// A taken name is reported before the passwords are looked at.
		if (pBOM.getUserDAO().getByName(userName) != null) {
			setErrorMessage(pRequest, "A user with that name already exists.");
			return "/admin/create_user.jsp";
		}
		// Two empty passwords pass this check; only restriction -1 can refuse them.
		if (pass1 == null || !pass1.equals(pRequest.getParameter("password2"))) {
			setErrorMessage(pRequest, "The passwords you entered were not the same.");
			return "/admin/create_user.jsp";
		}
		PasswordRestriction pRestriction = pBOM.getPasswordRestrictionDAO().getById("-1");
		if (pRestriction != null && !pRestriction.verify(pass1)) {
			setErrorMessage(pRequest, "The user has NOT been created because the password does not meet the minimum requirements.");
			// The success message carries the restriction's text, so the form shows the rules
			// beside the error.
			setSuccessMessage(pRequest, pRestriction.toString());
			return "/admin/create_user.jsp";
		}
		User user = getLoggedInUser(pBOM, pRequest);
		Group aGroup = pBOM.getGroupDAO().getAdminGroup(user);
		// The user is created first and then saved a second time, because the authentication
		// source is set after create.
		User u = pBOM.getUserDAO().create(user, aGroup, userName, pass1,
				getRequestParameter(pRequest, "fn"), getRequestParameter(pRequest, "em"));
		u.setAuthSource(getRequestParameter(pRequest, "auth_source"));
		pBOM.getUserDAO().update(u);
		// Type "0" makes an administrator and "1" a sub-administrator; any other value leaves a
		// plain user.
		String type = pRequest.getParameter(UpdateUserDetails.USER_TYPE_PARAMETERNAME);
		if ("0".equals(type)) {
			pBOM.getUserDAO().makeAdmin(user, aGroup, u);
		} else if ("1".equals(type)) {
			pBOM.getUserDAO().makeSubadmin(user, aGroup, u);
		}
		// The {user:id} token names the new user by its id in the log text.
		pBOM.getTamperproofEventLogDAO().create("user_manipulation", user, null,
				"Created the user {user:" + u.getUserId() + "}", true);
		setSuccessMessage(pRequest, "The user has been created.");
		return "/admin/ViewUsers";
	}

	public final String getServletInfo() {
		return "Servlet to create a user";
	}
}
