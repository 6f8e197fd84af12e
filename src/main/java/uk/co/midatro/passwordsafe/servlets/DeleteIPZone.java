/*
 * Deletes the network zone named by zoneid, logs the deletion and returns to the zone list. An
 * unknown zone leads back to the list with no message.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.IPZone;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Deletes the network zone passed as zoneid.
 */
public final class DeleteIPZone extends NoResponseBaseServlet {

	private static final long serialVersionUID = -3852726872379240830L;

	protected final String getFailureMessage() {
		return "The network zone could not be deleted due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/EditIPZones";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// A missing or unknown zoneid gives null, so nothing is deleted or logged.
		IPZone zone = pBOM.getIPZoneDAO().getById(pRequest.getParameter("zoneid"));
		if (zone != null) {
			pBOM.getIPZoneDAO().delete(zone);
			// The zone object was loaded before the delete, so its name is still available for the
			// log entry.
			pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
					"Deleted the network zone " + zone.getName(), true);
			setSuccessMessage(pRequest, "The network zone has been deleted.");
		}
		return "/admin/EditIPZones";
	}

	public final String getServletInfo() {
		return "Servlet to delete a network zone";
	}
}
