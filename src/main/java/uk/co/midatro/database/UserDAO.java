/*
 * Reads, creates, changes and deletes users in application_users, and keeps their login attempts
 * and administrator memberships. Statements are borrowed from the superclass under their SQL text
 * and handed back in finally blocks, and the connection itself is never closed here. Key handling
 * is left to User and MembershipDAO. Creating a user, or adding one to an administrator group,
 * needs the acting user's membership of the target group; adding to such a group also needs the
 * new member's access key opened through the administrators' group.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;

import uk.co.midatro.database.derived.UserSummary;
import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.HexCodec;
import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * Data Access Object for the users of the application
 */
public class UserDAO extends AbstractClosableDAOWithStatements {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public UserDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	public User getById(String userId) throws SQLException {
		// Returns null when no row matches; the row constructor also reads the user's
		// administrator memberships.
		return getOne("SELECT " + User.USER_FIELDS + " FROM application_users WHERE user_id = ?", userId);
	}

	public User getByName(String userName) throws SQLException {
		return getOne("SELECT " + User.USER_FIELDS + " FROM application_users WHERE user_name = ?", userName);
	}

	private User getOne(String sql, String value) throws SQLException {
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			ps.setString(1, value);
			rs = ps.executeQuery();
			// Only the first row is used, which for user_name relies on names being unique, as
			// importData checks before creating a user.
			return rs.next() ? new User(manager, rs, 1) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
	}

	/**
	 * The admin user, its access key opened through the administrators' group.
	 */
	public User getAdminUser(Group adminGroup) throws SQLException, GeneralSecurityException {
		// The user with id 0 has its access key opened through adminGroup rather than through a
		// password.
		User admin = getById("0");
		admin.decryptAdminAccessKey(manager, adminGroup);
		return admin;
	}

	/**
	 * Checks the login password of an enabled user with its authentication source (the EPS itself
	 * when it has none). A wrong password is counted; once the count
	 * reaches the setting user.login_attempts (3 when unset; 0 never) the user is disabled. A right
	 * password sets the last login.
	 *
	 * @throws GeneralSecurityException when the user is unknown, disabled or the password wrong
	 */
	public void authenticateUser(ATCoreBusinessObjectManager bom, User user, String password)
	throws SQLException, GeneralSecurityException {
		if (user == null) {
			throw new GeneralSecurityException("Unknown user");
		}
		if (!user.isEnabled()) {
			throw new GeneralSecurityException("The account is disabled");
		}
		// A user with no auth_source is checked against the internal source; an unknown source id
		// gives null, which counts as a wrong password.
		AuthenticationSource source = bom.getAuthenticationSourceDAO().getById(
			user.getAuthSource() == null ? AuthenticationSource.INTERNAL_SOURCE_ID : user.getAuthSource());
		if (source != null && source.authenticate(user, password)) {
			// A success resets the failed count as well as setting last_login.
			execute("UPDATE application_users SET last_login = ?, login_attempts = 0 WHERE user_id = ?",
				DateFormatter.getNow(), user.getUserId());
			return;
		}
		// COALESCE makes a null count start from zero, so the first failure stores 1.
		execute("UPDATE application_users SET login_attempts = COALESCE(login_attempts, 0) + 1 WHERE user_id = ?",
			user.getUserId());
		// A non-numeric setting makes parseInt throw NumberFormatException before any disabling.
		// With a limit of 3, the third failure in a row raises the count to 3, the user is
		// disabled, and the wrong-password exception is still thrown.
		int limit = Integer.parseInt(bom.getConfigurationDAO().get(Configuration.LOGIN_ATTEMPTS, Configuration.LOGIN_ATTEMPTS_DEFAULT));
		if (limit > 0) {
			execute("UPDATE application_users SET disabled = 'Y' WHERE user_id = ? AND login_attempts >= " + limit,
				user.getUserId());
		}
		// Only the row changes: this User object keeps its old disabled value until the user is
		// read again.
		throw new GeneralSecurityException("Wrong password");
	}

	public void zeroFailedLogins(User user) throws SQLException {
		execute("UPDATE application_users SET login_attempts = 0 WHERE user_id = ?", user.getUserId());
	}

