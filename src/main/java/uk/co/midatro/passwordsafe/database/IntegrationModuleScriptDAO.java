/*
 * Stores and looks up the scripts of integration modules, writing each script's text as UTF-8
 * bytes. The insert and every select share the FIELDS column list, and read turns each row into an
 * IntegrationModuleScript. getSummaries pairs each script with the configuration DAO's enabled
 * flag and its module's name, both fetched through the business object manager, one lookup of each
 * per script.
 */
package uk.co.midatro.passwordsafe.database;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.passwordsafe.database.derived.IntegrationModuleScriptSummary;
import uk.co.midatro.utils.ResourceCloser;

/**
 * The scripts of the integration modules, kept in intmodules_scripts with the script as UTF-8.
 */
public class IntegrationModuleScriptDAO {

	/**
	 * Shared by the insert and the selects, so the insert's four placeholders follow this order.
	 */
	private static final String FIELDS = "script_id, module_id, name, script";

	private PasswordSafeBusinessObjectManager businessObjectManager;
	private Connection connection;

	public IntegrationModuleScriptDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}

	public void create(IntegrationModuleScript script) throws SQLException, UnsupportedEncodingException {
		PreparedStatement ps = connection.prepareStatement("INSERT INTO intmodules_scripts(" + FIELDS + ") VALUES (?, ?, ?, ?)");
		try {
			ps.setString(1, script.getId());
			ps.setString(2, script.getModuleId());
			ps.setString(3, script.getName());
			// Encoded with the UTF8 charset name, which is where UnsupportedEncodingException can
			// come from; the script text must not be null.
			ps.setBytes(4, script.getScript().getBytes("UTF8"));
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** The script, or null when none has the id. */
	public IntegrationModuleScript getById(String id) throws SQLException, UnsupportedEncodingException {
		List scripts = read("SELECT " + FIELDS + " FROM intmodules_scripts WHERE script_id = ?", id);
		return scripts.isEmpty() ? null : (IntegrationModuleScript) scripts.get(0);
	}

	/**
	 * Summaries of the module's scripts, or of every module's where the module is null, saying
	 * whether each is enabled for passwords; only the enabled ones where asked.
	 */
	public List getSummaries(IntegrationModule module, boolean enabledOnly) throws SQLException, UnsupportedEncodingException {
		List summaries = new ArrayList();
		// A null module selects every module's scripts; either way they come back sorted by name.
		List scripts = module == null ? read("SELECT " + FIELDS + " FROM intmodules_scripts ORDER BY name", null)
			: read("SELECT " + FIELDS + " FROM intmodules_scripts WHERE module_id = ? ORDER BY name", module.getId());
		for (Object each : scripts) {
			IntegrationModuleScript script = (IntegrationModuleScript) each;
			// One configuration lookup per script, so the cost grows with the number of scripts.
			boolean enabled = businessObjectManager.getIntegrationModuleConfigurationDAO().isEnabled(script.getId());
			// With enabledOnly false every script is kept. For scripts A (enabled) and B (not),
			// enabledOnly true gives [A] and false gives [A, B], each carrying its own flag.
			if (enabled || !enabledOnly) {
				summaries.add(new IntegrationModuleScriptSummary(script.getId(), script.getName(), script.getScript(),
					businessObjectManager.getIntegrationModuleDAO().getById(script.getModuleId()).getName(), enabled));
			}
		}
		return summaries;
	}

	private List read(String sql, String id) throws SQLException, UnsupportedEncodingException {
		List scripts = new ArrayList();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			if (id != null) {
				ps.setString(1, id);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				scripts.add(new IntegrationModuleScript(rs));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return scripts;
	}
}
