package uk.co.midatro.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * A network zone: a named range of addresses of one IP version.
 */
public class IPZone {

	private String id;
	private String name;
	private int ipVersion;
	private String startIp;
	private String endIp;

	public IPZone(String name, int ipVersion, String startIp, String endIp) {
		this.id = UniqueIdGenerator.nextId();
		this.name = name;
		this.ipVersion = ipVersion;
		this.startIp = startIp;
		this.endIp = endIp;
	}

	/**
	 * Reads the zone from the columns ip_zone_id, name, ip_version, ip_start, ip_end.
	 */
	public IPZone(ResultSet rs) throws SQLException {
		id = rs.getString(1);
		name = rs.getString(2);
		ipVersion = rs.getInt(3);
		startIp = rs.getString(4);
		endIp = rs.getString(5);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getIpVersion() {
		return ipVersion;
	}

	public String getStartIp() {
		return startIp;
	}

	public String getEndIp() {
		return endIp;
	}
}
