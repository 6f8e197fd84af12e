package stubs;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Launcher of the stand-in hosts for runs by hand: GreenMail stands in for the SMTP server that
 * the event log mails through (smtphost 127.0.0.1, port 25). Each mail it receives is printed.
 * Stops with Ctrl-C.
 */
public final class StandInHosts {

	public static void main(String[] args) throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		System.out.println("SMTP stand-in listening on 127.0.0.1:25");
		int shown = 0;
		while (true) {
			MimeMessage[] received = smtp.getReceivedMessages();
			for (; shown < received.length; shown++) {
				System.out.println("--- mail to " + GreenMailUtil.getAddressList(received[shown].getAllRecipients())
					+ "\n" + GreenMailUtil.getWholeMessage(received[shown]));
			}
			Thread.sleep(1000);
		}
	}
}
