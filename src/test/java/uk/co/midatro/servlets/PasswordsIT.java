/*
 * Exercises passwords in the folder hierarchy through the administrator session and database
 * manager from AsAdministrator, plus users created per test. A password is viewed in steps: the
 * explorer or view page hands out a one-time id (otid), and only a request carrying it shows the
 * value or its image, once. Access is granted through groups, through rows written directly by the
 * access-control DAO, or not at all, and each route is checked from that user's own session.
 * Settings for reasons and past expiry dates are switched on and restored in finally blocks, and
 * the history is read back by timestamp.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.utils.DateFormatter;

/**
 * Passwords in the folder hierarchy: browse, create, view, edit, delete, and who may do which.
 */
public class PasswordsIT extends AsAdministrator {

	/**
	 * Form fragments appended to a create request: one for no expiry, one for an expiry on a fixed
	 * day in the past.
	 */
	private static final String NEVER = "&expiry=n";
	private static final String PAST = "&expiry=y&expiry_day=1&expiry_month=1&expiry_year=2020";

	private static String create(Browser browser, String location, String password, String extra) throws Exception {
		return browser.createPassword(bom, location, password, extra);
	}

	/** The one-time id that the page hands out. */
	private static String otid(String page) {
		// The first alternative finds a hidden form field, the second an otid in a link's query;
		// whichever matched supplies its group.
		Matcher otid = Pattern.compile("name=\"otid\" value=\"([^\"]*)\"|otid=([0-9a-f]+)").matcher(page);
		// Fails the test when the page offers no one-time id.
		assertTrue(otid.find());
		return otid.group(1) != null ? otid.group(1) : otid.group(2);
	}

	@Test
	public void aPasswordIsCreatedInAFolderAndBrowsedTo() throws Exception {
		// Node "0" is the top level; the new folder sits directly under it.
		HierarchyNode folder = bom.getHierarchyNodeDAO().create(bom.getHierarchyNodeDAO().getById("0"), "Servers");
		// This folder stays empty, and the last assertion shows an empty folder is left out of the
		// listing.
		bom.getHierarchyNodeDAO().create(bom.getHierarchyNodeDAO().getById("0"), "Empty");
		assertTrue(admin.page("/system/Explorer?nodeId=" + folder.getNodeId(), null).contains("<b>Servers</b>"));
		assertTrue(admin.page("/system/CreatePassword", null).contains("name=\"password_1\""));
		String id = create(admin, "web01", "s3cret", NEVER);
		String page = admin.page("/system/Explorer", null);
		// The explorer links each password with its id and a one-time id.
		assertTrue(page.contains("?id=" + id + "&otid="));
		assertTrue(page.contains("name=\"npath_Top Level\""));

		page = admin.page("/system/Explorer?nodeId=0", null);
		assertTrue(page.contains("?nodeId=" + folder.getNodeId() + "\" name=\"folder_Servers\""));
		assertFalse(page.contains("folder_Empty"));
	}

	@Test
	public void theOneTimeIdShowsThePasswordOnceAndItsImageOnce() throws Exception {
		String id = create(admin, "mail01", "m41l", NEVER);
		String page = admin.page("/system/ViewPassword?id=" + id + "&display=true&otid=" + otid(admin.page("/system/Explorer", null)), null);
		assertTrue(page.contains("/system/ViewPasswordImage?id=" + id + "\""));
		// The first image fetch succeeds and the second gets 403, so the image is served only
		// once.
		HttpURLConnection image = admin.request("/system/ViewPasswordImage?id=" + id, null);
		assertEquals("image/png", image.getContentType());
		assertEquals(403, admin.request("/system/ViewPasswordImage?id=" + id, null).getResponseCode());

		// The display page hands out a fresh one-time id. It is used once here, and its second use
		// gets the Show Password button instead of the value.
		String used = otid(page);
		admin.page("/system/ViewPassword", "id=" + id + "&display=true&otid=" + used);
		assertTrue(admin.page("/system/ViewPassword", "id=" + id + "&display=true&otid=" + used).contains("value=\"Show Password\""));
	}

