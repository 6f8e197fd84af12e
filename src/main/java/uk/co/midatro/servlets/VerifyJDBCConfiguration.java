/*
 * Brings the JDBC settings and the database schema up to date before anyone uses the system. init
 * loads the settings into DatabasePool, and doGet uses a pooled connection as the test that they
 * work. doPost stores new settings and, on a database that fails a probe query, initialises it and
 * enables every feature from getAllFeatures. getUpgradeList checks the same feature list against
 * the database, and doPost ends by running doGet, so a successful setup lands where a GET would.
 */
package uk.co.midatro.servlets;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.configuration.JDBCConfiguration;
import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.features.Feature;
import uk.co.midatro.dbpool.DatabasePool;
import uk.co.midatro.utils.ResourceCloser;

/**
 * The welcome page. GET sends to the JDBC settings page while the settings do not give a
 * connection, and to the login page once they do. POST takes the settings form: it saves the
 * settings and, when the database is empty, creates and seeds it and applies every feature.
 */
public abstract class VerifyJDBCConfiguration extends HttpServlet {

	private static final long serialVersionUID = 3270158411637723851L;

	/** The database features of the core, in the order they are applied. */
	private static final Class[] coreFeatureClasses = new Class[] {
		uk.co.midatro.database.features.AuthenticationSourcesDatabaseFeature.class,
		uk.co.midatro.database.features.UserEmailDatabaseFeature.class,
		uk.co.midatro.database.features.UserFullnameDatabaseFeature.class,
		uk.co.midatro.database.features.UserPasswordLastChangeFeature.class,
		uk.co.midatro.database.features.DeteledUsersFeature.class,
		uk.co.midatro.database.features.DeteledGroupsFeature.class,
		uk.co.midatro.database.features.MigrateDeletedUsersFeature.class,
		uk.co.midatro.database.features.GroupDisableDatabaseFeature.class,
		uk.co.midatro.database.features.KeyStoreDatabaseFeature.class,
		uk.co.midatro.database.features.IPZonesDatabaseFeature.class,
		uk.co.midatro.database.features.UserIPZonesRestrictionDatabaseFeature.class,
		uk.co.midatro.database.features.MaxPasswordLengthDatabaseFeature.class,
		uk.co.midatro.database.features.PasswordLifetimeRestrictionFeature.class,
		uk.co.midatro.database.features.PasswordDefaultAccessFeature.class,
		uk.co.midatro.database.features.UserAccessRolesFeature.class,
		uk.co.midatro.database.features.GroupAccessRolesFeature.class,
		uk.co.midatro.database.features.RestrictedAccessApproverListFeature.class,
		uk.co.midatro.database.features.RestrictedAccessRequestsFeature.class,
		uk.co.midatro.database.features.UACPasswordIdRename.class,
		uk.co.midatro.database.features.GACPasswordIdRename.class,
		uk.co.midatro.database.features.UARPasswordIdRename.class,
		uk.co.midatro.database.features.GARPasswordIdRename.class,
		uk.co.midatro.database.features.RestrictedAccessRequestsPasswordIdRename.class,
		uk.co.midatro.database.features.UACSpeedImprovementIndexFeature.class,
		uk.co.midatro.database.features.MembershipSpeedImprovementIndexFeature.class,
		uk.co.midatro.database.features.MembershipUserSpeedImprovementIndexFeature.class,
		uk.co.midatro.database.features.GroupsEnabledKeySpeedImprovementIndexFeature.class,
		uk.co.midatro.database.features.HierarchyTypeSpeedImprovementIndexFeature.class,
		uk.co.midatro.database.features.MigrateSMTPSettingsFeature.class
	};

	/** The database features of the application. */
	protected abstract Class[] getDatabaseFeatures();

	/**
	 * Every feature, in the order it is applied: the application's first, since the core's
	 * hierarchy index needs the application's hierarchy table.
	 */
	public final List<Feature> getAllFeatures() throws InstantiationException, IllegalAccessException {
		// The application's features go first and the core list after; each call makes a new list
		// and new instances.
		List<Class> classes = new ArrayList<Class>(Arrays.asList(getDatabaseFeatures()));
		classes.addAll(Arrays.asList(coreFeatureClasses));
		List<Feature> features = new ArrayList<Feature>();
		for (Class featureClass : classes) {
			// newInstance needs a public no-argument constructor on each feature class and throws
			// otherwise.
			features.add((Feature) featureClass.newInstance());
		}
		return features;
	}

