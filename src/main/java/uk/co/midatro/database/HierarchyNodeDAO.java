/*
 * Maps the hierarchy table to folders and item placements, and works out what a user sees in a
 * folder. Reads go through the private read, which turns any id, parent and name query into
 * HierarchyNode objects; an item row read this way yields a node whose parent id is its folder,
 * which getNodeOf relies on. getChildren and holdsReadable ask HierarchyNodeAccessRuleDAO whether
 * a folder may be entered and the access control DAOs whether an item can be read. getParentage
 * and getSummary walk upward through getById until they reach the top level, whose parent id is
 * null.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uk.co.midatro.database.derived.HierarchyNodeChildren;
import uk.co.midatro.database.derived.HierarchyNodeSummary;
import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * The password hierarchy, kept in the table hierarchy: a row of type NODE is a folder under its
 * parent, a row of type OBJECT places an item (a password, whose id is the row's id) in its
 * parent folder. The top level is node "0".
 */
public class HierarchyNodeDAO extends AbstractClosableDAOWithStatements {

	public static final String ROOT_ID = "0";
	public static final int NODE = 0;
	public static final int OBJECT = 1;

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public HierarchyNodeDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/** The folder, the top level for "0", or null when there is none. */
	public HierarchyNode getById(String nodeId) throws SQLException {
		// The top level has no row, so it is built here on each call, with a null parent that ends
		// every upward walk.
		if (nodeId == null || ROOT_ID.equals(nodeId)) {
			return new HierarchyNode(ROOT_ID, null, "Top Level");
		}
		// Only NODE rows match, so an item's id gives null, as does an unknown id.
		List<HierarchyNode> nodes = read("SELECT node_id, parent_id, name FROM hierarchy WHERE node_id = ? AND type = " + NODE, nodeId);
		return nodes.isEmpty() ? null : nodes.get(0);
	}

	/** The folders above the node, from the top level down; empty for the top level. */
	public List getParentage(HierarchyNode node) throws SQLException {
		LinkedList parents = new LinkedList();
		// Each step replaces parent with the folder above it and puts that folder in front, so for
		// C under B under A the list is top level, A, B.
		for (HierarchyNode parent = node; parent.getParentId() != null;) {
			parent = getById(parent.getParentId());
			parents.addFirst(parent);
		}
		return parents;
	}

	/** The node with its path of folder names, by which lists of folders sort. */
	public HierarchyNodeSummary getSummary(HierarchyNode node) throws SQLException {
		StringBuffer path = new StringBuffer();
		for (Iterator i = getParentage(node).iterator(); i.hasNext();) {
			// Every ancestor, including the top level, is joined with " \ ". C under A gives "Top
			// Level \ A \ C", and the top level itself gives "Top Level".
			path.append(((HierarchyNode) i.next()).getName()).append(" \\ ");
		}
		return new HierarchyNodeSummary(node.getNodeId(), path.append(node.getName()).toString());
	}

