/*
 * Adds the memu_speedup index on the user_id column of membership and records a configuration
 * marker, which isAvailable reads in place of inspecting the schema.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;
import java.util.ArrayList;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Index;

/**
 * Enables a "speed up" index on the membership user_id column.
 * 
 *
 */
public class MembershipUserSpeedImprovementIndexFeature implements Feature {


	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {
		try {
			String value = bom.getConfigurationDAO().get("MembershipUserSpeedImprovementIndexFeature");
			// A null value and a SQLException while reading both mean the index still needs
			// adding.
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
		columns.add("user_id");
		Index index = new Index("memu_speedup", "membership", columns);
		bom.getDatabaseAbstractionLayer().addIndex(index);
		
		// Set last, so the marker is present only when addIndex has returned without throwing.
		bom.getConfigurationDAO().set("MembershipUserSpeedImprovementIndexFeature", "Enabled");

	}
}