	public void init() throws ServletException {
		try {
			// The context init parameter jdbc.config.class names the settings class; any failure
			// here stops the servlet from starting.
			DatabasePool.setConfiguration(
				JDBCConfiguration.getConfiguration(getServletContext().getInitParameter("jdbc.config.class")));
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/**
	 * Without a logged-in user, the login page; an administrator is shown the upgrades that the
	 * database lacks, if any; anyone else goes on to the explorer.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		Connection connection = null;
		try {
			// Any failure to connect, including settings not yet given, sends the request to the
			// setup page without a login check.
			connection = DatabasePool.getConnection();
		} catch (Exception e) {
			request.getRequestDispatcher("/admin/SetupJDBCConfiguration").forward(request, response);
			return;
		}
		try {
			// The login check comes only after a connection works, so settings that do not connect
			// always reach the setup page first.
			if (request.getSession().getAttribute("userId") == null) {
				response.sendRedirect(request.getContextPath() + "/login.jsp");
				return;
			}
			ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager(DatabasePool.getConfiguration().getDBType(), connection);
			List<String> upgrades = new ArrayList<String>();
			// Only administrators have the features checked; everyone else keeps the empty list
			// and goes straight on.
			if (request.getSession().getAttribute("user.is.admin") != null) {
				upgrades = getUpgradeList(bom);
			}
			// The timeout is applied before any redirect, so the session lifetime follows the
			// setting on every later path.
			BaseServlet.setTimeout(bom, request);
			bom.close();
			if (upgrades.isEmpty()) {
				response.sendRedirect(request.getContextPath() + "/system/Explorer");
				return;
			}
			request.setAttribute("upgrade.list", upgrades);
			request.getRequestDispatcher("/admin/upgrades_available.jsp").forward(request, response);
		} catch (Exception e) {
			throw new ServletException(e);
		} finally {
			// The finally block also runs after the returns above, so the connection goes back on
			// every path once it was obtained.
			DatabasePool.returnConnection(connection);
		}
	}

	/**
	 * A line for each feature the database lacks, its class name in words.
	 */
	public final List<String> getUpgradeList(ATCoreBusinessObjectManager bom) throws InstantiationException, IllegalAccessException {
		List<String> upgrades = new ArrayList<String>();
		for (Feature feature : getAllFeatures()) {
			if (!feature.isAvailable(bom)) {
				// The pattern splits where a lower case letter meets a capital:
				// UACPasswordIdRename becomes "UACPassword Id Rename".
				upgrades.add(feature.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1 $2"));
			}
		}
		return upgrades;
	}

	/**
	 * Once the settings work, only an administrator may change them.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		JDBCConfiguration configuration = DatabasePool.getConfiguration();
		// While the current settings connect, a non-administrator is sent to log in; while they do
		// not, anyone may submit settings, so a new install can be configured.
		if (request.getSession().getAttribute("user.is.admin") == null && connects(configuration)) {
			response.sendRedirect(request.getContextPath() + "/login.jsp");
			return;
		}
		configuration.setDBType(request.getParameter("type"));
		configuration.setURL(request.getParameter("url"));
		configuration.setUsername(request.getParameter("username"));
		configuration.setPassword(request.getParameter("password"));
		// The settings are saved and installed in the pool before they are tested, so settings
		// that fail are still kept and are shown again on the form.
		configuration.save();
		DatabasePool.setConfiguration(configuration);

		Connection connection = null;
		try {
			connection = DatabasePool.getConnection();
			ATCoreBusinessObjectManager bom = new ATCoreBusinessObjectManager(configuration.getDBType(), connection);
			try {
				// Any failure of this query, not only a missing table, is treated as an empty
				// database.
				bom.getDatabaseAbstractionLayer().runSQLQuery("select property_name from configuration");
			} catch (Exception emptyDatabase) {
				configuration.initialiseDatabase();
				// Features are enabled in getAllFeatures order, after initialiseDatabase has made
				// the base tables.
				for (Feature feature : getAllFeatures()) {
					feature.enableFeature(bom);
				}
			} finally {
				bom.close();
			}
		} catch (Exception e) {
			Logger.getLogger(getClass().getName()).log(Level.WARNING, "The database could not be set up", e);
			request.setAttribute("error", "The database could not be set up: " + e.getMessage());
			request.setAttribute("jdbc.config", configuration);
			request.getRequestDispatcher("/admin/configure_jdbc.jsp").forward(request, response);
			return;
		} finally {
			// Runs after both outcomes, including the early return to the form.
			ResourceCloser.closeConnection(connection);
		}
		// On success the request continues as a GET, which goes on to login, upgrades or the
		// explorer.
		doGet(request, response);
	}

	private static boolean connects(JDBCConfiguration configuration) {
		if (configuration.getURL() == null) {
			return false;
		}
		try {
			// Getting and handing back one connection is the whole test; any exception means the
			// settings do not work.
			DatabasePool.returnConnection(DatabasePool.getConnection());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
