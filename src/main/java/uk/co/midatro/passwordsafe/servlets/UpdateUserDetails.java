/*
 * Applies an administrator's edit form to one selected user: an optional new password, name,
 * email, auth source, role, enabled flag and a forced password change. handleRequest loads the
 * logged-in user, that user's admin group and the selected user. It checks any new password first,
 * then sets the other fields on the loaded user and saves them with one update call at the end.
 * Every outcome, success or validation failure, returns "/admin/EditUser", and the result is
 * reported through the request's error and success messages.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.utils.LicenceException;
import uk.co.midatro.passwordsafe.utils.LicenceValidator;

/**
 * Servlet to update a users details
 */
public final class UpdateUserDetails extends NoResponseBaseServlet {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1526630310958196583L;
	
	/**
	 * Request parameter holding the numeric role code: 0 calls makeAdmin, 1 makeSubadmin, 2
	 * makeNormalUser, and any other number leaves the role untouched.
	 */
	public static final String USER_TYPE_PARAMETERNAME = "user.type";
	/**
	 * Request parameter whose value "Y" enables the user; any other value disables them.
	 */
	public static final String ENABLED_PARAMETERNAME =   "user.enabled";


	protected final String getFailureMessage() {
		return "There was a problem updating the user.";
	}




	protected final String getErrorPage() {
		return "/admin/EditUser";
	}




	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException, IOException, GeneralSecurityException,
			LicenceException {
		User user = getLoggedInUser(pBOM, pRequest);
		Group aGroup = pBOM.getGroupDAO().getAdminGroup(user);
		String uid = getSelectedUserId(pRequest);
		User u = pBOM.getUserDAO().getById(uid);
		String pass1 = pRequest.getParameter("password1");
		String pass2 = pRequest.getParameter("password2");
		// A missing or empty first password skips the password change entirely, while the other
		// details below are still updated.
		if (pass1 != null && pass1.length() > 0) {
			// A null or different second password counts as a mismatch, and the method returns
			// before any field of the user is changed.
			if (pass1.equals(pass2)) {
				PasswordRestriction pRestriction;
				// The restriction stored under id "-1" is applied only if it exists; if it fails,
				// its own text is set as the success message so the form shows the rules alongside
				// the error.
				if ((pRestriction = pBOM.getPasswordRestrictionDAO().getById("-1")) != null) {
					if (!pRestriction.verify(pass1)) {
						setErrorMessage(
								pRequest,
								"The users password has NOT been updated because it does not meet the minimum requirements.");
						setSuccessMessage(pRequest,
								pRestriction.toString());
						return "/admin/EditUser";
					}
				}
				// The selected user's admin access key is decrypted with the logged-in user's
				// admin group before updatePassword is called with the new password.
				u.decryptAdminAccessKey(pBOM, aGroup);
				pBOM.getUserDAO().updatePassword(u, pass1);
			} else {
				setErrorMessage(pRequest,
						"The passwords you entered were not the same.");
				return "/admin/EditUser";
			}
		}
		u.setFullName(getRequestParameter(pRequest, "fn"));
		u.setEmail(getRequestParameter(pRequest, "em"));
		u.setAuthSource(getRequestParameter(pRequest, "auth_source"));
		int type = Integer.parseInt(pRequest
				.getParameter(UpdateUserDetails.USER_TYPE_PARAMETERNAME));
		switch (type) {
		case 0:
			pBOM.getUserDAO().makeAdmin(user, aGroup, u);
			break;
		case 1:
			pBOM.getUserDAO().makeSubadmin(user, aGroup, u);
			break;
		case 2:
			pBOM.getUserDAO().makeNormalUser(user, u);
			break;
		}
		String enabled = pRequest
				.getParameter(UpdateUserDetails.ENABLED_PARAMETERNAME);
		if (enabled.equals("Y")) {
			// The failed-login count is reset only when a disabled user is switched to enabled; an
			// already enabled user keeps their count.
			if (!u.isEnabled()) {
				pBOM.getUserDAO().zeroFailedLogins(u);
			}
			u.setEnabled(true);
		} else {
			u.setEnabled(false);
		}
		// This runs after the role and enabled flag are set but before update(u), so if it throws,
		// the user record is never saved by this method.
		LicenceValidator
		.create(pBOM).enforceUserLimit();
		String forcePasswordChange;
		// Any non-empty "fpwd" value, whatever it says, forces a password change at the next
		// login.
		if ((forcePasswordChange = pRequest.getParameter("fpwd")) != null && forcePasswordChange.length() > 0) {
			u.forcePasswordChangeAtNextLogin();
		}
		pBOM.getUserDAO().update(u);
		setSuccessMessage(pRequest, "The user information has been updated.");
		return "/admin/EditUser";
	}




	public final String getServletInfo() {
		return "Servlet to alter a users personal details";
	}
}
