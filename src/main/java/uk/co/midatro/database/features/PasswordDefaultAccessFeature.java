/*
 * Describes the hierarchy_password_defaults table, with node_id, type, actor_id and permission
 * columns, for the AbstractNewTableDatabaseFeature base, and gives a select on its node_id column
 * as the availability query.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class PasswordDefaultAccessFeature extends AbstractNewTableDatabaseFeature {
	
	@Override
	protected final String availabilityQuery() {
		return "select node_id from hierarchy_password_defaults";
	}

	@Override
	protected final Table tableDefinition() {
		Table defaultsTable = new Table("hierarchy_password_defaults");
		defaultsTable.addColumn(new Column("node_id", Column.BIGINT));
		defaultsTable.addColumn(new Column("type", Column.CHAR));
		defaultsTable.addColumn(new Column("actor_id", Column.BIGINT));
		defaultsTable.addColumn(new Column("permission", Column.CHAR));
		// node_id is indexed alone, the same column the availability query selects.
		Index index = new Index("hpd_nid", "hierarchy_password_defaults");
		index.addColumn("node_id");
		defaultsTable.addIndex(index);
		return defaultsTable;
	}
}
