/*
 * Shows the new group form when no group_name is posted. Otherwise it creates the group under the
 * logged-in user's admin group, records the creation in the tamperproof event log and returns to
 * the group list.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the new group form, and creates the group it posts with a new key.
 */
public final class CreateGroup extends NoResponseBaseServlet {

	private static final long serialVersionUID = 7873251240280656975L;

	protected final String getFailureMessage() {
		return "The group could not be created due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/ViewGroups";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		String name = getRequestParameter(pRequest, "group_name");
		// A missing group_name marks the first visit, so the form is shown and nothing is created.
		if (name == null) {
			return "/admin/create_group.jsp";
		}
		User user = getLoggedInUser(pBOM, pRequest);
		// The name is trimmed before it is stored, and the creating user's admin group is passed
		// to create along with it.
		Group group = pBOM.getGroupDAO().create(name.trim(), pBOM.getGroupDAO().getAdminGroup(user));
		// The {group:id} token names the new group by its id in the log text.
		pBOM.getTamperproofEventLogDAO().create("group_manipulation", user, null,
				"Created the group {group:" + group.getGroupId() + "}", true);
		setSuccessMessage(pRequest, "The group has been created.");
		return "/admin/ViewGroups";
	}

	public final String getServletInfo() {
		return "Servlet to create a group";
	}
}
