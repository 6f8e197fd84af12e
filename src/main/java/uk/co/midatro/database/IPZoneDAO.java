/*
 * Stores IPZone records in the ip_zones table over one Connection that the caller supplies, and
 * offers insert, update, delete, lookup by id and a listing sorted by name. Each method prepares
 * its own statement and closes it through ResourceCloser in a finally block, so no statement
 * outlives a call. Transactions and closing the connection remain the caller's job.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.utils.ResourceCloser;

public class IPZoneDAO {
	private Connection connection;
	
	public IPZoneDAO(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * Builds the zone from the given values and inserts it at once through store, then returns
	 * that same instance so the caller holds the id that was written.
	 */
	public IPZone create(String name, int ipVersion, String ipStart, String ipEnd) throws SQLException {
		IPZone ipZone = new IPZone(name,ipVersion,ipStart,ipEnd);
		store(ipZone);
		return ipZone;
	}
	
	public void store(IPZone ipZone) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(
			"INSERT INTO ip_zones(ip_zone_id, name, ip_version, ip_start, ip_end)" +
			"    VALUES         (         ?,    ?,          ?,        ?,      ?)"
		);
		try {
			stmt.setString(1, ipZone.getId());
			stmt.setString(2, ipZone.getName());
			stmt.setInt	  (3, ipZone.getIpVersion());
			stmt.setString(4, ipZone.getStartIp());
			stmt.setString(5, ipZone.getEndIp());
			stmt.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(stmt);
		}
	}

	/**
	 * Changes only name and the address range of the row that matches the zone's id. ip_version is
	 * not in the SET clause, so a changed version is never saved, and an unknown id updates zero
	 * rows without any error.
	 */
	public void update(IPZone ipZone) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(
				"UPDATE ip_zones" +
				"    SET name = ?, ip_start = ?, ip_end = ?" +
				"  WHERE ip_zone_id = ?"
		);
		try {
			stmt.setString(1, ipZone.getName());
			stmt.setString(2, ipZone.getStartIp());
			stmt.setString(3, ipZone.getEndIp());
			stmt.setString(4, ipZone.getId());
			stmt.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(stmt);
		}
	}
	
	public void delete(IPZone ipZone) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement("DELETE FROM ip_zones WHERE ip_zone_id = ?");
		try {
			stmt.setString(1, ipZone.getId());
			stmt.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(stmt);
		}
	}
	
	
	
	public IPZone getById(String id) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(
				"SELECT   ip_zone_id, name, ip_version, ip_start, ip_end   " +
			    "FROM ip_zones  " +
				"WHERE ip_zone_id = ? "
		);
		// Declared outside the try so the finally block can reach it; it stays null if the query
		// throws.
		ResultSet rs = null;
		try {
			stmt.setString(1, id);
			rs = stmt.executeQuery();
			// Only the first matching row is read, and no match returns null rather than throwing.
			if (rs.next()) {
				return new IPZone(rs);
			} else {
				return null;
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(stmt);
		}
	}
	
	/**
	 * Returns an untyped list of IPZone sorted by name; an empty table gives an empty list, never
	 * null.
	 */
	public List getAll() throws SQLException {
		List result = new ArrayList();
		Statement stmt = connection.createStatement();
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery(
					"SELECT ip_zone_id, name, ip_version, ip_start, ip_end   " +
				    "FROM ip_zones  " +
					"ORDER BY name "
			);
			while(rs.next()) {
				result.add(new IPZone(rs));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(stmt);
		}
		return result;
	}	
}
