/*
 * Drives the administrator's system pages over HTTP as the seed administrator that AsAdministrator
 * logs in. Results are checked in the returned pages and directly in the database through bom. All
 * tests share the one running program and its stored settings. Each test that changes a setting
 * therefore restores it in a finally block, so other tests see the default separator, email
 * settings and appearance.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Scanner;

import javax.mail.internet.MimeMessage;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The administrator's system menu: settings, event mail, appearance, licence, event log, system
 * details and custom fields.
 */
public class AdministrationIT extends AsAdministrator {

	/** The stored value, read past the program's cache. */
	private static String setting(String name) throws Exception {
		// The configuration table is queried directly, and a missing row gives null.
		PreparedStatement ps = bom.getConnection().prepareStatement("select property_value from configuration where property_name = ?");
		ps.setString(1, name);
		ResultSet rs = ps.executeQuery();
		return rs.next() ? rs.getString(1) : null;
	}

	@Test
	public void settingsAreSavedAndTakeEffect() throws Exception {
		assertTrue(admin.page("/admin/SetupSystem", null).contains("name=\"configurationform\""));
		try {
			// setSystem always posts the timeout 30 and on-screen 5 along with the given setting.
			admin.setSystem("report.separator=;");
			assertTrue(admin.page("/admin/SetupSystem", null).contains("name=\"report.separator\" type=\"text\" size=\"3\" value=\";\""));
			String page = admin.page("/admin/SetSystem", "session.timeout=45&passwords.onscreen=5");
			assertTrue(page.contains("The settings have been updated."));
			// A session timeout of 45 appears in the page as 2700000, which is 45 × 60 × 1000. The
			// page therefore carries the timeout in milliseconds.
			assertTrue(page.contains(",2700000);"));
		} finally {
			admin.setSystem("report.separator=,");
		}
	}

	@Test
	public void aTimeoutThatIsNoNumberIsRefusedAndNothingIsSaved() throws Exception {
		// The timeout is refused, which rejects the whole form. The separator "|" posted with it
		// must therefore not be stored.
		String page = admin.page("/admin/SetSystem", "session.timeout=soon&passwords.onscreen=5&report.separator=|");
		assertTrue(page.contains("The session timeout value must be an integer."));
		assertFalse("|".equals(setting("report.separator")));
	}

