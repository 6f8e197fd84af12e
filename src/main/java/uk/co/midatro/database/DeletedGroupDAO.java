/*
 * Records groups in the deletedgroups table and looks up their stored names by id, running every
 * statement on the Connection given to the constructor. create copies a Group's id and name into a
 * DeletedGroup and hands it to store, which runs one INSERT; getNameForId runs one SELECT. The DAO
 * never closes the connection itself.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.ResourceCloser;

public class DeletedGroupDAO {

	public static final String TABLE_NAME = "deletedgroups";

	private Connection connection = null;
		
	public DeletedGroupDAO(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * If store throws, the exception propagates and no DeletedGroup is returned.
	 */
	public DeletedGroup create(Group group) throws SQLException {
		DeletedGroup deletedGroup = new DeletedGroup(group.getGroupId(), group.getGroupName());
		store(deletedGroup);
		return deletedGroup;
	}
	
	public void store(DeletedGroup deletedGroup) throws SQLException {
		PreparedStatement statement = null;
		try {
			String sql = "INSERT INTO deletedgroups(group_id, " +
										  " name)                    " +
										  "VALUES (" +
										  "       ?," +
										  "     ?)";						
			statement = this.connection.prepareStatement(sql);						
			statement.setString(1, deletedGroup.getId());
			statement.setString(2, deletedGroup.getName());			
			statement.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when executeUpdate throws.
			ResourceCloser.closeStatement(statement);
		}
	}
	
	public String getNameForId(String groupId) throws SQLException {
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try {
			statement = this.connection.prepareStatement("SELECT name FROM " + TABLE_NAME +
               " WHERE group_id = ?");
			statement.setString(1, groupId);
			rs = statement.executeQuery();
			// Only the first matching row is read; an id with no row yields null.
			if (rs.next()) {
				return rs.getString(1);
			} else {
				return null;
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(statement);
		}
	}
	
	

}
