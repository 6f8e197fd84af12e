/*
 * Adds the integer column ra_blockers to the passwords table by supplying its table name, column
 * name and type to the shared new-column feature base class.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the number of restricted access blockers.
 */
public final class RestrictedAccessBlockerCountFeature extends AbstractNewColumnDatabaseFeature {

	/**
	 * {@inheritDoc}
	 */
	protected final String tableName() {
		return "passwords";
	}

	/**
	 * {@inheritDoc}.
	 */
	protected final String columnName() {
		return "ra_blockers";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		// Integer, so the column holds a whole-number count.
		return Column.INTEGER;
	}

}
