package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the addition of the password change feature which allows users to
 * see when a password was last changed.
 */
public final class PasswordLastChangeFeature extends AbstractNewColumnDatabaseFeature {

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
		return "last_changed";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		// last_changed is a real datetime column, unlike expiry, which is held as text.
		return Column.DATETIME;
	}

}
