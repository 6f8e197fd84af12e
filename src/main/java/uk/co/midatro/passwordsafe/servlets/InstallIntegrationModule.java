/*
 * Installs an integration module in three steps. The named class is loaded, cast to
 * PasswordChanger and given the database connection to install itself; then the module is stored
 * and the event logged.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.IntegrationModule;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.integration.PasswordChanger;

/**
 * Installs the integration module posted from the install form: the PasswordChanger class
 * (classname) is loaded and installed, and the module stored under its name (name).
 */
public final class InstallIntegrationModule extends NoResponseBaseServlet {

	private static final long serialVersionUID = 6177869203371660230L;

	protected final String getFailureMessage() {
		return "The integration module could not be installed; check that the class is a password changer on the class path.";
	}

	protected final String getErrorPage() {
		return "/admin/im_install_stage1.jsp";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// The class name is trimmed before loading; the module name is used as given.
		IntegrationModule module = new IntegrationModule(getRequestParameter(pRequest, "name"), getRequestParameter(pRequest, "classname").trim());
		((PasswordChanger) Class.forName(module.getClassName()).newInstance()).install(pBOM.getConnection());
		// Install runs before the module is stored. A class that cannot be found, built or cast,
		// or whose install throws, therefore leaves no module record. newInstance needs a
		// no-argument constructor.
		pBOM.getIntegrationModuleDAO().create(module);
		pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
			"Installed the integration module " + module.getName(), true);
		setSuccessMessage(pRequest, "The integration module has been installed.");
		return "/admin/IntegrationModules";
	}

	public final String getServletInfo() {
		return "Servlet to install an integration module";
	}
}
