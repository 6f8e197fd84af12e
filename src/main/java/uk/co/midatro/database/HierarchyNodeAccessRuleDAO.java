/*
 * Stores and evaluates the per-folder entry rules of users and groups, and the per-folder default
 * permissions for new passwords, all keyed by node id. Rules live in two tables, one per kind of
 * actor, with a binary setting column, so write encodes them and read decodes them. Defaults live
 * in one table, split by type. Both mayEnter and getEffectiveDefaults climb from a folder towards
 * the top level through HierarchyNodeDAO.getById, which answers the top level for a null or "0"
 * id.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;

/**
 * The rules of the folders and the default access of the passwords made in them.
 * <p>
 * A rule says whether a user or a group may enter a folder: DENY or ALLOW (DEFAULT, kept as no
 * row, leaves it to the others). A user's own rule comes first, then its groups' rules (a deny
 * among them wins), then hierarchy.default_rule; a folder denied hides the folders within it.
 * <p>
 * A default gives the groups ('G') and users ('U') access to each password made in the folder:
 * READ or MODIFY (NONE, kept as no row, takes the parent folder's). The default of the group
 * All Users stands for all users.
 */
public class HierarchyNodeAccessRuleDAO {

	/**
	 * DEFAULT, DENY and ALLOW are rule values, and NONE, READ and MODIFY are default permissions;
	 * DEFAULT and NONE share "0" but are stored in different tables.
	 */
	public static final String DEFAULT = "0";
	public static final String DENY = "1";
	public static final String ALLOW = "2";
	public static final String NONE = "0";
	public static final String READ = "1";
	public static final String MODIFY = "2";

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public HierarchyNodeAccessRuleDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/** The groups' rules of the folder, group id to rule. */
	public Map<String, String> getGroupRules(HierarchyNode node) throws SQLException {
		return read("SELECT group_id, setting FROM hierarchy_group_access_control WHERE node_id = ?", node.getNodeId(), null, true);
	}

	/** The users' rules of the folder, user id to rule. */
	public Map<String, String> getUserRules(HierarchyNode node) throws SQLException {
		return read("SELECT user_id, setting FROM hierarchy_access_control WHERE node_id = ?", node.getNodeId(), null, true);
	}

	public void setGroupRule(HierarchyNode node, String groupId, String rule) throws SQLException {
		write("hierarchy_group_access_control", "group_id", node.getNodeId(), groupId, rule);
	}

	public void setUserRule(HierarchyNode node, String userId, String rule) throws SQLException {
		write("hierarchy_access_control", "user_id", node.getNodeId(), userId, rule);
	}

	/** Whether the user may enter the folder and every folder above it. */
	public boolean mayEnter(User user, HierarchyNode node) throws SQLException {
		// The top level has no rules and ends the climb, so every recursion below stops here.
		if (HierarchyNodeDAO.ROOT_ID.equals(node.getNodeId())) {
			return true;
		}
		String rule = getUserRules(node).get(user.getUserId());
		// Group rules are consulted only when the user has no rule of its own.
		if (rule == null || DEFAULT.equals(rule)) {
			Map<String, String> groupRules = getGroupRules(node);
			for (Group group : manager.getGroupDAO().getUserGroups(user)) {
				String groupRule = groupRules.get(group.getGroupId());
				// A deny always replaces the rule, but an allow is taken only while nothing is
				// set, so order does not matter. For example, group A allowing and group B denying
				// give DENY whether A or B comes first.
				if (DENY.equals(groupRule) || (ALLOW.equals(groupRule) && rule == null)) {
					rule = groupRule;
				}
			}
		}
		if (rule == null || DEFAULT.equals(rule)) {
			// When neither the user nor the groups give a rule, the configured default decides;
			// any value other than the deny setting gives ALLOW.
			rule = Configuration.HIERARCHY_ACCESS_DENY.equals(manager.getConfigurationDAO().get(
				Configuration.DEFAULT_HIERARCHY_ACCESS_RULE, Configuration.DEFAULT_HIERARCHY_ACCESS_DEFAULT)) ? DENY : ALLOW;
		}
		// The parent is checked only when this folder is allowed, so a deny anywhere on the path
		// makes the whole answer false.
		return ALLOW.equals(rule) && mayEnter(user, manager.getHierarchyNodeDAO().getById(node.getParentId()));
	}

