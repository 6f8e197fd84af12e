/*
 * Creates the deletedusers table with user_id, name and fullname columns plus an index on user_id,
 * unless selecting user_id from deletedusers already succeeds.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Adds table for Deleted Users (leaves a record of deleted users). 
 *
 */
public final class DeteledUsersFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		// Availability hangs on the user_id column alone, so a deletedusers table without user_id
		// still counts as missing.
		return "select user_id from deletedusers";
	}
	
	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		
		Table deletedusers = new Table("deletedusers"); 
		deletedusers.addColumn(new Column("user_id", Column.ID, false, true));
		deletedusers.addColumn(new Column("name", Column.TEXT));
		deletedusers.addColumn(new Column("fullname", Column.TEXT));
	
		Index index = new Index("du_uid", "deletedusers");
		index.addColumn("user_id");
		deletedusers.addIndex(index);	
		
		return deletedusers;
	}

}
