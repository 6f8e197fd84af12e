/*
 * Drives the administrator's user and group servlets over HTTP through the inherited admin
 * session, and checks each outcome twice: in the returned page text and directly through the DAOs
 * of bom. Users are made by posting the CreateUser form through createUser and then looked up by
 * name to get the id that later requests carry as userId; a new group's id is found by scanning
 * all groups for its name. Every test makes its own users or groups under names no other test
 * uses. The zone test removes its zone in a finally block.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.IPZone;
import uk.co.midatro.database.User;

/**
 * The administrator's user and group menus: list, create, edit, delete and import.
 */
public class UsersAndGroupsIT extends AsAdministrator {

	/**
	 * Posts the creation form with the password pw in both fields, an empty e-mail, the full name
	 * "Full " plus the name, and authentication source 0; the name and type are not URL-encoded,
	 * so they must contain only form-safe characters.
	 */
	private void createUser(String name, String type) throws Exception {
		admin.page("/admin/CreateUser", "username=" + name + "&fn=Full+" + name + "&em=&password1=pw&password2=pw&user.type=" + type + "&auth_source=0");
	}

	/** The group list, its white space made single spaces. */
	private String groups() throws Exception {
		// Collapsing white space lets assertions match fragments such as " Ops </a>" however the
		// HTML is indented, for example "Ops\n\t</a>" becomes "Ops </a>".
		return admin.page("/admin/ViewGroups", null).replaceAll("\\s+", " ");
	}

	@Test
	public void aCreatedUserIsListedLogsInAndBelongsToAllUsers() throws Exception {
		// A null body fetches the empty form, which must offer the second password field.
		assertTrue(admin.page("/admin/CreateUser", null).contains("name=\"password2\""));
		createUser("gina", "2");
		User gina = bom.getUserDAO().getByName("gina");
		assertTrue(admin.page("/admin/ViewUsers", null).contains("/admin/EditUser?userId=" + gina.getUserId() + "\">gina</a>"));
		// The contains check relies on Group's equals, because the expected group is built here
		// from "2" and nulls rather than read from the database.
		assertTrue(bom.getGroupDAO().getUserGroups(gina).contains(new Group("2", null, true, null)));
		// A successful login by the new user is taken to be one whose returned value ends with
		// /VerifyJDBCConfiguration.
		assertTrue(new Browser().logIn("gina", "pw").endsWith("/VerifyJDBCConfiguration"));
		assertTrue(admin.page("/admin/ViewEvents", null).contains("Created the user gina"));
	}

	@Test
	public void aNameInUseOrUnequalPasswordsCreateNoUser() throws Exception {
		// The name admin is already taken, so the form is refused; the next post differs only in
		// its unequal passwords.
		assertTrue(admin.page("/admin/CreateUser", "username=admin&password1=pw&password2=pw&user.type=2")
				.contains("A user with that name already exists."));
		assertTrue(admin.page("/admin/CreateUser", "username=nora&password1=pw&password2=other&user.type=2")
				.contains("The passwords you entered were not the same."));
		assertNull(bom.getUserDAO().getByName("nora"));
	}

	@Test
	public void theTypeChangesButTheLicenceRefusalLeavesTheDetailsUnsaved() throws Exception {
		createUser("hank", "2");
		User hank = bom.getUserDAO().getByName("hank");
		Browser browser = new Browser();
		browser.logIn("hank", "pw");
		// A user of type 2 is refused the user list with 403, which the end of the test checks
		// against after the type change.
		assertEquals(403, browser.request("/admin/ViewUsers", null).getResponseCode());

		assertTrue(admin.page("/admin/EditUser?userId=" + hank.getUserId(), null).contains("value=\"Full hank\""));
		// The update asks for type 0 and a new full name together; the licence refusal appears on
		// the page and the stored full name stays as created, yet a fresh login then reaches the
		// user list, so the type change was kept.
		String page = admin.page("/admin/UpdateUserDetails", "userId=" + hank.getUserId()
				+ "&fn=Changed&em=&auth_source=0&user.type=0&user.enabled=Y&password1=&password2=");
		assertTrue(page.contains("There is no valid licence for the users of this system."));
		assertEquals("Full hank", bom.getUserDAO().getByName("hank").getFullName());

		browser = new Browser();
		browser.logIn("hank", "pw");
		assertTrue(browser.page("/admin/ViewUsers", null).contains("/admin/EditUser?userId=" + hank.getUserId()));
	}

