package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AuthenticationSourceDAO {

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public AuthenticationSourceDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * Every source held in auth_sources (the EPS itself is not among them).
	 */
	public List getAll() throws SQLException {
		List sources = new ArrayList();
		for (Iterator i = AuthenticationSourceSummary.getAll(connection).iterator(); i.hasNext();) {
			AuthenticationSourceSummary summary = (AuthenticationSourceSummary) i.next();
			sources.add(new AuthenticationSource(summary.getId(), summary.getName()));
		}
		return sources;
	}

	/**
	 * @return the source, the EPS itself for "0", or null when no source has this id.
	 */
	public AuthenticationSource getById(String id) throws SQLException {
		if (AuthenticationSource.INTERNAL_SOURCE_ID.equals(id)) {
			return new AuthenticationSource(id, "The EPS");
		}
		for (Iterator i = getAll().iterator(); i.hasNext();) {
			AuthenticationSource source = (AuthenticationSource) i.next();
			if (source.getSourceId().equals(id)) {
				return source;
			}
		}
		return null;
	}
}
