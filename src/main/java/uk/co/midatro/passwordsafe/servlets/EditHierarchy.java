/*
 * Handles the contents tab of a folder on top of HierarchyServlet, which has already checked the
 * user's right and resolved the folder. At most one action runs and is logged, and then the
 * sub-folders of whatever folder is current afterwards are listed.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The contents tab of a folder: its sub-folders, and with action add, rename or delete, makes a
 * sub-folder (name), renames the folder (name) or deletes it when it holds nothing.
 */
public final class EditHierarchy extends HierarchyServlet {

	private static final long serialVersionUID = -5270526841118484999L;

	protected final String handleNode(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest,
			final User user, final HierarchyNode node) throws Exception {
		String action = pRequest.getParameter("action");
		String name = getRequestParameter(pRequest, "name");
		// The top folder has no parent; it may gain sub-folders but is never renamed or deleted,
		// and such a request is ignored without a message.
		boolean top = node.getParentId() == null;
		if ("add".equals(action) && name != null) {
			HierarchyNode folder = pBOM.getHierarchyNodeDAO().create(node, name.trim());
			log(pBOM, user, "Created the folder " + folder.getName());
		} else if ("rename".equals(action) && name != null && !top) {
			node.setName(name.trim());
			pBOM.getHierarchyNodeDAO().rename(node);
			log(pBOM, user, "Renamed a folder to " + node.getName());
		} else if ("delete".equals(action) && !top) {
			// delete reports false rather than throwing when the folder still holds something, and
			// the folder then stays current.
			if (pBOM.getHierarchyNodeDAO().delete(node)) {
				// The parent becomes current, so the listing below and the base class both show
				// the parent rather than the deleted folder.
				setCurrentNodeId(pRequest, node.getParentId());
				log(pBOM, user, "Deleted the folder " + node.getName());
			} else {
				setErrorMessage(pRequest, "Only an empty folder can be deleted.");
			}
		}
		// An unknown or missing action skips all the branches above and only lists the
		// sub-folders.
		pRequest.setAttribute("subfolders", pBOM.getHierarchyNodeDAO().getSubfolders(
			pBOM.getHierarchyNodeDAO().getById(getCurrentNodeId(pRequest))));
		return "/subadmin/edit_hierarchy.jsp";
	}

	private static void log(final PasswordSafeBusinessObjectManager pBOM, final User user, final String message) throws Exception {
		pBOM.getTamperproofEventLogDAO().create("hierarchy_manipulation", user, null, message, true);
	}

	public final String getServletInfo() {
		return "Servlet to edit the contents of a folder";
	}
}
