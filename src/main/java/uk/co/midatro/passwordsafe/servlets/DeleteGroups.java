/*
 * Loads every group and places the list in the request under GROUP_LIST, then returns the delete
 * groups JSP path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class DeleteGroups extends NoResponseBaseServlet {
	
	/**
	 * Serialisation identifier.
	 */
	private static final long serialVersionUID = -7480755230254094093L;
	
	/**
	 * Request attribute name under which handleRequest stores the full group list.
	 */
	public static final String GROUP_LIST = "groups";

	protected final String getErrorMessage() {
		return "A problem was encountered obtaining the group list.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom, 
		HttpServletRequest request)	throws SQLException	{
		
		request.setAttribute(GROUP_LIST, psbom.getGroupDAO().getAll());
		return "/admin/delete_groups.jsp";
	}

	public final String getServletInfo() {
		return "Gets the list of users which may be deleted.";
	}
}
