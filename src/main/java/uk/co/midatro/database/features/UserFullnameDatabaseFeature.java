/*
 * Names a VARCHAR full_name column on application_users for the AbstractNewColumnDatabaseFeature
 * base; MigrateDeletedUsersFeature selects this column.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

public final class UserFullnameDatabaseFeature extends AbstractNewColumnDatabaseFeature {
	
	@Override
	protected final String tableName() {
		return "application_users";
	}

	@Override
	protected final String columnName() {
		return "full_name";
	}
	
	
	@Override
	protected final Integer columnType() {
		return Column.VARCHAR;
	}
}
