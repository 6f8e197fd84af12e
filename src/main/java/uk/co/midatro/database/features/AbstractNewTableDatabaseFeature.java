package uk.co.midatro.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Table;

/**
 * <p>Encapsulates the state of a specific feature that may or may not be installed in a database.</p>
 * 
 * <p>Forces subclasses to provide an availability query and a table schema which are used to
 * automatically check for and create (optionally) features in the database.</p>
 *
 */
public abstract class AbstractNewTableDatabaseFeature implements Feature {

	/**
	 * Checks for the availability of the feature/table by testing it with the feature-specific
	 * availabilityQuery() method.
	 * 
	 * @see Feature#isAvailable(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public boolean isAvailable(ATCoreBusinessObjectManager bom) {

		boolean isAvailable;
		// Any exception from the probe means not available, so an unrelated failure also leads
		// enableFeature to attempt the create.
		try {
			bom.getDatabaseAbstractionLayer().runSQLQuery(this.availabilityQuery());
			isAvailable = true;	// Query worked, table must exist.
		}
		catch(Exception e) {
			isAvailable = false;
		}
		
		return isAvailable;
	}
	
	
	/**
	 * <p>Creates table for this feature if it is missing from the database.</p> 
	 * 
	 * @see Feature#enableFeature(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 * @throws SQLException (possibly other)
	 */
	public void enableFeature(ATCoreBusinessObjectManager bom) 
	throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		
		if(isAvailable(bom)) {
			return;
		}
		
		// Only reached when the availability query failed, so availabilityQuery() must read the
		// same table that tableDefinition() creates, or this runs against a table that already
		// exists.
		bom.getDatabaseAbstractionLayer().createTable(this.tableDefinition());		
	}


//###################ABSTRACT##################################
	/**
	 * Query to run against the database that will cause an exception if this feature is not available.
	 * That is, it must strictly depend on the feature.
	 * 
	 * @return A sample query against the features table(s).
	 */
	protected abstract String availabilityQuery();
	
	/** The definition of the table for this feature. */
	protected abstract Table tableDefinition(); 


}
