/*
 * Creates the group_access_roles table, linking an item_id and an actor_id to a role column of
 * type CHAR, with two indexes; the superclass builds it only when selecting role from the table
 * fails.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * <p>Adds a new table and indexes to enable group access roles.</p>
 *
 */
public final class GroupAccessRolesFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		return "select role from group_access_roles";
	}
	
	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		
		Table group_access_roles = new Table("group_access_roles"); 
		group_access_roles.addColumn(new Column("item_id", Column.ID, false, true));
		group_access_roles.addColumn(new Column("actor_id", Column.ID));
		group_access_roles.addColumn(new Column("role", Column.CHAR));
		
		Index iIndex = new Index("gar_iidaid", "group_access_roles");
		iIndex.addColumn("item_id");
		iIndex.addColumn("actor_id");
		group_access_roles.addIndex(iIndex);	
		
		// A second, single-column index on item_id sits alongside the composite one, and both are
		// added to the same Table before it is returned.
		Index ppIndex = new Index("gar_iid", "group_access_roles");
		ppIndex.addColumn("item_id");
		group_access_roles.addIndex(ppIndex);
		
		return group_access_roles;
	}

}
