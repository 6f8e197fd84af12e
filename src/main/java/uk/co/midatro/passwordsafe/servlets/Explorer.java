/*
 * Shows one folder. The folder comes from nodeId or the remembered current id, and falls back to
 * the top level when that finds nothing or the user may not enter it. The result is remembered as
 * current, and the folder, its ancestors and its children are put into the request.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.database.derived.HierarchyNodeChildren;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows a folder of the hierarchy (nodeId, else the folder last shown, else the top level): the
 * folders above it, its sub-folders and the passwords in it that the user may see. The folder
 * becomes the current one, where new passwords go.
 */
public final class Explorer extends NoResponseBaseServlet {

	private static final long serialVersionUID = 7191156732530579793L;

	protected final String getFailureMessage() {
		return "The passwords could not be listed due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/view_subnodes.jsp";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		String nodeId = getNodeIdParameter(pRequest);
		// An explicit nodeId wins over the remembered folder; a null id passed to getById fetches
		// the top level.
		HierarchyNode node = pBOM.getHierarchyNodeDAO().getById(nodeId == null ? getCurrentNodeId(pRequest) : nodeId);
		if (node == null || !pBOM.getHierarchyNodeDAO().mayEnter(user, node)) {
			node = pBOM.getHierarchyNodeDAO().getById(null);
		}
		// The fallback folder is remembered too, so a folder the user may not enter never stays
		// current.
		setCurrentNodeId(pRequest, node.getNodeId());
		HierarchyNodeChildren children = pBOM.getHierarchyNodeDAO().getChildren(node, user);
		if (!mayManage(pRequest)) {
			// Disabled passwords are shown only to those who may enable them again.
			for (Iterator i = children.getObjects().iterator(); i.hasNext();) {
				// The cast needs getObjects to hold only Password objects; removing through the
				// iterator changes only the children shown on this page.
				if (!((Password) i.next()).isEnabled()) {
					i.remove();
				}
			}
		}
		pRequest.setAttribute("node", node);
		pRequest.setAttribute("node_parents", pBOM.getHierarchyNodeDAO().getParentage(node));
		pRequest.setAttribute("children", children);
		setNextOtid(pRequest);
		return "/system/view_subnodes.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show a folder of the password hierarchy";
	}
}
