/*
 * Tests users, groups, memberships and access entries against the schema data_test. TestDatabase
 * creates that schema once for the whole class and drops it after the last test. Every test shares
 * it, so rows one test writes stay visible to the others: the imported user bob, the moved
 * memberships and the item entries. connection is the manager's own connection and is used for
 * direct SQL checks of stored rows. The expected hex values are compared exactly as the seeded
 * data yields them.
 */
package uk.co.midatro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.midatro.utils.HexCodec;

/**
 * Users, groups and keys on a database created and seeded as the first start does it.
 */
public class UserDAOTest {

	private static Connection connection;
	private static ATCoreBusinessObjectManager bom;

	@BeforeClass
	public static void createDatabase() throws Exception {
		bom = TestDatabase.create("data_test");
		connection = bom.getConnection();
	}

	@AfterClass
	public static void dropDatabase() throws Exception {
		TestDatabase.drop(bom, "data_test");
	}

	private static User logIn(String name, String password) throws Exception {
		return TestDatabase.logIn(bom, name, password);
	}

	/**
	 * Reads the stored access_key of one membership row. The result of rs.next() is not checked,
	 * so the row is assumed to exist.
	 */
	private static String membershipKey(String userId, String groupId) throws Exception {
		ResultSet rs = connection.createStatement().executeQuery("select access_key from membership where user_id = '"
				+ userId + "' and group_id = '" + groupId + "'");
		rs.next();
		return rs.getString(1);
	}

	@Test
	public void theSeedAdminLogsInAndItsLegacyMembershipsMoveToTheKeystore() throws Exception {
		User admin = logIn("admin", "admin");
		assertEquals("4a3fc1ef97a779f96b0bb740d13b295e", admin.getAccessKey());
		assertTrue(admin.isAdministrator());

		// The first getAdminGroup call after login is what rewrites the admin's membership row.
		// The check below reads the row afterwards.
		Group adminGroup = bom.getGroupDAO().getAdminGroup(admin);
		assertEquals("f210ba6871aadc68c0458820c0c62ee7", HexCodec.toHex(adminGroup.getAccessKey().getEncoded()));
		// The stored value now begins with "refid:" instead of holding the key directly. The
		// second getAdminGroup call must still yield the same group key through that reference.
		assertTrue(membershipKey("0", "0").startsWith("refid:"));
		Group again = bom.getGroupDAO().getAdminGroup(admin);
		assertEquals("f210ba6871aadc68c0458820c0c62ee7", HexCodec.toHex(again.getAccessKey().getEncoded()));
	}

	@Test
	public void anImportedUserLogsInAndAdministratorsOpenItsKey() throws Exception {
		User admin = logIn("admin", "admin");
		Group adminGroup = bom.getGroupDAO().getAdminGroup(admin);
		// Here one import line holds name, password, full name and email, separated by commas.
		bom.getUserDAO().importData(admin, adminGroup, "bob,secret,Bob Smith,bob@example.com");

		User bob = logIn("bob", "secret");
		assertFalse(bob.isAdministrator());
		User bobForAdmin = bom.getUserDAO().getByName("bob");
		// Opening bob's key through the admin group must give the same key as bob's own login
		// does.
		bobForAdmin.decryptAdminAccessKey(bom, adminGroup);
		assertEquals(bob.getAccessKey(), bobForAdmin.getAccessKey());

		Group allUsers = bom.getGroupDAO().getByIdEvenIfDisabled("2");
		// Group 2's key is opened through bob's membership, which the import created.
		allUsers.updateAccessKey(bom.getMembershipDAO().getMembership(bob, allUsers));
		assertEquals("5caf8fc1b49432c9e1f24f58e7c2fb4e", HexCodec.toHex(allUsers.getAccessKey().getEncoded()));

		// The fresh login afterwards shows that the administrator flag was stored, not just set on
		// the object in memory.
		bom.getUserDAO().makeAdmin(admin, adminGroup, bobForAdmin);
		assertTrue(logIn("bob", "secret").isAdministrator());
	}

	/**
	 * A minimal access-controlled item that carries only an id and a key pair. It lets access
	 * entries be created without any stored password.
	 */
	private static AccessControledObject item(final String id, final KeyPair keys) {
		return new AccessControledObject() {
			public String getId() {
				return id;
			}

			public PublicKey getReadKey() {
				return keys.getPublic();
			}

			public PrivateKey getModifyKey() {
				return keys.getPrivate();
			}
		};
	}

	@Test
	public void accessEntriesForAUserAndAGroupDecryptWhatTheItemEncrypted() throws Exception {
		User admin = logIn("admin", "admin");
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		AccessControledObject userItem = item("item-u", generator.generateKeyPair());
		AccessControledObject groupItem = item("item-g", generator.generateKeyPair());
		// 40 repeats of the 12-character phrase give 480 characters. This exercises the binary
		// path with text far longer than the short secret.
		StringBuffer longText = new StringBuffer();
		for (int i = 0; i < 40; i++) {
			longText.append("a long note ");
		}

		UserAccessControl written = bom.getUserAccessControlDAO().create(admin, userItem, true, true);
		String secret = written.encyrpt("s3cret");
		byte[] notes = written.encryptToBinary(longText.toString());
		// The entry is read back through the generic access-control lookup rather than the object
		// returned by create. This shows the stored entry is enough to decrypt.
		AccessControl read = bom.getAccessControlDAO().getAccessControl(admin, userItem);
		assertEquals("s3cret", read.decrypt(secret));
		assertEquals(longText.toString(), read.decryptFromBinary(notes));

		Group adminGroup = bom.getGroupDAO().getAdminGroup(admin);
		// The group entry is written directly for group 0 with the item's own keys. getGac must
		// then find it through the admin's membership of that group.
		bom.getGroupAccessControlDAO().write(adminGroup, new GroupAccessControl("item-g", "0",
				groupItem.getModifyKey(), groupItem.getReadKey()));
		GroupAccessControl gac = bom.getGroupAccessControlDAO().getGac(admin, groupItem);
		assertEquals("0", gac.getGroupId());
		assertEquals("item-g", gac.getItemId());
		assertEquals("s3cret", gac.decrypt(gac.encyrpt("s3cret")));
		// An entry built with only the modify key encrypts the text. The admin's read access
		// control for item-g must decrypt it.
		assertEquals("s3cret", bom.getAccessControlDAO().getReadAccessControl(admin, "item-g")
				.decrypt(new GroupAccessControl("item-g", "0", groupItem.getModifyKey(), null).encyrpt("s3cret")));
	}
}
