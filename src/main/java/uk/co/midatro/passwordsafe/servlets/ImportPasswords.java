package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Imports passwords.
 */
public final class ImportPasswords extends ImporterServlet {

	private static final long serialVersionUID = 6923408818572355734L;

	@Override
	public final String getServletInfo() {
		return "Imports passwords into the database.";
	}

	/**
	 * Imports the password data.
	 * @param boManager business object manager
	 * @param loggedInUser current user
	 * @param line line of data to import
	 * @param restrictions restrictions to be applied
	 * @throws Exception if an error occurs
	 */
	@Override
	public final void importLine(
			final PasswordSafeBusinessObjectManager boManager,
			final User loggedInUser,
			final String line,
			final String restrictions) throws Exception {
		// The admin group is cached on the manager under "adminGroup". Only the first line of an
		// import looks it up, and later lines reuse it. The key is shared with the user import.
		Group adminGroup = (Group) boManager.getFromCache("adminGroup");
		if (adminGroup == null) {
			adminGroup = boManager.getGroupDAO()
					.getAdminGroup(loggedInUser);
			boManager.cacheValue("adminGroup", adminGroup);
		}
		boManager.getPasswordDAO().importData(loggedInUser, adminGroup,
				line, restrictions);
	}

	/**
	 * Puts together details for the JSP page.
	 * @param boManager business object manager
	 * @param request HTTP request for this servlet
	 */
	@Override
	protected final void beforeImport(final PasswordSafeBusinessObjectManager
			boManager, final HttpServletRequest request) throws SQLException {
		// Get the node and its parents.
		String parentId = super.getNodeIdParameter(request);
		// The target node and its chain of parents are placed on the request for the import page.
		HierarchyNode parent = boManager.getHierarchyNodeDAO()
				.getById(parentId);
		List parents = boManager.getHierarchyNodeDAO().getParentage(parent);
		request.setAttribute("node", parent);
		request.setAttribute("node_parents", parents);
	}
}
