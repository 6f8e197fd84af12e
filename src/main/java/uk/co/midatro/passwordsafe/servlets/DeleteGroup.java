/*
 * Deletes each group named in a comma-separated ID list from the request and records every
 * deletion in the tamperproof event log against the logged-in user, then sets a success message
 * and returns the group deletion path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class DeleteGroup extends NoResponseBaseServlet {
	
	/**
	 * Serialisation ID.
	 */
	private static final long serialVersionUID = 8005822445862964780L;
	
	protected final String getErrorMessage() {
		return "The user details are unavailable due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/DeleteGroups";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom, 
		HttpServletRequest request) throws Exception {
		
		Group group;
		User currentUser;
		StringTokenizer st;
		String id = super.getIdList(request);
		if (id == null)
			throw new ServletException("ID of group(s) to delete not specified.");
		
		currentUser = getLoggedInUser((ATCoreBusinessObjectManager) psbom, request);
		// Empty tokens are skipped, so "3,,5" yields only 3 and 5.
		st = new StringTokenizer(id, ",");
		
		while (st.hasMoreTokens())
		{
			id = st.nextToken();
			// Disabled groups are looked up too, and an ID that matches no group is skipped
			// without error.
			if ((group = psbom.getGroupDAO().getByIdEvenIfDisabled(id)) != null)
			{
				psbom.getGroupDAO().delete(group);
				psbom.getTamperproofEventLogDAO().create("group_manipulation", 
					currentUser, null, 
					"Deleted the group {group:"+group.getGroupId()+"}", true);
			}
		}
		
		// The message is set even when no ID matched a group.
		setSuccessMessage(request, "The groups have been deleted.");
		return "/admin/DeleteGroups";
	}

	public final String getServletInfo() {
		return "Deletes the list of selected groups.";
	}
}
