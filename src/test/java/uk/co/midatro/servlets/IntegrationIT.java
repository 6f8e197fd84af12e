package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;

import org.apache.sshd.server.SshServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHosts;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;

/**
 * Integration modules: a password randomised on its SSH host through the SSH module and a script.
 */
public class IntegrationIT extends AsAdministrator {

	/**
	 * Each expect waits for a prompt and each send types a line. ${old_password} and
	 * ${new_password} are substituted before sending.
	 */
	private static final String PASSWD = "expect Current password\nsend ${old_password}\nexpect New password\nsend ${new_password}"
			+ "\nexpect Retype new password\nsend ${new_password}\nexpect updated successfully";

	private static SshServer ssh;
	private static File users;
	private static String passwd;
	private static String broken;

	@BeforeClass
	public static void start() throws Exception {
		users = File.createTempFile("ssh-users", "");
		ssh = StandInHosts.ssh(22, users);
		ssh.start();
		Browser admin = new Browser();
		admin.logIn("admin", "admin");
		assertTrue(admin.page("/admin/im_install_stage1.jsp", null).contains("name=\"classname\""));
		admin.page("/admin/InstallIntegrationModule", "name=SSH&classname=uk.co.midatro.passwordsafe.integration.integrators.SSHIntegrator");
		ResultSet rs = bom.getConnection().createStatement().executeQuery("select module_id from intmodules where name = 'SSH'");
		rs.next();
		String module = rs.getString(1);
		assertTrue(admin.page("/admin/IntegrationModules", null).contains("IntegrationModuleScripts?imid=" + module));
		// The script is URL-encoded because it contains newlines and ${}. The broken script's "+"
		// already stands for a space.
		admin.page("/admin/IntegrationModuleScripts", "id=" + module + "&name=passwd&script=" + java.net.URLEncoder.encode(PASSWD, "UTF-8"));
		admin.page("/admin/IntegrationModuleScripts", "id=" + module + "&name=broken&script=expect+Nonsense");
		// Any name other than passwd is taken as broken, since only these two scripts were added
		// to the module.
		rs = bom.getConnection().createStatement().executeQuery("select script_id, name from intmodules_scripts where module_id = '" + module + "'");
		while (rs.next()) {
			if (rs.getString(2).equals("passwd")) {
				passwd = rs.getString(1);
			} else {
				broken = rs.getString(1);
			}
		}
		// Both script ids are posted as a repeated scripts parameter.
		admin.page("/admin/UpdatePasswordScripts", "id=" + module + "&scripts=" + passwd + "&scripts=" + broken);
	}

	@AfterClass
	public static void stop() throws Exception {
		ssh.stop();
		users.delete();
	}

	/** A password for root on the stand-in host, whose root password is the one given there. */
	private String password(String stored, String onHost, String script) throws Exception {
		// The host file holds one line, root:password. The tests assert against the same format
		// afterwards.
		Files.write(users.toPath(), ("root:" + onHost + "\n").getBytes());
		// Passwords left at this location by earlier tests are deleted, so createPassword's lookup
		// by location finds only the new one.
		bom.getConnection().createStatement().executeUpdate("delete from passwords where location = '127.0.0.1'");
		String id = admin.createPassword(bom, "127.0.0.1", stored, "&expiry=n");
		assertTrue(admin.page("/admin/AlterIntegrationScript?id=" + id, null).contains("name=\"prop_proglocation\""));
		// The password is given the chosen script and /usr/bin/passwd as its program location.
		admin.page("/admin/AlterIntegrationScript", "id=" + id + "&script=" + script + "&prop_proglocation=/usr/bin/passwd");
		return id;
	}

	private static String stored(String id) throws Exception {
		User user = bom.getUserDAO().getByName("admin");
		user.decryptAccessKey(bom, "admin");
		// The password is read through the DAO as the unlocked admin, so the plain value can be
		// compared with the host file.
		return ((Password) bom.getPasswordDAO().getByIdForUser(user, id)).getPassword();
	}

	@Test
	public void aPasswordIsRandomisedOnItsHostAndStored() throws Exception {
		String id = password("old-pw", "old-pw", passwd);
		assertTrue(admin.page("/system/ViewPassword?id=" + id, null).contains("value=\"Randomize\""));
		// On success the new value is stored, differs from the old one and equals root's password
		// on the host.
		assertTrue(admin.page("/system/RandomizePassword", "id=" + id).contains("The password has been changed on its system."));
		String changed = stored(id);
		assertFalse(changed.equals("old-pw"));
		assertEquals("root:" + changed, Files.readAllLines(users.toPath()).get(0));
	}

	@Test
	public void aWrongOldPasswordLeavesTheStoredOneAsItWas() throws Exception {
		// The stored "stale" differs from the host's "current", so the script's old-password
		// answer fails. Neither side changes.
		String id = password("stale", "current", passwd);
		assertTrue(admin.page("/system/RandomizePassword", "id=" + id).contains("could not be changed on its system"));
		assertEquals("stale", stored(id));
		assertEquals("root:current", Files.readAllLines(users.toPath()).get(0));
	}

	@Test
	public void aScriptThatDoesNotMeetItsPromptFailsAndKeepsThePassword() throws Exception {
		// broken waits for Nonsense, which the host never prints. The page reports the missing
		// prompt and both passwords stay "same".
		String id = password("same", "same", broken);
		assertTrue(admin.page("/system/RandomizePassword", "id=" + id).contains("did not show"));
		assertEquals("same", stored(id));
		assertEquals("root:same", Files.readAllLines(users.toPath()).get(0));
	}
}
