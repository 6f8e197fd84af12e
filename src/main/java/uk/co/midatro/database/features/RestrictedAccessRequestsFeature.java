/*
 * Defines the ra_requests table for the AbstractNewTableDatabaseFeature base: BIGINT ids for the
 * request, item, requester and approver list, two timestamps and a VARCHAR reason. Its item_id
 * column is the name that RestrictedAccessRequestsPasswordIdRename gives to password_id.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class RestrictedAccessRequestsFeature extends AbstractNewTableDatabaseFeature {
	
	@Override
	protected final String availabilityQuery() {
		return "select request_id from ra_requests";
	}

	@Override
	protected final Table tableDefinition() {
		Table paTable = new Table("ra_requests");
		paTable.addColumn(new Column("request_id",Column.BIGINT,false,true));
		paTable.addColumn(new Column("item_id",Column.BIGINT));
		paTable.addColumn(new Column("requester_id",Column.BIGINT));
		paTable.addColumn(new Column("approvers_list_id",Column.BIGINT));
		paTable.addColumn(new Column("request_dt",Column.TIMESTAMP));
		paTable.addColumn(new Column("viewed_dt",Column.TIMESTAMP));
		paTable.addColumn(new Column("reason",Column.VARCHAR));
		Index requestIndex = new Index("rar_rid","ra_requests"); 
		requestIndex.addColumn("request_id");
		paTable.addIndex(requestIndex);
		// This second index leads with item_id and then requester_id, so it can serve lookups by
		// item alone or by item and requester together.
		Index requesterIndex = new Index("rar_iidrid","ra_requests"); 
		requesterIndex.addColumn("item_id");
		requesterIndex.addColumn("requester_id");
		paTable.addIndex(requesterIndex);
		return paTable;
	}
}
