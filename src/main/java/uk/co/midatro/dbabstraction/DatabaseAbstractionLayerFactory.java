/*
 * Only PostgreSQL is supported, and the name is matched without regard to case. Any other name,
 * including null, throws ClassNotFoundException instead of returning null.
 */
package uk.co.midatro.dbabstraction;

/**
 * Creates the abstraction layer for a database type name, such as "postgresql".
 */
public final class DatabaseAbstractionLayerFactory {

	private DatabaseAbstractionLayerFactory() {
	}

	public static DatabaseAbstractionLayer create(String databaseType)
	throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		if ("postgresql".equalsIgnoreCase(databaseType)) {
			return new PostgreSQLAbstractionLayer();
		}
		throw new ClassNotFoundException("No database abstraction layer for " + databaseType);
	}
}
