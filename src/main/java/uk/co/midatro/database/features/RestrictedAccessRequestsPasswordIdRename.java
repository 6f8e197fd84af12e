/*
 * Each override returns a fixed value; the BIGINT type matches the item_id column that
 * RestrictedAccessRequestsFeature declares for the same table.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

/**
 * Renames the password_id column of the ra_requests table to item_id.
 */
public class RestrictedAccessRequestsPasswordIdRename extends AbstractColumnRename {

	@Override
	protected final String tableName() {
		return "ra_requests";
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
