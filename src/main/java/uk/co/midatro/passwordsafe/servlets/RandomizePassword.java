/*
 * Changes a password on the remote system it belongs to and then stores the new value. It looks up
 * the integration script configured for the password, gets a PasswordChanger for it, and passes
 * the system, user name, old password and new password to changePassword. Only when that call
 * returns is the stored password replaced, keeping every other field and both keys. On failure
 * rollbackChange is tried, the failure is logged and written as a failed event, and the stored
 * password is left as it was.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.IntegrationModuleScript;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.integration.PasswordChanger;
import uk.co.midatro.utils.PasswordCreator;

/**
 * Gives a password (id) a new random value on the system it guards, through its integration
 * script and module, then stores it. Where the change fails the module rolls it back and the old
 * password stays.
 */
public final class RandomizePassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 4063591236329457863L;

	protected final String getFailureMessage() {
		return "The password could not be randomised due to an error.";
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
		// A password the user may not modify and a password with no script configured both end at
		// the same refusal.
		String scriptId = password == null ? null : pBOM.getIntegrationModuleConfigurationDAO().getScriptId(password.getId());
		if (scriptId == null) {
			setErrorMessage(pRequest, "This password can not be randomised.");
			return "/system/Explorer";
		}
		IntegrationModuleScript script = pBOM.getIntegrationModuleScriptDAO().getById(scriptId);
		PasswordChanger changer = AlterIntegrationScript.changer(pBOM, script);
		Map properties = pBOM.getIntegrationModuleConfigurationDAO().getProperties(password.getId());
		Map parameters = new HashMap();
		parameters.put("system", password.getLocation());
		parameters.put("username", password.getUsername());
		parameters.put("old_password", password.getPassword());
		// The new value is generated before the remote call, so the value sent is the same value
		// that is stored on success.
		parameters.put("new_password", PasswordCreator.generate(false));
		try {
			changer.changePassword(pBOM.getConnection(), properties, parameters, script.getScript());
		} catch (Exception e) {
			log("Randomising the password " + password.getId() + " failed", e);
			try {
				// A failing rollback is only logged; the original change error is still the one
				// reported to the user.
				changer.rollbackChange(pBOM.getConnection(), properties, parameters, script.getScript());
			} catch (Exception rollback) {
				log("Rolling back the password " + password.getId() + " failed", rollback);
			}
			// Written with success false, so the event log records the failed attempt.
			pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, password,
				"Failed to randomise the password on its system: " + e.getMessage(), false);
			setErrorMessage(pRequest, "The password could not be changed on its system, and has been kept: " + e.getMessage());
			return "/system/ViewPassword";
		}
		// The user's read access control is passed to both getCustomFields and update, so the
		// existing custom fields are carried into the update.
		AccessControl ac = pBOM.getAccessControlDAO().getReadAccessControl(user, password);
		// Every field is copied except the password value, and the existing read and modify keys
		// are reused as the key pair.
		Password changed = new Password(password.getId(), password.getUsername(), (String) parameters.get("new_password"),
			password.getLocation(), password.getNotes(), password.getExpiry(), password.isEnabled(), password.isHistoryStored(),
			password.getPasswordType(), password.getAudit(), new KeyPair(password.getReadKey(), password.getModifyKey()));
		pBOM.getPasswordDAO().update(changed, ac, pBOM.getPasswordDAO().getCustomFields(password, ac));
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, password, "Randomised the password on its system", true);
		setSuccessMessage(pRequest, "The password has been changed on its system.");
		return "/system/ViewPassword";
	}

	public final String getServletInfo() {
		return "Servlet to randomise a password on its system";
	}
}
