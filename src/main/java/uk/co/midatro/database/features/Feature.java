package uk.co.midatro.database.features;

import uk.co.midatro.database.ATCoreBusinessObjectManager;

/**
 * Encapsulates the state of a specific feature that may or may not be installed in a database.
 * 
 *
 */
public interface Feature {

	/**
	 * Checks for availability of the feature.
	 * 
	 * @param bom ATCoreBusinessObjectManager providing access and configuration to the 
	 * database to check the feature against.
	 * 
	 * @return True if this feature is available in the database.
	 */
	public boolean isAvailable(ATCoreBusinessObjectManager bom);
	
	
	/**
	 * Makes available the feature that this object represents in a database by, for example,
	 * executing a CREATE TABLE, or ALTER TABLE etc SQL statement.
	 * 
	 * @param bom ATCoreBusinessObjectManager providing access and configuration to the 
	 * database to upgrade.
	 * 
	 * @throws Exception
	 */
	public void enableFeature(ATCoreBusinessObjectManager bom) 
	throws Exception;
}
