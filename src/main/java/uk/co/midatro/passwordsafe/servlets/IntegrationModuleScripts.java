/*
 * Shows the scripts of one integration module, first adding a script when both name and script are
 * posted. The module is looked up by imid or, failing that, id; an unknown module returns to the
 * module list with an error.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.IntegrationModule;
import uk.co.midatro.passwordsafe.database.IntegrationModuleScript;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The scripts of an integration module (imid, or id when posted back), each enabled for passwords
 * or not; with name and script, adds a script to it.
 */
public final class IntegrationModuleScripts extends NoResponseBaseServlet {

	private static final long serialVersionUID = -8021041892656203150L;

	protected final String getFailureMessage() {
		return "The scripts could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/IntegrationModules";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		String id = getRequestParameter(pRequest, "imid");
		// imid is tried first; id is the name the page posts back, since the module id is put into
		// the request as id below.
		IntegrationModule module = pBOM.getIntegrationModuleDAO().getById(id == null ? getRequestParameter(pRequest, "id") : id);
		if (module == null) {
			setErrorMessage(pRequest, "The integration module does not exist.");
			return "/admin/IntegrationModules";
		}
		String name = getRequestParameter(pRequest, "name");
		String script = getRequestParameter(pRequest, "script");
		// A post with only one of the two adds nothing and gives no message; the list is still
		// shown.
		if (name != null && script != null) {
			pBOM.getIntegrationModuleScriptDAO().create(new IntegrationModuleScript(module.getId(), name, script));
			setSuccessMessage(pRequest, "The script has been added.");
		}
		pRequest.setAttribute("module", module);
		pRequest.setAttribute("id", module.getId());
		// The list is read after any insert, so a new script appears at once.
		pRequest.setAttribute("scripts", pBOM.getIntegrationModuleScriptDAO().getSummaries(module, false));
		return "/admin/im_scripts.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show the scripts of an integration module";
	}
}
