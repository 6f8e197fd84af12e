package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the addition of the password expiry field to password.
 */
public final class PasswordExpiryDatabaseFeature extends AbstractNewColumnDatabaseFeature {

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
		return "expiry";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		// Expiry is stored as text, not as a datetime, matching the expiry column in
		// password_history.
		return Column.TEXT;
	}

}