	/**
	 * Stores a new login password; the user's access key must be decrypted, and is stored again
	 * under the new password.
	 */
	public void updatePassword(User user, String password) throws SQLException, GeneralSecurityException {
		// setLoginPassword needs the access key already decrypted, and it must run before the
		// getters below read the new hash and key.
		user.setLoginPassword(password);
		user.setPasswordLastChanged(DateFormatter.getNow());
		execute("UPDATE application_users SET user_pass = ?, access_key = ?, pwd_last_changed = ? WHERE user_id = ?",
			user.getPasswordHash(), user.getEncryptedAccessKey(), user.getPasswordLastChanged(), user.getUserId());
	}

	public void update(User user) throws SQLException {
		// pwd_last_changed is written too, so a forced change set on the object is stored by this
		// call.
		execute("UPDATE application_users SET full_name = ?, email = ?, auth_source = ?, disabled = ?, "
			+ "pwd_last_changed = ? WHERE user_id = ?", user.getFullName(), user.getEmail(), user.getAuthSource(),
			user.getDisabled(), user.getPasswordLastChanged(), user.getUserId());
	}

	/**
	 * Creates a user with a new access key, readable by the administrators through the admin
	 * access key, and makes it a member of All Users, whose key the creator's membership gives.
	 */
	public User create(User creator, Group adminGroup, String userName, String password, String fullName, String email)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The key is generated at the AES KeyGenerator's default size and kept as hex.
		String accessKey = HexCodec.toHex(KeyGenerator.getInstance("AES").generateKey().getEncoded());
		User user = new User(UniqueIdGenerator.nextId(), userName, password, accessKey, adminGroup);
		user.setFullName(fullName);
		user.setEmail(email);
		// The row gets a last_login of fourteen zeros, no failed logins, and the disabled value N
		// set by the constructor.
		execute("INSERT INTO application_users(user_id, user_name, user_pass, access_key, admin_access_key, "
			+ "last_login, login_attempts, disabled, full_name, email) VALUES (?, ?, ?, ?, ?, '00000000000000', 0, ?, ?, ?)",
			user.getUserId(), userName, user.getPasswordHash(), user.getEncryptedAccessKey(), user.getAdminAccessKey(),
			user.getDisabled(), fullName, email);
		Group allUsers = manager.getGroupDAO().getByIdEvenIfDisabled(GroupDAO.ALL_USERS_GROUP_ID);
		// The All Users key is opened through the creator's own membership, so the creator must
		// belong to All Users before the new membership can be made.
		allUsers.updateAccessKey(manager.getMembershipDAO().getMembership(creator, allUsers));
		manager.getMembershipDAO().create(user, allUsers);
		return user;
	}

	/**
	 * Imports a user from a line "user name,password,full name,e-mail"; the name must be new.
	 */
	public User importData(User loggedInUser, Group adminGroup, String line)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// The padding guarantees at least four fields when columns are missing. For example, u1,pw
		// becomes u1,pw,,, which splits into u1, pw and three empty strings, so the full name and
		// e-mail are empty. Fields after the fourth are ignored, and a field cannot contain a
		// comma.
		String[] fields = (line + ",,,").split(",", -1);
		// A duplicate name is refused before anything is written.
		if (getByName(fields[0].trim()) != null) {
			throw new SQLException("The user name " + fields[0].trim() + " is already in use.");
		}
		return create(loggedInUser, adminGroup, fields[0].trim(), fields[1].trim(), fields[2].trim(), fields[3].trim());
	}

	/** Adds the user to the administrators and the sub-administrators. */
	public void makeAdmin(User loggedInUser, Group adminGroup, User user)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		setMembership(loggedInUser, adminGroup, user, GroupDAO.ADMIN_GROUP_ID, true);
		setMembership(loggedInUser, adminGroup, user, "1", true);
	}

	/** Adds the user to the sub-administrators and removes it from the administrators. */
	public void makeSubadmin(User loggedInUser, Group adminGroup, User user)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		setMembership(loggedInUser, adminGroup, user, GroupDAO.ADMIN_GROUP_ID, false);
		setMembership(loggedInUser, adminGroup, user, "1", true);
	}

	/** Removes the user from the administrators and the sub-administrators. */
	public void makeNormalUser(User loggedInUser, User user)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		// A null adminGroup is acceptable here because setMembership uses it only when adding a
		// membership.
		setMembership(loggedInUser, null, user, GroupDAO.ADMIN_GROUP_ID, false);
		setMembership(loggedInUser, null, user, "1", false);
	}

	private void setMembership(User loggedInUser, Group adminGroup, User user, String groupId, boolean member)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		MembershipDAO memberships = manager.getMembershipDAO();
		Group group = manager.getGroupDAO().getByIdEvenIfDisabled(groupId);
		// Current membership comes from the flags read when user was loaded, so user must match
		// the database; a request that matches the current state does nothing.
		boolean isMember = GroupDAO.ADMIN_GROUP_ID.equals(groupId) ? user.isAdministrator() : user.isSubadministrator();
		if (member && !isMember) {
			// Adding needs the group's key, opened through the logged-in user's membership, and
			// the user's access key, opened through the administrators' group, before
			// memberships.create runs.
			group.updateAccessKey(memberships.getMembership(loggedInUser, group));
			user.decryptAdminAccessKey(manager, adminGroup);
			memberships.create(user, group);
		} else if (!member && isMember) {
			memberships.delete(group, user);
		}
	}

	/**
	 * Every value is bound as a string, in order from the first placeholder.
	 */
	private void execute(String sql, String... values) throws SQLException {
		PreparedStatement ps = borrowStatement(connection, sql);
		try {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			ps.executeUpdate();
		} finally {
			returnStatement(sql, ps);
		}
	}

	/**
	 * Every user, ordered by user name.
	 */
	public List<User> getAll() throws SQLException {
		List<User> users = new ArrayList<User>();
		String sql = "SELECT " + User.USER_FIELDS + " FROM application_users ORDER BY user_name";
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			rs = ps.executeQuery();
			while (rs.next()) {
				users.add(new User(manager, rs, 1));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return users;
	}

	/**
	 * A summary of every user, ordered by user name.
	 */
	public List<UserSummary> getSummaryList() throws SQLException {
		return getSummaries("SELECT user_id, user_name, full_name FROM application_users ORDER BY user_name", null);
	}

	/**
	 * A summary of each member of the group, ordered by user name.
	 */
	public List<UserSummary> getMemberSummaries(Group group) throws SQLException {
		return getSummaries("SELECT usr.user_id, usr.user_name, usr.full_name FROM application_users usr, membership mbr "
			+ " WHERE mbr.group_id = ? AND mbr.user_id = usr.user_id ORDER BY usr.user_name", group.getGroupId());
	}

	private List<UserSummary> getSummaries(String sql, String groupId) throws SQLException {
		List<UserSummary> summaries = new ArrayList<UserSummary>();
		PreparedStatement ps = borrowStatement(connection, sql);
		ResultSet rs = null;
		try {
			// A null group id leaves the query without a parameter, as getSummaryList requires.
			if (groupId != null) {
				ps.setString(1, groupId);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				summaries.add(new UserSummary(rs.getString(1), rs.getString(2), rs.getString(3)));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			returnStatement(sql, ps);
		}
		return summaries;
	}

	/**
	 * Deletes the user and everything that refers to it; its name is kept through DeletedUserDAO.
	 */
	public void delete(User user) throws SQLException {
		// The name is copied to DeletedUserDAO first, so event log entries that still carry this
		// id resolve to a name through TamperproofEventLogDAO.name.
		manager.getDeletedUserDAO().create(user);
		String[] statements = {
			"DELETE FROM membership WHERE user_id = ?",
			"DELETE FROM user_access_control WHERE user_id = ?",
			"DELETE FROM user_access_roles WHERE actor_id = ?",
			"DELETE FROM user_ip_zones WHERE user_id = ?",
			"DELETE FROM application_users WHERE user_id = ?"
		};
		// Rows that refer to the user are removed before the application_users row; event_log and
		// ra_requests rows are left in place.
		for (int i = 0; i < statements.length; i++) {
			PreparedStatement ps = borrowStatement(connection, statements[i]);
			try {
				ps.setString(1, user.getUserId());
				ps.executeUpdate();
			} finally {
				returnStatement(statements[i], ps);
			}
		}
	}
}
