/*
 * Records users in the deletedusers table and looks up their stored username by id, on the
 * Connection given to the constructor. create snapshots a User into a DeletedUser and passes it to
 * store for one INSERT; getNameForId runs one SELECT.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.ResourceCloser;

public class DeletedUserDAO {

	private Connection connection = null;
		
	public DeletedUserDAO(Connection connection) {
		this.connection = connection;
	}
	
	public DeletedUser create(User user) throws SQLException {
		DeletedUser deletedUser = new DeletedUser(user);
		store(deletedUser);
		return deletedUser;
	}
	
	public void store(DeletedUser deletedUser) throws SQLException {
		PreparedStatement statement = null;
		try {
			// Columns bind in order: user_id from getId, name from getUsername, fullname from
			// getFullName.
			String sql = "INSERT INTO deletedusers (user_id, " +
										  " name, fullname)                   " +
										  "VALUES (" +
										  "      ?," +
										  "     ?," +
										  "        ?)";						
			statement = this.connection.prepareStatement(sql);						
			statement.setString(1, deletedUser.getId());
			statement.setString(2, deletedUser.getUsername());
			statement.setString(3, deletedUser.getFullName());
			statement.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(statement);
		}
	}
	
	public String getNameForId(String userId) throws SQLException {
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try {
			statement = this.connection.prepareStatement("SELECT name FROM deletedusers" +
               " WHERE user_id = ?");
			statement.setString(1, userId);
			rs = statement.executeQuery();
			// Only the first matching row is read; an unknown id returns null instead of throwing.
			if (rs.next()) {
				return rs.getString(1);
			} else {
				return null;
			}
		} finally {
			// The result set is closed before its statement, both in finally, so a failed query
			// still releases them.
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(statement);
		}
	}
	
	

}
