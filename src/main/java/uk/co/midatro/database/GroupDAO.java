/*
 * Reads and writes the groups table as Group objects that never carry a key, since no key column
 * is read or written. A key reaches a Group only when create makes one or when getAdminGroup
 * copies it from a membership. create needs the administrators' group already opened; importData
 * gets it through getAdminGroup, so that the new key can be handed to the admin user. delete
 * records the group through DeletedGroupDAO and then clears every table that refers to it.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.KeyGenerator;

import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * Data Access Object for the groups. Group 0 holds the administrators, group 1 the
 * sub-administrators and group 2 all users; the admin user is a member of every group.
 */
public class GroupDAO {

	public static final String ADMIN_GROUP_ID = "0";
	public static final String ALL_USERS_GROUP_ID = "2";

	/**
	 * The column order fixes the positions read takes: 1 id, 2 name, 3 enabled flag.
	 */
	private static final String FIELDS = "group_id, group_name, enabled";

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public GroupDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/** Every group, by name, without its key. */
	public List<Group> getAll() throws SQLException {
		return read("SELECT " + FIELDS + " FROM groups ORDER BY group_name", null, new ArrayList<Group>());
	}

	/** The groups the user is a member of, without their keys. */
	public Set<Group> getUserGroups(User user) throws SQLException {
		return read("SELECT grp.group_id, grp.group_name, grp.enabled "
			+ "  FROM groups grp, membership mbr WHERE mbr.user_id = ? AND mbr.group_id = grp.group_id",
			user.getUserId(), new HashSet<Group>());
	}

	/** The group, enabled or not, without its key; null when there is none. */
	public Group getByIdEvenIfDisabled(String groupId) throws SQLException {
		List<Group> groups = read("SELECT " + FIELDS + " FROM groups WHERE group_id = ?", groupId, new ArrayList<Group>());
		// An unknown id gives null rather than an exception, and only the first row is used.
		return groups.isEmpty() ? null : groups.get(0);
	}

	/**
	 * Adds the groups the query selects (id, name, enabled flag), without their keys, to the
	 * collection; the parameter, where given, is bound to the query's one placeholder.
	 */
	private <C extends Collection<Group>> C read(String sql, String parameter, C groups) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			// getAll passes null because its query has no placeholder, and binding a parameter
			// that does not exist would throw an SQLException.
			if (parameter != null) {
				ps.setString(1, parameter);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				// The key is left null because the groups table holds none, so callers that need
				// it go through a membership.
				groups.add(new Group(rs.getString(1), rs.getString(2), isEnabled(rs.getString(3)), null));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return groups;
	}

	/** A group is enabled unless its flag says otherwise; groups older than the flag have none. */
	static boolean isEnabled(String flag) {
		// Example: null or "Y" give true, while "N" gives false, as does any other value such as
		// "y", because the match is exact.
		return flag == null || "Y".equals(flag);
	}

	/**
	 * The administrators' group with its key, taken from the user's membership; null when the
	 * user is not an administrator. The user's access key must be decrypted.
	 */
	public Group getAdminGroup(User user) throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The membership lookup decrypts the group key with the user's key. No row means the user
		// is not in group 0, so no key can be had.
		Membership membership = manager.getMembershipDAO().getMembership(user, ADMIN_GROUP_ID);
		if (membership == null) {
			return null;
		}
		Group group = getByIdEvenIfDisabled(ADMIN_GROUP_ID);
		// The group as read has no key, so it takes the decrypted one from the membership here.
		group.updateAccessKey(membership);
		return group;
	}

	/**
	 * Creates a group with a new key; the admin user, opened through the administrators' group,
	 * becomes its member.
	 */
	public Group create(String name, Group adminGroup) throws SQLException, GeneralSecurityException {
		// The id comes from UniqueIdGenerator and the key is a fresh AES key made in memory; the
		// key is never written to the groups table.
		Group group = new Group(UniqueIdGenerator.nextId(), name, true, KeyGenerator.getInstance("AES").generateKey());
		PreparedStatement ps = connection.prepareStatement("INSERT INTO groups(group_id, group_name, enabled) VALUES (?, ?, 'Y')");
		try {
			ps.setString(1, group.getGroupId());
			ps.setString(2, name);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		// This must follow the insert: the membership is the only place the new key is kept,
		// encrypted for the admin user, and without it no one could recover the key.
		manager.getMembershipDAO().create(manager.getUserDAO().getAdminUser(adminGroup), group);
		return group;
	}

	/** Stores the group's name and enabled flag. */
	public void update(Group group) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("UPDATE groups SET group_name = ?, enabled = ? WHERE group_id = ?");
		try {
			ps.setString(1, group.getGroupName());
			ps.setString(2, group.isEnabled() ? "Y" : "N");
			ps.setString(3, group.getGroupId());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Imports a group: the line is its name. */
	public Group importData(User loggedInUser, String line)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The line is trimmed, and getAdminGroup supplies the opened administrators' group that
		// create needs.
		return create(line.trim(), getAdminGroup(loggedInUser));
	}

	/**
	 * Deletes the group, its memberships and access entries; its name is kept through
	 * DeletedGroupDAO.
	 */
	public void delete(Group group) throws SQLException {
		manager.getDeletedGroupDAO().create(group);
		// Rows that refer to the group go first and the group row goes last, so no membership or
		// access entry outlives it. group_access_roles names the group in actor_id.
		String[] statements = {
			"DELETE FROM membership WHERE group_id = ?",
			"DELETE FROM group_access_control WHERE group_id = ?",
			"DELETE FROM group_access_roles WHERE actor_id = ?",
			"DELETE FROM groups WHERE group_id = ?"
		};
		for (int i = 0; i < statements.length; i++) {
			PreparedStatement ps = connection.prepareStatement(statements[i]);
			try {
				ps.setString(1, group.getGroupId());
				ps.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(ps);
			}
		}
	}
}
