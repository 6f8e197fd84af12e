/*
 * Prepares the search page. Unless the password.hidesystems option is exactly "y", the known
 * system locations are added as locations.set for the page to offer.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the search page, with the known systems to pick from unless
 * password.hidesystems hides them.
 */
public final class PasswordSearch extends NoResponseBaseServlet {

	private static final long serialVersionUID = 2253051091271275511L;

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// Any value other than "y" shows the systems, including the default used when the option
		// is absent; e.g. "Y" or "yes" still shows them, because the comparison is exact.
		if (!"y".equals(pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_HIDE_SYSTEMS_PROPERTY,
				ConfigurationOptions.PASSWORD_HIDE_SYSTEMS_DEFAULT))) {
			pRequest.setAttribute("locations.set", pBOM.getPasswordDAO().getLocations());
		}
		return "/system/adv_search.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the password search";
	}
}
