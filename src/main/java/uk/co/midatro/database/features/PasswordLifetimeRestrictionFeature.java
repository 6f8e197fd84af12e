/*
 * Names the lifetime column, of INTEGER type, on the password_restrictions table for the
 * AbstractNewColumnDatabaseFeature base, through three fixed-value overrides.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

public final class PasswordLifetimeRestrictionFeature extends AbstractNewColumnDatabaseFeature {
	
	@Override
	protected final String tableName() {
		return "password_restrictions";
	}

	@Override
	protected final String columnName() {
		return "lifetime";
	}
	
	
	@Override
	protected final Integer columnType() {
		return Column.INTEGER;
	}
}
