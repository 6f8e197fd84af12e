/*
 * Shows and stores a folder's default password access in one class, told apart by the servlet
 * path. Under a path containing /Update, the posted gperm_ and uperm_ values are stored for every
 * group and user before the page is built. For groups and then users, the folder's own defaults
 * are paired with the parent's effective defaults into NodePermission rows. The All Users group is
 * left out of the group rows and shown on its own as egac and paregac.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.GroupDAO;
import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.HierarchyNodeAccessRuleDAO;
import uk.co.midatro.database.User;
import uk.co.midatro.database.derived.NodePermission;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The default password access tab of a folder: the access that all users (egac, the group All
 * Users, posted as gperm_2), each other group (gperms, gperm_ID) and each user (uperms, uperm_ID)
 * get to passwords made in it, beside what the parent folder gives; UpdateNodePasswordDefaults
 * stores what is posted.
 */
public final class NodePasswordDefaults extends HierarchyServlet {

	private static final long serialVersionUID = 6388827740916854026L;

	protected final String handleNode(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest,
			final User user, final HierarchyNode node) throws Exception {
		HierarchyNodeAccessRuleDAO rules = pBOM.getHierarchyNodeAccessRuleDAO();
		List<Group> groups = pBOM.getGroupDAO().getAll();
		List<User> users = pBOM.getUserDAO().getAll();
		if (pRequest.getServletPath().indexOf("/Update") >= 0) {
			for (Group group : groups) {
				set(rules, node, "G", group.getGroupId(), pRequest.getParameter("gperm_" + group.getGroupId()));
			}
			for (User each : users) {
				set(rules, node, "U", each.getUserId(), pRequest.getParameter("uperm_" + each.getUserId()));
			}
			pBOM.getTamperproofEventLogDAO().create("hierarchy_manipulation", user, null,
				"Changed the password defaults of the folder " + node.getName(), true);
			setSuccessMessage(pRequest, "The defaults have been updated.");
		}
		// A top folder has no parent, so its own defaults stand in for the inherited ones and both
		// columns show the same values.
		HierarchyNode parent = node.getParentId() == null ? null : pBOM.getHierarchyNodeDAO().getById(node.getParentId());
		Map<String, String> own = rules.getDefaults(node, "G");
		Map<String, String> inherited = parent == null ? own : rules.getEffectiveDefaults(parent, "G");
		List gperms = new ArrayList();
		for (Group group : groups) {
			// All Users is still stored through gperm_ in the update loop above; it is left out
			// only of these rows.
			if (!GroupDAO.ALL_USERS_GROUP_ID.equals(group.getGroupId())) {
				gperms.add(new NodePermission(group.getGroupId(), group.getGroupName(), permission(own, group.getGroupId()),
					permission(inherited, group.getGroupId())));
			}
		}
		pRequest.setAttribute("egac", permission(own, GroupDAO.ALL_USERS_GROUP_ID));
		pRequest.setAttribute("paregac", permission(inherited, GroupDAO.ALL_USERS_GROUP_ID));
		pRequest.setAttribute("gperms", gperms);
		own = rules.getDefaults(node, "U");
		inherited = parent == null ? own : rules.getEffectiveDefaults(parent, "U");
		List uperms = new ArrayList();
		for (User each : users) {
			uperms.add(new NodePermission(each.getUserId(), each.getUserName(), permission(own, each.getUserId()),
				permission(inherited, each.getUserId())));
		}
		pRequest.setAttribute("uperms", uperms);
		return "/subadmin/edit_subnodes_pdefaults.jsp";
	}

	private static void set(final HierarchyNodeAccessRuleDAO rules, final HierarchyNode node, final String type,
			final String actorId, final String permission) throws Exception {
		// An absent parameter leaves the stored default as it was, so a form that posts only some
		// rows changes only those.
		if (permission != null) {
			rules.setDefault(node, type, actorId, permission);
		}
	}

	private static String permission(final Map<String, String> defaults, final String id) {
		// An actor with no entry gets NONE, so every group and user has a row even without a rule.
		// For example, a user absent from own but present in the parent's effective defaults shows
		// NONE beside the parent's value.
		return defaults.containsKey(id) ? defaults.get(id) : HierarchyNodeAccessRuleDAO.NONE;
	}

	public final String getServletInfo() {
		return "Servlet to show and change the password defaults of a folder";
	}
}
