/*
 * Runs schema changes in one SQL dialect. setConnection must be called before any other method,
 * because every schema method runs its SQL on that connection.
 */
package uk.co.midatro.dbabstraction;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Runs the schema changes of the database features in the SQL dialect of one database type.
 */
public interface DatabaseAbstractionLayer {

	public void setConnection(Connection connection);

	public Connection getConnection();

	/**
	 * Runs a query and discards its results; throws SQLException when the query fails.
	 */
	public void runSQLQuery(String sql) throws SQLException;

	public void createTable(Table table) throws SQLException;

	public void addColumn(String tableName, Column column) throws SQLException;

	public void addIndex(Index index) throws SQLException;

	/**
	 * The type is passed in case a dialect needs it. The PostgreSQL layer ignores it.
	 */
	public void renameColumn(String tableName, String oldColumnName, String newColumnName, Integer type)
	throws SQLException;
}
