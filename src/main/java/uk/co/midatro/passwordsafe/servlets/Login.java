/*
 * Handles the login form post. doPost borrows a pooled connection, wraps it in a business object
 * manager and calls logIn. logIn looks up the user, checks the client's network, authenticates the
 * password and, when that is the EPS password, calls startSession. logIn returns a page to forward
 * to, or null, which doPost turns into a redirect. Failed and successful attempts are both written
 * to the tamperproof event log.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import uk.co.midatro.database.Configuration;
import uk.co.midatro.database.IPZone;
import uk.co.midatro.database.User;
import uk.co.midatro.dbpool.DatabasePool;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Logs a user in from the login form (username, password). The network zones the client's address
 * lies in decide whether the user may log in from there, user.login_access where the user has no
 * rule for them; then the password is checked. Each attempt is written to the event log.
 */
public class Login extends HttpServlet
{
	private static final long serialVersionUID = -2093513470735640427L;

	public final void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
	{
		String target = null;
		Connection connection = null;
		try
		{
			connection = DatabasePool.getConnection();
			PasswordSafeBusinessObjectManager bom =
				new PasswordSafeBusinessObjectManager(DatabasePool.getConfiguration().getDBType(), connection);
			// The manager is closed in the inner finally and the connection returned in the outer
			// one, so both happen, manager first, even when logIn throws.
			try
			{
				target = logIn(bom, request);
			}
			finally
			{
				bom.close();
			}
		}
		catch (Exception e)
		{
			// Any exception, including one from getting the connection, ends on the login page
			// with a general message; the details go only to the servlet log.
			log("The login failed", e);
			request.setAttribute("error", "There was a problem logging you in.");
			target = "/login.jsp";
		}
		finally
		{
			if (connection != null)
			{
				DatabasePool.returnConnection(connection);
			}
		}
		// A null target means logIn finished without naming a page; the client is then redirected,
		// not forwarded, to VerifyJDBCConfiguration.
		if (target == null)
		{
			response.sendRedirect(request.getContextPath() + "/VerifyJDBCConfiguration");
		}
		else
		{
			request.getRequestDispatcher(target).forward(request, response);
		}
	}

	/**
	 * Returns the page to show, or null to go on to the welcome page.
	 */
	protected String logIn(PasswordSafeBusinessObjectManager bom, HttpServletRequest request) throws Exception
	{
		String password = request.getParameter("password");
		User user = bom.getUserDAO().getByName(request.getParameter("username"));
		// An unknown user name and a missing password give the same message as a wrong password;
		// the event is logged with no user because none was found.
		if (user == null || password == null)
		{
			bom.getTamperproofEventLogDAO().create("authentication", null, null,
				"Failed login as " + request.getParameter("username") + " from " + request.getRemoteAddr(), false);
			request.setAttribute("error", "The user name or password is incorrect.");
			return "/login.jsp";
		}
		// The network is checked before the password, so a refused network never reaches
		// authentication.
		String refused = refuseNetwork(bom, request, user);
		if (refused != null)
		{
			return refused;
		}
		try
		{
			bom.getUserDAO().authenticateUser(bom, user, password);
		}
		catch (GeneralSecurityException e)
		{
			// Only GeneralSecurityException counts as a wrong password; any other exception goes
			// on to doPost's general error.
			bom.getTamperproofEventLogDAO().create("authentication", user, null,
				"Failed login from " + request.getRemoteAddr(), false);
			request.setAttribute("error", "The user name or password is incorrect.");
			return "/login.jsp";
		}
		if (!user.isPassword(password))
		{
			// The user's authentication source took a password that is not the EPS password, which
			// the access key is kept under.
			request.setAttribute("userId", user.getUserId());
			return "/passwordsync.jsp";
		}
		return startSession(bom, request, user, password);
	}

	/**
	 * Logs the user in with the EPS password: the session attributes, the event, and the page
	 * to show (null for the welcome page).
	 */
	protected static String startSession(PasswordSafeBusinessObjectManager bom, HttpServletRequest request, User user,
		String password) throws Exception
	{
		user.decryptAccessKey(bom, password);
		bom.getTamperproofEventLogDAO().create("authentication", user, null, "Logged in from " + request.getRemoteAddr(), true);

		// The session from before login, created here if none existed, is discarded and a new one
		// made, so the logged-in attributes never sit in a session the client already held.
		request.getSession().invalidate();
		HttpSession session = request.getSession(true);
		session.setAttribute("userId", user.getUserId());
		session.setAttribute("user.name", user.getUserName());
		session.setAttribute("access_key", user.getAccessKey());
		if (user.isAdministrator())
		{
			session.setAttribute("user.is.admin", "Y");
		}
		if (user.isSubadministrator())
		{
			session.setAttribute("user.is.subadmin", "Y");
		}
		if (user.isPasswordChangeForced())
		{
			// The forced change flag goes on the request, not the session, so it holds only for
			// the forwarded page.
			request.setAttribute(AlterLoginPassword.FORCED_CHANGE_PARAMETER, "Y");
			return "/system/AlterLoginPassword";
		}
		return null;
	}

	/**
	 * The login page, with the refusal recorded, where the user may not log in from the client's
	 * network; null where it may.
	 */
	protected static String refuseNetwork(PasswordSafeBusinessObjectManager bom, HttpServletRequest request, User user)
		throws Exception
	{
		if (mayLogInFrom(bom, user, InetAddress.getByName(request.getRemoteAddr())))
		{
			return null;
		}
		bom.getTamperproofEventLogDAO().create("authentication", user, null,
			"Login refused from " + request.getRemoteAddr(), false);
		request.setAttribute("error", "You may not log in from this network.");
		return "/login.jsp";
	}

	/**
	 * A rule of the user that denies a zone the address lies in refuses, one that allows it admits;
	 * with neither, user.login_access decides.
	 */
	private static boolean mayLogInFrom(PasswordSafeBusinessObjectManager bom, User user, InetAddress address) throws Exception
	{
		int version = address instanceof Inet6Address ? 6 : 4;
		String storedAddress = IPZone.toStoredForm(address);
		Map rules = bom.getUserIPZoneRestrictionDAO().getRulesForUser(user);
		String rule = null;
		for (Object zone : bom.getIPZoneDAO().getAll())
		{
			String zoneRule = (String) rules.get(((IPZone) zone).getId());
			// Once a matching zone has the rule N, later matches cannot change it, so denial wins
			// whatever the order: an admitting rule and N give N in either order. Otherwise the
			// last matching zone with a rule decides.
			if (((IPZone) zone).contains(version, storedAddress) && zoneRule != null && !"N".equals(rule))
			{
				rule = zoneRule;
			}
		}
		if (rule == null)
		{
			// When no matching zone has a rule, including when the address lies in no zone, the
			// configured default decides; only the value N refuses.
			rule = bom.getConfigurationDAO().get(Configuration.DEFAULT_LOGIN_ACCESS, Configuration.DEFAULT_LOGIN_ACCESS_DEFAULT);
		}
		return !"N".equals(rule);
	}
}
