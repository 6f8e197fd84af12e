/*
 * Tests folder administration over HTTP under the root node 0: adding, renaming and deleting
 * folders, password defaults, and group and user rules as a plain user's browser sees them.
 * folderId finds a top-level folder by name through the hierarchy DAO and returns null when it is
 * absent. sharedFolder makes a folder whose default gives group 2 access and stores one password
 * in it. Each test creates its own user and folders, because everything persists in the shared
 * database.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;

/**
 * Folder administration: contents, the groups' and users' rules, and password defaults.
 */
public class FoldersIT extends AsAdministrator {

	private static String folderId(String name) throws Exception {
		for (Object folder : bom.getHierarchyNodeDAO().getSubfolders(bom.getHierarchyNodeDAO().getById("0"))) {
			if (((HierarchyNode) folder).getName().equals(name)) {
				return ((HierarchyNode) folder).getNodeId();
			}
		}
		return null;
	}

	/** A folder holding a password that the folder's default lets all users read. */
	private String sharedFolder(String name) throws Exception {
		admin.page("/subadmin/EditHierarchy", "nodeId=0&action=add&name=" + name);
		String id = folderId(name);
		// gperm_2=1 gives group 2 the value 1 in the folder's password defaults. The password
		// created next is shown last, so it lands in this folder.
		admin.page("/subadmin/UpdateNodePasswordDefaults", "nodeId=" + id + "&gperm_2=1");
		admin.createPassword(bom, name + "-pw", "pw", "&expiry=n");
		return id;
	}

	@Test
	public void foldersAreAddedRenamedAndOnlyEmptyOnesDeleted() throws Exception {
		// The new folder appears as a sub_ entry on the page of its parent.
		assertTrue(admin.page("/subadmin/EditHierarchy", "nodeId=0&action=add&name=Racks").contains("name=\"sub_Racks\""));
		String id = folderId("Racks");
		admin.page("/subadmin/EditHierarchy", "nodeId=" + id + "&action=add&name=Inner");
		assertTrue(admin.page("/subadmin/EditHierarchy", "nodeId=" + id + "&action=rename&name=Shelves").contains("Shelves</b>"));
		// Racks, now named Shelves, still holds Inner, so the delete is refused.
		assertTrue(admin.page("/subadmin/EditHierarchy", "nodeId=" + id + "&action=delete").contains("Only an empty folder can be deleted."));
		// Inner is the only subfolder, so the first one returned is it.
		HierarchyNode inner = (HierarchyNode) bom.getHierarchyNodeDAO().getSubfolders(bom.getHierarchyNodeDAO().getById(id)).iterator().next();
		admin.page("/subadmin/EditHierarchy", "nodeId=" + inner.getNodeId() + "&action=delete");
		admin.page("/subadmin/EditHierarchy", "nodeId=" + id + "&action=delete");
		assertTrue(folderId("Shelves") == null);
		// The root never offers deletion.
		assertFalse(admin.page("/subadmin/EditHierarchy?nodeId=0", null).contains("name=\"deletefolder\""));
	}

	@Test
	public void aDefaultGivesNewPasswordsAccessAndRulesDecideWhoSeesTheFolder() throws Exception {
		String id = sharedFolder("Shared");
		User yara = Browser.createUser(bom, "yara", "pw");
		Browser browser = new Browser();
		browser.logIn("yara", "pw");
		assertTrue(browser.page("/system/Explorer?nodeId=0", null).contains("name=\"folder_Shared\""));
		assertTrue(browser.page("/system/Explorer?nodeId=" + id, null).contains(">Shared-pw</a>"));

		assertTrue(admin.page("/subadmin/NodeGroupPermissions?nodeId=" + id, null).contains("name=\"2_orig\""));
		// Group 2 gets rule 1 on the folder; the _orig field carries the value the form started
		// from. After this, yara sees neither the folder nor its password, despite the default.
		admin.page("/subadmin/UpdateGroupHierarchyPermissions", "nodeId=" + id + "&2_perms=1&2_orig=0");
		assertFalse(browser.page("/system/Explorer?nodeId=0", null).contains("name=\"folder_Shared\""));
		assertFalse(browser.page("/system/Explorer?nodeId=" + id, null).contains(">Shared-pw</a>"));

		assertTrue(admin.page("/subadmin/NodeUserPermissions?nodeId=" + id, null).contains("name=\"" + yara.getUserId() + "_orig\""));
		// Rule 2 for yara alone makes the folder visible again, so her own rule outweighs the
		// group's rule here.
		admin.page("/subadmin/UpdateUserHierarchyPermissions", "nodeId=" + id + "&" + yara.getUserId() + "_perms=2&" + yara.getUserId() + "_orig=0");
		assertTrue(browser.page("/system/Explorer?nodeId=0", null).contains("name=\"folder_Shared\""));
	}

	@Test
	public void anAllowRuleShowsAFolderUnderADenyAllDefault() throws Exception {
		String open = sharedFolder("Open");
		sharedFolder("Closed");
		// Only Open gets an explicit rule, 2, for group 2. Closed keeps none.
		admin.page("/subadmin/UpdateGroupHierarchyPermissions", "nodeId=" + open + "&2_perms=2&2_orig=0");
		Browser.createUser(bom, "zoe", "pw");
		Browser browser = new Browser();
		browser.logIn("zoe", "pw");
		// The deny-all default is set after zoe logs in, and her next page already reflects it.
		// The finally block restores A for the other tests.
		admin.setSystem("hierarchy.default_rule=D");
		try {
			String page = browser.page("/system/Explorer?nodeId=0", null);
			assertTrue(page.contains("name=\"folder_Open\""));
			assertFalse(page.contains("name=\"folder_Closed\""));
		} finally {
			admin.setSystem("hierarchy.default_rule=A");
		}
		// The root node takes no permission rules.
		assertTrue(admin.page("/subadmin/NodeGroupPermissions?nodeId=0", null).contains("You can not set the permissions for the top level."));
	}
}
