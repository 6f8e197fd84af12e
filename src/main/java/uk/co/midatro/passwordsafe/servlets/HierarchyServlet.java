/*
 * Runs every folder tab in one order. It checks hierarchy.edit_userlevel for the logged-in user,
 * resolves the folder and makes it current, and lets the subclass's handleNode do the work. It
 * then reloads the current folder and puts it and its ancestors into the request.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.servlets.authorisation.AccessChecker;

/**
 * Base of the folder administration: only those hierarchy.edit_userlevel admits may use it. The
 * folder is nodeId, else the current one; it and the folders above it are put into the request
 * as node and node_parents, and it becomes the current folder, which the tabs work on.
 */
public abstract class HierarchyServlet extends NoResponseBaseServlet {

	private static final long serialVersionUID = -7048289121008531775L;

	/** Does the work on the folder; returns the page to show. */
	protected abstract String handleNode(PasswordSafeBusinessObjectManager pBOM, HttpServletRequest pRequest,
			User user, HierarchyNode node) throws Exception;

	protected String getFailureMessage() {
		return "The folder could not be administered due to an error.";
	}

	protected String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		if (!new AccessChecker("hierarchy.edit_userlevel").isAuthorised(pBOM, user)) {
			setErrorMessage(pRequest, "You may not administer the folders.");
			return "/system/Explorer";
		}
		String nodeId = getNodeIdParameter(pRequest);
		HierarchyNode node = pBOM.getHierarchyNodeDAO().getById(nodeId == null ? getCurrentNodeId(pRequest) : nodeId);
		// An id that finds no folder falls back to the top level, fetched with a null id.
		if (node == null) {
			node = pBOM.getHierarchyNodeDAO().getById(null);
		}
		setCurrentNodeId(pRequest, node.getNodeId());
		String page = handleNode(pBOM, pRequest, user, node);
		// The folder is reloaded by the current id because handleNode may have changed it, as
		// deleting a folder does, or changed the folder itself, as renaming does. The page then
		// shows the folder as it stands after the work.
		node = pBOM.getHierarchyNodeDAO().getById(getCurrentNodeId(pRequest));
		pRequest.setAttribute("node", node);
		pRequest.setAttribute("node_parents", pBOM.getHierarchyNodeDAO().getParentage(node));
		return page;
	}
}
