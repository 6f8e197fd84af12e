/*
 * Deletes each user whose ID appears in the comma-separated list from the request and logs every
 * deletion by user name in the tamperproof event log against the logged-in user, then sets a
 * success message and returns the user deletion path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class DeleteUser extends NoResponseBaseServlet {
	
	/**
	 * Serialisation ID.
	 */
	private static final long serialVersionUID = -7115558183211328540L;
	
	protected final String getErrorMessage() {
		return "The user details are unavailable due to an error.";
	}

	protected final String getErrorPage() {
		return "/admin/DeleteUsers";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom, 
		HttpServletRequest request) throws Exception {
		String id;
		User user;
		User currentUser;
		StringTokenizer st;
	
		// A null ID list aborts the request with a ServletException before anything is deleted.
		if ((id = getIdList(request)) == null)
			throw new ServletException("ID of user to edit not specified.");
		
		currentUser = getLoggedInUser((ATCoreBusinessObjectManager) psbom, request);
		st = new StringTokenizer(id, ",");
		
		while (st.hasMoreTokens())
		{
			// An unknown ID gives null and is skipped, and empty tokens never reach this lookup
			// because StringTokenizer drops them.
			user = psbom.getUserDAO().getById(st.nextToken());
			if (user != null)
			{
				psbom.getUserDAO().delete(user);
				psbom.getTamperproofEventLogDAO().create("user_manipulation", 
					currentUser, null, 
					"Deleted the user "+user.getUserName(), true);
			}
		}
		
		setSuccessMessage(request, "The users have been deleted.");
		return "/admin/DeleteUsers";
	}

	public final String getServletInfo() {
		return "Obtains the information about a user to be edited.";
	}
}
