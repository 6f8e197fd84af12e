/*
 * Keeps each approver's vote on a list as a row of list, user, flag and vote time, all through the
 * one connection given. add writes a row with the not-selected flag and no time. vote overwrites
 * the flag and stamps the time. The two readers return user-to-value maps in query order.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.ResourceCloser;

/**
 * The approvers of a restricted access request and their votes (ApproverList flags), kept in
 * ra_approver_lists with the time of each vote.
 */
public class ApproverListDAO {

	private Connection connection;

	public ApproverListDAO(Connection connection) {
		this.connection = connection;
	}

	/** Adds the user to the list, not yet having voted. */
	public void add(String listId, String userId) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("INSERT INTO ra_approver_lists(list_id, user_id, approval_state, dt) VALUES (?, ?, ?, NULL)");
		try {
			ps.setString(1, listId);
			ps.setString(2, userId);
			// dt stays NULL until vote runs, which is how getVoteTimes leaves out approvers who
			// have not voted yet.
			ps.setString(3, ApproverList.NOT_SELECTED_FLAG);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** The votes of the list, user id to flag, in the order they were cast (not yet voting last). */
	public Map<String, String> getVotes(String listId) throws SQLException {
		return read("SELECT user_id, approval_state FROM ra_approver_lists WHERE list_id = ? ORDER BY dt", listId);
	}

	/** The time of each vote of the list, user id to yyyyMMddHHmmss. */
	public Map<String, String> getVoteTimes(String listId) throws SQLException {
		return read("SELECT user_id, dt FROM ra_approver_lists WHERE list_id = ? AND dt IS NOT NULL", listId);
	}

	/** Records the user's vote on the list now. */
	public void vote(String listId, String userId, String flag) throws SQLException {
		// An update only: a user never added to the list matches no row, and nothing is recorded.
		PreparedStatement ps = connection.prepareStatement("UPDATE ra_approver_lists SET approval_state = ?, dt = ? WHERE list_id = ? AND user_id = ?");
		try {
			ps.setString(1, flag);
			ps.setString(2, DateFormatter.getNow());
			ps.setString(3, listId);
			ps.setString(4, userId);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	private Map<String, String> read(String sql, String listId) throws SQLException {
		// LinkedHashMap keeps the query's row order. A user appearing twice keeps its first
		// position but takes the later value.
		Map<String, String> pairs = new LinkedHashMap<String, String>();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			ps.setString(1, listId);
			rs = ps.executeQuery();
			while (rs.next()) {
				pairs.put(rs.getString(1), rs.getString(2));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return pairs;
	}
}
