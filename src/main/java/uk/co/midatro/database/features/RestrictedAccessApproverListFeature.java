/*
 * Defines the ra_approver_lists table, with list_id, user_id, approval_state and dt columns, for
 * the AbstractNewTableDatabaseFeature base; the availability query selects list_id from it.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class RestrictedAccessApproverListFeature extends AbstractNewTableDatabaseFeature {
	
	@Override
	protected final String availabilityQuery() {
		return "select list_id from ra_approver_lists";
	}

	@Override
	protected final Table tableDefinition() {
		Table paTable = new Table("ra_approver_lists");
		paTable.addColumn(new Column("list_id",Column.BIGINT,false,true));
		paTable.addColumn(new Column("user_id",Column.BIGINT));
		paTable.addColumn(new Column("approval_state",Column.CHAR));
		paTable.addColumn(new Column("dt",Column.TIMESTAMP));
		// list_id gets a single-column index, ral_lid, which is the only index on this table.
		Index approvalIndex = new Index("ral_lid","ra_approver_lists"); 
		approvalIndex.addColumn("list_id");
		paTable.addIndex(approvalIndex);
		return paTable;
	}
}
