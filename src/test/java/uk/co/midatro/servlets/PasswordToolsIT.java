/*
 * Checks the password features outside plain folder browsing: access grants to users and groups,
 * the expiry listing, the searches, the personal folder, file import and CSV reports. Each test
 * runs mostly through the administrator session and database manager inherited from
 * AsAdministrator, and creates passwords through Browser.createPassword, which yields the new
 * password's id. System names differ between tests, so rows left in the shared database by one
 * test do not match another test's page checks. Settings such as the report separator are restored
 * in finally blocks.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import uk.co.midatro.database.User;

/**
 * What is done with passwords beyond the folders: access, expiry, search, the personal folder,
 * import and reports.
 */
public class PasswordToolsIT extends AsAdministrator {

	/**
	 * Builds the expiry form fields for a day offset from today; Calendar.add rolls the month and
	 * year over as needed, and one is added because Calendar months count from zero.
	 */
	private static String expiry(int days) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, days);
		return "&expiry=y&expiry_day=" + day.get(Calendar.DAY_OF_MONTH) + "&expiry_month=" + (day.get(Calendar.MONTH) + 1)
				+ "&expiry_year=" + day.get(Calendar.YEAR);
	}

	@Test
	public void accessGivenToAUserAndAGroupOpensThePasswordAndTakenBackClosesIt() throws Exception {
		String id = admin.createPassword(bom, "share01", "s1", "&expiry=n");
		User una = Browser.createUser(bom, "una", "pw");
		Browser browser = new Browser();
		browser.logIn("una", "pw");
		// The access form names each user's field user_ followed by the user's id.
		assertTrue(admin.page("/subadmin/AlterAccess?id=" + id, null).contains("name=\"user_" + una.getUserId() + "\""));

		// R grants the user read access directly.
		admin.page("/subadmin/UpdateAccess", "id=" + id + "&user_" + una.getUserId() + "=R");
		assertTrue(browser.page("/system/ViewPassword?id=" + id, null).contains("<div id=\"system\">share01</div>"));
		// The user's own grant is set to N and group 2 gets read and approver. The password stays
		// readable, so access now comes through group 2, which the new user belongs to.
		admin.page("/subadmin/UpdateAccess", "id=" + id + "&user_" + una.getUserId() + "=N&group_2=R&group_2_approver=Y");
		assertTrue(browser.page("/system/ViewPassword?id=" + id, null).contains("<div id=\"system\">share01</div>"));
		// With the group grant also removed, no route is left and the view is refused.
		admin.page("/subadmin/UpdateAccess", "id=" + id + "&group_2=N");
		assertTrue(browser.page("/system/ViewPassword?id=" + id, null).contains("You may not view this password."));
	}

	@Test
	public void expiredAndExpiringPasswordsAreListedApart() throws Exception {
		// Minus two days is already expired, three days falls inside the near-future window, and
		// thirty days falls outside it.
		admin.createPassword(bom, "expired01", "e1", expiry(-2));
		admin.createPassword(bom, "expiring01", "e2", expiry(3));
		admin.createPassword(bom, "later01", "e3", expiry(30));
		// Whitespace is collapsed so the heading and "(3 days)" match whatever line breaks the
		// HTML has.
		String page = admin.page("/system/ExpiringPasswords", null).replaceAll("\\s+", " ");
		int expiring = page.indexOf("will expire in the near future");
		// The > 0 check makes sure the entry is present at all, since indexOf's -1 would otherwise
		// pass the first comparison.
		assertTrue(page.indexOf(">expired01</a>") < expiring && page.indexOf(">expired01</a>") > 0);
		assertTrue(page.indexOf(">expiring01</a>") > expiring);
		assertTrue(page.contains("(3 days)"));
		assertFalse(page.contains("later01"));
	}

	@Test
	public void searchesFilterByContainsAndEqualsTogetherAndOnlyOverReadablePasswords() throws Exception {
		admin.createPassword(bom, "search-alpha", "a", "&expiry=n");
		// The second password is posted directly with user name "other" and notes "second", so it
		// differs from the first in system, user name and notes.
		admin.page("/system/CreateNewPassword", "username=other&password_1=b&password_2=b&loctype=new&location_text=search-beta"
				+ "&expiry=n&notes=second");
		assertTrue(admin.page("/system/PasswordSearch", null).contains("name=\"sname_type\""));
		// Upper-case input still finds both, so the location search ignores case.
		String page = admin.page("/system/PasswordLocationSearch", "location=SEARCH-");
		assertTrue(page.contains(">search-alpha</a>") && page.contains(">search-beta</a>"));
		// sname_type E asks for an exact system match and C for contains; the exact name keeps
		// only the first password.
		page = admin.page("/system/PasswordSearchAdvanced", "system=search-alpha&sname_type=E&username=&uname_type=C&notes=&notes_type=C");
		assertTrue(page.contains(">search-alpha</a>") && !page.contains(">search-beta</a>"));
		// All conditions must hold together: "search" matches both systems, but only the first has
		// a user name containing "roo".
		page = admin.page("/system/PasswordSearchAdvanced", "system=search&sname_type=C&username=roo&uname_type=C&notes=first&notes_type=E");
		assertTrue(page.contains(">search-alpha</a>") && !page.contains(">search-beta</a>"));
		assertTrue(admin.page("/system/PasswordUsernameSearch", "username=ROOT").contains(">search-alpha</a>"));

		Browser.createUser(bom, "vera", "pw");
		Browser vera = new Browser();
		vera.logIn("vera", "pw");
		// A user with no grants finds nothing, so results are limited to passwords the searcher
		// may read.
		assertTrue(vera.page("/system/PasswordLocationSearch", "location=search").contains("0 password(s) found."));
	}

	@Test
	public void personalPasswordsAreSeenByTheirOwnerAlone() throws Exception {
		Browser.createUser(bom, "walt", "pw");
		Browser walt = new Browser();
		walt.logIn("walt", "pw");
		// password_1 and password_2 differ on purpose, so the form is refused.
		String page = walt.page("/system/CreateNewPassword", "personal=Y&loctype=new&expiry=n&location_text=my-bank&password_1=p&password_2=q");
		assertTrue(page.contains("The passwords you entered were not the same."));
		// The refused form comes back with the personal flag and the location text kept.
		assertTrue(page.contains("name=\"personal\" value=\"Y\"") && page.contains("name=\"location_text\" size=\"30\" value=\"my-bank\""));
		String id = walt.createPassword(bom, "my-bank", "p", "&expiry=n&personal=Y");
		assertTrue(walt.page("/system/ViewPersonalFolder", null).contains(">my-bank</a>"));
		assertTrue(walt.page("/system/ViewPassword?id=" + id, null).contains("[Delete]"));
		// Not even the administrator sees the personal password, in the folder or by id.
		assertFalse(admin.page("/system/ViewPersonalFolder", null).contains("my-bank"));
		assertTrue(admin.page("/system/ViewPassword?id=" + id, null).contains("You may not view this password."));
	}

	@Test
	public void anImportReportsALineWithAMissingField() throws Exception {
		assertTrue(admin.page("/subadmin/ImportPasswordFile?nodeId=0", null).contains("action=\"ImportPasswords?nodeId=0\""));
		String page = admin.upload("/subadmin/ImportPasswords?nodeId=0", "EPS\nimported01,root,pw,notes, with a comma\nimported02,root");
		assertTrue(page.contains("1 entries were imported, with 1 errors."));
		assertTrue(page.contains("Error on line 3: A line needs the system, the user name and the password."));
		assertTrue(admin.page("/system/Explorer?nodeId=0", null).contains(">imported01</a>"));
	}

	@Test
	public void reportsAreWrittenWithTheSeparator() throws Exception {
		admin.createPassword(bom, "report01", "r1", "&expiry=n");
		// Every field is quoted, fields are joined by the separator, and each row ends with CRLF.
		admin.setSystem("report.separator=|");
		try {
			String csv = admin.page("/admin/Passwords.csv", null);
			assertTrue(csv.startsWith("\"Folder\"|\"System\"|\"User name\"|\"Password\"|\"Expires\"\r\n"));
			// The empty quoted last field is the expiry of a password that never expires.
			assertTrue(csv.contains("\"Top Level\"|\"report01\"|\"root\"|\"r1\"|\"\""));
			assertTrue(admin.page("/admin/UserAccess.csv", null).contains("\"report01\"|\"root\"|\"admin\"|\"Y\"|\"Y\""));
		} finally {
			admin.setSystem("report.separator=,");
		}
	}
}
