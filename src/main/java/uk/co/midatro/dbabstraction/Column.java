/*
 * Describes one column for the abstraction layer, which turns the type constant into an SQL type.
 * The layers compare types with equals, so every alias below gives the same SQL type as the
 * constant it points to.
 */
package uk.co.midatro.dbabstraction;

/**
 * A column of a table: its name, its type (one of the constants below) and whether it may hold
 * null. A primary key column is never null; it is not unique, since the history tables repeat it.
 */
public class Column {

	/**
	 * Only the numeric value matters, because the layer compares these constants with equals.
	 */
	public static final Integer ID = new Integer(1);
	public static final Integer BIGINT = new Integer(2);
	public static final Integer INTEGER = new Integer(3);
	public static final Integer SMALL_INTEGER = new Integer(4);
	public static final Integer LARGE_NUMBER = new Integer(5);
	public static final Integer BOOLEAN = new Integer(6);
	public static final Integer CHAR = new Integer(7);
	public static final Integer SHORT_TEXT = new Integer(8);
	public static final Integer TEXT = new Integer(9);
	public static final Integer LONG_TEXT = new Integer(10);
	public static final Integer DATETIME = new Integer(11);
	public static final Integer BINARY = new Integer(12);

	/** The same types under the names used by the table definitions of the applications. */
	public static final Integer TIMESTAMP = DATETIME;
	public static final Integer VARCHAR = TEXT;
	public static final Integer STRING = TEXT;
	public static final Integer SHORT_STRING = SHORT_TEXT;
	public static final Integer LONG_STRING = LONG_TEXT;
	public static final Integer DATA = BINARY;
	/**
	 * TYPE_ID is the same object as ID, which the PostgreSQL layer stores as a VARCHAR(64) string,
	 * not a number.
	 */
	public static final Integer TYPE_ID = ID;
	public static final Integer TYPE_STRING = TEXT;
	public static final Integer TYPE_BOOLEAN = BOOLEAN;
	public static final Integer TYPE_LONG_TEXT = LONG_TEXT;

	private String name;
	private Integer type;
	private boolean nullable;

	public Column(String name, Integer type) {
		// The two-argument form makes a nullable column that is not a primary key.
		this(name, type, true, false);
	}

	public Column(String name, Integer type, boolean nullable, boolean primaryKey) {
		this.name = name;
		this.type = type;
		// A key column is forced to non-null whatever nullable says. For example, (nullable true,
		// key true) stores false, and (true, false) stores true.
		this.nullable = nullable && !primaryKey;
	}

	public String getName() {
		return name;
	}

	public Integer getType() {
		return type;
	}

	public boolean isNullable() {
		return nullable;
	}
}