	@Test
	public void membershipAndZoneRulesChangeFromTheUserPage() throws Exception {
		createUser("joan", "2");
		User joan = bom.getUserDAO().getByName("joan");
		joan.decryptAccessKey(bom, "pw");
		Group managers = bom.getGroupDAO().getByIdEvenIfDisabled("1");
		// With next_page=EditUser the response is the user's edit page, whose button names show
		// the membership: after the add it offers removefromg_ for group 1, after the removal
		// addtog_.
		String page = admin.page("/admin/AddUserToGroup?group_id=1&userId=" + joan.getUserId() + "&next_page=EditUser", null);
		assertTrue(page.contains("name=\"removefromg_Password Administrators\""));
		assertNotNull(bom.getMembershipDAO().getMembership(joan, managers));

		page = admin.page("/admin/RemoveUserFromGroup?group_id=1&userId=" + joan.getUserId() + "&next_page=EditUser", null);
		assertTrue(page.contains("name=\"addtog_Password Administrators\""));
		assertNull(bom.getMembershipDAO().getMembership(joan, managers));

		// The zone exists only for this test and is deleted in finally, so a failed assertion does
		// not leave it behind.
		IPZone zone = bom.getIPZoneDAO().create("office", 4, "1", "2");
		try {
			// A parameter zone_<id>=N sets that zone's rule to N for the user; the rules are then
			// read back as a map keyed by zone id.
			admin.page("/admin/UpdateUserRestrictions?userId=" + joan.getUserId() + "&zone_" + zone.getId() + "=N", null);
			assertEquals("N", bom.getUserIPZoneRestrictionDAO().getRulesForUser(joan).get(zone.getId()));
		} finally {
			bom.getIPZoneDAO().delete(zone);
		}
	}

	@Test
	public void aConfirmedUserIsDeletedAndKeepsItsNameInTheEvents() throws Exception {
		createUser("kate", "2");
		String id = bom.getUserDAO().getByName("kate").getUserId();
		// Deletion takes three steps: the user appears as an option on DeleteUsers,
		// ConfirmDeleteUser echoes it as the field id, and DeleteUser removes whatever ids it is
		// posted.
		assertTrue(admin.page("/admin/DeleteUsers", null).contains("value=\"" + id + "\""));
		assertTrue(admin.page("/admin/ConfirmDeleteUser", "userId=" + id).contains("name=\"id\" value=\"" + id + "\"/>kate"));
		assertTrue(admin.page("/admin/DeleteUser", "id=" + id).contains("The users have been deleted."));
		assertNull(bom.getUserDAO().getByName("kate"));
		// The creation event still names the user after the user itself has gone.
		assertTrue(admin.page("/admin/ViewEvents", null).contains("Created the user kate"));
	}

	@Test
	public void importsReportBadLinesByNumberAndRefuseAFileWithoutTheHeader() throws Exception {
		assertTrue(admin.page("/admin/ImportUserFile", null).contains("action=\"ImportUsers\""));
		String page = admin.upload("/admin/ImportUsers", "EPS\nliam,pw,Liam L,l@example.com\n# a comment\nliam,other\nmona,pw");
		assertTrue(page.contains("2 entries were imported, with 1 errors."));
		assertTrue(page.contains("Error on line 4: The user name liam is already in use."));
		assertTrue(new Browser().logIn("mona", "pw").endsWith("/VerifyJDBCConfiguration"));

		assertTrue(admin.page("/admin/ImportGroupFile", null).contains("action=\"ImportGroups\""));
		// A file whose first line is not EPS imports nothing and counts as a single error, so the
		// group Refused is never created.
		page = admin.upload("/admin/ImportGroups", "Groups\nRefused");
		assertTrue(page.contains("0 entries were imported, with 1 errors."));
		assertFalse(groups().contains(" Refused </a>"));
		assertTrue(admin.upload("/admin/ImportGroups", "EPS\nImported").contains("1 entries were imported, with 0 errors."));
		assertTrue(groups().contains(" Imported </a>"));
	}

	@Test
	public void aGroupIsCreatedEditedAndDeleted() throws Exception {
		assertTrue(admin.page("/admin/CreateGroup", null).contains("name=\"group_name\""));
		admin.page("/admin/CreateGroup", "group_name=Ops");
		assertTrue(groups().contains(" Ops </a>"));
		// If no group is named Ops, the id stays null and the later requests carry the text
		// "null".
		String id = null;
		for (Group group : bom.getGroupDAO().getAll()) {
			if (group.getGroupName().equals("Ops")) {
				id = group.getGroupId();
			}
		}
		assertTrue(admin.page("/admin/EditGroup?group_id=" + id, null).contains(">admin</a>"));
		// The rename and the disabling are posted together; the list then shows the new name
		// followed by [Disabled].
		admin.page("/admin/UpdateGroup", "group_id=" + id + "&group_name=Operations&group.enabled=N");
		assertTrue(groups().contains(" Operations </a>&nbsp;[Disabled]"));

		assertTrue(admin.page("/admin/ConfirmDeleteGroup", "group_id=" + id).contains("name=\"id\" value=\"" + id + "\"/>Operations"));
		admin.page("/admin/DeleteGroup", "id=" + id);
		// The lookup includes disabled groups, so the group, which was disabled above, is reported
		// missing only if it was really deleted.
		assertNull(bom.getGroupDAO().getByIdEvenIfDisabled(id));
	}
}
