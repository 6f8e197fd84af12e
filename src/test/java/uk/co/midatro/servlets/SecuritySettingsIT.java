/*
 * Checks security settings made by the administrator session and their effect on other users'
 * logins: network zones, password restrictions, the password generator, and an external directory
 * used as an authentication source. zone() turns two dotted IPv4 addresses into the zone form, and
 * tests find stored rows again by name through the DAOs before attaching rules or fetching
 * generator output. A throwaway in-memory directory stands in for the external source. Added
 * restrictions and directory listeners are removed in finally blocks so later users are not held
 * to them.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import stubs.StandInHosts;
import uk.co.midatro.database.AuthenticationSource;
import uk.co.midatro.database.IPZone;
import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.database.User;

/**
 * Network zones, password restrictions, the password generator and authentication sources.
 */
public class SecuritySettingsIT extends AsAdministrator {

	private static String zone(String name, String first, String last) {
		StringBuffer form = new StringBuffer("zonename=" + name + "&ip.version=4");
		String[] start = first.split("\\.");
		String[] end = last.split("\\.");
		for (int i = 0; i < 4; i++) {
			form.append("&start_ip_v4_").append(i).append('=').append(start[i]).append("&end_ip_v4_").append(i).append('=').append(end[i]);
		}
		return form.toString();
	}

	@Test
	public void aStoredZoneRulesTheLoginAndIsEditedAndDeleted() throws Exception {
		User olga = Browser.createUser(bom, "olga", "pw");
		// Tags and whitespace are stripped so the zone summary compares as one string.
		assertTrue(admin.page("/admin/StoreIPZone", zone("loopback", "127.0.0.0", "127.0.0.9")).replaceAll("<[^>]*>|\\s+", "")
				.contains("loopback&nbsp;:&nbsp;127.0.0.0&nbsp;to&nbsp;127.0.0.9"));
		IPZone zone = null;
		// Finds the stored zone by name; the last match wins, and it stays null if there is none.
		for (Object each : bom.getIPZoneDAO().getAll()) {
			zone = ((IPZone) each).getName().equals("loopback") ? (IPZone) each : zone;
		}
		// Type 2 refuses login from the zone, and the check also covers the password sync step.
		bom.getUserIPZoneRestrictionDAO().create(zone.getId(), olga.getUserId(), 2);
		assertTrue(new Browser().page("/Login", "username=olga&password=pw").contains("You may not log in from this network."));
		assertTrue(new Browser().page("/SyncPasswords", "userId=" + olga.getUserId() + "&internalpass=pw&externalpass=pw")
				.contains("You may not log in from this network."));

		assertTrue(admin.page("/admin/EditIPZone?zoneid=" + zone.getId(), null).contains("name=\"start_ip_v4_3\" value=\"0\""));
		// Saving with the same zoneid moves the zone to another range, so the loopback login is no
		// longer refused.
		admin.page("/admin/StoreIPZone", zone("elsewhere", "10.0.0.0", "10.0.0.9") + "&zoneid=" + zone.getId());
		assertTrue(new Browser().logIn("olga", "pw").endsWith("/VerifyJDBCConfiguration"));

		assertFalse(admin.page("/admin/DeleteIPZone?zoneid=" + zone.getId(), null).contains("elsewhere"));
		// An octet of 300 is out of range, so the zone is rejected.
		assertTrue(admin.page("/admin/StoreIPZone", zone("bad", "10.0.0.300", "10.0.0.9")).contains("two complete IPv4 addresses"));
	}

	@Test
	public void restrictionsAreAddedEditedAndDeletedAndTheLoginOneIsEnforced() throws Exception {
		// A minimum length of 8 with at least one upper-case letter and one digit; the other
		// minimums and the maximum are 0.
		String form = "name=Login&size.min=8&size.max=0&upper.min=1&lower.min=0&numeric.min=1&special.min=0&chars.special=&lifetime=0";
		assertTrue(admin.page("/admin/PasswordRestrictionsAddStage1", null).contains("name=\"size.min\" size=\"2\" value=\"0\""));
		assertTrue(admin.page("/admin/PasswordRestrictionsEditStage1?id=-1", null).contains("name=\"id\" value=\"-1\""));
		assertTrue(admin.page("/admin/PasswordRestrictionsAddStage2", "id=-1&" + form).contains("name=\"edit_Login\""));
		try {
			// "short1A" has seven characters, one short of the minimum, so no user is created.
			assertTrue(admin.page("/admin/CreateUser", "username=pete&password1=short1A&password2=short1A&user.type=2")
					.contains("Passwords must be at least 8 characters long"));
			assertNull(bom.getUserDAO().getByName("pete"));

			// Adding again with id -1 overwrites the stored values, as the edit form then shows 6.
			admin.page("/admin/PasswordRestrictionsAddStage2", "id=-1&" + form.replace("size.min=8", "size.min=6"));
			assertTrue(admin.page("/admin/PasswordRestrictionsEditStage1?id=-1", null).contains("name=\"size.min\" size=\"2\" value=\"6\""));
		} finally {
			admin.page("/admin/PasswordRestrictionsDelete?id=-1", null);
		}
		assertNull(bom.getPasswordRestrictionDAO().getById("-1"));
	}

