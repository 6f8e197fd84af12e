/*
 * Stores per-zone login restrictions for the selected user from request parameters named "zone_"
 * followed by a zone name. For each such parameter it looks up the existing restriction for that
 * user and zone, then deletes, creates or updates it. Zones with no matching parameter keep
 * whatever restriction they already had.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.UserIPZoneRestriction;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to update the restrictions on a user
 */
public final class UpdateUserRestrictions extends NoResponseBaseServlet {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1256118684769308903L;
	/**
	 * Length of the "zone_" prefix, 5, computed once so the zone name can be cut from each
	 * parameter name.
	 */
	private static final int zonePrefixLength;
	static {
		zonePrefixLength = "zone_".length();
	}

	protected final String getFailureMessage() {
		return "There was a problem updating the restrictions.";
	}




	protected final String getErrorPage() {
		return "/admin/EditUser";
	}




	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		String uid = getSelectedUserId(pRequest);
		Enumeration params = pRequest.getParameterNames();
		while (params.hasMoreElements()) {
			String param = (String) params.nextElement();
			if (param.startsWith("zone_")) {
				String zoneName = param.substring(zonePrefixLength);
				String rule = pRequest.getParameter(param);
				UserIPZoneRestriction r = pBOM.getUserIPZoneRestrictionDAO().getByZoneAndUser(uid, zoneName);
				// "D" removes the restriction and does nothing if none exists. For example
				// "zone_office" set to "N" gives zone "office" with rule 2, created when absent
				// and updated otherwise.
				if (rule.equals("D")) {
					if (r != null) {
						pBOM.getUserIPZoneRestrictionDAO().delete(r);
					}
				} else {
					// Rule 1 for "Y", rule 2 for any other value
					int ruleInt = 2;
					if (rule.equals("Y")) {
						ruleInt = 1;
					}
					if (r == null) {
						pBOM.getUserIPZoneRestrictionDAO().create(zoneName, uid, ruleInt);
					} else {
						r.setRule(ruleInt);
						pBOM.getUserIPZoneRestrictionDAO().update(r);
					}
				}
			}
		}		
		setSuccessMessage(pRequest, "The login restrictions have been updated.");
		return "/admin/EditUser";
	}




	public final String getServletInfo() {
		return "Servlet to alter a users login restrictions";
	}
}
