/*
 * Adds an index named gr_enabled_speedup on the enabled column of groups and records that in the
 * configuration store, which later availability checks read instead of the schema.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;
import java.util.ArrayList;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Index;

/**
 * <p>Enables a speed up index on the enabled column on the groups table.</p>
 *
 */
public class GroupsEnabledKeySpeedImprovementIndexFeature implements Feature {

	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {
		try {
			String value = bom.getConfigurationDAO().get("GroupsEnabledKeySpeedImprovementIndexFeature2");
			// Any non-null value marks the index as present, and a failed read counts as absent.
			return (!(value == null));
		}
		catch(SQLException e) {
			return false;
		}
	}

	public void enableFeature(ATCoreBusinessObjectManager bom)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {

		if(this.isAvailable(bom)) {
			return;
		}

		ArrayList<String> columns = new ArrayList<String>();
		columns.add("enabled");
		Index index = new Index("gr_enabled_speedup", "groups", columns);
		bom.getDatabaseAbstractionLayer().addIndex(index);
		
		// Written only after addIndex returns, so a failed index creation leaves the marker unset
		// and the next run tries again.
		bom.getConfigurationDAO().set("GroupsEnabledKeySpeedImprovementIndexFeature2", "Enabled");

	}
}
