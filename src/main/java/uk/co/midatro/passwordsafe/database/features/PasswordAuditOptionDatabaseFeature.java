package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the addition of the password audit option to passwords.
 */
public final class PasswordAuditOptionDatabaseFeature extends AbstractNewColumnDatabaseFeature {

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
		return "audited";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		return Column.BOOLEAN;
	}

}
