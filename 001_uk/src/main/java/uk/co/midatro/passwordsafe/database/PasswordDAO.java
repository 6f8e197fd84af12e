package uk.co.midatro.passwordsafe.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.midatro.database.AbstractClosableDAOWithStatements;
import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.AccessControledObject;
import uk.co.midatro.database.AccessControledObjectDAO;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.derived.PasswordSummary;
import uk.co.midatro.utils.ResourceCloser;

/**
 * The passwords table and the custom fields of each password.
 */
public class PasswordDAO extends AbstractClosableDAOWithStatements implements AccessControledObjectDAO {

	/**
	 * Column order fixes the positions Password reads: enabled eighth, history_stored ninth.
	 */
	public final static String PASSWORD_FIELDS = " pass.password_id, pass.username, pass.password, pass.location,"
		+ "  pass.notes, pass.expiry, pass.longnotes, pass.enabled, pass.history_stored ";

	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public PasswordDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}

	public AccessControledObject getById(User user, String objectId) throws SQLException {
		String sql = "SELECT " + PASSWORD_FIELDS + " FROM passwords pass WHERE pass.password_id = ?";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, objectId);
			rs = ps.executeQuery();
			return rs.next() ? new Password(rs, 1) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
	}

	/**
	 * The password, or null where the user can not read it.
	 */
	public AccessControledObject getByIdForUser(User user, String objectId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		if (businessObjectManager.getAccessControlDAO().getReadAccessControl(user, objectId) == null) {
			return null;
		}
		return getById(user, objectId);
	}

	/**
	 * Removes the password with its custom fields and access entries; only a user who may modify
	 * it can. A null history entry marks the time it went.
	 */
	public void delete(User user, AccessControledObject object)
	throws SQLException, UnsupportedEncodingException, GeneralSecurityException {
		AccessControl ac = businessObjectManager.getAccessControlDAO().getAccessControl(user, object);
		if (ac == null || ac.getModifyKey() == null) {
			throw new GeneralSecurityException("The user may not delete this password.");
		}
		businessObjectManager.getHistoricalPasswordDAO().writeNullEntry((Password) object);
		String[] statements = {"DELETE FROM custom_fields WHERE password_id = ?",
			"DELETE FROM user_access_control WHERE item_id = ?",
			"DELETE FROM group_access_control WHERE item_id = ?",
			"DELETE FROM passwords WHERE password_id = ?"};
		for (int i = 0; i < statements.length; i++) {
			PreparedStatement ps = borrowStatement(connection, statements[i]);
			try {
				ps.setString(1, object.getId());
				ps.executeUpdate();
			} finally {
				returnStatement(statements[i], ps);
			}
		}
	}

	/**
	 * The custom fields of the password, names mapped to values, decrypted with the access control.
	 */
	public Map getCustomFields(Password password, AccessControl accessControl)
	throws SQLException, GeneralSecurityException {
		Map customFields = new HashMap();
		String sql = "SELECT name, value FROM custom_fields WHERE password_id = ?";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, password.getId());
			rs = ps.executeQuery();
			while (rs.next()) {
				customFields.put(accessControl.decryptFromBinary(rs.getBytes(1)), accessControl.decryptFromBinary(rs.getBytes(2)));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return customFields;
	}

	/**
	 * Every password the group can read, as summaries named by location, in location order; none
	 * for no group.
	 */
	public List getSummaryForAll(Group group) throws SQLException {
		List summaries = new ArrayList();
		if (group == null) {
			return summaries;
		}
		String sql = "SELECT pass.password_id, pass.location FROM passwords pass, group_access_control gac "
			+ " WHERE gac.group_id = ? AND gac.item_id = pass.password_id ORDER BY pass.location";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, group.getGroupId());
			rs = ps.executeQuery();
			while (rs.next()) {
				summaries.add(new PasswordSummary(rs.getString(1), rs.getString(2)));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return summaries;
	}
}
