/*
 * Reads and writes access-role rows, each tying an actor, a user or a group, to an item with a
 * role letter. It runs its SQL directly on the connection it was given. getApprovers collects
 * everyone holding role A on an item from both the group and user role tables, and setApprover
 * replaces an actor's row in a named table. Each method prepares and closes its own statement.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import uk.co.midatro.utils.ResourceCloser;

public class AccessRoleDAO {

	private Connection connection;

	public AccessRoleDAO(Connection connection) {
		this.connection = connection;
	}

	public Set getApprovers(String itemId)
	throws SQLException {
		Set approvers = new HashSet();
		// Group path: a user counts when they belong to a group that holds role A on the item and
		// that group is enabled; a null enabled column is treated as enabled.
		String sql = 
			"SELECT usrs.user_id, usrs.email " +
			"FROM\tapplication_users usrs, " +
			"\t\tmembership mbr, " +
			"\t\tgroup_access_roles gar, " +
			"\t\tgroups grp " +
			"WHERE\tgar.role = 'A' " +
			"  AND\tgar.item_id = ? " +
			"  AND  gar.actor_id = grp.group_id " +
			" AND (grp.enabled is null OR grp.enabled = 'Y') " +
			"  AND  mbr.group_id = gar.actor_id " +
			" AND  usrs.user_id = mbr.user_id";
		// Both queries add into the same set, which starts empty, so an item with no approvers
		// yields an empty set rather than null.
		addApproverSummaries(approvers, sql, itemId);
		// Direct path: user rows with role A, kept only while the user's disabled column is null
		// or 'N'.
		sql =
			"SELECT usrs.user_id, usrs.email " +
			"FROM\tapplication_users usrs, " +
			"\t\tuser_access_roles uar " +
			"WHERE\tuar.role = 'A' " +
			"  AND\tuar.item_id = ? " +
			"  AND  usrs.user_id = uar.actor_id " +
			" AND (usrs.disabled is null OR usrs.disabled = 'N')";
		addApproverSummaries(approvers, sql, itemId);
		return approvers;
	}
	
	private void addApproverSummaries(Set approvers, String sql, String itemId)
	throws SQLException {
		ResultSet rs = null;
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			statement.setString(1, itemId);
			rs = statement.executeQuery();
			
			while (rs.next()) {
				// Column 1 is the user id and column 2 the email, matching the select order of
				// both queries.
				String id = rs.getString(1);
				String email = rs.getString(2);
				approvers.add(new AccessRole.ApproverSummary(id, email));
			}
		}
		finally {
			// Run in finally so that a failing query or row read still releases the result set and
			// the statement.
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(statement);
		}
	}

	/**
	 * Makes the actor an approver (role A) of the item's restricted access requests, or no longer
	 * one, in the roles table given.
	 */
	protected final void setApprover(String table, String itemId, String actorId, boolean approver)
	throws SQLException {
		// Deleting first removes any role this actor has on the item, whatever its letter, so at
		// most the new approver row remains; with approver false, the actor is left with no role
		// in that table.
		PreparedStatement statement = connection.prepareStatement("DELETE FROM " + table + " WHERE item_id = ? AND actor_id = ?");
		try {
			statement.setString(1, itemId);
			statement.setString(2, actorId);
			statement.executeUpdate();
		}
		finally {
			ResourceCloser.closeStatement(statement);
		}
		if (approver) {
			// The named table must have item_id, actor_id and role columns.
			insertAccessRole("INSERT INTO " + table + "(item_id, actor_id, role) VALUES (?, ?, ?)",
				new AccessRole(itemId, actorId, ApproverList.APPROVER_FLAG));
		}
	}

	protected final void insertAccessRole(String sql, AccessRole accessRole)
	throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			statement.setString(1, accessRole.getItemId());
			statement.setString(2, accessRole.getActorId());
			statement.setString(3, accessRole.getRole());
			statement.executeUpdate();
		}
		finally {
			ResourceCloser.closeStatement(statement);
		}
	}
	
	public void update(String sql, AccessRole accessRole)
	throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			// Binds in the order actor, role, item, so the caller's SQL must place its
			// placeholders in that order, for example SET actor_id = ?, role = ? WHERE item_id =
			// ?.
			statement.setString(1, accessRole.getActorId());
			statement.setString(2, accessRole.getRole());
			statement.setString(3, accessRole.getItemId());
			statement.executeUpdate();
		}
		finally {
			ResourceCloser.closeStatement(statement);
		}
	}
}