	@Test
	public void onlyThoseGivenAccessSeeOpenAndChangeAPassword() throws Exception {
		String id = create(admin, "db02", "d8", NEVER);
		Browser.createUser(bom, "rita", "pw");
		Browser rita = new Browser();
		rita.logIn("rita", "pw");
		assertFalse(rita.page("/system/Explorer?nodeId=0", null).contains(id));
		assertTrue(rita.page("/system/ViewPassword?id=" + id, null).contains("You may not view this password."));

		User sam = Browser.createUser(bom, "sam", "pw");
		// Joining group 0 is enough for this user to view the password, as the next assertion
		// shows.
		admin.page("/admin/AddUserToGroup?group_id=0&userId=" + sam.getUserId() + "&next_page=EditUser", null);
		Browser samBrowser = new Browser();
		samBrowser.logIn("sam", "pw");
		assertTrue(samBrowser.page("/system/ViewPassword?id=" + id, null).contains("<div id=\"system\">db02</div>"));

		User reader = Browser.createUser(bom, "tina", "pw");
		User adminUser = bom.getUserDAO().getByName("admin");
		// The administrator's access key is decrypted with the administrator's password before
		// getByIdForUser can load the password to attach a grant to it.
		adminUser.decryptAccessKey(bom, "admin");
		Password password = (Password) bom.getPasswordDAO().getByIdForUser(adminUser, id);
		// The flags give read without change: the next checks show the value but no edit link,
		// form or update.
		bom.getUserAccessControlDAO().create(reader, password, true, false);
		Browser tina = new Browser();
		tina.logIn("tina", "pw");
		String page = tina.page("/system/ViewPassword?id=" + id, null);
		assertTrue(page.contains("<div id=\"system\">db02</div>"));
		assertFalse(page.contains("[Edit details]"));
		assertTrue(tina.page("/system/EditPassword?id=" + id, null).contains("You may not change this password."));
		// A direct post to the update is refused too, not only the edit form.
		assertTrue(tina.page("/system/UpdatePassword", "id=" + id + "&password_1=x&password_2=x&location_text=x").contains("You may not change this password."));
	}

	@Test
	public void aReasonIsAskedForWhenTheSettingSaysSo() throws Exception {
		String id = create(admin, "fw01", "f1", NEVER);
		// With this setting the view asks for a reason and withholds the details until one is
		// given.
		admin.setSystem("password.reasonrequired=y");
		try {
			String page = admin.page("/system/ViewPassword?id=" + id, null);
			assertTrue(page.contains("name=\"reason\""));
			assertFalse(page.contains("<div id=\"system\">"));
			// The reason is sent with the page's one-time id, and it is then written to the event
			// log.
			page = admin.page("/system/ViewPassword", "id=" + id + "&otid=" + otid(page) + "&reason=audit");
			assertTrue(page.contains("<div id=\"system\">fw01</div>"));
			assertTrue(admin.page("/admin/ViewEvents", null).contains("giving the reason: audit"));
		} finally {
			admin.setSystem("password.reasonrequired=n");
		}
	}

	@Test
	public void anEditIsKeptInTheHistoryAndTheEntryAtAPastTimeShowsTheOldValues() throws Exception {
		String id = create(admin, "app01", "a1", NEVER);
		String before = DateFormatter.getNow();
		// More than a second passes between the recorded time and the edit, so a history query at
		// that time finds the values from before the edit.
		Thread.sleep(1100);
		// The edit form shows a custom field named Port as cfn_0.
		assertTrue(admin.page("/system/EditPassword?id=" + id, null).contains("name=\"cfn_0\" size=\"18\" value=\"Port\""));
		String page = admin.page("/system/UpdatePassword", "id=" + id + "&username=changed&password_1=a2&password_2=a2"
				+ "&location_text=app01&expiry=n&notes=second");
		assertTrue(page.contains("The password has been changed."));
		assertTrue(page.contains("changed"));

		// dt asks for the entry as it stood at the earlier time: the original user name root and
		// the Port field, without the new user name.
		page = admin.page("/system/ViewPassword?id=" + id + "&display=false&dt=" + before, null);
		assertTrue(page.contains("Details shown for"));
		assertTrue(page.contains("root"));
		assertTrue(page.contains("Port"));
		assertFalse(page.contains("changed"));
	}

	@Test
	public void aPastExpiryIsRefusedWhenTheSettingForbidsIt() throws Exception {
		admin.setSystem("expiry.allow_historical=Y");
		try {
			// A null id means nothing was created; the form shows the past-date error instead.
			assertNull(create(admin, "old01", "o1", PAST));
			assertTrue(admin.page("/system/CreateNewPassword", "password_1=o&password_2=o&location_text=old01" + PAST)
					.contains("The expiry date may not be in the past."));
		} finally {
			admin.setSystem("expiry.allow_historical=N");
		}
		// With the setting back to N the same past expiry is accepted.
		assertTrue(create(admin, "old02", "o2", PAST) != null);
	}

	@Test
	public void aRestrictedAccessCountThatIsNoIntegerBringsTheFormBackAndCreatesNothing() throws Exception {
		// A count of "x" is not an integer, so the form returns with an error and creates nothing.
		String counts = "&ra.enabled=true&ra.approvers=x&ra.blockers=1";
		assertNull(create(admin, "ra01", "r1", NEVER + counts));
		assertTrue(admin.page("/system/CreateNewPassword", "password_1=r&password_2=r&location_text=ra01" + NEVER + counts)
				.contains("The numbers of approvers and blockers must be integers."));
	}

	@Test
	public void aConfirmedDeletionRemovesThePassword() throws Exception {
		String id = create(admin, "gone01", "g1", NEVER);
		assertTrue(admin.page("/system/DeletePassword?id=" + id, null).contains("name=\"confirm\""));
		assertTrue(admin.page("/system/DeletePassword", "id=" + id + "&confirm=Y").contains("The password has been deleted."));
		// After deletion the DAO returns null even with no user given.
		assertNull(bom.getPasswordDAO().getById(null, id));
		assertFalse(admin.page("/system/Explorer", null).contains(id));
	}
}
