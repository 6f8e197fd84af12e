/*
 * Reads, adds and removes membership rows; each row ties a user to a group and names the keystore
 * entry that holds the group key for that user. Statements come from the base class through
 * borrowStatement and go back through returnStatement in finally, so a failure still returns them.
 * getMembership(User, String) is open to the package so that GroupDAO can look up group 0 by id.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.ResourceCloser;

/**
 * Data Access Object for the memberships of users in groups. A membership keeps the group key
 * in the keystore, encrypted with the member's key encrypter.
 */
public class MembershipDAO extends AbstractClosableDAOWithStatements {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public MembershipDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * The user's membership of the group, with the group key decrypted; null when the user is
	 * not a member. The user's access key must be decrypted.
	 */
	public Membership getMembership(User user, Group group)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		return getMembership(user, group.getGroupId());
	}

	Membership getMembership(User user, String groupId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		String sql = "SELECT user_id, group_id, access_key FROM membership WHERE user_id = ? AND group_id = ?";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, user.getUserId());
			ps.setString(2, groupId);
			rs = ps.executeQuery();
			// Only the first row is used. The Membership is built from column 1 onward together
			// with the user, whose key opens the group key.
			return rs.next() ? new Membership(manager, rs, 1, user) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
	}

	/**
	 * Makes the user a member of the group, whose key must be known; the user's access key must
	 * be decrypted.
	 */
	public Membership create(User user, Group group) throws SQLException, GeneralSecurityException {
		// The key goes to the keystore first, and the row holds only "refid:" followed by the
		// keystore id, never the key itself.
		String keyId = manager.getKeyStoreDAO().store(group.getAccessKey(), user.getKeyEncrypter());
		String sql = "INSERT INTO membership(user_id, group_id, access_key) VALUES (?, ?, ?)";
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			ps.setString(1, user.getUserId());
			ps.setString(2, group.getGroupId());
			ps.setString(3, "refid:" + keyId);
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
		// The returned membership is built from the objects in hand, not read back from the row.
		return new Membership(user, group);
	}

	public void delete(Group group, User user) throws SQLException {
		String sql = "DELETE FROM membership WHERE group_id = ? AND user_id = ?";
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			ps.setString(1, group.getGroupId());
			ps.setString(2, user.getUserId());
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
	}
}
