/*
 * Creates the deletedgroups table with group_id and name columns and an index on group_id, unless
 * selecting group_id from deletedgroups already succeeds.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Adds table for Deleted Groups (leaves a record of deleted groups). 
 *
 */
public final class DeteledGroupsFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		// Any exception from this query is read as the table being absent, and the superclass then
		// creates it.
		return "select group_id from deletedgroups";
	}
	
	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		
		Table deletedgroups = new Table("deletedgroups"); 
		deletedgroups.addColumn(new Column("group_id", Column.ID, false, true));
		deletedgroups.addColumn(new Column("name", Column.TEXT));
		
		Index index = new Index("dg_gid", "deletedgroups");
		index.addColumn("group_id");
		deletedgroups.addIndex(index);	
		
		return deletedgroups;
	}

}
