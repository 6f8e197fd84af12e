/*
 * Checks restricted passwords, where a reader must ask with a reason and approvers vote before the
 * value is shown. Three users made once before the tests play requester and approvers.
 * restricted() creates a password readable by the requester, names approvers and sets how many
 * approvals or blocks decide a request, and ask() sends the request and returns its id as found on
 * an approver's request list. Votes go to SubmitRAVote as A to approve or B to block. Settings for
 * the grant lifetime, self-votes and mail are changed through the administrator session and
 * restored afterwards.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import uk.co.midatro.database.User;

/**
 * Restricted passwords: readers ask with a reason, approvers vote, a grant lasts rarLifetime.
 */
public class RestrictedAccessIT extends AsAdministrator {

	/**
	 * Created once in createUsers and shared by every test, so each test uses its own system name
	 * to keep requests apart.
	 */
	private static User ruth;
	private static User amy;
	private static User ben;

	@BeforeClass
	public static void createUsers() throws Exception {
		ruth = Browser.createUser(bom, "ruth", "pw");
		amy = Browser.createUser(bom, "amy", "pw");
		ben = Browser.createUser(bom, "ben", "pw");
	}

	/** A password ruth may read, restricted, with amy and ben (and ruth where said) approving. */
	private String restricted(String location, int approvers, int blockers, boolean ruthApproves) throws Exception {
		String id = admin.createPassword(bom, location, "secret", "&expiry=n");
		// Fields per user: R grants read, N none, and _approver=Y makes that user an approver. The
		// ra fields turn the restriction on with the needed approval and block counts.
		admin.page("/subadmin/UpdateAccess", "id=" + id + "&user_" + ruth.getUserId() + "=R" + (ruthApproves ? "&user_" + ruth.getUserId() + "_approver=Y" : "")
				+ "&user_" + amy.getUserId() + "=N&user_" + amy.getUserId() + "_approver=Y&user_" + ben.getUserId() + "=N&user_"
				+ ben.getUserId() + "_approver=Y&ra.enabled=true&ra.approvers=" + approvers + "&ra.blockers=" + blockers);
		return id;
	}

	private static Browser as(String name) throws Exception {
		Browser browser = new Browser();
		browser.logIn(name, "pw");
		return browser;
	}

	/** Ruth asks to see the password; returns the request's id as her approvers see it. */
	private static String ask(Browser requester, String id, Browser approver) throws Exception {
		// The view page of a restricted password offers a one-time id and a reason field instead
		// of the details.
		String page = requester.page("/system/ViewPassword?id=" + id, null);
		Matcher otid = Pattern.compile("name=\"otid\" value=\"([^\"]*)\"").matcher(page);
		assertTrue(otid.find());
		assertTrue(requester.page("/system/ViewRAPassword", "id=" + id + "&otid=" + otid.group(1) + "&reason=maintenance")
				.contains("Your request has been passed to the approvers of the password."));
		// The request id comes from the approver's list, from the link whose name is rar_ followed
		// by the password id.
		Matcher request = Pattern.compile("rarId=(\\w+)\" name=\"rar_" + id + "\"").matcher(approver.page("/system/ViewRARequests", null));
		assertTrue(request.find());
		return request.group(1);
	}

	private static boolean shows(Browser browser, String id, String location) throws Exception {
		// True only when the page shows the password's details.
		return browser.page("/system/ViewPassword?id=" + id, null).contains("<div id=\"system\">" + location + "</div>");
	}

	@Test
	public void aRequestIsGrantedOnceEnoughApproversApprove() throws Exception {
		// Two approvals are needed: after the first vote the request is still waiting, and the
		// second grants it.
		String id = restricted("vault01", 2, 2, false);
		Browser requester = as("ruth");
		Browser first = as("amy");
		String rarId = ask(requester, id, first);
		String page = first.page("/system/AnalyseRARequest?rarId=" + rarId, null);
		assertTrue(page.contains("ruth") && page.contains("maintenance"));
		assertTrue(first.page("/system/SubmitRAVote", "rar.id=" + rarId + "&rar.vote=A").replaceAll("\\s+", "").contains("<b>Approve</b>"));
		assertTrue(requester.page("/system/ViewPassword?id=" + id, null).contains("is waiting for its approvers"));

		as("ben").page("/system/SubmitRAVote", "rar.id=" + rarId + "&rar.vote=A");
		assertTrue(shows(requester, id, "vault01"));

		// With a lifetime of 0 the earlier grant no longer shows the password; 10 is put back
		// afterwards.
		admin.setSystem("rarLifetime=0");
		try {
			assertFalse(shows(requester, id, "vault01"));
		} finally {
			admin.setSystem("rarLifetime=10");
		}
	}

	@Test
	public void approversWithAnAddressAreMailedTheRequest() throws Exception {
		// A local SMTP server on port 25 receives what the application sends to smtphost.
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		try {
			admin.setSystem("smtphost=127.0.0.1&smtpfrom=safe@example.com");
			User carl = Browser.createUser(bom, "carl", "pw");
			carl.setEmail("carl@example.com");
			bom.getUserDAO().update(carl);
			String id = restricted("vault04", 1, 1, false);
			// A third approver with an e-mail address is added. The other approvers have none, so
			// exactly one mail is expected.
			admin.page("/subadmin/UpdateAccess", "id=" + id + "&user_" + carl.getUserId() + "=N&user_" + carl.getUserId() + "_approver=Y");
			ask(as("ruth"), id, as("amy"));
			// Waits up to ten seconds for one message.
			smtp.waitForIncomingEmail(10000, 1);
			MimeMessage[] mails = smtp.getReceivedMessages();
			assertEquals(1, mails.length);
			assertEquals("carl@example.com", mails[0].getAllRecipients()[0].toString());
			assertEquals("ruth asks to see vault04, giving the reason: maintenance", mails[0].getContent().toString().trim());
		} finally {
			smtp.stop();
		}
	}

	@Test
	public void aBlockRefusesTheRequest() throws Exception {
		// With one block enough to refuse, a single B vote ends the request. It leaves the
		// approver's list and the requester is asked for a reason again.
		String id = restricted("vault02", 1, 1, false);
		Browser requester = as("ruth");
		Browser approver = as("amy");
		String rarId = ask(requester, id, approver);
		approver.page("/system/SubmitRAVote", "rar.id=" + rarId + "&rar.vote=B");
		assertFalse(approver.page("/system/ViewRARequests", null).contains("rarId=" + rarId));
		String page = requester.page("/system/ViewPassword?id=" + id, null);
		assertTrue(page.contains("name=\"reason\"") && !page.contains("<div id=\"system\">"));
	}

	@Test
	public void aRequesterVotesOnTheirOwnRequestOnlyWhenTheSettingAllows() throws Exception {
		// The requester is also an approver here, and one approval is enough.
		String id = restricted("vault03", 1, 1, true);
		Browser requester = as("ruth");
		String rarId = ask(requester, id, as("amy"));
		// With self-votes off, the requester is told they may not vote and their approval has no
		// effect. After the setting is restored the same vote grants access.
		admin.setSystem("rarSelfVote=n");
		try {
			assertTrue(requester.page("/system/AnalyseRARequest?rarId=" + rarId, null).contains("You may not vote on this request."));
			requester.page("/system/SubmitRAVote", "rar.id=" + rarId + "&rar.vote=A");
			assertFalse(shows(requester, id, "vault03"));
		} finally {
			admin.setSystem("rarSelfVote=y");
		}
		requester.page("/system/SubmitRAVote", "rar.id=" + rarId + "&rar.vote=A");
		assertTrue(shows(requester, id, "vault03"));
	}
}