	/** The folder's own defaults of the kind ('G' or 'U'), actor id to permission. */
	public Map<String, String> getDefaults(HierarchyNode node, String type) throws SQLException {
		return read("SELECT actor_id, permission FROM hierarchy_password_defaults WHERE node_id = ? AND type = ?", node.getNodeId(), type, false);
	}

	/** The defaults of the kind that apply in the folder: its own, else its parent's, and so on up. */
	public Map<String, String> getEffectiveDefaults(HierarchyNode node, String type) throws SQLException {
		Map<String, String> defaults = new HashMap<String, String>();
		// The walk starts at the folder itself and ends after the top level, whose parent id is
		// null.
		for (HierarchyNode folder = node; folder != null; folder = folder.getParentId() == null ? null
				: manager.getHierarchyNodeDAO().getById(folder.getParentId())) {
			for (Map.Entry<String, String> entry : getDefaults(folder, type).entrySet()) {
				// Nearer folders are read first and keep their entry. For example, folder F with X
				// READ, under P with X MODIFY and Y READ, gives X READ and Y READ.
				if (!defaults.containsKey(entry.getKey())) {
					defaults.put(entry.getKey(), entry.getValue());
				}
			}
		}
		return defaults;
	}

	public void setDefault(HierarchyNode node, String type, String actorId, String permission) throws SQLException {
		// Any old entry is removed first, so the actor has at most one per folder and type. NONE
		// then leaves no row, which lets the parent's default show through getEffectiveDefaults.
		PreparedStatement ps = connection.prepareStatement("DELETE FROM hierarchy_password_defaults WHERE node_id = ? AND type = ? AND actor_id = ?");
		try {
			ps.setString(1, node.getNodeId());
			ps.setString(2, type);
			ps.setString(3, actorId);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		if (!NONE.equals(permission)) {
			ps = connection.prepareStatement("INSERT INTO hierarchy_password_defaults(node_id, type, actor_id, permission) VALUES (?, ?, ?, ?)");
			try {
				ps.setString(1, node.getNodeId());
				ps.setString(2, type);
				ps.setString(3, actorId);
				ps.setString(4, permission);
				ps.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(ps);
			}
		}
	}

	/** Replaces the actor's rule in the rules table, whose setting column is binary; DEFAULT leaves no row. */
	private void write(String table, String actorColumn, String nodeId, String actorId, String rule) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("DELETE FROM " + table + " WHERE node_id = ? AND " + actorColumn + " = ?");
		try {
			ps.setString(1, nodeId);
			ps.setString(2, actorId);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		if (!DEFAULT.equals(rule)) {
			ps = connection.prepareStatement("INSERT INTO " + table + "(node_id, " + actorColumn + ", setting) VALUES (?, ?, ?)");
			try {
				ps.setString(1, nodeId);
				ps.setString(2, actorId);
				// The rule is stored as its bytes in the platform charset, and read turns them
				// back into text with new String in the same charset.
				ps.setBytes(3, rule.getBytes());
				ps.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(ps);
			}
		}
	}

	/** The pairs the query selects, its placeholders bound to the values given; the values binary where said. */
	private Map<String, String> read(String sql, String first, String second, boolean binary) throws SQLException {
		Map<String, String> pairs = new HashMap<String, String>();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			// The first placeholder is always bound; the second is bound only when a value is
			// given, as getDefaults does for the type.
			ps.setString(1, first);
			if (second != null) {
				ps.setString(2, second);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				pairs.put(rs.getString(1), binary ? new String(rs.getBytes(2)) : rs.getString(2));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return pairs;
	}
}
