package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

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
		return item == null ? null : find(user, item.getId(), true);
	}

	public GroupAccessControl getReadGac(User user, String itemId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		return find(user, itemId, true);
	}

	public GroupAccessControl getGacEvenIfDisabled(User user, AccessControledObject item)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		return item == null ? null : find(user, item.getId(), false);
	}

	/**
	 * Commits a new Group Access entry; its keys are stored in the keystore under the group's
	 * key encrypter.
	 */
	public void write(Group group, GroupAccessControl gac) throws SQLException, GeneralSecurityException {
		String readKeyStr = null;
		if (gac.getReadKey() != null) {
			readKeyStr = "refid:" + manager.getKeyStoreDAO().store(gac.getReadKey(), group.getKeyEncrypter());
		}
		String modifyKeyStr = null;
		if (gac.getModifyKey() != null) {
			modifyKeyStr = "refid:" + manager.getKeyStoreDAO().store(gac.getModifyKey(), group.getKeyEncrypter());
		}
		String sql = "INSERT INTO group_access_control(group_id, item_id, read_key, modify_key) VALUES (?, ?, ?, ?)";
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

	private GroupAccessControl find(User user, String itemId, boolean enabledOnly)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		if (user == null || itemId == null) {
			return null;
		}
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
			if (!rs.next()) {
				return null;
			}
			Membership membership = new Membership(manager, rs, 5, user);
			Group group = new Group(membership.getGroupId(), rs.getString(8), GroupDAO.isEnabled(rs.getString(9)), membership.getAccessKey());
			return new GroupAccessControl(manager, rs, 1, group);
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
	}
}
