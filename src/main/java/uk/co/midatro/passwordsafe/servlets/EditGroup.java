/*
 * Loads a group for the edit group page by the id in the request, and puts the group and its
 * member summaries into the request; an unknown id goes back to the group list with an error.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Finds the group passed as group_id, with its members, for the edit group screen.
 */
public final class EditGroup extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1222271392942549526L;

	protected final String getFailureMessage() {
		return "Group information could not be retrieved due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/ViewGroups";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		// Disabled groups are found too, so they can still be opened for editing.
		Group group = pBOM.getGroupDAO().getByIdEvenIfDisabled(getGroupId(pRequest));
		if (group == null) {
			setErrorMessage(pRequest, "The group does not exist.");
			return "/admin/ViewGroups";
		}
		pRequest.setAttribute("group", group);
		// The members are fetched only after the group is known to exist.
		pRequest.setAttribute("members", pBOM.getUserDAO().getMemberSummaries(group));
		return "/admin/edit_group.jsp";
	}

	public final String getServletInfo() {
		return "Obtains the information about a group to be edited.";
	}
}
