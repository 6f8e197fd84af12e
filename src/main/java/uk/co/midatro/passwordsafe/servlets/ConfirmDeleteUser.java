/*
 * Builds the confirmation list of users ticked for deletion from the userId parameters. With
 * nothing ticked, it returns to the selection page with an error.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows the users chosen for deletion, so that the deletion can be confirmed to DeleteUser.
 */
public final class ConfirmDeleteUser extends NoResponseBaseServlet {

	private static final long serialVersionUID = -7414859257770317294L;

	protected final String getErrorMessage() {
		return "A problem was encountered obtaining the user list.";
	}

	protected final String getErrorPage() {
		return "/admin/DeleteUsers";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom,
		HttpServletRequest request)	throws SQLException	{
		// One userId value is posted per ticked box; the result is null when none are ticked.
		String[] ids = request.getParameterValues("userId");
		if (ids == null) {
			setErrorMessage(request, "Please select the users to delete.");
			return "/admin/DeleteUsers";
		}
		List users = new ArrayList();
		for (int i = 0; i < ids.length; i++) {
			// An id with no user is skipped without a message, so the confirmation list may be
			// shorter than the selection, or empty.
			User user = psbom.getUserDAO().getById(ids[i]);
			if (user != null) {
				users.add(user);
			}
		}
		request.setAttribute("users", users);
		return "/admin/confirm_delete_users.jsp";
	}

	public final String getServletInfo() {
		return "Shows the users to be deleted for confirmation.";
	}
}
