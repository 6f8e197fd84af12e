/*
 * Runs the event log against a throwaway database, log_test, created once for the class and
 * dropped after it, with admin as the viewer in every query. events and statuses read today's
 * entries back through getEventsForDateRange. execute edits the table directly, without the DAO,
 * to show how tamper stamps report changes. The tests share the database, so settings and users
 * they create stay for the tests that run after them.
 */
package uk.co.midatro.database;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.midatro.database.derived.DaysEvents;
import uk.co.midatro.database.derived.Event;
import uk.co.midatro.utils.DateFormatter;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class TamperproofEventLogDAOTest {

	private static ATCoreBusinessObjectManager bom;
	private static User admin;

	@BeforeClass
	public static void createDatabase() throws Exception {
		bom = TestDatabase.create("log_test");
		admin = TestDatabase.logIn(bom, "admin", "admin");
	}

	@AfterClass
	public static void dropDatabase() throws Exception {
		TestDatabase.drop(bom, "log_test");
	}

	/** Today's events about the item, in log order. */
	private static List<Event> events(String userId, String itemId) throws Exception {
		List<Event> events = new ArrayList<Event>();
		for (DaysEvents day : bom.getTamperproofEventLogDAO().getEventsForDateRange(DateFormatter.getToday(),
				DateFormatter.getToday(), userId, itemId, admin)) {
			events.addAll(day.getEvents());
		}
		return events;
	}

	private static String statuses() throws Exception {
		StringBuffer statuses = new StringBuffer();
		for (Event event : events(null, null)) {
			statuses.append(event.getTamperstampStatus()).append(' ');
		}
		return statuses.toString().trim();
	}

	private static void execute(String sql) throws Exception {
		bom.getConnection().createStatement().execute(sql);
	}

	@Test
	public void entriesAreStampedAndAChangedOrRemovedEntryShows() throws Exception {
		// Clears the table so statuses sees only the entries made here.
		execute("delete from event_log");
		TamperproofEventLogDAO log = bom.getTamperproofEventLogDAO();
		log.create("user_manipulation", null, null, "first", true);
		log.create("user_manipulation", null, null, "second", true);
		log.create("user_manipulation", null, null, "third", false);
		// Untouched entries report status 0.
		assertEquals("0 0 0", statuses());

		execute("update event_log set message = 'changed' where message = 'second'");
		// Only the edited row reports 1; its neighbours stay at 0.
		assertEquals("0 1 0", statuses());

		execute("delete from event_log where message = 'changed'");
		// With the edited row gone, the row that followed it now reports 1, so a removal shows on
		// the next entry.
		assertEquals("0 1", statuses());

		// A row written straight into the table at midnight today sorts first and reports -1,
		// while the other rows keep their statuses.
		execute("insert into event_log (event_id, dt, message) values ('0', '" + DateFormatter.getToday() + "000000', 'old')");
		assertEquals("-1 0 1", statuses());
	}

	@Test
	public void eventsOfAUserNameUsersAndGroupsEvenOnceDeleted() throws Exception {
		Group adminGroup = bom.getGroupDAO().getAdminGroup(admin);
		User dave = bom.getUserDAO().create(admin, adminGroup, "dave", "pw", "Dave", null);
		// The {user:id} and {group:2} markers are stored as written and turned into names when the
		// message is read.
		bom.getTamperproofEventLogDAO().create("user_manipulation", admin, null, "Added {user:" + dave.getUserId()
				+ "} to the group {group:2}", true);
		bom.getTamperproofEventLogDAO().create("authentication", dave, null, "Logged in", true);
		// Deleting dave before reading shows that the names still resolve for a deleted user.
		bom.getUserDAO().delete(dave);

		List<Event> events = events(admin.getUserId(), null);
		// The last of admin's events today is the one just written.
		Event event = events.get(events.size() - 1);
		assertEquals("Added dave to the group All Users", event.getHumanReadableMessage());
		assertEquals("admin", event.getUserSummary());
		// The first of dave's events still gives dave as its user summary after the deletion.
		assertEquals("dave", events(dave.getUserId(), null).get(0).getUserSummary());
	}

	@Test
	public void aSwitchedOnCategoryIsMailed() throws Exception {
		// A local SMTP server on port 25 receives what the log sends, and finally stops it even
		// when an assertion fails.
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		try {
			ConfigurationDAO configuration = bom.getConfigurationDAO();
			configuration.set("smtphost", "127.0.0.1");
			configuration.set("smtpfrom", "safe@example.com");
			configuration.set("smtpto", "audit@example.com");
			// Only the authentication category is switched on, so the user_manipulation entry
			// before it must not be mailed.
			configuration.set("smtp.enabled.authentication", "Y");
			bom.getTamperproofEventLogDAO().create("user_manipulation", admin, null, "Not mailed", true);
			bom.getTamperproofEventLogDAO().create("authentication", admin, null, "Logged in as {user:" + admin.getUserId() + "}", true);
			// Waits up to 10 seconds for one message; the count check then shows that the other
			// entry sent none.
			smtp.waitForIncomingEmail(10000, 1);
			MimeMessage[] mails = smtp.getReceivedMessages();
			assertEquals(1, mails.length);
			assertEquals("audit@example.com", mails[0].getAllRecipients()[0].toString());
			// The mailed body has the {user:id} marker already replaced by the name.
			assertEquals("Logged in as admin", mails[0].getContent().toString().trim());
		} finally {
			smtp.stop();
		}
	}
}
