/*
 * A named script belonging to an integration module, linked by the module's id. It is built either
 * fresh with a new id or from a database row, where the script text is stored as bytes.
 */
package uk.co.midatro.passwordsafe.database;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.UniqueIdGenerator;

public final class IntegrationModuleScript {
	private String id;
	private String moduleId;
	private String name;
	private String script;
	
	/**
	 * moduleId is kept as given; nothing here checks that such a module exists.
	 */
	public IntegrationModuleScript(String moduleId, String name, String script) {
		id = UniqueIdGenerator.nextId();
		this.moduleId = moduleId;
		this.name = name;
		this.script = script;
	}
	
	/**
	 * Expects id, module id, name and script bytes as columns 1 to 4; the bytes are decoded as
	 * UTF-8 text once, here, and the string is kept.
	 */
	public IntegrationModuleScript(ResultSet rs) throws SQLException, UnsupportedEncodingException {
		id = rs.getString(1);
		moduleId = rs.getString(2);
		name = rs.getString(3);
		byte[] bytes = rs.getBytes(4);
		script = new String(bytes, "UTF8");
	}

	public final String getId() {
		return id;
	}

	public final String getModuleId() {
		return moduleId;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the text already decoded in the constructor; no database access happens here.
	 */
	public final String getScript() throws SQLException, UnsupportedEncodingException {
		return script;
	}

	public final void setScript(String script) {
		this.script = script;
	}
	
}
