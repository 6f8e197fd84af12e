/*
 * Lets a user who may modify a password pick the integration script that changes it and set that
 * script's module properties, then shows the integration page. handleRequest checks the permission
 * first. It then either stores the posted values or reads the script already configured, and falls
 * back to the first script summary when there is neither. Finally it builds a display list that
 * merges stored values with module defaults. properties and changer turn a script id into its
 * module class by reflection, so each call works on a fresh module instance.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.IntegrationModuleScript;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.derived.IntegrationModuleScriptSummary;
import uk.co.midatro.passwordsafe.integration.PasswordChanger;
import uk.co.midatro.passwordsafe.integration.PasswordChangerProperty;

/**
 * A password's integration (id): the enabled script it uses to change it on its system, and the
 * values of the script's module's properties. With script posted, stores them (prop_NAME, the
 * property's default where none is posted).
 */
public final class AlterIntegrationScript extends NoResponseBaseServlet {

	private static final long serialVersionUID = -7902142591561246878L;

	protected final String getFailureMessage() {
		return "The password's integration could not be altered due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// A null password means the user may not modify it, so nothing is read or written after
		// this point.
		Password password = getModifiablePassword(pBOM, pRequest);
		if (password == null) {
			setErrorMessage(pRequest, "You may not alter the integration of this password.");
			return "/system/Explorer";
		}
		String scriptId = getRequestParameter(pRequest, "script");
		if (scriptId != null) {
			// Keyed by property name, with one entry for every module property. A property that
			// was not posted gets its default: with properties host and port and only prop_host
			// posted, port is stored as its default.
			Map values = new HashMap();
			for (Object each : properties(pBOM, scriptId)) {
				PasswordChangerProperty property = (PasswordChangerProperty) each;
				String value = getRequestParameter(pRequest, "prop_" + property.getName());
				values.put(property.getName(), value == null ? property.getDefaultValue() : value);
			}
			// Stored before the configuration is read back further down, so the page shows the
			// values just saved.
			pBOM.getIntegrationModuleConfigurationDAO().setConfiguration(password.getId(), scriptId, values);
			setSuccessMessage(pRequest, "The password's integration has been stored.");
		} else {
			// With no script posted, the page shows the script already configured for this
			// password; this is null when there is none.
			scriptId = pBOM.getIntegrationModuleConfigurationDAO().getScriptId(password.getId());
		}
		List scripts = pBOM.getIntegrationModuleScriptDAO().getSummaries(null, true);
		// Only when neither a posted nor a stored script exists is the first listed summary
		// preselected.
		if (scriptId == null && !scripts.isEmpty()) {
			scriptId = ((IntegrationModuleScriptSummary) scripts.get(0)).getScriptId();
		}
		pRequest.setAttribute("password", password);
		pRequest.setAttribute("scripts", scripts);
		// An empty string stands in for "no script" so that the page always gets a value.
		pRequest.setAttribute("script.id", scriptId == null ? "" : scriptId);
		// Each property is shown with the password's value, its default where it has none.
		Map stored = pBOM.getIntegrationModuleConfigurationDAO().getProperties(password.getId());
		List shown = new ArrayList();
		// With no script at all, the property list is empty rather than a lookup being attempted.
		for (Object each : scriptId == null ? new ArrayList() : properties(pBOM, scriptId)) {
			PasswordChangerProperty property = (PasswordChangerProperty) each;
			// Each property is rebuilt with the value to show, so the module's own property
			// objects are not altered.
			shown.add(new PasswordChangerProperty(property.getName(), property.getLabel(), property.getDescription(),
				stored.containsKey(property.getName()) ? (String) stored.get(property.getName()) : property.getDefaultValue()));
		}
		pRequest.setAttribute("properties", shown);
		return "/admin/alter_integration.jsp";
	}

	/** The properties of the module of the script. */
	static List properties(final PasswordSafeBusinessObjectManager pBOM, final String scriptId) throws Exception {
		// Resolves the script, creates its module and returns that module's property list.
		return changer(pBOM, pBOM.getIntegrationModuleScriptDAO().getById(scriptId)).getProperties();
	}

	/** A new instance of the module of the script. */
	static PasswordChanger changer(final PasswordSafeBusinessObjectManager pBOM, final IntegrationModuleScript script) throws Exception {
		// Loads the module's class by name and calls newInstance. The class must be loadable and
		// have a no-argument constructor that newInstance can call, and any failure is thrown to
		// the caller.
		return (PasswordChanger) Class.forName(pBOM.getIntegrationModuleDAO().getById(script.getModuleId()).getClassName()).newInstance();
	}

	public final String getServletInfo() {
		return "Servlet to alter the integration of a password";
	}
}
