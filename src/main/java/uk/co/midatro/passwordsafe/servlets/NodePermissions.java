/*
 * Shows and updates the access rules of one folder for every group or for every user, chosen by
 * whether the servlet path contains "Group". On an update path each actor's posted _perms value is
 * compared with its posted _orig value, and only values that differ are written through the access
 * rule DAO, followed by one event log entry. Whether or not an update ran, the stored rules are
 * then read back and turned into one NodePermission per actor for the page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.HierarchyNodeAccessRuleDAO;
import uk.co.midatro.database.User;
import uk.co.midatro.database.derived.NodePermission;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The rules tabs of a folder: each group's (NodeGroupPermissions) or each user's
 * (NodeUserPermissions) rule on it, as perms; the update handler stores the ones changed.
 */
public final class NodePermissions extends HierarchyServlet {

	private static final long serialVersionUID = -636275695950819568L;

	protected final String handleNode(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest,
			final User user, final HierarchyNode node) throws Exception {
		// The same servlet serves both pages: any path containing "Group" selects groups, and any
		// other path selects users.
		boolean groups = pRequest.getServletPath().indexOf("Group") >= 0;
		HierarchyNodeAccessRuleDAO rules = pBOM.getHierarchyNodeAccessRuleDAO();
		if (pRequest.getServletPath().indexOf("/Update") >= 0) {
			List actors = groups ? pBOM.getGroupDAO().getAll() : pBOM.getUserDAO().getAll();
			for (Object actor : actors) {
				String id = groups ? ((Group) actor).getGroupId() : ((User) actor).getUserId();
				String rule = pRequest.getParameter(id + "_perms");
				// A missing _perms leaves the actor alone, and a value equal to _orig is skipped
				// because the form was not changed for that actor; e.g. _perms X with _orig X
				// writes nothing, while _perms X with _orig Y stores X.
				if (rule != null && !rule.equals(pRequest.getParameter(id + "_orig"))) {
					if (groups) {
						rules.setGroupRule(node, id, rule);
					} else {
						rules.setUserRule(node, id, rule);
					}
				}
			}
			// The log entry is written on every update request, even when no rule differed.
			pBOM.getTamperproofEventLogDAO().create("hierarchy_manipulation", user, null,
				"Changed the " + (groups ? "group" : "user") + " rules of the folder " + node.getName(), true);
			setSuccessMessage(pRequest, "The permissions have been updated.");
		}
		// Read after any update, so the page shows the stored rules including those just written.
		Map<String, String> stored = groups ? rules.getGroupRules(node) : rules.getUserRules(node);
		List perms = new ArrayList();
		if (groups) {
			for (Group group : pBOM.getGroupDAO().getAll()) {
				perms.add(new NodePermission(group.getGroupId(), group.getGroupName(), rule(stored, group.getGroupId()), null));
			}
		} else {
			for (User each : pBOM.getUserDAO().getAll()) {
				perms.add(new NodePermission(each.getUserId(), each.getUserName(), rule(stored, each.getUserId()), null));
			}
		}
		pRequest.setAttribute("perms", perms);
		return groups ? "/subadmin/edit_subnodes_gpermissions.jsp" : "/subadmin/edit_subnodes_upermissions.jsp";
	}

	/**
	 * Actors with no stored rule on the node are shown with HierarchyNodeAccessRuleDAO.DEFAULT
	 * rather than null.
	 */
	private static String rule(final Map<String, String> stored, final String id) {
		return stored.containsKey(id) ? stored.get(id) : HierarchyNodeAccessRuleDAO.DEFAULT;
	}

	public final String getServletInfo() {
		return "Servlet to show and change the rules of a folder";
	}
}
