/*
 * Adds the uaci_speedup index on user_access_control.item_id and records it with a configuration
 * marker. isAvailable treats any non-null value under UACItemSpeedImprovementIndexFeature as
 * installed and a failed read as not installed, so enableFeature returns at once when the marker
 * already exists.
 */
package uk.co.midatro.database.features;

import java.sql.SQLException;
import java.util.ArrayList;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Index;

public class UACSpeedImprovementIndexFeature implements Feature {
	
	@Override
	public final boolean isAvailable(ATCoreBusinessObjectManager dbManager) {
		try {
			String available = dbManager.getConfigurationDAO().get("UACItemSpeedImprovementIndexFeature");
			if (available != null) {
				return true;
			}
		} catch (SQLException e) {
			return false;
		}
		return false;
	}


	@Override
	public void enableFeature(ATCoreBusinessObjectManager dbManager) throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException  {
		// make sure it doesn't already exist
		if (isAvailable(dbManager)) {
			return;
		}
		
		ArrayList<String> columns = new ArrayList<String>();
		columns.add("item_id");
		Index index = new Index("uaci_speedup", "user_access_control", columns);
		dbManager.getDatabaseAbstractionLayer().addIndex(index);
		// The marker is written only after addIndex returns, so a failed index build leaves it
		// unset and a later call tries again.
		dbManager.getConfigurationDAO().set("UACItemSpeedImprovementIndexFeature","Enabled");
	}
}
