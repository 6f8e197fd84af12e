/*
 * Each override returns a fixed value for the AbstractColumnRename base; BIGINT matches the
 * item_id column that UserAccessRolesFeature declares for user_access_roles.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

/**
 * Renames the password_id column of the user_access_roles table to item_id.
 */
public class UARPasswordIdRename extends AbstractColumnRename {

	@Override
	protected final String tableName() {
		return "user_access_roles";
	}

	@Override
	protected final String oldColumnName() {
		return "password_id";
	}

	@Override
	protected final String newColumnName() {
		return "item_id";
	}

	@Override
	protected final Integer columnType() {
		return Column.BIGINT;
	}	
}
