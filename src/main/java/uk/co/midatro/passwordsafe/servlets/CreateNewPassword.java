/*
 * Checks and creates a password posted from the new password form, using CreatePassword's helpers
 * to read the custom field rows, redraw the form and check the expiry. Custom fields are read
 * first so that every way back to the form keeps them. newCF adds an empty row and redraws the
 * form without any checks. The checks stop at the first error; after an error the personal folder
 * or the shared form is shown again. On success the password is created in the current hierarchy
 * node, restricted access is set if asked for, the event is logged, and the user returns to the
 * folder the password came from.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.AbstractMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Creates the password posted from the new password form in the current folder, or with personal
 * Y in the user's personal folder; with newCF, or when a value is refused, shows the form again
 * with what was posted, the personal one for a personal password.
 */
public final class CreateNewPassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = -2263464245897262855L;

	protected final String getFailureMessage() {
		return "The password could not be created due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		List fields = CreatePassword.postedFields(pRequest);
		if (pRequest.getParameter("newCF") != null) {
			// The empty row is never stored by itself: storedFields drops rows without a name.
			fields.add(new AbstractMap.SimpleEntry("", ""));
			return CreatePassword.showForm(pBOM, pRequest, fields);
		}
		String password = pRequest.getParameter("password_1");
		// loctype "old" takes an existing system from the selector; any other value uses the typed
		// text.
		String location = "old".equals(pRequest.getParameter("loctype"))
			? pRequest.getParameter("location_selector") : pRequest.getParameter("location_text");
		// An expiry is set only when expiry is "y"; otherwise it stays null, which expiryError
		// always accepts.
		String expiry = "y".equals(pRequest.getParameter("expiry")) ? DateFormatter.combineDate(pRequest.getParameter("expiry_day"),
			pRequest.getParameter("expiry_month"), pRequest.getParameter("expiry_year")) : null;
		String restrictionId = pRequest.getParameter("restriction.id");
		PasswordRestriction restriction = restrictionId == null ? null : pBOM.getPasswordRestrictionDAO().getById(restrictionId);
		// Only users who mayManage can set restricted access; for anyone else ra.enabled is
		// ignored.
		boolean restricting = mayManage(pRequest) && pRequest.getParameter("ra.enabled") != null;
		// A null result is reported below as counts that are not integers, and only matters when
		// restricting.
		int[] counts = getRestrictedAccessCounts(pRequest);
		boolean personal = "Y".equals(pRequest.getParameter("personal"));
		String error = null;
		// The checks run in order: matching entries, then the restriction, the system name, the
		// counts and finally the expiry. Only the first failure is reported.
		if (password == null || !password.equals(pRequest.getParameter("password_2"))) {
			error = "The passwords you entered were not the same.";
		} else if (restriction != null && !restriction.verify(password)) {
			error = "The password does not meet the restriction. " + restriction;
		} else if (location == null || location.trim().length() == 0) {
			error = "Please give the name of the system the password is for.";
		} else if (restricting && counts == null) {
			error = "The numbers of approvers and blockers must be integers.";
		} else {
			// A null return means the expiry is allowed, which leaves error null so that creation
			// goes ahead.
			error = CreatePassword.expiryError(pBOM, expiry);
		}
		if (error != null) {
			setErrorMessage(pRequest, error);
			// Personal passwords are entered in the personal folder page, so the posted texts are
			// put back and that page is shown instead of the shared form.
			if (personal) {
				CreatePassword.showPostedTexts(pRequest);
				return "/system/ViewPersonalFolder";
			}
			return CreatePassword.showForm(pBOM, pRequest, fields);
		}
		User user = getLoggedInUser(pBOM, pRequest);
		String history = pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_HISTORY, ConfigurationOptions.PASSWORD_HISTORY_DEFAULT);
		String audit = pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_AUDIT, ConfigurationOptions.PASSWORD_AUDIT_DEFAULT);
		// A personal password gets no admin group. Users who cannot manage always create an
		// enabled password; managers disable it with enabled=n. History "F" always keeps history,
		// "C" keeps it unless history=n is posted, and any other value never keeps it. Audit "C"
		// takes the posted audit, while any other setting is stored as it is.
		Password created = pBOM.getPasswordDAO().create(user, personal ? null : pBOM.getGroupDAO().getAdminGroup(user),
			pBOM.getHierarchyNodeDAO().getById(getCurrentNodeId(pRequest)),
			pRequest.getParameter("username"), password, location.trim(), pRequest.getParameter("notes"), expiry,
			!mayManage(pRequest) || !"n".equals(pRequest.getParameter("enabled")),
			"F".equals(history) || ("C".equals(history) && !"n".equals(pRequest.getParameter("history"))),
			personal ? Password.PERSONAL : Password.SHARED, "C".equals(audit) ? pRequest.getParameter("audit") : audit,
			CreatePassword.storedFields(fields));
		if (restricting) {
			// The enabled flag is true only for the literal "true"; any other posted ra.enabled
			// value stores a disabled restriction with the given counts.
			pBOM.getPasswordDAO().setRestriction(created, "true".equals(pRequest.getParameter("ra.enabled")), counts[0], counts[1]);
		}
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, created, "Created the password", true);
		setSuccessMessage(pRequest, "The password has been created.");
		// The user returns to the folder the password was created in.
		return personal ? "/system/ViewPersonalFolder" : "/system/Explorer";
	}

	public final String getServletInfo() {
		return "Servlet to create a password";
	}
}
