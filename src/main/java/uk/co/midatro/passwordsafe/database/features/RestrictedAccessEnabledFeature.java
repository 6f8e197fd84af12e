package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the feature that enables restricted access to a password safe item.
 */
public final class RestrictedAccessEnabledFeature extends AbstractNewColumnDatabaseFeature {

	/**
	 * {@inheritDoc}
	 */
	protected final String tableName() {
		return "passwords";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final String columnName() {
		return "ra_enabled";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		// A boolean per-password flag saying whether restricted access applies to that item.
		return Column.BOOLEAN;
	}

}
