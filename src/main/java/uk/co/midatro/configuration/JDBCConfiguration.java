/*
 * Loads, holds and saves the JDBC settings as a properties file, and builds the starting schema of
 * a new database. getConfiguration creates the named subclass by reflection, fills it through
 * load, and keeps one shared instance until a different class name is asked for. load and save
 * both find the file through getFile, so a save writes the same file the next load reads.
 * Subclasses supply the seed statements. The protected initialiseDatabase takes a
 * DatabaseAbstractionLayer, creates every table through it and then runs those seeds on its
 * connection.
 */
package uk.co.midatro.configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.DatabaseAbstractionLayer;
import uk.co.midatro.dbabstraction.Table;
import uk.co.midatro.utils.ResourceCloser;

/**
 * The JDBC settings of an application (database type, URL, user name and password), kept in a
 * properties file. The system property "jdbc.config.file" names the file; by default it is
 * jdbc.properties in the folder .passwordsafe of the user's home.
 */
public abstract class JDBCConfiguration {

	/**
	 * Read on every getFile call, so setting this system property redirects later loads and saves
	 * without any other change.
	 */
	public static final String FILE_PROPERTY = "jdbc.config.file";

	/**
	 * The one shared instance, guarded by the class lock that the synchronized getConfiguration
	 * holds.
	 */
	private static JDBCConfiguration configuration;

	private String dbType;
	private String url;
	private String username;
	private String password;

	/**
	 * Returns the configuration of the named class, loaded from the properties file; the same
	 * object is returned until another class is named.
	 */
	public static synchronized JDBCConfiguration getConfiguration(String className)
	throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {
		// A cached instance of another class is replaced: asking for subclass B after A was loaded
		// creates and loads a fresh B and drops A.
		if (configuration == null || !configuration.getClass().getName().equals(className)) {
			JDBCConfiguration loaded = (JDBCConfiguration) Class.forName(className).newInstance();
			// Loading before assigning means a load that throws leaves the previous configuration
			// cached and unchanged.
			loaded.load();
			configuration = loaded;
		}
		return configuration;
	}

	/** The statements that seed a newly created database. */
	protected abstract String[] getInitialStatements();

	/** Creates the application's tables, then the first schema and the seeds. */
	public abstract void initialiseDatabase()
	throws SQLException, InstantiationException, IllegalAccessException, ClassNotFoundException;

	private static File getFile() {
		String path = System.getProperty(FILE_PROPERTY);
		if (path == null) {
			path = System.getProperty("user.home") + File.separator + ".passwordsafe" + File.separator
				+ "jdbc.properties";
		}
		return new File(path);
	}

	/**
	 * With no file, the four settings stay null, so a first run gets an empty configuration rather
	 * than an error.
	 */
	private void load() throws IOException {
		File file = getFile();
		if (!file.exists()) {
			return;
		}
		Properties properties = new Properties();
		InputStream in = new FileInputStream(file);
		// The stream is closed in finally even when parsing the file throws.
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		// A key absent from the file gives null for that setting.
		dbType = properties.getProperty("type");
		url = properties.getProperty("url");
		username = properties.getProperty("username");
		password = properties.getProperty("password");
	}

	public void save() throws IOException {
		Properties properties = new Properties();
		properties.setProperty("type", dbType);
		properties.setProperty("url", url);
		properties.setProperty("username", username);
		properties.setProperty("password", password);
		File file = getFile();
		// getParentFile is null for a bare file name, and then there is no folder to create.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		// FileOutputStream replaces the whole file, so only the four keys written here are in it
		// after a save.
		OutputStream out = new FileOutputStream(file);
		try {
			properties.store(out, "JDBC settings");
		} finally {
			out.close();
		}
	}

	public String getDBType() {
		return dbType;
	}

	public void setDBType(String dbType) {
		this.dbType = dbType;
	}

