/*
 * Reads and writes rows of user_ip_zones over a connection the caller supplies. The lookups build
 * a map or UserIPZoneRestriction objects from the rows they read. create, update and delete all go
 * through execute, which binds the rule, the zone id and the user id in that order, so each SQL
 * string must list its placeholders in that order. Every statement and result set is closed in a
 * finally block, even when the query throws.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;

/**
 * Data Access Object for the users' network zone rules, the table user_ip_zones.
 */
public class UserIPZoneRestrictionDAO {

	/**
	 * Belongs to the caller: this class never closes it, only the statements it opens on it.
	 */
	private Connection connection;

	public UserIPZoneRestrictionDAO(Connection connection) {
		this.connection = connection;
	}

	/**
	 * The user's rules: zone id to "Y" where the rule allows the zone, "N" where it denies it.
	 */
	public Map<String, String> getRulesForUser(User user) throws SQLException {
		Map<String, String> rules = new HashMap<String, String>();
		PreparedStatement ps = connection.prepareStatement("SELECT ip_zone_id, setting FROM user_ip_zones WHERE user_id = ?");
		ResultSet rs = null;
		try {
			ps.setString(1, user.getUserId());
			rs = ps.executeQuery();
			while (rs.next()) {
				// Any setting other than 1 maps to "N", so 2 or any unexpected number reads as
				// denied. If a zone id appears twice, the row read last wins.
				rules.put(rs.getString(1), rs.getInt(2) == 1 ? "Y" : "N");
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return rules;
	}

	/** The user's rule for the zone, or null when there is none. */
	public UserIPZoneRestriction getByZoneAndUser(String userId, String zoneId) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("SELECT setting FROM user_ip_zones WHERE ip_zone_id = ? AND user_id = ?");
		ResultSet rs = null;
		try {
			ps.setString(1, zoneId);
			ps.setString(2, userId);
			rs = ps.executeQuery();
			// Only the first matching row is used. Its rule is read here, before the finally block
			// closes the result set.
			return rs.next() ? new UserIPZoneRestriction(zoneId, userId, rs.getInt(1)) : null;
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
	}

	public UserIPZoneRestriction create(String zoneId, String userId, int rule) throws SQLException {
		UserIPZoneRestriction restriction = new UserIPZoneRestriction(zoneId, userId, rule);
		// The columns are listed as setting, ip_zone_id, user_id to match the order in which
		// execute binds the parameters.
		execute("INSERT INTO user_ip_zones(setting, ip_zone_id, user_id) VALUES (?, ?, ?)", restriction);
		return restriction;
	}

	public void update(UserIPZoneRestriction restriction) throws SQLException {
		execute("UPDATE user_ip_zones SET setting = ? WHERE ip_zone_id = ? AND user_id = ?", restriction);
	}

	public void delete(UserIPZoneRestriction restriction) throws SQLException {
		// The setting is part of the match, so a row is removed only when its stored rule equals
		// the object's rule.
		execute("DELETE FROM user_ip_zones WHERE setting = ? AND ip_zone_id = ? AND user_id = ?", restriction);
	}

	/** Runs the statement with the rule, zone id and user id as its parameters. */
	private void execute(String sql, UserIPZoneRestriction restriction) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			ps.setInt(1, restriction.getRule());
			ps.setString(2, restriction.getZoneId());
			ps.setString(3, restriction.getUserId());
			// The affected row count is not checked, so an update or delete that matches no row
			// returns without error.
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}
}
