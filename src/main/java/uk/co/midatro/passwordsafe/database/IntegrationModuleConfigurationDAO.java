/*
 * Stores two kinds of rows in one table, told apart by password_id. Rows with a null password are
 * global enabled flags; rows with a password are that password's script and property values.
 * Queries go through read, which turns each row's name and value into a map entry. Changes go
 * through execute, which binds up to four string parameters. Setting either kind first deletes all
 * existing rows of that kind and then inserts the new ones.
 */
package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;

/**
 * The settings of the integration scripts, kept in intmodules_conf: with no password, whether a
 * script is enabled for passwords (parameter "enabled"); with a password, the script it uses
 * (parameter "script") and the values of the module's properties for it.
 */
public class IntegrationModuleConfigurationDAO {

	private static final String ENABLED = "enabled";
	private static final String SCRIPT = "script";

	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public IntegrationModuleConfigurationDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}

	public boolean isEnabled(String scriptId) throws SQLException {
		// Enabled means at least one such row exists. The stored value is not checked.
		return !read("SELECT parameter_name, parameter_value FROM intmodules_conf WHERE script_id = ? AND password_id IS NULL"
			+ " AND parameter_name = '" + ENABLED + "'", scriptId).isEmpty();
	}

	public void setEnabled(String scriptId, boolean enabled) throws SQLException {
		// Clears every row of the script that has no password, not just the enabled row. When
		// disabling, nothing is inserted, so having no row means disabled.
		execute("DELETE FROM intmodules_conf WHERE script_id = ? AND password_id IS NULL", scriptId, null, null, null);
		if (enabled) {
			execute("INSERT INTO intmodules_conf(script_id, password_id, parameter_name, parameter_value) VALUES (?, NULL, ?, ?)",
				scriptId, ENABLED, "Y", null);
		}
	}

	/** The id of the script the password uses, or null when it has none. */
	public String getScriptId(String passwordId) throws SQLException {
		// Reads all of the password's rows and takes the script entry from them. Returns null when
		// there are no rows or no script row.
		return read("SELECT parameter_name, parameter_value FROM intmodules_conf WHERE password_id = ?", passwordId).get(SCRIPT);
	}

	/** The values of the module's properties for the password, by name. */
	public Map<String, String> getProperties(String passwordId) throws SQLException {
		Map<String, String> properties = read("SELECT parameter_name, parameter_value FROM intmodules_conf WHERE password_id = ?", passwordId);
		// The script entry is stored alongside the properties, so it is removed to leave only the
		// property values.
		properties.remove(SCRIPT);
		return properties;
	}

	/** Makes the password use the script, with the property values given. */
	public void setConfiguration(String passwordId, String scriptId, Map properties) throws SQLException {
		// Deletes all of the password's rows, whatever script they belonged to, so a password
		// holds one script's settings at a time.
		execute("DELETE FROM intmodules_conf WHERE password_id = ?", passwordId, null, null, null);
		String insert = "INSERT INTO intmodules_conf(script_id, password_id, parameter_name, parameter_value) VALUES (?, ?, ?, ?)";
		// The script id is used both as the key column and as the value of the script row; that
		// value is what getScriptId reads back.
		execute(insert, scriptId, passwordId, SCRIPT, scriptId);
		// A raw Map: keys and values are cast to String, so any non-string entry throws
		// ClassCastException.
		for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
			Map.Entry property = (Map.Entry) i.next();
			execute(insert, scriptId, passwordId, (String) property.getKey(), (String) property.getValue());
		}
	}

	private void execute(String sql, String first, String second, String third, String fourth) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			String[] values = {first, second, third, fourth};
			// Binds values in order and stops at the first null, so a null may appear only after
			// the last value to bind. For example, the DELETE by password passes one value and
			// binds only parameter 1.
			for (int i = 0; i < values.length && values[i] != null; i++) {
				ps.setString(i + 1, values[i]);
			}
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	private Map<String, String> read(String sql, String id) throws SQLException {
		Map<String, String> pairs = new HashMap<String, String>();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			ps.setString(1, id);
			rs = ps.executeQuery();
			while (rs.next()) {
				// Each name appears once in the map, so if a parameter name is repeated, the row
				// read last wins.
				pairs.put(rs.getString(1), rs.getString(2));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return pairs;
	}
}