	public String getURL() {
		return url;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Creates the first schema, the tables and columns that no database feature creates, under
	 * the names they had before the features renamed them, then runs the initial statements.
	 */
	protected void initialiseDatabase(DatabaseAbstractionLayer dbal) throws SQLException {
		// All tables are created before any seed statement runs, so a seed can insert into any of
		// them.
		Table users = new Table("application_users");
		users.addColumn(new Column("user_id", Column.ID, false, true));
		users.addColumn(new Column("user_name", Column.TEXT));
		users.addColumn(new Column("user_pass", Column.TEXT));
		users.addColumn(new Column("access_key", Column.TEXT));
		users.addColumn(new Column("admin_access_key", Column.TEXT));
		users.addColumn(new Column("last_login", Column.DATETIME));
		users.addColumn(new Column("login_attempts", Column.INTEGER));
		users.addColumn(new Column("disabled", Column.BOOLEAN));
		dbal.createTable(users);

		Table groups = new Table("groups");
		groups.addColumn(new Column("group_id", Column.ID, false, true));
		groups.addColumn(new Column("group_name", Column.TEXT));
		dbal.createTable(groups);

		Table membership = new Table("membership");
		membership.addColumn(new Column("user_id", Column.ID));
		membership.addColumn(new Column("group_id", Column.ID));
		membership.addColumn(new Column("access_key", Column.TEXT));
		dbal.createTable(membership);

		Table configurationTable = new Table("configuration");
		configurationTable.addColumn(new Column("property_name", Column.SHORT_TEXT));
		configurationTable.addColumn(new Column("property_value", Column.TEXT));
		dbal.createTable(configurationTable);

		Table uac = new Table("user_access_control");
		uac.addColumn(new Column("user_id", Column.ID));
		uac.addColumn(new Column("password_id", Column.ID));
		uac.addColumn(new Column("read_key", Column.TEXT));
		uac.addColumn(new Column("modify_key", Column.TEXT));
		dbal.createTable(uac);

		Table gac = new Table("group_access_control");
		gac.addColumn(new Column("group_id", Column.ID));
		gac.addColumn(new Column("password_id", Column.ID));
		gac.addColumn(new Column("read_key", Column.TEXT));
		gac.addColumn(new Column("modify_key", Column.TEXT));
		dbal.createTable(gac);

		Table eventLog = new Table("event_log");
		eventLog.addColumn(new Column("event_id", Column.ID, false, true));
		eventLog.addColumn(new Column("dt", Column.DATETIME));
		eventLog.addColumn(new Column("category", Column.SHORT_TEXT));
		eventLog.addColumn(new Column("user_id", Column.ID));
		eventLog.addColumn(new Column("password_id", Column.ID));
		eventLog.addColumn(new Column("password_datetime", Column.DATETIME));
		eventLog.addColumn(new Column("message", Column.TEXT));
		eventLog.addColumn(new Column("flag", Column.BOOLEAN));
		dbal.createTable(eventLog);

		Table restrictions = new Table("password_restrictions");
		restrictions.addColumn(new Column("restriction_id", Column.ID, false, true));
		restrictions.addColumn(new Column("name", Column.TEXT));
		restrictions.addColumn(new Column("min_length", Column.INTEGER));
		restrictions.addColumn(new Column("min_upper", Column.INTEGER));
		restrictions.addColumn(new Column("min_lower", Column.INTEGER));
		restrictions.addColumn(new Column("min_numeric", Column.INTEGER));
		restrictions.addColumn(new Column("min_special", Column.INTEGER));
		restrictions.addColumn(new Column("special_chars", Column.TEXT));
		dbal.createTable(restrictions);

		// The seeds run in array order on a single Statement, which is closed in finally even when
		// one of them fails; seeds that already ran are not undone here.
		String[] statements = getInitialStatements();
		Statement statement = dbal.getConnection().createStatement();
		try {
			for (int i = 0; i < statements.length; i++) {
				statement.executeUpdate(statements[i]);
			}
		} finally {
			ResourceCloser.closeStatement(statement);
		}
	}
}
