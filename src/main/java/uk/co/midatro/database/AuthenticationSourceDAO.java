/*
 * Reads and writes the authentication sources as rows of source id, parameter name and value.
 * getAll lists ids and names through AuthenticationSourceSummary. getById gathers one source's
 * rows into an AuthenticationSource. create and update both write by deleting the source's rows
 * and then inserting one row per map entry.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * The authentication sources, kept in auth_sources as one row a parameter; the parameter
 * sourceName is the source's name.
 */
public class AuthenticationSourceDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public AuthenticationSourceDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * Every source held in auth_sources (the EPS itself is not among them), without parameters.
	 */
	public List getAll() throws SQLException {
		List sources = new ArrayList();
		// Summaries carry only id and name, so these sources have no parameters; getById returns a
		// source with them.
		for (Iterator i = AuthenticationSourceSummary.getAll(connection).iterator(); i.hasNext();) {
			AuthenticationSourceSummary summary = (AuthenticationSourceSummary) i.next();
			sources.add(new AuthenticationSource(summary.getId(), summary.getName()));
		}
		return sources;
	}

	/**
	 * @return the source with its parameters, the EPS itself for "0", or null when no source has
	 *         this id.
	 */
	public AuthenticationSource getById(String id) throws SQLException {
		// The EPS is answered without a query because it has no rows, and it gets no parameters.
		if (AuthenticationSource.INTERNAL_SOURCE_ID.equals(id)) {
			return new AuthenticationSource(id, "The EPS");
		}
		PreparedStatement ps = connection.prepareStatement("SELECT param_name, param_value FROM auth_sources WHERE source_id = ?");
		ResultSet rs = null;
		try {
			ps.setString(1, id);
			rs = ps.executeQuery();
			Map<String, String> parameters = new HashMap<String, String>();
			while (rs.next()) {
				parameters.put(rs.getString(1), rs.getString(2));
			}
			// No rows means no source, since a source exists only through its parameter rows.
			if (parameters.isEmpty()) {
				return null;
			}
			// sourceName serves as the name and is also kept among the parameters.
			AuthenticationSource source = new AuthenticationSource(id, parameters.get("sourceName"));
			for (Map.Entry<String, String> parameter : parameters.entrySet()) {
				source.setParameter(parameter.getKey(), parameter.getValue());
			}
			return source;
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
	}

	/** Stores a new source with the parameters (names to values); returns its id. */
	public String create(Map parameters) throws SQLException {
		String id = UniqueIdGenerator.nextId();
		// The new id has no rows yet, so the delete inside update removes nothing. An empty map
		// stores no rows, and getById then returns null for this id.
		update(id, parameters);
		return id;
	}

	/** Replaces the source's parameters. */
	public void update(String id, Map parameters) throws SQLException {
		// Delete-then-insert replaces the whole set, so any name left out of the map is dropped.
		PreparedStatement delete = connection.prepareStatement("DELETE FROM auth_sources WHERE source_id = ?");
		PreparedStatement insert = connection.prepareStatement("INSERT INTO auth_sources(source_id, param_name, param_value) VALUES (?, ?, ?)");
		try {
			delete.setString(1, id);
			delete.executeUpdate();
			// Keys and values are cast to String, so a map holding anything else throws
			// ClassCastException.
			for (Iterator i = parameters.entrySet().iterator(); i.hasNext();) {
				Map.Entry parameter = (Map.Entry) i.next();
				insert.setString(1, id);
				insert.setString(2, (String) parameter.getKey());
				insert.setString(3, (String) parameter.getValue());
				insert.executeUpdate();
			}
		} finally {
			ResourceCloser.closeStatement(delete);
			ResourceCloser.closeStatement(insert);
		}
	}
}
