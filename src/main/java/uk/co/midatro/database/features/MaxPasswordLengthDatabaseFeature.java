package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

/**
 * Adds a column to support a maximum password length.
 */
public final class MaxPasswordLengthDatabaseFeature extends AbstractNewColumnDatabaseFeature {

	/**
	 * Availability is judged by whether "select max_length from password_restrictions" succeeds.
	 */
	protected final String tableName() {
		return "password_restrictions";
	}

	protected final String columnName() {
		return "max_length";
	}

	protected final Integer columnType() {
		return Column.INTEGER;
	}	
}
