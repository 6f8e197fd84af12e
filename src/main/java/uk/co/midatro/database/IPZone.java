/*
 * Holds one zone's row and converts addresses between InetAddress and the padded decimal text
 * stored in ip_start and ip_end. contains compares an address already converted by toStoredForm
 * against the zone's bounds.
 */
package uk.co.midatro.database;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}

	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}

	public String getStartIpText() throws UnknownHostException {
		return toText(startIp);
	}

	public String getEndIpText() throws UnknownHostException {
		return toText(endIp);
	}

	/** The address of the zone's IP version, in the form toStoredForm gives, written as usual. */
	private String toText(String storedAddress) throws UnknownHostException {
		byte[] number = new BigInteger(storedAddress).toByteArray();
		byte[] address = new byte[ipVersion == 6 ? 16 : 4];
		for (int i = 1; i <= address.length && i <= number.length; i++) {
			address[address.length - i] = number[number.length - i];
		}
		return InetAddress.getByAddress(address).getHostAddress();
	}

	/**
	 * Whether the address, of the IP version given and in the form toStoredForm gives, lies in
	 * the zone.
	 */
	public boolean contains(int version, String address) {
		// Plain string comparison works because both sides, in the form toStoredForm gives, have
		// the same 39 digits. The version test keeps IPv4 and IPv6 values apart.
		return version == ipVersion && startIp.compareTo(address) <= 0 && address.compareTo(endIp) <= 0;
	}

	/**
	 * An address as ip_start and ip_end hold it: its value as a decimal number, padded with
	 * zeros to 39 digits so that addresses sort as strings in numeric order.
	 */
	public static String toStoredForm(InetAddress address) {
		String digits = new BigInteger(1, address.getAddress()).toString();
		return "000000000000000000000000000000000000000".substring(digits.length()) + digits;
	}
}
