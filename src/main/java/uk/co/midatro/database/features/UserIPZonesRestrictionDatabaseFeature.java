/*
 * Defines the user_ip_zones table, pairing an ip_zone_id with a user_id and an INTEGER setting,
 * for the AbstractNewTableDatabaseFeature base; the availability query selects ip_zone_id.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class UserIPZonesRestrictionDatabaseFeature extends AbstractNewTableDatabaseFeature {
	
	@Override
	protected final String availabilityQuery() {
		return "select ip_zone_id from user_ip_zones";
	}

	@Override
	protected final Table tableDefinition() {
		Table uszTable = new Table("user_ip_zones");
		uszTable.addColumn(new Column("ip_zone_id",Column.BIGINT));
		uszTable.addColumn(new Column("user_id",Column.BIGINT));
		uszTable.addColumn(new Column("setting",Column.INTEGER));
		// One composite index covers ip_zone_id then user_id; there is no index on user_id alone.
		Index index = new Index("uipz_ids","user_ip_zones");
		index.addColumn("ip_zone_id");
		index.addColumn("user_id");
		uszTable.addIndex(index);
		return uszTable;
	}
}
