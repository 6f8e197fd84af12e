/*
 * Builds the confirmation list of groups ticked for deletion from the group_id parameters. With
 * nothing ticked, it returns to the selection page with an error.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the groups chosen for deletion, so that the deletion can be confirmed to DeleteGroup.
 */
public final class ConfirmDeleteGroup extends NoResponseBaseServlet {

	private static final long serialVersionUID = 6646773717926308010L;

	protected final String getErrorMessage() {
		return "A problem was encountered obtaining the group list.";
	}

	protected final String getErrorPage() {
		return "/admin/DeleteGroups";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom,
		HttpServletRequest request)	throws SQLException	{
		// One group_id value is posted per ticked box; the result is null when none are ticked.
		String[] ids = request.getParameterValues("group_id");
		if (ids == null) {
			setErrorMessage(request, "Please select the groups to delete.");
			return "/admin/DeleteGroups";
		}
		List groups = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			// Groups are fetched even when disabled, so those can be deleted too. An unknown id is
			// skipped without a message, so the list may be shorter than the ids posted, or even
			// empty.
			Group group = psbom.getGroupDAO().getByIdEvenIfDisabled(ids[i]);
			if (group != null) {
				groups.add(group);
			}
		}
		request.setAttribute("groups", groups);
		return "/admin/confirm_delete_groups.jsp";
	}

	public final String getServletInfo() {
		return "Shows the groups to be deleted for confirmation.";
	}
}
