/*
 * Puts every network zone into the request as ipzones and shows the zone list page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to list the network zones.
 */
public final class EditIPZones extends NoResponseBaseServlet {

	private static final long serialVersionUID = -6763536456136293536L;

	protected final String getFailureMessage() {
		return "The network zones could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// Every zone is listed, with no filtering or paging; the page reads the list from the
		// ipzones attribute.
		pRequest.setAttribute("ipzones", pBOM.getIPZoneDAO().getAll());
		return "/admin/ipzones.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the network zones";
	}
}
