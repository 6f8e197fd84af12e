/*
 * Reads the configured stylesheet setting, exposes it to the appearance admin page as the
 * stylesheet request attribute, and returns that JSP path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Gets the appearance setting.
 */
public final class GetAppearance extends NoResponseBaseServlet {

	private static final long serialVersionUID = -6875290136191844578L;

	@Override
	protected final String getErrorMessage() {
		return "The appearance settings could not be retrieved due to an error.";
	}

	@Override
	protected final String getDefaultUrl() {
		return "/system/Explorer";
	}

	/**
	 * Gets details of the stylesheet to be used for page formatting.
	 */
	@Override
	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager boManager,
			final HttpServletRequest request) throws SQLException {
		String stylesheet = boManager.getConfigurationDAO().get("stylesheet");
		// A missing or empty setting is passed on as an empty string, so the page always receives
		// a non-null stylesheet attribute whether or not one is configured.
		if (stylesheet != null && stylesheet.length() > 0) {
			request.setAttribute("stylesheet", stylesheet);
		} else {
			request.setAttribute("stylesheet", "");
		}
		return "/admin/appearance.jsp";
	}

	@Override
	public final String getServletInfo() {
		return "Servlet to get the stylesheet in use.";
	}
}
