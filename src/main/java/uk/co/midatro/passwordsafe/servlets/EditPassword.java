/*
 * Prepares the edit form for a password the user may change. The custom fields that the user's
 * read access control allows are copied into a list of name and value entries, a stored expiry is
 * split into day, month and year, and showForm puts it all into the request. showForm is static
 * and package-visible, so other servlets in the package can fill the same form.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the form to change a password (id) the user may change, filled in with its values and
 * custom fields.
 */
public final class EditPassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 7266976751529527036L;

	protected final String getFailureMessage() {
		return "The password could not be edited due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		Password password = getModifiablePassword(pBOM, pRequest);
		if (password == null) {
			setErrorMessage(pRequest, "You may not change this password.");
			return "/system/Explorer";
		}
		// The custom fields are fetched under the user's read access control, which is looked up
		// separately from the modify check above.
		AccessControl ac = pBOM.getAccessControlDAO().getReadAccessControl(getLoggedInUser(pBOM, pRequest), password);
		List fields = new ArrayList();
		for (Iterator i = pBOM.getPasswordDAO().getCustomFields(password, ac).entrySet().iterator(); i.hasNext();) {
			Map.Entry field = (Map.Entry) i.next();
			// Each map entry is copied into a standalone entry, so the list no longer depends on
			// the map it came from.
			fields.add(new AbstractMap.SimpleEntry(field.getKey(), field.getValue()));
		}
		// The expiry is read as eight characters: year at positions 0 to 3, month at 4 to 5 and
		// day at 6 to 7. A shorter value would throw StringIndexOutOfBoundsException.
		if (password.getExpiry() != null) {
			pRequest.setAttribute("expiry_day", password.getExpiry().substring(6, 8));
			pRequest.setAttribute("expiry_month", password.getExpiry().substring(4, 6));
			pRequest.setAttribute("expiry_year", password.getExpiry().substring(0, 4));
		}
		return showForm(pBOM, pRequest, password, fields);
	}

	/** Puts the password and its custom fields (entries of name and value) into the request for the form. */
	static String showForm(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest,
			final Password password, final List fields) throws Exception {
		pRequest.setAttribute("password", password);
		pRequest.setAttribute("cfields", fields);
		// The password is shown in plain text only when the option is exactly false; any other
		// value, including the default, masks it.
		pRequest.setAttribute("passwordFieldType", "false".equals(pBOM.getConfigurationDAO().get(
			ConfigurationOptions.HIDDEN_PASSWORD_ENTRY_PROPERTY, ConfigurationOptions.HIDDEN_PASSWORD_ENTRY_DEFAULT)) ? "text" : "password");
		return "/system/edit_password.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the edit password form";
	}
}
