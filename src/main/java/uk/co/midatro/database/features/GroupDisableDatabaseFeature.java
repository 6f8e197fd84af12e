package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

/**
 * Upgrades the groups table to include an enabled flag.
 *
 */
public final class GroupDisableDatabaseFeature extends AbstractNewColumnDatabaseFeature {
	
	/**
	 * Availability is judged by whether "select enabled from groups" runs without error.
	 */
	protected final String tableName() {
		return "groups";
	}
	
	protected final String columnName() {
		return "enabled";
	}
	
	protected final Integer columnType() {
		return Column.BOOLEAN;
	}
}
