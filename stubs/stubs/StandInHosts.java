package stubs;

import java.net.InetAddress;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * Launcher of the stand-in hosts for runs by hand, all on the loopback address:
 * <ul>
 * <li>GreenMail stands in for the SMTP server that the event log mails through (port 25); each
 * mail it receives is printed;</li>
 * <li>UnboundID's in-memory directory stands in for an LDAP authentication source (port 10389):
 * the users carol and dave, under ou=people,dc=example,dc=com, with the password
 * "directory".</li>
 * </ul>
 * Stops with Ctrl-C.
 */
public final class StandInHosts {

	public static void main(String[] args) throws Exception {
		InMemoryDirectoryServer ldap = directory(10389);
		ldap.add("dn: uid=carol,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: carol", "cn: Carol", "sn: C",
			"userPassword: directory");
		ldap.add("dn: uid=dave,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: dave", "cn: Dave", "sn: D",
			"userPassword: directory");
		ldap.startListening();
		System.out.println("LDAP stand-in listening on 127.0.0.1:10389 (uid={0},ou=people,dc=example,dc=com)");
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

	/** An empty directory under dc=example,dc=com with ou=people, on the loopback address. */
	public static InMemoryDirectoryServer directory(int port) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), port, null));
		InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
		ldap.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
		ldap.add("dn: ou=people,dc=example,dc=com", "objectClass: top", "objectClass: organizationalUnit", "ou: people");
		return ldap;
	}
}
