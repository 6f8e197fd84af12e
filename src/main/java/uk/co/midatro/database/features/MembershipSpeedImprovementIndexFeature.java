/*
 * Adds two single-column indexes on membership, memu_speedup on user_id and memg_speedup on
 * group_id, and then stores a configuration marker so the work is skipped on later runs.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;
import java.util.ArrayList;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Index;

/**
 * Enables "speed up" indexes on the membership user_id and group_id columns.
 * 
 *
 */
public class MembershipSpeedImprovementIndexFeature implements Feature {


	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {
		try {
			// The marker is read under the same key that enableFeature writes at its end; any
			// non-null value means done.
			String value = bom.getConfigurationDAO().get("MembershipUserSpeedImprovementIndexFeature");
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

		ArrayList<String> columns1 = new ArrayList<String>();
		columns1.add("user_id");
		Index index1 = new Index("memu_speedup", "membership", columns1);
		// If this addIndex or the next one throws, the marker is never written, so a later call
		// starts again from the first index.
		bom.getDatabaseAbstractionLayer().addIndex(index1);
		
		ArrayList<String> columns2 = new ArrayList<String>();
		columns2.add("group_id");
		Index index2 = new Index("memg_speedup", "membership", columns2);
		bom.getDatabaseAbstractionLayer().addIndex(index2);
		
		bom.getConfigurationDAO().set("MembershipUserSpeedImprovementIndexFeature", "Enabled");
	}
}
