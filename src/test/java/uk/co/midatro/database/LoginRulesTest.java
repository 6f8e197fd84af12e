/*
 * Checks PasswordRestriction.verify and IPZone.contains with inputs whose single difference
 * decides each result.
 */
package uk.co.midatro.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

/**
 * The rules a password restriction and a network zone apply.
 */
public class LoginRulesTest {

	@Test
	public void eachShortfallFailsTheRestriction() {
		// The first password passes, and each later one differs by one thing: 7 characters, 13
		// characters, no capital, no lower case letter, no digit, and # instead of one of the
		// allowed ! or @. The last restriction, with zero bounds, accepts a password of any
		// length.
		PasswordRestriction restriction = new PasswordRestriction("r", "r", 8, 12, 1, 1, 1, 1, "!@", 0);
		assertTrue(restriction.verify("Abcdef1!"));
		assertFalse(restriction.verify("Abcde1!"));
		assertFalse(restriction.verify("Abcdefghijk1!"));
		assertFalse(restriction.verify("abcdef1!"));
		assertFalse(restriction.verify("ABCDEF1!"));
		assertFalse(restriction.verify("Abcdefg!"));
		assertFalse(restriction.verify("Abcdef1#"));
		assertTrue(new PasswordRestriction("r", "r", 0, 0, 0, 0, 0, 1, "", 0).verify("any length at all #"));
	}

	@Test
	public void aZoneHoldsOnlyAddressesOfItsVersionInItsRange() throws Exception {
		IPZone v4 = new IPZone("v4", 4, stored("10.0.0.1"), stored("10.0.0.254"));
		assertTrue(v4.contains(4, stored("10.0.0.7")));
		assertFalse(v4.contains(4, stored("10.0.1.7")));
		assertFalse(v4.contains(4, stored("9.255.255.255")));
		assertTrue(v4.getStartIpText().equals("10.0.0.1"));

		IPZone v6 = new IPZone("v6", 6, stored("::1"), stored("::ff"));
		assertTrue(v6.contains(6, stored("::7")));
		assertFalse(v6.contains(6, stored("fe80::7")));
		// A version 4 address is refused by a version 6 zone, whatever its numbers.
		assertFalse(v6.contains(4, stored("0.0.0.7")));
		// The end text comes back with all eight groups written out, not in the short :: form.
		assertTrue(v6.getEndIpText().equals("0:0:0:0:0:0:0:ff"));
	}

	private static String stored(String address) throws Exception {
		return IPZone.toStoredForm(InetAddress.getByName(address));
	}
}
