/*
 * Checks a user's password either against the user's own stored password or by binding to an LDAP
 * directory through JNDI. AuthenticationSourceDAO fills the parameters through the package-private
 * setParameter, and authenticate reads them back by name.
 */
package uk.co.midatro.database;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * A source that users are authenticated against. Source "0" is the EPS itself, which keeps its
 * users' passwords in its own tables and so has no rows in auth_sources. Any other source is an
 * LDAP directory, found by its parameters: url (such as ldap://127.0.0.1:10389) and userdn, the
 * name a user binds as, in which {0} stands for the user name (such as
 * uid={0},ou=people,dc=example,dc=com).
 */
public class AuthenticationSource {

	public static final String INTERNAL_SOURCE_ID = "0";

	private String sourceId;
	private String name;
	private Map<String, String> parameters = new HashMap<String, String>();

	public AuthenticationSource(String sourceId, String name) {
		this.sourceId = sourceId;
		this.name = name;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}

	/** The parameter's value, or null when the source has none of that name. */
	public String getParameter(String parameterName) {
		return parameters.get(parameterName);
	}

	void setParameter(String parameterName, String value) {
		parameters.put(parameterName, value);
	}

	/**
	 * Whether the source accepts the password as the user's: the EPS checks its own password, a
	 * directory whether the user can bind with it.
	 */
	public boolean authenticate(User user, String password) throws GeneralSecurityException {
		if (INTERNAL_SOURCE_ID.equals(sourceId)) {
			return user.isPassword(password);
		}
		// An empty password would turn the simple bind into an unauthenticated one, which many
		// directories accept, so it is refused before the directory is contacted.
		if (password == null || password.length() == 0) {
			return false;
		}
		Hashtable<String, String> environment = new Hashtable<String, String>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		environment.put(Context.PROVIDER_URL, getParameter("url"));
		environment.put(Context.SECURITY_AUTHENTICATION, "simple");
		// Every {0} in userdn is replaced by the user name: uid={0},ou=people gives
		// uid=alice,ou=people for user alice.
		environment.put(Context.SECURITY_PRINCIPAL, getParameter("userdn").replace("{0}", user.getUserName()));
		environment.put(Context.SECURITY_CREDENTIALS, password);
		try {
			// A successful bind is the whole check. The context is closed at once, and any
			// NamingException counts as failure, whether from a wrong password or an unreachable
			// server.
			new InitialDirContext(environment).close();
			return true;
		} catch (NamingException e) {
			return false;
		}
	}
}