	@Test
	public void onlyChangedEmailSettingsAreLoggedAndMailed() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		try {
			admin.setSystem("smtphost=127.0.0.1&smtpfrom=safe@example.com");
			// This first post sets a known baseline, with user events off, so the next post
			// changes exactly the settings being tested.
			assertTrue(admin.page("/admin/SetEmail", "smtp.enabled.configuration=N&smtpto=audit@example.com&audit.email_user=N")
					.contains("The event settings have been updated."));
			// The log count is taken after the baseline post, so only the second post's rows are
			// counted.
			int logged = emailSettingEvents();
			String page = admin.page("/admin/SetEmail", "smtp.enabled.configuration=Y&smtpto=audit@example.com&audit.email_user=Y");
			assertTrue(page.contains("name=\"audit.email_user\" value=\"Y\" checked=\"checked\""));
			// The second post changes smtp.enabled.configuration and audit.email_user, which gives
			// two log rows. Only one mail arrives, and it is about audit.email_user.
			assertEquals(logged + 2, emailSettingEvents());

			smtp.waitForIncomingEmail(10000, 1);
			MimeMessage[] mails = smtp.getReceivedMessages();
			assertEquals(1, mails.length);
			assertEquals("audit@example.com", mails[0].getAllRecipients()[0].toString());
			assertEquals("Changed the event email setting audit.email_user to be \"Y\"", mails[0].getContent().toString().trim());
		} finally {
			// Posting an empty form resets the event email settings for the other tests.
			admin.request("/admin/SetEmail", "").getResponseCode();
			smtp.stop();
		}
	}

	private static int emailSettingEvents() throws Exception {
		ResultSet rs = bom.getConnection().createStatement()
				.executeQuery("select count(*) from event_log where message like 'Changed the event email setting%'");
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void aConfirmedStylesheetIsLinkedAndARejectedOneIsNot() throws Exception {
		try {
			assertTrue(admin.page("/admin/GetAppearance", null).contains("name=\"sheet.custom\""));
			// SetAppearance only previews the sheet on its own page. ConfirmAppearance then
			// decides whether it is stored.
			assertTrue(admin.page("/admin/SetAppearance", "sheet.custom=Y&stylesheet=/tried.css").contains("href=\"/tried.css\""));
			// The text "/tried.css\" type" matches the sheet's link element, not other mentions of
			// the path. After a rejection nothing is stored.
			assertFalse(admin.page("/admin/ConfirmAppearance?stylesheet=/tried.css&reject=No", null).contains("/tried.css\" type"));
			assertNull(setting("stylesheet"));

			admin.page("/admin/ConfirmAppearance?stylesheet=/tried.css&Confirm=Yes", null);
			// After confirmation an unrelated admin page links the sheet, so the stored setting
			// applies to every page.
			assertTrue(admin.page("/admin/SetupEmail", null).contains("<link rel=\"StyleSheet\" href=\"/tried.css\""));
		} finally {
			// Turning the custom sheet off restores the normal appearance.
			admin.page("/admin/SetAppearance", "sheet.custom=N");
		}
	}

	@Test
	public void everyLicenceIsRefusedAndTheStoredOneStays() throws Exception {
		// A value is stored directly through the DAO. The licence page must show it as Unknown and
		// keep it after refusing the offered licence.
		bom.getConfigurationDAO().set("LICENCE", "stored");
		assertTrue(admin.page("/admin/SetupLicence", null).contains("Unknown"));
		String page = admin.page("/admin/SetLicence", "licence=offered");
		assertTrue(page.contains("Your licence does not appear to be valid."));
		assertTrue(page.contains("None"));
		assertEquals("stored", setting("LICENCE"));
	}

	@Test
	public void eventsAreListedWithTheirStateAndExportedWithTheSeparator() throws Exception {
		String page = admin.page("/admin/ViewEvents", null);
		assertTrue(page.contains("Logged in from"));
		assertTrue(page.contains("Untampered"));
		// The object id none has no events, which gives the empty-criteria message.
		assertTrue(admin.page("/subadmin/ViewObjectEvents?id=none", null).contains("There are no events for the given criteria"));

		try {
			admin.setSystem("report.separator=;");
			// export=Y returns the event log as CSV. The whole stream is read as one ISO-8859-1
			// token.
			InputStream csv = admin.request("/admin/ViewEvents", "export=Y&ulimit=-1&id=-1").getInputStream();
			String lines = new Scanner(csv, "ISO-8859-1").useDelimiter("\\A").next();
			// The header uses the chosen separator, quotes every field and ends with CRLF.
			assertTrue(lines.startsWith("\"Time\";\"User\";\"Password\";\"Event\";\"State\"\r\n"));
			// A login event has an empty Password field.
			assertTrue(lines.contains(";\"admin\";\"\";\"Logged in from"));
		} finally {
			admin.setSystem("report.separator=,");
		}
	}

	@Test
	public void systemDetailsAreShown() throws Exception {
		String page = admin.page("/admin/ViewSystem", null);
		assertTrue(page.contains("Apache Tomcat/6"));
		assertTrue(page.contains("PostgreSQL"));
		assertTrue(page.contains("20041114"));
	}

	@Test
	public void customFieldsAreNumberedWithoutGapsAfterARemoval() throws Exception {
		// The first post stores three fields, numbered 0 to 2. The second repeats them with
		// remove=Host.
		admin.page("/admin/SetCustomFields", "custom_fn=Host&custom_fv=h&custom_fn=Port&custom_fv=22&custom_fn=Zone&custom_fv=");
		String page = admin.page("/admin/SetCustomFields", "custom_fn=Host&custom_fv=h&custom_fn=Port&custom_fv=22&custom_fn=Zone&custom_fv=&remove=Host");
		assertTrue(page.contains("value=\"Port\""));
		assertFalse(page.contains("value=\"Host\""));
		// After the removal the remaining fields are renumbered from 0: Port becomes 0, Zone (with
		// an empty value) becomes 1, and nothing is left at 2.
		assertEquals("Port", setting("custom_fn0"));
		assertEquals("22", setting("custom_fv0"));
		assertEquals("Zone", setting("custom_fn1"));
		assertNull(setting("custom_fn2"));
		// An empty post clears the custom fields for the other tests.
		admin.page("/admin/SetCustomFields", "");
	}
}
