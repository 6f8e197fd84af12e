/*
 * Builds DDL strings from Table, Column and Index objects and runs each one through execute on the
 * connection set beforehand. createTable writes the columns in list order and then creates each
 * index as a separate statement, so if an index fails, the table already exists. Table, column and
 * index names go into the SQL exactly as given, so they must already be valid PostgreSQL
 * identifiers.
 */
package uk.co.midatro.dbabstraction;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

import uk.co.midatro.utils.ResourceCloser;

/**
 * The abstraction layer for PostgreSQL. Ids are the hex strings of UniqueIdGenerator, dates the
 * 14-digit strings of DateFormatter, flags one letter, and binary data BYTEA.
 */
public class PostgreSQLAbstractionLayer implements DatabaseAbstractionLayer {

	private Connection connection;

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public void runSQLQuery(String sql) throws SQLException {
		execute(sql);
	}

	public void createTable(Table table) throws SQLException {
		StringBuffer sql = new StringBuffer("CREATE TABLE ");
		sql.append(table.getName()).append(" (");
		for (Iterator<Column> iter = table.getColumns().iterator(); iter.hasNext();) {
			Column column = iter.next();
			sql.append(columnDefinition(column));
			// Puts a comma only between columns, never after the last one. A table with no columns
			// gives "CREATE TABLE name ()".
			if (iter.hasNext()) {
				sql.append(", ");
			}
		}
		sql.append(")");
		execute(sql.toString());
		// Indexes are created only after the CREATE TABLE statement has succeeded, since they need
		// the table to exist.
		for (Index index : table.getIndexes()) {
			addIndex(index);
		}
	}

	public void addColumn(String tableName, Column column) throws SQLException {
		execute("ALTER TABLE " + tableName + " ADD COLUMN " + columnDefinition(column));
	}

	public void addIndex(Index index) throws SQLException {
		StringBuffer sql = new StringBuffer("CREATE INDEX ");
		sql.append(index.getName()).append(" ON ").append(index.getTableName()).append(" (");
		for (Iterator<String> iter = index.getColumnNames().iterator(); iter.hasNext();) {
			sql.append(iter.next());
			if (iter.hasNext()) {
				sql.append(", ");
			}
		}
		sql.append(")");
		execute(sql.toString());
	}

	public void renameColumn(String tableName, String oldColumnName, String newColumnName, Integer type)
	throws SQLException {
		// The type argument is not used, because PostgreSQL renames a column without restating its
		// type.
		execute("ALTER TABLE " + tableName + " RENAME COLUMN " + oldColumnName + " TO " + newColumnName);
	}

	private String columnDefinition(Column column) {
		StringBuffer definition = new StringBuffer(column.getName());
		definition.append(' ').append(sqlType(column.getType()));
		// Primary key columns arrive from Column as non-nullable, so they always get NOT NULL
		// here.
		if (!column.isNullable()) {
			definition.append(" NOT NULL");
		}
		return definition.toString();
	}

	/**
	 * Package-private and static, so it needs no connection. For example, Column.ID gives
	 * VARCHAR(64), which makes a key column "password_id VARCHAR(64) NOT NULL". Dates become
	 * 14-character strings, and flags become one character.
	 */
	static String sqlType(Integer type) {
		if (Column.ID.equals(type) || Column.BIGINT.equals(type) || Column.LARGE_NUMBER.equals(type)) {
			return "VARCHAR(64)";
		}
		if (Column.INTEGER.equals(type) || Column.SMALL_INTEGER.equals(type)) {
			return "INTEGER";
		}
		if (Column.BOOLEAN.equals(type) || Column.CHAR.equals(type)) {
			return "VARCHAR(1)";
		}
		if (Column.SHORT_TEXT.equals(type)) {
			return "VARCHAR(255)";
		}
		if (Column.DATETIME.equals(type)) {
			return "VARCHAR(14)";
		}
		// Long text shares BYTEA with binary data, so it is stored as bytes, not as a TEXT column.
		if (Column.BINARY.equals(type) || Column.LONG_TEXT.equals(type)) {
			return "BYTEA";
		}
		// TEXT and its aliases end up here, and so do an unknown type and a null type, since
		// equals(null) is false for every constant.
		return "TEXT";
	}

	private void execute(String sql) throws SQLException {
		// Uses a plain Statement because the DDL has no parameters. It is closed in finally even
		// when execute throws.
		Statement statement = connection.createStatement();
		try {
			statement.execute(sql);
		} finally {
			ResourceCloser.closeStatement(statement);
		}
	}
}
