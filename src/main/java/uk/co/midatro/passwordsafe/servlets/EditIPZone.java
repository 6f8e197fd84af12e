/*
 * Loads a network zone by zoneid and splits its first and last addresses into parts for the zone
 * form; an unknown id returns to the zone list with an error.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.IPZone;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Finds the network zone passed as zoneid, with the parts of its first and last addresses, for
 * the zone form.
 */
public final class EditIPZone extends NoResponseBaseServlet {

	private static final long serialVersionUID = 1046956205806147326L;

	protected final String getFailureMessage() {
		return "The network zone could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/EditIPZones";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		IPZone zone = pBOM.getIPZoneDAO().getById(pRequest.getParameter("zoneid"));
		if (zone == null) {
			setErrorMessage(pRequest, "The network zone does not exist.");
			return "/admin/EditIPZones";
		}
		// split takes a regular expression, so the dot is escaped; an unescaped dot matches every
		// character and would leave no parts. A dotted text of four numbers gives four parts, and
		// an IPv6 text gives one part per colon-separated group.
		String separator = zone.getIpVersion() == 6 ? ":" : "\\.";
		pRequest.setAttribute("zone", zone);
		pRequest.setAttribute("start.parts", zone.getStartIpText().split(separator));
		pRequest.setAttribute("end.parts", zone.getEndIpText().split(separator));
		return "/admin/edit_ipzone.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the network zone form";
	}
}
