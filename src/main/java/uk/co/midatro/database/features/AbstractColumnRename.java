package uk.co.midatro.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;

/**
 * Common functionality for renaming columns in various tables.
 * 
 *
 */
public abstract class AbstractColumnRename implements Feature {

	/**
	 * Derives the availability of the feature by checking whether it is complete or not.
	 * 
	 * @see Feature#isAvailable(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {

		// The old database has the old column.
		StringBuffer selectStatement = new StringBuffer();
		// Three outcomes: old column readable gives false (rename pending); old missing but new
		// readable gives true; neither readable gives false.
		selectStatement.append("select ");
		selectStatement.append(this.oldColumnName());
		selectStatement.append(" from ");
		selectStatement.append(this.tableName());
		
		// Any failure of the probe query is read as the old column being absent, not only a
		// missing column.
		try {
			bom.getDatabaseAbstractionLayer().runSQLQuery(selectStatement.toString());
			
			// If the old column exists in the db then it is the old version.
			return false;
		}
		catch(Exception se) {
			// The old column is missing, so check for the new column.
			StringBuffer selectStatement2 = new StringBuffer();
			selectStatement2.append("select ");
			selectStatement2.append(this.newColumnName());
			selectStatement2.append(" from ");
			selectStatement2.append(this.tableName());

			try {
				bom.getDatabaseAbstractionLayer().runSQLQuery(selectStatement2.toString());
				
				// If the new column exists in the db then the rename is already done.
				return true;
			}
			catch(Exception se2) {
				return false;
			}
		}
	}



	/**
	 * Rename column if feature is not available.
	 * 
	 * @see Feature#enableFeature(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public final void enableFeature(ATCoreBusinessObjectManager bom)
	throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {

		if(isAvailable(bom)) {
			return;	// nothing to do feature is already applied to the database.
		}
		
		// Reached whenever isAvailable is false, which includes the case where neither column
		// could be queried.
		bom.getDatabaseAbstractionLayer().renameColumn(
				this.tableName(), 
				this.oldColumnName(), 
				this.newColumnName(),
				this.columnType());
	}	
	
	
	
	protected abstract String tableName();
	
	protected abstract String oldColumnName();

	protected abstract String newColumnName();

	protected abstract Integer columnType();



}
