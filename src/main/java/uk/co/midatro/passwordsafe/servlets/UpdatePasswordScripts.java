/*
 * Makes the enabled scripts of the integration module id match the posted scripts checkboxes. Each
 * script summary of the module is visited and set enabled exactly when its script id is among the
 * posted values. For example, with scripts A, B and C and only B posted, A and C are disabled and
 * B is enabled.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.IntegrationModule;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.derived.IntegrationModuleScriptSummary;

/**
 * Enables for passwords the scripts of the module id that are posted as scripts, and no others.
 */
public final class UpdatePasswordScripts extends NoResponseBaseServlet {

	private static final long serialVersionUID = 8610916852476213245L;

	protected final String getFailureMessage() {
		return "The scripts could not be updated due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/IntegrationModules";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		IntegrationModule module = pBOM.getIntegrationModuleDAO().getById(getRequestParameter(pRequest, "id"));
		String[] posted = pRequest.getParameterValues("scripts");
		// When no box is ticked the parameter is absent, and the empty array then disables every
		// script of the module instead of failing.
		List enabled = Arrays.asList(posted == null ? new String[0] : posted);
		// The loop runs over the module's own scripts, not over the posted ids, so a posted id
		// that is not one of them changes nothing.
		for (Object each : pBOM.getIntegrationModuleScriptDAO().getSummaries(module, false)) {
			String scriptId = ((IntegrationModuleScriptSummary) each).getScriptId();
			pBOM.getIntegrationModuleConfigurationDAO().setEnabled(scriptId, enabled.contains(scriptId));
		}
		setSuccessMessage(pRequest, "The scripts have been updated.");
		return "/admin/IntegrationModuleScripts";
	}

	public final String getServletInfo() {
		return "Servlet to enable the scripts of an integration module";
	}
}
