package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;

/**
 * Handles an issue with different definitions of column names in the database vs the live code.
 * This class renames a password_id column in the group_access_roles table to the item_id specified 
 * in the new code.
 */
public class GARPasswordIdRename extends AbstractColumnRename {

	protected final String tableName() {
		return "group_access_roles";
	}

	/**
	 * While this column can still be selected, the feature reports unavailable and the rename to
	 * item_id runs.
	 */
	protected final String oldColumnName() {
		return "password_id";
	}

	protected final String newColumnName() {
		return "item_id";
	}

	protected final Integer columnType() {
		return Column.ID;
	}
	
}
