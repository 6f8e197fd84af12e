/*
 * Checks and stores an edit to a password the user may change. A new Password is built from the
 * posted values, but it keeps the id, history setting, type, audit and key pair of the stored one.
 * The posted values are then checked in order: matching passwords, a non-blank location, then the
 * expiry through CreatePassword.expiryError. A newCF request or a failed check shows the form
 * again through EditPassword.showForm with the posted values. Otherwise the update is written with
 * the user's read access control and the posted custom fields, and an event is logged.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.security.KeyPair;
import java.util.AbstractMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Stores the values posted from the edit password form, for a user who may change the password;
 * with newCF, or when a value is refused, shows the form again.
 */
public final class UpdatePassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = -6251349485165755856L;

	protected final String getFailureMessage() {
		return "The password could not be changed due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		// getModifiablePassword gives null when the user may not change this password, and the
		// request then goes back to the Explorer.
		Password old = getModifiablePassword(pBOM, pRequest);
		if (old == null) {
			setErrorMessage(pRequest, "You may not change this password.");
			return "/system/Explorer";
		}
		// Day, month and year are combined only when expiry is exactly "y"; otherwise expiry is
		// null and the password has no expiry date.
		String expiry = "y".equals(pRequest.getParameter("expiry")) ? DateFormatter.combineDate(pRequest.getParameter("expiry_day"),
			pRequest.getParameter("expiry_month"), pRequest.getParameter("expiry_year")) : null;
		Password password = new Password(old.getId(), pRequest.getParameter("username"), pRequest.getParameter("password_1"),
			pRequest.getParameter("location_text"), pRequest.getParameter("notes"), expiry,
			mayManage(pRequest) ? !"n".equals(pRequest.getParameter("enabled")) : old.isEnabled(),
			old.isHistoryStored(), old.getPasswordType(), old.getAudit(), new KeyPair(old.getReadKey(), old.getModifyKey()));
		List fields = CreatePassword.postedFields(pRequest);
		String error = null;
		// newCF adds one blank key/value row and skips every check, so the form comes back with an
		// extra empty custom field and no error message.
		if (pRequest.getParameter("newCF") != null) {
			fields.add(new AbstractMap.SimpleEntry("", ""));
		} else if (password.getPassword() == null || !password.getPassword().equals(pRequest.getParameter("password_2"))) {
			error = "The passwords you entered were not the same.";
		} else if (password.getLocation() == null || password.getLocation().trim().length() == 0) {
			error = "Please give the name of the system the password is for.";
		} else {
			error = CreatePassword.expiryError(pBOM, expiry);
		}
		if (error != null || pRequest.getParameter("newCF") != null) {
			if (error != null) {
				setErrorMessage(pRequest, error);
			}
			// The raw expiry parts are copied into attributes so the form shown again keeps what
			// the user typed, even when it was not a valid date.
			for (String part : new String[] {"day", "month", "year"}) {
				pRequest.setAttribute("expiry_" + part, pRequest.getParameter("expiry_" + part));
			}
			return EditPassword.showForm(pBOM, pRequest, password, fields);
		}
		// The read access control is looked up against the stored password and passed to the
		// update together with the custom fields to keep.
		AccessControl ac = pBOM.getAccessControlDAO().getReadAccessControl(user, old);
		pBOM.getPasswordDAO().update(password, ac, CreatePassword.storedFields(fields));
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, old, "Changed the password", true);
		setSuccessMessage(pRequest, "The password has been changed.");
		return "/system/ViewPassword";
	}

	public final String getServletInfo() {
		return "Servlet to store the changes to a password";
	}
}
