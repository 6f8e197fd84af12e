/*
 * A named integration module and the class name that implements it, with an id. It is serializable
 * and built either fresh or from a database row.
 */
package uk.co.midatro.passwordsafe.database;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.co.midatro.utils.UniqueIdGenerator;

public final class IntegrationModule implements Serializable {
	private static final long serialVersionUID = -8511571861099782080L;
	private String id;
	private String name;
	private String className;
	
	/**
	 * A new module gets a fresh id from UniqueIdGenerator; the id is never changed afterwards.
	 */
	public IntegrationModule(String name, String className) {
		id = UniqueIdGenerator.nextId();
		this.name = name;
		this.className = className;
	}
	
	/**
	 * Expects id, name and class name as result columns 1 to 3, in that order.
	 */
	public IntegrationModule(ResultSet rs) throws SQLException {
		id = rs.getString(1);
		name = rs.getString(2);
		className = rs.getString(3);
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getClassName() {
		return className;
	}

	public final void setClassName(String className) {
		this.className = className;
	}
	
}