	/**
	 * The sub-folders the user may enter, sorted by name, and the items of the node the user can
	 * read, sorted by name. With hierarchy.hide_empty on, a folder holding no password the user can read, at any
	 * depth, is left out.
	 */
	public HierarchyNodeChildren getChildren(HierarchyNode node, User user)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		boolean hideEmpty = Configuration.HIDE_EMPTY_FOLDERS_ON.equals(manager.getConfigurationDAO().get(
			Configuration.HIDE_EMPTY_FOLDERS, Configuration.HIDE_EMPTY_FOLDERS_DEFAULT));
		Set nodes = new TreeSet();
		for (HierarchyNode child : read("SELECT node_id, parent_id, name FROM hierarchy WHERE parent_id = ? AND type = " + NODE, node.getNodeId())) {
			// hideEmpty is tested before holdsReadable, so the deep search runs only when the
			// setting is on and the folder may be entered.
			if (mayEnter(user, child) && (!hideEmpty || holdsReadable(child, user))) {
				nodes.add(child);
			}
		}
		// Items sort by their text ignoring case, then by id, so two items with the same text are
		// both kept in the set.
		Set objects = new TreeSet(new Comparator() {
			public int compare(Object a, Object b) {
				int byName = a.toString().compareToIgnoreCase(b.toString());
				return byName != 0 ? byName : ((AccessControledObject) a).getId().compareTo(((AccessControledObject) b).getId());
			}
		});
		for (String objectId : getObjectIds(node)) {
			// A null from getByIdForUser leaves the item out, so only the items it returns are
			// shown.
			AccessControledObject object = manager.getAccessControledObjectDAO().getByIdForUser(user, objectId);
			if (object != null) {
				objects.add(object);
			}
		}
		return new HierarchyNodeChildren(nodes, objects);
	}

	/** Whether the user may enter the folder, as its rules say. */
	public boolean mayEnter(User user, HierarchyNode node) throws SQLException {
		return manager.getHierarchyNodeAccessRuleDAO().mayEnter(user, node);
	}

	private boolean holdsReadable(HierarchyNode node, User user)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The folder's own items are checked before its sub-folders, and the search ends at the
		// first readable one.
		for (String objectId : getObjectIds(node)) {
			if (manager.getAccessControlDAO().getReadAccessControl(user, objectId) != null) {
				return true;
			}
		}
		for (HierarchyNode child : read("SELECT node_id, parent_id, name FROM hierarchy WHERE parent_id = ? AND type = " + NODE, node.getNodeId())) {
			// Folders the user may not enter are skipped, since what they hold would be hidden
			// anyway; the recursion goes as deep as the tree.
			if (mayEnter(user, child) && holdsReadable(child, user)) {
				return true;
			}
		}
		return false;
	}

	/** The ids of the items placed in the node. */
	public List<String> getObjectIds(HierarchyNode node) throws SQLException {
		List<String> ids = new ArrayList<String>();
		// Item rows keep the item's id in node_id and its folder in parent_id.
		PreparedStatement ps = connection.prepareStatement("SELECT node_id FROM hierarchy WHERE parent_id = ? AND type = " + OBJECT);
		ResultSet rs = null;
		try {
			ps.setString(1, node.getNodeId());
			rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getString(1));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return ids;
	}

	/** The folder the item is placed in; the top level when it is in none. */
	public HierarchyNode getNodeOf(String objectId) throws SQLException {
		List<HierarchyNode> placements = read("SELECT node_id, parent_id, name FROM hierarchy WHERE node_id = ? AND type = " + OBJECT, objectId);
		// An item with no placement row is taken to be at the top level.
		return getById(placements.isEmpty() ? ROOT_ID : placements.get(0).getParentId());
	}

	/** Creates a folder under the parent. */
	public HierarchyNode create(HierarchyNode parent, String name) throws SQLException {
		HierarchyNode node = new HierarchyNode(UniqueIdGenerator.nextId(), parent.getNodeId(), name);
		insert(node.getNodeId(), parent.getNodeId(), name, NODE);
		return node;
	}

	/** Every sub-folder of the node, sorted by name. */
	public Set getSubfolders(HierarchyNode node) throws SQLException {
		// Unlike getChildren, this checks no access rule; the TreeSet sorts by
		// HierarchyNode.compareTo.
		return new TreeSet(read("SELECT node_id, parent_id, name FROM hierarchy WHERE parent_id = ? AND type = " + NODE, node.getNodeId()));
	}

	/** Stores the folder's name. */
	public void rename(HierarchyNode node) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("UPDATE hierarchy SET name = ? WHERE node_id = ? AND type = " + NODE);
		try {
			ps.setString(1, node.getName());
			ps.setString(2, node.getNodeId());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Deletes the folder, with its rules and defaults, when it holds nothing; returns whether it did. */
	public boolean delete(HierarchyNode node) throws SQLException {
		// This query has no type filter, so any child row, folder or item, blocks the delete and
		// nothing is removed.
		if (!read("SELECT node_id, parent_id, name FROM hierarchy WHERE parent_id = ?", node.getNodeId()).isEmpty()) {
			return false;
		}
		// Rules and defaults go before the folder's own row, so none is left pointing at a missing
		// folder.
		String[] statements = {"DELETE FROM hierarchy_access_control WHERE node_id = ?",
			"DELETE FROM hierarchy_group_access_control WHERE node_id = ?",
			"DELETE FROM hierarchy_password_defaults WHERE node_id = ?",
			"DELETE FROM hierarchy WHERE node_id = ?"};
		for (int i = 0; i < statements.length; i++) {
			PreparedStatement ps = connection.prepareStatement(statements[i]);
			try {
				ps.setString(1, node.getNodeId());
				ps.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(ps);
			}
		}
		return true;
	}

	/** Places the item in the folder. */
	public void place(AccessControledObject item, HierarchyNode node) throws SQLException {
		// Items have no name of their own in this table, so null is stored.
		insert(item.getId(), node.getNodeId(), null, OBJECT);
	}

	/** Takes the item out of the hierarchy. */
	public void remove(AccessControledObject item) throws SQLException {
		// Only the item's placement row is removed; the item itself is not touched here.
		PreparedStatement ps = connection.prepareStatement("DELETE FROM hierarchy WHERE node_id = ? AND type = " + OBJECT);
		try {
			ps.setString(1, item.getId());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	private void insert(String nodeId, String parentId, String name, int type) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("INSERT INTO hierarchy(node_id, parent_id, name, type) VALUES (?, ?, ?, ?)");
		try {
			ps.setString(1, nodeId);
			ps.setString(2, parentId);
			ps.setString(3, name);
			ps.setInt(4, type);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** The folders the query selects (id, parent id, name), its one placeholder bound to the value. */
	private List<HierarchyNode> read(String sql, String value) throws SQLException {
		List<HierarchyNode> nodes = new ArrayList<HierarchyNode>();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			// Callers build their SQL with the NODE or OBJECT constant already in it, so only the
			// one value is bound here.
			ps.setString(1, value);
			rs = ps.executeQuery();
			while (rs.next()) {
				nodes.add(new HierarchyNode(rs.getString(1), rs.getString(2), rs.getString(3)));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return nodes;
	}
}
