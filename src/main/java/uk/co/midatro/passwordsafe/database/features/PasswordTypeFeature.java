/*
 * Adds the integer password_type column to passwords, where Password.SHARED and Password.PERSONAL
 * are stored as 0 and 1.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

/**
 * Represents the addition of the password type, which the password view tells apart as 0 and 1.
 */
public final class PasswordTypeFeature extends AbstractNewColumnDatabaseFeature {

	protected final String tableName() {
		return "passwords";
	}

	protected final String columnName() {
		return "password_type";
	}

	protected final Integer columnType() {
		return Column.INTEGER;
	}
}
