/*
 * Changes the logged-in user's login password. The checks run in a fixed order, and the first one
 * that fails sets an error and returns to the change page. On success, the access key is decrypted
 * with the old password before the new password is stored. A forced change then goes straight on
 * to the explorer, and a normal change returns to the change page with a success message.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Changes the login password from the update login password pages. The current password must be
 * right, the two new ones equal and, where restriction -1 exists, meet it. The access key is
 * encrypted again under the new password.
 */
public final class ChangeLoginPassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 4021877365524416385L;

	protected final String getErrorMessage() {
		return "Your login password could not be changed.";
	}

	protected final String getErrorPage() {
		return "/system/AlterLoginPassword";
	}

	protected final String handleRequest(final PasswordSafeBusinessObjectManager dao, final HttpServletRequest request)
	throws Exception {
		User user = getLoggedInUser(dao, request);
		String currentPassword = request.getParameter("currentpassword");
		String password1 = request.getParameter("password1");
		// The restriction with id "-1" is the rule for login passwords. When it does not exist,
		// only the match check applies.
		PasswordRestriction restriction = dao.getPasswordRestrictionDAO().getById("-1");
		// The current password is checked before the new ones, so a wrong current password is
		// reported even when the new ones also fail.
		if (!user.isPassword(currentPassword)) {
			setErrorMessage(request, "The current password you entered is not correct.");
		} else if (password1 == null || password1.length() == 0 || !password1.equals(request.getParameter("password2"))) {
			setErrorMessage(request, "The new passwords you entered were not the same.");
		} else if (restriction != null && !restriction.verify(password1)) {
			setErrorMessage(request, "Your password has NOT been updated because it does not meet the minimum requirements.");
		} else {
			// Decrypts the access key with the password that has just been verified, before that
			// password is replaced.
			user.decryptAccessKey(dao, currentPassword);
			dao.getUserDAO().updatePassword(user, password1);
			// When the forced-change parameter is present, the user goes on to the explorer with
			// no success message.
			if (request.getParameter(AlterLoginPassword.FORCED_CHANGE_PARAMETER) != null) {
				return "/system/Explorer";
			}
			setSuccessMessage(request, "Your login password has been changed.");
		}
		return "/system/AlterLoginPassword";
	}

	public final String getServletInfo() {
		return "Changes the login password of the logged-in user";
	}
}
