/*
 * Drives logins and logouts through HTTP sessions held by Browser and checks the rules that turn a
 * login away: wrong passwords and the lockout count, network-zone rules with the default access
 * setting, and a forced password change. A database manager is opened once before all tests and
 * closed after them. Tests use it to seed users, zones and flags directly, then act over HTTP.
 * Settings changed through an administrator session live in the shared database, so each one is
 * put back in a finally block to keep it from reaching later tests.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.IPZone;
import uk.co.midatro.database.User;

/**
 * Logging in and out over HTTP, and the rules that refuse a login.
 */
public class LoginIT {

	/**
	 * Set by connect before the first test and closed by disconnect after the last; every test
	 * writes its users and zones through it.
	 */
	private static ATCoreBusinessObjectManager bom;

	@BeforeClass
	public static void connect() throws Exception {
		bom = Browser.database();
	}

	@AfterClass
	public static void disconnect() throws Exception {
		bom.getConnection().close();
	}

	@Test
	public void theSeedAdminLogsInAndOut() throws Exception {
		Browser browser = new Browser();
		// A successful logIn ends at the JDBC check, which in turn redirects a logged-in session
		// to the explorer.
		assertTrue(browser.logIn("admin", "admin").endsWith("/VerifyJDBCConfiguration"));
		assertTrue(browser.request("/VerifyJDBCConfiguration", null).getHeaderField("Location").endsWith("/system/Explorer"));
		assertTrue(browser.page("/system/AlterLoginPassword", null).contains("Your account : <b>admin</b>"));

		assertTrue(browser.request("/Logout", null).getHeaderField("Location").endsWith("/VerifyJDBCConfiguration"));
		// Once logged out, the same session is redirected to the login page when it asks for a
		// protected page.
		assertTrue(browser.request("/system/AlterLoginPassword", null).getHeaderField("Location").endsWith("/login.jsp"));
	}

	@Test
	public void wrongPasswordsAreRefusedAndLockTheAccountAtTheConfiguredCount() throws Exception {
		Browser browser = new Browser();
		Browser admin = new Browser();
		admin.logIn("admin", "admin");
		Browser.createUser(bom, "erin", "right");
		// With the limit at two, the first wrong password shows the error, the second reaches the
		// count and locks the account, and after that even the right password is refused.
		admin.setSystem("user.login_attempts=2");
		try {
			assertTrue(browser.page("/Login", "username=erin&password=wrong").contains("The user name or password is incorrect."));
			// Second failure: the count of two is reached here.
			assertNull(browser.logIn("erin", "wrong"));
			// The right password now fails as well, so the refusal comes from the lock and not
			// from the password.
			assertNull(browser.logIn("erin", "right"));
			assertTrue(browser.request("/system/AlterLoginPassword", null).getHeaderField("Location").endsWith("/login.jsp"));
		} finally {
			admin.setSystem("user.login_attempts=3");
		}
	}

	@Test
	public void networkZoneRulesAndTheDefaultAccessDecide() throws Exception {
		User allowed = Browser.createUser(bom, "frank", "pw");
		User denied = Browser.createUser(bom, "grace", "pw");
		Browser.createUser(bom, "heidi", "pw");
		String local = IPZone.toStoredForm(InetAddress.getByName("127.0.0.1"));
		IPZone zone = bom.getIPZoneDAO().create("local", 4, local, local);
		// Rule type 1 lets one user in from the zone and type 2 refuses another, as the assertions
		// below show.
		bom.getUserIPZoneRestrictionDAO().create(zone.getId(), allowed.getUserId(), 1);
		bom.getUserIPZoneRestrictionDAO().create(zone.getId(), denied.getUserId(), 2);
		Browser admin = new Browser();
		admin.logIn("admin", "admin");
		// With default access N, a user with no zone rule is refused. The last assertion shows the
		// same user gets in once the setting is back to Y.
		admin.setSystem("user.login_access=N");
		try {
			assertTrue(new Browser().logIn("frank", "pw").endsWith("/VerifyJDBCConfiguration"));
			assertTrue(new Browser().page("/Login", "username=grace&password=pw").contains("You may not log in from this network."));
			assertNull(new Browser().logIn("heidi", "pw"));
		} finally {
			admin.setSystem("user.login_access=Y");
			bom.getIPZoneDAO().delete(zone);
		}
		assertTrue(new Browser().logIn("heidi", "pw").endsWith("/VerifyJDBCConfiguration"));
	}

	@Test
	public void aForcedChangeIsAskedForBeforeAnythingElse() throws Exception {
		User ivan = Browser.createUser(bom, "ivan", "old");
		ivan.forcePasswordChangeAtNextLogin();
		bom.getUserDAO().update(ivan);
		Browser browser = new Browser();
		assertTrue(browser.page("/Login", "username=ivan&password=old").contains("Your password has expired and must be changed."));
		// getResponseCode makes the request go out; its value is not needed.
		browser.request("/system/ChangeLoginPassword", "forced=Y&currentpassword=old&password1=new&password2=new").getResponseCode();
		// The accepted change clears the forced flag stored for the user.
		assertEquals(false, bom.getUserDAO().getByName("ivan").isPasswordChangeForced());
		assertTrue(new Browser().logIn("ivan", "new").endsWith("/VerifyJDBCConfiguration"));
	}
}
