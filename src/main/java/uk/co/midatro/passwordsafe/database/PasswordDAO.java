/*
 * Reads and writes the passwords table together with each password's custom fields, access entries
 * and history, borrowing prepared statements from the inherited pool and returning them in finally
 * blocks. Reads build Password objects from the PASSWORD_FIELDS columns; getByIdForUser then
 * attaches the user's keys and decrypts. create makes a new RSA key pair per password, writes the
 * row through write, then grants access to the creator, the admin group and the folder defaults.
 * write encrypts the sensitive columns, replaces every custom field and appends history where
 * kept; delete removes key store entries and access rows before the row itself.
 */
package uk.co.midatro.passwordsafe.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.midatro.database.AbstractClosableDAOWithStatements;
import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.AccessControledObject;
import uk.co.midatro.database.AccessControledObjectDAO;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.GroupAccessControl;
import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.HierarchyNodeAccessRuleDAO;
import uk.co.midatro.database.Membership;
import uk.co.midatro.database.User;
import uk.co.midatro.database.UserAccessControl;
import uk.co.midatro.passwordsafe.database.actions.PasswordVisitor;
import uk.co.midatro.passwordsafe.database.derived.PasswordSummary;
import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * The passwords table and the custom fields of each password.
 */
public class PasswordDAO extends AbstractClosableDAOWithStatements implements AccessControledObjectDAO {

