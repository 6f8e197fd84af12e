/*
 * Creates the ip_zones table, holding a named zone per ip_zone_id with an IP version and start and
 * end values, plus two indexes, when selecting ip_zone_id from it fails.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/** The IP Zones Table.
 *
 */
public final class IPZonesDatabaseFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		return "select ip_zone_id from ip_zones";
	}
	
	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		Table table = new Table("ip_zones"); 
		table.addColumn(new Column("ip_zone_id", Column.ID));
		table.addColumn(new Column("name", Column.SHORT_TEXT));
		table.addColumn(new Column("ip_version", Column.INTEGER));
		table.addColumn(new Column("ip_start", Column.LARGE_NUMBER));
		table.addColumn(new Column("ip_end", Column.LARGE_NUMBER));
		
		// The range index leads with ip_version, so rows of one version are grouped before their
		// start and end values.
		Index index = new Index("ipz_ips", "ip_zones");
		index.addColumn("ip_version");
		index.addColumn("ip_start");
		index.addColumn("ip_end");
		table.addIndex(index);	
		
		// Lookup by id gets its own index.
		Index idIndex = new Index("ipz_ids", "ip_zones");
		idIndex.addColumn("ip_zone_id");
		table.addIndex(idIndex);
		
		return table;
	}

}
