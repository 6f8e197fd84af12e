/*
 * Checks the posted address parts for the chosen IP version, joins them into the first and last
 * addresses, and then either creates a zone or updates the one whose id matches zoneid before
 * logging the change. A missing name or any bad part returns the user to the zone page with an
 * error, and nothing is stored.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.net.InetAddress;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.IPZone;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the network zone posted from the zone form: a new one, or the one named by zoneid. The
 * address parts (start_ip_v4_0 to _3, or start_ip_v6_0 to _7, and the same for end) are joined
 * into the first and last addresses.
 */
public final class StoreIPZone extends NoResponseBaseServlet {

	private static final long serialVersionUID = -88851237969253350L;

	protected final String getFailureMessage() {
		return "The network zone could not be stored due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/EditIPZones";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// Anything but exactly "6", including no value, is treated as IPv4.
		int version = "6".equals(pRequest.getParameter("ip.version")) ? 6 : 4;
		String start = address(pRequest, "start_ip_v" + version + "_", version);
		String end = address(pRequest, "end_ip_v" + version + "_", version);
		String name = getRequestParameter(pRequest, "zonename");
		// A null from address means at least one part was missing or invalid.
		if (name == null || start == null || end == null) {
			setErrorMessage(pRequest, "Please give the zone a name and two complete IPv" + version + " addresses.");
			return "/admin/EditIPZones";
		}
		// An unknown or missing zoneid gives null and creates a new zone; an existing zone keeps
		// its version, and only its name and addresses change.
		IPZone zone = pBOM.getIPZoneDAO().getById(pRequest.getParameter("zoneid"));
		if (zone == null) {
			zone = pBOM.getIPZoneDAO().create(name, version, start, end);
		} else {
			zone.setName(name);
			zone.setStartIp(start);
			zone.setEndIp(end);
			pBOM.getIPZoneDAO().update(zone);
		}
		pBOM.getTamperproofEventLogDAO().create("configuration", getLoggedInUser(pBOM, pRequest), null,
				"Stored the network zone " + name, true);
		setSuccessMessage(pRequest, "The network zone has been stored.");
		return "/admin/EditIPZones";
	}

	/**
	 * The address of the parts named prefix0, prefix1 and so on, as IPZone stores it; null when a
	 * part is not a number of its kind.
	 */
	private static String address(HttpServletRequest request, String prefix, int version) throws Exception {
		StringBuffer text = new StringBuffer();
		// Four parts for IPv4 and eight for IPv6, and every part must be posted.
		for (int i = 0; i < (version == 6 ? 8 : 4); i++) {
			String part = request.getParameter(prefix + i);
			// IPv4 parts must be one to three digits no greater than 255, and IPv6 parts one to
			// four hex digits, so 256 or 12345 makes the address null.
			if (part == null || !part.trim().matches(version == 6 ? "[0-9a-fA-F]{1,4}" : "[0-9]{1,3}")
					|| (version == 4 && Integer.parseInt(part.trim()) > 255)) {
				return null;
			}
			text.append(i == 0 ? "" : version == 6 ? ":" : ".").append(part.trim());
		}
		// The text is already a literal address, so getByName parses it instead of looking up a
		// host name.
		return IPZone.toStoredForm(InetAddress.getByName(text.toString()));
	}

	public final String getServletInfo() {
		return "Servlet to store a network zone";
	}
}
