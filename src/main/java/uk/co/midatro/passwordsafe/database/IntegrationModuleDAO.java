/*
 * Reads, inserts and deletes rows of intmodules over one JDBC connection given at construction.
 * Both lookups go through read, which runs a prepared query, binds the id only when one is given
 * and builds an IntegrationModule from each row. Deletion clears the per-password settings and the
 * scripts of the module before the module row itself. Statements and result sets are closed in
 * finally blocks even when a call fails.
 */
package uk.co.midatro.passwordsafe.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.utils.ResourceCloser;

/**
 * The installed integration modules, kept in intmodules.
 */
public class IntegrationModuleDAO {

	private PasswordSafeBusinessObjectManager businessObjectManager;
	/**
	 * Shared by every method; it is never opened or closed here, so its owner controls its
	 * lifetime.
	 */
	private Connection connection;

	public IntegrationModuleDAO(PasswordSafeBusinessObjectManager businessObjectManager, Connection connection) {
		this.businessObjectManager = businessObjectManager;
		this.connection = connection;
	}

	/** Every module, by name. */
	public List getAll() throws SQLException {
		return read("SELECT module_id, name, className FROM intmodules ORDER BY name", null);
	}

	/** The module, or null when none has the id. */
	public IntegrationModule getById(String id) throws SQLException {
		List modules = read("SELECT module_id, name, className FROM intmodules WHERE module_id = ?", id);
		// Only the first row is returned when several match.
		return modules.isEmpty() ? null : (IntegrationModule) modules.get(0);
	}

	public void create(IntegrationModule module) throws SQLException {
		PreparedStatement ps = connection.prepareStatement("INSERT INTO intmodules(module_id, name, className) VALUES (?, ?, ?)");
		try {
			ps.setString(1, module.getId());
			ps.setString(2, module.getName());
			ps.setString(3, module.getClassName());
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Removes the module with its scripts and the passwords' settings of them. */
	public void delete(IntegrationModule module) throws SQLException {
		// Order matters: the settings rows are found through intmodules_scripts, so they must go
		// while the module's scripts still exist, and the module row goes last.
		String[] statements = {
			"DELETE FROM intmodules_conf WHERE script_id IN (SELECT script_id FROM intmodules_scripts WHERE module_id = ?)",
			"DELETE FROM intmodules_scripts WHERE module_id = ?",
			"DELETE FROM intmodules WHERE module_id = ?"};
		for (int i = 0; i < statements.length; i++) {
			PreparedStatement ps = connection.prepareStatement(statements[i]);
			try {
				ps.setString(1, module.getId());
				ps.executeUpdate();
			} finally {
				ResourceCloser.closeStatement(ps);
			}
		}
	}

	private List read(String sql, String id) throws SQLException {
		List modules = new ArrayList();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			// A null id means the query has no placeholder, as for getAll; a query with one must
			// be given an id.
			if (id != null) {
				ps.setString(1, id);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				modules.add(new IntegrationModule(rs));
			}
		} finally {
			// rs is still null here when binding or executing failed.
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return modules;
	}
}
