/*
 * Adds the auth_sources table, indexed on source_id, and then an auth_source column on
 * application_users; availability is judged by selecting source_id from auth_sources, so it rests
 * on the table alone.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Upgrades to support (internal) Authentication Sources. Feature.
 *
 */
public final class AuthenticationSourcesDatabaseFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		return "select source_id from auth_sources";
	}

	/*
	 * (non-Javadoc)
	 * @see uk.co.midatro.database.features.AbstractNewTableDatabaseFeature#enableFeature(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public final void enableFeature(ATCoreBusinessObjectManager bom)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		
		// This check is needed here as well as in the superclass, because the superclass returns
		// only from its own call and the addColumn below would otherwise still run on an upgraded
		// database.
		if(isAvailable(bom)) {
			return;	// nothing to do feature is already applied to the database.
		}
		
		super.enableFeature(bom);
		
		// Runs only after the superclass has created the auth_sources table.
		bom.getDatabaseAbstractionLayer().addColumn("application_users", new Column("auth_source", Column.ID));
	}

	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		
		Table table = new Table("auth_sources"); 
		table.addColumn(new Column("source_id", Column.ID));
		table.addColumn(new Column("param_name", Column.SHORT_TEXT));
		table.addColumn(new Column("param_value", Column.TEXT));
		
		Index index = new Index("as_sid", "auth_sources");
		index.addColumn("source_id");
		table.addIndex(index);
		
		return table;
	}

}
