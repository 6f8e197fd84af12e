/*
 * Collects index column names in the order they are added, for the layer's CREATE INDEX. addColumn
 * and addColumnName do exactly the same thing. getColumnNames returns the live list.
 */
package uk.co.midatro.dbabstraction;

import java.util.ArrayList;
import java.util.List;

/**
 * A named index over one or more columns of a table.
 */
public class Index {

	private String name;
	private String tableName;
	private List<String> columnNames = new ArrayList<String>();

	public Index(String name, String tableName) {
		this.name = name;
		this.tableName = tableName;
	}

	public Index(String name, String tableName, String columnName) {
		this(name, tableName);
		addColumnName(columnName);
	}

	public Index(String name, String tableName, List<String> columnNames) {
		this(name, tableName);
		// Copies the elements of the given list, so later changes to that list do not reach the
		// index.
		this.columnNames.addAll(columnNames);
	}

	public void addColumn(String columnName) {
		addColumnName(columnName);
	}

	public void addColumnName(String columnName) {
		columnNames.add(columnName);
	}

	public String getName() {
		return name;
	}

	public String getTableName() {
		return tableName;
	}

	public List<String> getColumnNames() {
		return columnNames;
	}
}
