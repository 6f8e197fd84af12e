/*
 * An ordered, changeable definition that the abstraction layer reads. Column order becomes the
 * order in CREATE TABLE, and the indexes are created after the table. The getters return the live
 * lists.
 */
package uk.co.midatro.dbabstraction;

import java.util.ArrayList;
import java.util.List;

/**
 * A table definition: its columns in order and the indexes to create with it.
 */
public class Table {

	private String name;
	private List<Column> columns = new ArrayList<Column>();
	private List<Index> indexes = new ArrayList<Index>();

	public Table(String name) {
		this.name = name;
	}

	public void addColumn(Column column) {
		columns.add(column);
	}

	public void addIndex(Index index) {
		indexes.add(index);
	}

	public String getName() {
		return name;
	}

	public List<Column> getColumns() {
		return columns;
	}

	public List<Index> getIndexes() {
		return indexes;
	}
}
