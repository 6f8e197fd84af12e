/*
 * Uninstalls the integration module named by modid. Its PasswordChanger class is loaded by name
 * and asked to uninstall itself against the database connection, and then the module record is
 * deleted and the change logged. An unknown id changes nothing and returns to the module list
 * without a message.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.IntegrationModule;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.integration.PasswordChanger;

/**
 * Uninstalls the integration module modid, with its scripts and the passwords' settings of them.
 */
public final class UninstallIntegrationModule extends NoResponseBaseServlet {

	private static final long serialVersionUID = 1809194549551868938L;

	protected final String getFailureMessage() {
		return "The integration module could not be uninstalled due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/IntegrationModules";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		IntegrationModule module = pBOM.getIntegrationModuleDAO().getById(getRequestParameter(pRequest, "modid"));
		if (module != null) {
			((PasswordChanger) Class.forName(module.getClassName()).newInstance()).uninstall(pBOM.getConnection());
			pBOM.getIntegrationModuleDAO().delete(module);
			pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
				"Uninstalled the integration module " + module.getName(), true);
			setSuccessMessage(pRequest, "The integration module has been uninstalled.");
		}
		return "/admin/IntegrationModules";
	}

	public final String getServletInfo() {
		return "Servlet to uninstall an integration module";
	}
}
