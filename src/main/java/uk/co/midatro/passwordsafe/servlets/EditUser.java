/*
 * Gathers what the user-editing page needs for one user. It loads the user by the selected ID and
 * splits all groups into those the user belongs to and those they don't. It also builds a
 * name-sorted summary of the user's rule for every IP zone. The results are stored as request
 * attributes and the JSP path to show is returned. A missing ID throws, while an unknown user sets
 * an error message and returns the explorer path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.IPZone;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Finds the user's details based on their ID passed as a parameter.
 */
public final class EditUser extends NoResponseBaseServlet {

	private static final long serialVersionUID = 7429174323437809789L;

	/**
	 * Contains details of how a user fits in to an IP zone.
	 */
	public class UserIPZoneRestrictionSummaryBean implements Comparable {

		private String id;
		private String name;
		private String rule;

		public UserIPZoneRestrictionSummaryBean(final String id,
				final String name, final String rule) {
			this.id = id;
			this.name = name;
			this.rule = rule;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getRule() {
			return rule;
		}

		@Override
		public int compareTo(final Object arg0) {
			// Ordering is by name ignoring case, so the TreeSet in handleRequest lists zones
			// alphabetically and keeps only one of any zones whose names differ only by case.
			return name
					.compareToIgnoreCase(((UserIPZoneRestrictionSummaryBean) arg0).name);
		}

	}

	@Override
	protected final String getErrorMessage() {
		return "The user details are unavailable due to an error.";
	}

	@Override
	protected final String getDefaultUrl() {
		return "/system/Explorer";
	}

	/**
	 * Obtains the user and related information for the servlet.
	 */
	@Override
	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager boManager,
			final HttpServletRequest request) throws Exception {
		String id = getSelectedUserId(request);
		if (id == null) {
			throw new ServletException("ID of user to edit not specified.");
		}
		User user = boManager.getUserDAO().getById(id);
		if (user == null) {
			setErrorMessage(request, "The user does not exist.");
			return "/system/Explorer";
		}
		String authSource = user.getAuthSource();
		// A user with no recorded source is looked up as source "0" when the authsource attribute
		// is set.
		if (authSource == null) {
			authSource = "0";
		}
		List groups = boManager.getGroupDAO().getAll();
		// Find groups that the user is not a member of.
		Set userGroups = boManager.getGroupDAO().getUserGroups(user);
		for (Object userGroup : userGroups) {
			// Removal uses equals, so afterwards the groups list holds only groups the user is not
			// a member of.
			groups.remove(userGroup);
		}
		// Put together the user's IP zone restriction details for the JSP.
		Map userRules = boManager.getUserIPZoneRestrictionDAO()
				.getRulesForUser(user);
		List ipZones = boManager.getIPZoneDAO().getAll();
		Set restrictions = new TreeSet();
		if (ipZones != null && ipZones.size() > 0) {
			for (Object zone : ipZones) {
				IPZone tmp = (IPZone) zone;
				String rule = (String) userRules.get(tmp.getId());
				// Zones with no stored rule for this user get rule "D", so every zone still
				// appears in the summary.
				if (rule == null) {
					rule = "D";
				}
				restrictions.add(new UserIPZoneRestrictionSummaryBean(tmp
						.getId(), tmp.getName(), rule));
			}
		}
		request.setAttribute("user", user);
		request.setAttribute("groups", groups);
		request.setAttribute("user.groups", userGroups);
		request.setAttribute("auth_list", boManager.getAuthenticationSourceDAO()
				.getAll());
		request.setAttribute("authsource", boManager.getAuthenticationSourceDAO()
				.getById(authSource));
		request.setAttribute("restrictions", restrictions);
		return "/admin/edit_user.jsp";
	}

	@Override
	public final String getServletInfo() {
		return "Obtains the information about a user to be edited.";
	}
}