	/**
	 * Column order fixes the positions Password reads: enabled eighth, history_stored ninth,
	 * password_type tenth, audited eleventh, then the restricted access columns.
	 */
	public final static String PASSWORD_FIELDS = " pass.password_id, pass.username, pass.password, pass.location,"
		+ "  pass.notes, pass.expiry, pass.longnotes, pass.enabled, pass.history_stored, pass.password_type, pass.audited,"
		+ "  pass.ra_enabled, pass.ra_approvers, pass.ra_blockers ";

	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public PasswordDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}

	/**
	 * Returns the row as stored, still encrypted and with no keys, or null when no row has the id.
	 */
	public AccessControledObject getById(User user, String objectId) throws SQLException {
		String sql = "SELECT " + PASSWORD_FIELDS + " FROM passwords pass WHERE pass.password_id = ?";
		// A borrowed statement must be handed back under the same SQL text, as the finally block
		// does.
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
	 * The password decrypted for the user, with the read key and, where the user may change it,
	 * the modify key; null where the user can not read it.
	 */
	public AccessControledObject getByIdForUser(User user, String objectId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// With no access control the user may not read the password, and the row is not fetched at
		// all.
		AccessControl ac = businessObjectManager.getAccessControlDAO().getReadAccessControl(user, objectId);
		Password password = ac == null ? null : (Password) getById(user, objectId);
		if (password != null) {
			// The modify key is null for read-only access, which makes isModifiable false.
			password.setKeys(ac.getReadKey(), ac.getModifyKey());
			password.decrypt(ac);
		}
		return password;
	}

	/**
	 * Stores a new password in the folder, with a new key pair: the creator may read and change
	 * it, and so may the administrators where their group is given (with its key). A personal
	 * password is placed in no folder. Its history starts when it is stored.
	 */
	public Password create(User creator, Group adminGroup, HierarchyNode node, String username, String plainPassword, String location,
			String notes, String expiry, boolean enabled, boolean historyStored, int passwordType, String audit, Map customFields)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// Each password gets its own 2048-bit RSA pair from the provider named BC; getInstance
		// throws a security exception if that provider is not registered.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "BC");
		generator.initialize(2048);
		Password password = new Password(UniqueIdGenerator.nextId(), username, plainPassword, location, notes, expiry,
			enabled, historyStored, passwordType, audit, generator.generateKeyPair());
		// The creator's entry carries both keys, so the creator can always read and change the new
		// password.
		UserAccessControl uac = new UserAccessControl(creator.getUserId(), password.getId(), password.getModifyKey(), password.getReadKey());
		// The insert lists its columns in the same order as the update so write can bind both
		// alike; the id comes last because the update's WHERE needs it there.
		write("INSERT INTO passwords(username, password, location, longnotes, expiry, enabled, history_stored, password_type,"
			+ " audited, last_changed, password_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", password, uac, customFields);
		businessObjectManager.getUserAccessControlDAO().write(creator, uac);
		if (adminGroup != null) {
			businessObjectManager.getGroupAccessControlDAO().write(adminGroup,
				new GroupAccessControl(password.getId(), adminGroup.getGroupId(), password.getModifyKey(), password.getReadKey()));
		}
		// Personal passwords skip placement and folder defaults, so only the creator and the admin
		// group get entries.
		if (passwordType == Password.SHARED) {
			businessObjectManager.getHierarchyNodeDAO().place(password, node);
			giveDefaultAccess(creator, adminGroup, password, node);
		}
		return password;
	}

	/**
	 * Gives the groups and users the access the folder's defaults name: a group where the creator,
	 * or the administrators through the admin user, hold its key; a user where the administrators'
	 * group opens the user's key.
	 */
	private void giveDefaultAccess(User creator, Group adminGroup, Password password, HierarchyNode node)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		HierarchyNodeAccessRuleDAO rules = businessObjectManager.getHierarchyNodeAccessRuleDAO();
		// The folder's effective group defaults, keyed by group id with the access level as value;
		// only a MODIFY value hands over the modify key.
		for (Map.Entry<String, String> entry : rules.getEffectiveDefaults(node, "G").entrySet()) {
			Group group = businessObjectManager.getGroupDAO().getByIdEvenIfDisabled(entry.getKey());
			// Unknown groups and the admin group, which already has its entry, are skipped. The
			// membership used is the creator's when no admin group is given, otherwise the admin
			// user's of that admin group.
			Membership membership = group == null || (adminGroup != null && group.equals(adminGroup)) ? null
				: businessObjectManager.getMembershipDAO().getMembership(
					adminGroup == null ? creator : businessObjectManager.getUserDAO().getAdminUser(adminGroup), group);
			// A group the creator or admin user does not belong to gets no entry.
			if (membership != null) {
				group.updateAccessKey(membership);
				businessObjectManager.getGroupAccessControlDAO().write(group, new GroupAccessControl(password.getId(), group.getGroupId(),
					HierarchyNodeAccessRuleDAO.MODIFY.equals(entry.getValue()) ? password.getModifyKey() : null, password.getReadKey()));
			}
		}
		// User defaults are given only when an admin group exists, and never to the creator, who
		// already holds both keys; unknown user ids are skipped.
		for (Map.Entry<String, String> entry : rules.getEffectiveDefaults(node, "U").entrySet()) {
			User user = businessObjectManager.getUserDAO().getById(entry.getKey());
			if (adminGroup != null && user != null && !user.getUserId().equals(creator.getUserId())) {
				// Run before the user's entry is created, through the admin group.
				user.decryptAdminAccessKey(businessObjectManager, adminGroup);
				businessObjectManager.getUserAccessControlDAO().create(user, password, true,
					HierarchyNodeAccessRuleDAO.MODIFY.equals(entry.getValue()));
			}
		}
	}

	/**
	 * Imports a password into the folder nodeId from a line "system,user name,password,notes";
	 * the notes may be left out, and may hold commas.
	 */
	public Password importData(User user, Group adminGroup, String line, String nodeId)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// Limit 4 keeps every comma after the third inside the notes: "Mail,user1,pw,a,b" gives
		// system Mail, user user1, password pw and notes "a,b".
		String[] fields = line.split(",", 4);
		// Fewer than three fields or a blank system is refused as an SQLException before anything
		// is written.
		if (fields.length < 3 || fields[0].trim().length() == 0) {
			throw new SQLException("A line needs the system, the user name and the password.");
		}
		HierarchyNode node = businessObjectManager.getHierarchyNodeDAO().getById(nodeId);
		// Imports are shared, enabled, audited as L, with no expiry or custom fields; history is
		// kept unless the password.history setting, C by default, is L.
		return create(user, adminGroup, node, fields[1].trim(), fields[2].trim(), fields[0].trim(), fields.length > 3 ? fields[3].trim() : null,
			null, true, !"L".equals(businessObjectManager.getConfigurationDAO().get("password.history", "C")), Password.SHARED, "L", new HashMap());
	}

	/** Passes every password, as stored, to the visitor. */
	public void visit(PasswordVisitor visitor) throws Exception {
		// All rows are loaded and the statement returned before any visitor call, so no result set
		// is open while the visitor runs.
		List passwords = new ArrayList();
		String sql = "SELECT " + PASSWORD_FIELDS + " FROM passwords pass";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				passwords.add(new Password(rs, 1));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		for (Iterator i = passwords.iterator(); i.hasNext();) {
			// Each password is as stored: encrypted and with no keys.
			visitor.visit((Password) i.next());
		}
	}

	/** The ids of the user's personal passwords. */
	public List getPersonalIds(User user) throws SQLException {
		List ids = new ArrayList();
		// Joins on user_access_control, so only personal passwords the user has an entry for are
		// listed, sorted by location.
		String sql = "SELECT pass.password_id FROM passwords pass, user_access_control uac WHERE pass.password_type = ?"
			+ " AND uac.item_id = pass.password_id AND uac.user_id = ? ORDER BY pass.location";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setInt(1, Password.PERSONAL);
			ps.setString(2, user.getUserId());
			rs = ps.executeQuery();
			while (rs.next()) {
				ids.add(rs.getString(1));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return ids;
	}

	/**
	 * Stores the new values of a password, which must carry the modify key of the access control
	 * given; its history gets the new values where it is kept.
	 */
	public void update(Password password, AccessControl accessControl, Map customFields)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// Setting notes to null leaves longnotes as the only copy of the notes, which is where
		// decrypt looks first.
		write("UPDATE passwords SET username = ?, password = ?, location = ?, longnotes = ?, expiry = ?, enabled = ?,"
			+ " history_stored = ?, password_type = ?, audited = ?, last_changed = ?, notes = null WHERE password_id = ?",
			password, accessControl, customFields);
	}

	/** Runs the insert or update with the password's values in the order both list them. */
	private void write(String sql, Password password, AccessControl ac, Map customFields)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			// User name, password, notes and expiry are encrypted with the access control's keys;
			// location stays plain so lists and getLocations can read it.
			ps.setString(1, ac.encyrpt(password.getUsername()));
			ps.setString(2, ac.encyrpt(password.getPassword()));
			ps.setString(3, password.getLocation());
			// Notes always go to the binary column, whatever their length.
			ps.setBytes(4, ac.encryptToBinary(password.getNotes()));
			ps.setString(5, ac.encyrpt(password.getExpiry()));
			ps.setString(6, password.isEnabled() ? "Y" : "N");
			ps.setString(7, password.isHistoryStored() ? "Y" : "N");
			ps.setInt(8, password.getPasswordType());
			ps.setString(9, password.getAudit());
			// last_changed takes the time of this write for inserts and updates alike.
			ps.setString(10, DateFormatter.getNow());
			ps.setString(11, password.getId());
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
		// Custom fields are replaced wholesale: all old rows are deleted, then each map entry is
		// inserted, so an empty map leaves the password with none.
		String[] statements = {"DELETE FROM custom_fields WHERE password_id = ?",
			"INSERT INTO custom_fields(password_id, name, value) VALUES (?, ?, ?)"};
		ps = borrowStatement(connection, statements[0]);
		try {
			ps.setString(1, password.getId());
			ps.executeUpdate();
		} finally {
			returnStatement(statements[0], ps);
		}
		ps = borrowStatement(connection, statements[1]);
		try {
			// The one borrowed statement is rebound and run once per field.
			for (Iterator i = customFields.entrySet().iterator(); i.hasNext();) {
				Map.Entry field = (Map.Entry) i.next();
				ps.setString(1, password.getId());
				// Names and values are both encrypted, so getCustomFields must decrypt both and
				// fields can not be matched by name in SQL.
				ps.setBytes(2, ac.encryptToBinary((String) field.getKey()));
				ps.setBytes(3, ac.encryptToBinary((String) field.getValue()));
				ps.executeUpdate();
			}
		} finally {
			returnStatement(statements[1], ps);
		}
		// The history entry is written after the row and fields, from the plain values in
		// password.
		if (password.isHistoryStored()) {
			businessObjectManager.getHistoricalPasswordDAO().writeHistoryEntry(password, ac);
		}
	}

	/**
	 * Sets whether readers must ask to see the password, and how many approvals grant and how
	 * many blocks refuse a request.
	 */
	public void setRestriction(Password password, boolean enabled, int approvers, int blockers) throws SQLException {
		// Only these three columns change; the encrypted fields and last_changed are left as they
		// are.
		String sql = "UPDATE passwords SET ra_enabled = ?, ra_approvers = ?, ra_blockers = ? WHERE password_id = ?";
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			ps.setString(1, enabled ? "Y" : "N");
			ps.setInt(2, approvers);
			ps.setInt(3, blockers);
			ps.setString(4, password.getId());
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
	}

	/** The locations (system names) of every password, each once, in order. */
	public List getLocations() throws SQLException {
		List locations = new ArrayList();
		// DISTINCT with ORDER BY gives each location once in sorted order; null locations are left
		// out.
		String sql = "SELECT DISTINCT location FROM passwords WHERE location IS NOT NULL ORDER BY location";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				locations.add(rs.getString(1));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return locations;
	}

	/**
	 * Removes the password with its custom fields, access entries and their keys, and takes it out
	 * of the hierarchy; only a user who may modify it can. A null history entry marks the time it went.
	 */
	public void delete(User user, AccessControledObject object)
	throws SQLException, UnsupportedEncodingException, GeneralSecurityException {
		// Access is checked first; without a modify key nothing is changed and the caller gets a
		// security exception.
		AccessControl ac = businessObjectManager.getAccessControlDAO().getAccessControl(user, object);
		if (ac == null || ac.getModifyKey() == null) {
			throw new GeneralSecurityException("The user may not delete this password.");
		}
		// The null history entry is written before anything is removed, marking when the password
		// went.
		businessObjectManager.getHistoricalPasswordDAO().writeNullEntry((Password) object);
		businessObjectManager.getHierarchyNodeDAO().remove(object);
		// UNION gathers the keys of every user and group entry for the password, dropping
		// duplicate pairs.
		String keys = "SELECT read_key, modify_key FROM user_access_control WHERE item_id = ?"
			+ " UNION SELECT read_key, modify_key FROM group_access_control WHERE item_id = ?";
		PreparedStatement keyQuery = borrowStatement(connection, keys);
		ResultSet rs = null;
		try {
			keyQuery.setString(1, object.getId());
			keyQuery.setString(2, object.getId());
			rs = keyQuery.executeQuery();
			while (rs.next()) {
				for (int column = 1; column <= 2; column++) {
					// A key column starting with refid: points into the key store; the
					// six-character prefix is cut off and the rest deleted, checked for each
					// column on its own.
					if (rs.getString(column) != null && rs.getString(column).startsWith("refid:")) {
						businessObjectManager.getKeyStoreDAO().delete(rs.getString(column).substring(6));
					}
				}
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(keys, keyQuery);
		}
		// The key query above must run before the access rows go, since it reads them; custom
		// fields and access rows go before the password row they refer to.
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
				// Both columns are decrypted from binary, as write stored them; a repeated name
				// keeps the later row's value.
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
		// A null group gives an empty list without a query.
		if (group == null) {
			return summaries;
		}
		// Only passwords with a group_access_control entry for this group are listed; grants made
		// only to users do not appear.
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
