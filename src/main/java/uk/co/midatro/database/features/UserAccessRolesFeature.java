/*
 * Defines the user_access_roles table, with item_id, actor_id and a CHAR role, for the
 * AbstractNewTableDatabaseFeature base, and uses a select on role as the availability query.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class UserAccessRolesFeature extends AbstractNewTableDatabaseFeature {
	
	@Override
	protected final String availabilityQuery() {
		return "select role from user_access_roles";
	}

	@Override
	protected final Table tableDefinition() {
		Table paTable = new Table("user_access_roles");
		paTable.addColumn(new Column("item_id",Column.BIGINT,false,true));
		paTable.addColumn(new Column("actor_id",Column.BIGINT));
		paTable.addColumn(new Column("role",Column.CHAR));
		// Two indexes are built: this one on item_id then actor_id for pair lookups, and uar_iid
		// below on item_id alone.
		Index multiColumnIndex = new Index("uar_iidaid", "user_access_roles");
		multiColumnIndex.addColumn("item_id");
		multiColumnIndex.addColumn("actor_id");
		paTable.addIndex(multiColumnIndex);
		Index iidIndex = new Index("uar_iid","user_access_roles"); 
		iidIndex.addColumn("item_id");
		paTable.addIndex(iidIndex);
		return paTable;
	}
}
