/*
 * Loads a group, applies the posted name and enabled flag, saves it, records a group_manipulation
 * event and returns to the edit group screen.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the name and enabled state posted from the edit group screen.
 */
public final class UpdateGroup extends NoResponseBaseServlet {

	private static final long serialVersionUID = -4424616646683123977L;

	protected final String getFailureMessage() {
		return "There was a problem updating the group.";
	}

	protected final String getErrorPage() {
		return "/admin/EditGroup";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		// getByIdEvenIfDisabled lets a disabled group be loaded here, so it can be edited and
		// enabled again.
		Group group = pBOM.getGroupDAO().getByIdEvenIfDisabled(getGroupId(pRequest));
		String name = getRequestParameter(pRequest, "group_name");
		// A missing group_name keeps the stored name, and a posted one is trimmed before it is
		// set.
		if (name != null) {
			group.setGroupName(name.trim());
		}
		// The enabled flag has no such guard: any value other than exactly "Y", an absent checkbox
		// included, disables the group.
		group.setEnabled("Y".equals(pRequest.getParameter("group.enabled")));
		pBOM.getGroupDAO().update(group);
		pBOM.getTamperproofEventLogDAO().create("group_manipulation", getLoggedInUser(pBOM, pRequest), null,
				"Updated the group {group:" + group.getGroupId() + "}", true);
		setSuccessMessage(pRequest, "The group has been updated.");
		return "/admin/EditGroup";
	}

	public final String getServletInfo() {
		return "Servlet to alter a group's details";
	}
}
