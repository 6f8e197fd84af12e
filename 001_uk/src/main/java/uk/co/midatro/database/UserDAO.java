package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.utils.ResourceCloser;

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
	 * Deletes the user and everything that refers to it; its name is kept through DeletedUserDAO.
	 */
	public void delete(User user) throws SQLException {
		manager.getDeletedUserDAO().create(user);
		String[] statements = {
			"DELETE FROM membership WHERE user_id = ?",
			"DELETE FROM user_access_control WHERE user_id = ?",
			"DELETE FROM user_access_roles WHERE actor_id = ?",
			"DELETE FROM user_ip_zones WHERE user_id = ?",
			"DELETE FROM application_users WHERE user_id = ?"
		};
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
