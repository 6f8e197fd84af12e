package uk.co.midatro.passwordsafe.servlets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Convenience abstract class that helps access the authentication parameters in
 * a pre-defined way (i.e. the keys starting with auth_).
 *
 */
public abstract class AuthSourceModificationServlet extends NoResponseBaseServlet {
    private static final String AUTH_PREFIX = "auth_";
    private static final int prefixLength = AUTH_PREFIX.length();
    
    /**
     * Collects the auth parameters of this http servlet request.
     * @return A Map of the auth parameters (the auth_ removed from the names), empty if there were none.
     */
    protected static Map getAuthParameters(final HttpServletRequest request) {
	// Keys and values are Strings, and the map is empty if no parameter starts with auth_.
	final Map map = new HashMap();
	
	// We copy all the parameters with 'auth_' into a map.
	for (Iterator i = request.getParameterMap().entrySet().iterator(); i.hasNext();) {
	    final Map.Entry entry = (Map.Entry) i.next();

	    if (entry.getKey().toString().startsWith(AUTH_PREFIX)) {
		// strip the prefix from the name.
		final String name = entry.getKey().toString();
		// For example "auth_server" gives the key "server".
		final String key = name.substring(prefixLength);

		// Only the first value of a multi-valued parameter is kept.
		map.put(key, request.getParameter(name));
	    }
	}
	
	return map;
    }
}
