/*
 * Starts an in-memory LDAP directory, an SSH server and a GreenMail SMTP server on the loopback
 * address, then loops forever, printing each mail received once. The SSH logins are checked
 * against user:password lines in a file, and every command runs stubs/passwd.sh through Passwd,
 * which pumps the channel streams to and from that process on two threads.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;

/**
 * Launcher of the stand-in hosts for runs by hand, all on the loopback address:
 * <ul>
 * <li>GreenMail stands in for the SMTP server that the event log mails through (port 25); each
 * mail it receives is printed;</li>
 * <li>UnboundID's in-memory directory stands in for an LDAP authentication source (port 10389):
 * the users carol and dave, under ou=people,dc=example,dc=com, with the password
 * "directory";</li>
 * <li>Apache MINA SSHD stands in for an SSH host (port 22) whose every command runs
 * stubs/passwd.sh: the user root, password "toor", kept in target/ssh-users.</li>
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
		File users = new File("target/ssh-users");
		Files.write(users.toPath(), "root:toor\n".getBytes());
		ssh(22, users).start();
		System.out.println("SSH stand-in listening on 127.0.0.1:22 (root / toor)");
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		smtp.start();
		System.out.println("SMTP stand-in listening on 127.0.0.1:25");
		Set<MimeMessage> shown = new HashSet<>();
		while (true) {
			for (MimeMessage mail : smtp.getReceivedMessages()) {
				if (shown.add(mail)) {
					System.out.println("--- mail to " + GreenMailUtil.getAddressList(mail.getAllRecipients())
						+ "\n" + GreenMailUtil.getWholeMessage(mail));
				}
			}
			Thread.sleep(1000);
		}
	}

	/**
	 * An SSH host, not yet started, that logs in the users of the file (lines user:password) and
	 * runs stubs/passwd.sh, which changes their passwords there, for every command. Its key
	 * exchange and host key are the older ones (SHA-1) that the Ganymed client speaks.
	 */
	public static SshServer ssh(int port, File users) {
		SshServer ssh = SshServer.setUpDefaultServer();
		ssh.setHost("127.0.0.1");
		ssh.setPort(port);
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm("RSA");
		ssh.setKeyPairProvider(hostKey);
		ssh.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
			Arrays.asList(BuiltinDHFactories.dhg14, BuiltinDHFactories.dhg1), ServerBuilder.DH2KEX));
		ssh.setSignatureFactories(Arrays.<NamedFactory<Signature>>asList(BuiltinSignatures.rsa));
		ssh.setPasswordAuthenticator((user, password, session) -> {
			try {
				return Files.readAllLines(users.toPath()).contains(user + ":" + password);
			} catch (IOException e) {
				return false;
			}
		});
		ssh.setCommandFactory((channel, command) -> new Passwd(users, channel.getSession().getUsername()));
		return ssh;
	}

	/** A command that runs stubs/passwd.sh for the user, its output and errors sent as they come. */
	private static final class Passwd implements Command {
		private final File users;
		private final String user;
		private InputStream in;
		private OutputStream out;
		private ExitCallback exit;
		private Process process;

		Passwd(File users, String user) {
			this.users = users;
			this.user = user;
		}

		public void start(ChannelSession channel, Environment env) throws IOException {
			process = new ProcessBuilder("bash", new File("stubs/passwd.sh").getAbsolutePath(), users.getAbsolutePath(), user)
				.redirectErrorStream(true).start();
			new Thread(() -> pump(in, process.getOutputStream())).start();
			new Thread(() -> {
				pump(process.getInputStream(), out);
				try {
					exit.onExit(process.waitFor());
				} catch (InterruptedException e) {
					exit.onExit(1);
				}
			}).start();
		}

		private static void pump(InputStream from, OutputStream to) {
			byte[] buffer = new byte[256];
			try {
				for (int count; (count = from.read(buffer)) > 0;) {
					to.write(buffer, 0, count);
					to.flush();
				}
			} catch (IOException e) {
				// the other side has gone
			}
		}

		public void destroy(ChannelSession channel) {
			process.destroy();
		}

		public void setInputStream(InputStream in) {
			this.in = in;
		}

		public void setOutputStream(OutputStream out) {
			this.out = out;
		}

		/**
		 * The error stream is ignored, but redirectErrorStream(true) sends the script's errors
		 * down the output stream, so they still reach the client.
		 */
		public void setErrorStream(OutputStream err) {
		}

		public void setExitCallback(ExitCallback exit) {
			this.exit = exit;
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