	@Test
	public void theGeneratorMakesAPasswordMeetingTheChosenRestriction() throws Exception {
		// Twelve characters exactly, three each of upper, lower, digit and special, so 3+3+3+3
		// uses every position; %25%26 is the URL-encoded special set.
		admin.page("/admin/PasswordRestrictionsAddStage2", "name=Generated&size.min=12&size.max=12&upper.min=3&lower.min=3"
				+ "&numeric.min=3&special.min=3&chars.special=%25%26&lifetime=0");
		PasswordRestriction restriction = null;
		for (PasswordRestriction each : bom.getPasswordRestrictionDAO().getAll()) {
			if (each.getName().equals("Generated")) {
				restriction = each;
			}
		}
		String page = admin.page("/GeneratePassword?gparam=rid&rid=" + restriction.getId(), null);
		// The page escapes & as &amp;, so it is turned back before the restriction checks the
		// value.
		Matcher generated = Pattern.compile("<tt>(.*)</tt>").matcher(page);
		assertTrue(generated.find());
		assertTrue(restriction.verify(generated.group(1).replace("&amp;", "&")));
		assertTrue(page.contains("name=\"min\" size=\"2\" value=\"12\""));
	}

	@Test
	public void theGeneratorSetsNoMaximumWhereTheFormLeavesItEmpty() throws Exception {
		String page = admin.page("/GeneratePassword", "gparam=req&upper=2&lower=2&max=");
		Matcher generated = Pattern.compile("<tt>(.*)</tt>").matcher(page);
		assertTrue(generated.find());
		// The lookaheads require two upper-case and two lower-case letters in exactly four
		// characters, so the length is the sum of the minimums.
		assertTrue(generated.group(1).matches("(?=(.*[A-Z]){2})(?=(.*[a-z]){2}).{4}"));
		// The empty maximum comes back as 0, meaning no maximum.
		assertTrue(page.contains("name=\"max\" size=\"2\" value=\"0\""));
	}

	@Test
	public void aDirectoryUserLogsInWithItsPasswordAfterTheSync() throws Exception {
		InMemoryDirectoryServer ldap = StandInHosts.directory(10389);
		ldap.add("dn: uid=quinn,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: quinn", "cn: Q", "sn: Q",
				"userPassword: directory");
		ldap.startListening();
		try {
			assertTrue(admin.page("/admin/AuthSources?sourceId=new", null).contains("name=\"auth_url\""));
			// auth_userdn is the URL-encoded DN template uid={0},ou=people,dc=example,dc=com,
			// matching how the directory entry above is named.
			admin.page("/admin/UpdateAuthSource", "sourceId=new&auth_sourceName=Directory&auth_url=ldap://127.0.0.1:10389"
					+ "&auth_userdn=uid%3D%7B0%7D%2Cou%3Dpeople%2Cdc%3Dexample%2Cdc%3Dcom");
			// Takes the first source, which this test expects to be the only one.
			String sourceId = ((AuthenticationSource) bom.getAuthenticationSourceDAO().getAll().get(0)).getSourceId();
			assertTrue(admin.page("/admin/AuthSources", null).contains("sourceId=" + sourceId + "\">Directory</a>"));
			admin.page("/admin/CreateUser", "username=quinn&password1=safe&password2=safe&user.type=2&auth_source=" + sourceId);

			// The local password given at creation is not enough for a directory-backed user.
			assertNull(new Browser().logIn("quinn", "safe"));
			Browser browser = new Browser();
			// The directory password is accepted, but the page then asks for the sync form,
			// carrying the user's id.
			String page = browser.page("/Login", "username=quinn&password=directory");
			String userId = bom.getUserDAO().getByName("quinn").getUserId();
			assertTrue(page.contains("name=\"userId\" value=\"" + userId + "\""));
			assertTrue(browser.page("/SyncPasswords", "userId=" + userId + "&internalpass=wrong&externalpass=directory")
					.contains("The EPS password is incorrect."));
			// The right local and directory passwords together complete the login and redirect to
			// the JDBC check.
			assertTrue(browser.request("/SyncPasswords", "userId=" + userId + "&internalpass=safe&externalpass=directory")
					.getHeaderField("Location").endsWith("/VerifyJDBCConfiguration"));
			assertEquals(200, browser.request("/system/AlterLoginPassword", null).getResponseCode());
			// After the sync, the directory password alone logs the user in.
			assertTrue(new Browser().logIn("quinn", "directory").endsWith("/VerifyJDBCConfiguration"));
		} finally {
			ldap.shutDown(true);
		}
	}
}
