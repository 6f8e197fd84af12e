/*
 * Keeps at most one idle PreparedStatement per SQL string for subclass reuse: borrowStatement
 * takes one out or prepares a new one, returnStatement puts it back, and close() closes whatever
 * is idle.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;

public abstract class AbstractClosableDAOWithStatements implements ClosableDAO {

	private Map statementCache = new HashMap();

	protected final PreparedStatement borrowStatement(Connection connection, String sql)
	throws SQLException {
		synchronized (statementCache) {
			// Removing rather than reading the entry lends each statement to one caller at a time;
			// a second borrower of the same SQL gets a freshly prepared one.
			PreparedStatement statement = (PreparedStatement) statementCache.remove(sql);
			if (statement == null) {
				statement = connection.prepareStatement(sql);
			}
			return statement;
		}
	}

	protected final void returnStatement(String sql, PreparedStatement statement) {
		if (statement == null) {
			return;
		}
		
		synchronized (statementCache) {
			Object existingStatement = statementCache.get(sql);
			if (existingStatement == null) {
				statementCache.put(sql, statement);
			} else {
				// One is already idle for this SQL, so the extra statement is closed instead of
				// kept.
				ResourceCloser.closeStatement(statement);
			}
		}
	}
	
	/**
	 * Statements still on loan are not in the map and are not closed here.
	 */
	public void close() {
		synchronized (statementCache) {
			Iterator iter = statementCache.values().iterator();
			while (iter.hasNext()) {
				ResourceCloser.closeStatement((Statement) iter.next());
			}
		}
	}
}
