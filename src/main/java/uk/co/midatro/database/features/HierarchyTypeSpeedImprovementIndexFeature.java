/*
 * Adds the h_type_speedup index on the type column of hierarchy once, using a configuration entry
 * rather than the schema to remember that the work is done.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;
import java.util.ArrayList;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Index;

/**
 * Enables a "speed up" index on the hierarchy type column. 
 * 
 *
 */
public class HierarchyTypeSpeedImprovementIndexFeature implements Feature {


	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {
		try {
			String value = bom.getConfigurationDAO().get("HierarchyTypeSpeedImprovementIndexFeature");
			// Only a missing entry means not done; a SQLException while reading is treated the
			// same way, so enableFeature would then try to add the index.
			return (!(value == null));
		}
		catch(SQLException e) {
			return false;
		}
	}

	public void enableFeature(ATCoreBusinessObjectManager bom)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {

		if(this.isAvailable(bom)) {
			return;	// nothing to do feature is already applied to the database.
		}

		ArrayList<String> columns = new ArrayList<String>();
		columns.add("type");
		Index index = new Index("h_type_speedup", "hierarchy", columns);
		bom.getDatabaseAbstractionLayer().addIndex(index);
		
		bom.getConfigurationDAO().set("HierarchyTypeSpeedImprovementIndexFeature", "Enabled");

	}
}
