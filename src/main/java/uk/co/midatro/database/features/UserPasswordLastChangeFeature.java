/*
 * Names a TIMESTAMP pwd_last_changed column on application_users for the
 * AbstractNewColumnDatabaseFeature base; MigrateDeletedUsersFeature selects this column.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

public final class UserPasswordLastChangeFeature extends AbstractNewColumnDatabaseFeature {
	
	@Override
	protected final String tableName() {
		return "application_users";
	}

	@Override
	protected final String columnName() {
		return "pwd_last_changed";
	}
	
	
	@Override
	protected final Integer columnType() {
		return Column.TIMESTAMP;
	}
}
