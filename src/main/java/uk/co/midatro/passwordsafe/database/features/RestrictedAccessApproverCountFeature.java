package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents additional information regarding the number of restricted access approvers.
 */
public final class RestrictedAccessApproverCountFeature extends AbstractNewColumnDatabaseFeature {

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
		return "ra_approvers";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final Integer columnType() {
		// Stores a count of restricted access approvers as an integer column on passwords.
		return Column.INTEGER;
	}

}
