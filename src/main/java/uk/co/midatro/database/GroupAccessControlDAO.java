/*
 * Finds, writes, summarises and deletes the rows that give a group its keys to an item, using the
 * manager's key store and group DAO. Lookups join the entry with the user's membership and the
 * group, rebuild the group key from the membership, and then read the entry's keys with that key.
 * Writing stores the keys in the keystore first and saves only references to them; deleting
 * removes the referenced keystore keys before the row. Statements are borrowed from the superclass
 * and returned to it under their SQL text.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

import uk.co.midatro.utils.ResourceCloser;

/**
 * Data Access Object for the Group Access Control Entries. A user reaches an item through a
 * group it is a member of; the group's key comes from the membership.
 */
public class GroupAccessControlDAO extends AbstractClosableDAOWithStatements {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public GroupAccessControlDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * The entry of an enabled group of the user for the item, one with a modify key first.
	 */
	public GroupAccessControl getGac(User user, AccessControledObject item)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// getGac and getReadGac both skip disabled groups. getReadGac takes the item id directly,
		// and find returns null for a null id.
		return item == null ? null : find(user, item.getId(), true);
	}

	public GroupAccessControl getReadGac(User user, String itemId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		return find(user, itemId, true);
	}

	public GroupAccessControl getGacEvenIfDisabled(User user, AccessControledObject item)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The same lookup, except that a disabled group's entry is still found.
		return item == null ? null : find(user, item.getId(), false);
	}

	/**
	 * Commits a new Group Access entry; its keys are stored in the keystore under the group's
	 * key encrypter.
	 */
	public void write(Group group, GroupAccessControl gac) throws SQLException, GeneralSecurityException {
		String readKeyStr = null;
		// A missing key is written as a NULL column, and find skips entries whose read key is
		// null.
		if (gac.getReadKey() != null) {
			readKeyStr = "refid:" + manager.getKeyStoreDAO().store(gac.getReadKey(), group.getKeyEncrypter());
		}
		String modifyKeyStr = null;
		if (gac.getModifyKey() != null) {
			modifyKeyStr = "refid:" + manager.getKeyStoreDAO().store(gac.getModifyKey(), group.getKeyEncrypter());
		}
		String sql = "INSERT INTO group_access_control(group_id, item_id, read_key, modify_key) VALUES (?, ?, ?, ?)";
		// The statement is borrowed by its SQL text and returned under the same text in finally.
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			ps.setString(1, gac.getGroupId());
			ps.setString(2, gac.getItemId());
			ps.setString(3, readKeyStr);
			ps.setString(4, modifyKeyStr);
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
	}

	/**
	 * The access of every group to the item: read, modify, and whether it approves restricted
	 * access requests (role A).
	 */
	public Set<AccessSummary> getSummaries(AccessControledObject item) throws SQLException {
		Set<AccessSummary> summaries = new TreeSet<AccessSummary>();
		String sql = "SELECT gac.read_key, gac.modify_key FROM group_access_control gac WHERE gac.item_id = ? AND gac.group_id = ?";
		String roles = "SELECT gar.role FROM group_access_roles gar WHERE gar.item_id = ? AND gar.actor_id = ? AND gar.role = 'A'";
		for (Group group : manager.getGroupDAO().getAll()) {
			// The three flags are read, modify and approver. A group with no entry or role row
			// keeps all three false, so every group appears in the result.
			boolean[] access = new boolean[3];
			PreparedStatement ps = borrowStatement(connection, sql);
			ResultSet rs = null;
			try {
				ps.setString(1, item.getId());
				ps.setString(2, group.getGroupId());
				rs = ps.executeQuery();
				// Only the first matching row is looked at; a non-null column means the group
				// holds that key.
				if (rs.next()) {
					access[0] = rs.getString(1) != null;
					access[1] = rs.getString(2) != null;
				}
			} finally {
				ResourceCloser.closeResultSet(rs);
				returnStatement(sql, ps);
			}
			ps = borrowStatement(connection, roles);
			try {
				ps.setString(1, item.getId());
				ps.setString(2, group.getGroupId());
				rs = ps.executeQuery();
				// Any row with role A makes the group an approver.
				access[2] = rs.next();
			} finally {
				ResourceCloser.closeResultSet(rs);
				returnStatement(roles, ps);
			}
			summaries.add(new AccessSummary(group.getGroupId(), group.getGroupName(), access[0], access[1], access[2]));
		}
		return summaries;
	}

	/** Removes the group's access to the item, with the keys the entry holds. */
	public void delete(String groupId, String itemId) throws SQLException {
		// The keys are read before the row is removed, since the row holds the only references to
		// them.
		String keys = "SELECT read_key, modify_key FROM group_access_control WHERE group_id = ? AND item_id = ?";
		PreparedStatement ps = borrowStatement(connection, keys);
		ResultSet rs = null;
		try {
			ps.setString(1, groupId);
			ps.setString(2, itemId);
			rs = ps.executeQuery();
			while (rs.next()) {
				for (int column = 1; column <= 2; column++) {
					// Only refid: values point into the keystore; inline keys live in the row and
					// are removed with it.
					if (rs.getString(column) != null && rs.getString(column).startsWith("refid:")) {
						manager.getKeyStoreDAO().delete(rs.getString(column).substring(6));
					}
				}
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(keys, ps);
		}
		String sql = "DELETE FROM group_access_control WHERE group_id = ? AND item_id = ?";
		ps = borrowStatement(connection, sql);
		try {
			ps.setString(1, groupId);
			ps.setString(2, itemId);
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
	}

	private GroupAccessControl find(User user, String itemId, boolean enabledOnly)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		if (user == null || itemId == null) {
			return null;
		}
		// Columns 1 to 4 (item, modify key, read key, group) come in the order the AccessControl
		// row constructor reads, and columns 5 to 7 (user, group, access key) feed Membership.
		String sql = "SELECT gac.item_id, gac.modify_key, gac.read_key, gac.group_id, "
			+ "       mbr.user_id, mbr.group_id, mbr.access_key, grp.group_name, grp.enabled "
			+ "  FROM group_access_control gac, membership mbr, groups grp "
			+ " WHERE mbr.user_id = ? AND gac.item_id = ? AND gac.read_key is not null "
			+ "   AND gac.group_id = mbr.group_id AND grp.group_id = mbr.group_id "
			+ (enabledOnly ? "   AND (grp.enabled is null OR grp.enabled = 'Y') " : "")
			+ " ORDER BY gac.modify_key";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, user.getUserId());
			ps.setString(2, itemId);
			rs = ps.executeQuery();
			// Only the first row is used, so when the user reaches the item through several
			// groups, the ORDER BY decides which entry is returned.
			if (!rs.next()) {
				return null;
			}
			// The membership gives the group key decrypted for this user. The group built from it
			// is the accessor whose key decrypter opens the entry's keystore keys.
			Membership membership = new Membership(manager, rs, 5, user);
			Group group = new Group(membership.getGroupId(), rs.getString(8), GroupDAO.isEnabled(rs.getString(9)), membership.getAccessKey());
			return new GroupAccessControl(manager, rs, 1, group);
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
	}
}
