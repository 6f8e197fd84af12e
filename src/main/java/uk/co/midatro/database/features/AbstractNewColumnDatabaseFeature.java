package uk.co.midatro.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.dbabstraction.Column;

/**
 * <p>Encapsulates the state of a new database feature.</p>
 * 
 * <p>Adds a column to a table,
 * if not already there.</p>
 * 
 *
 */
public abstract class AbstractNewColumnDatabaseFeature implements Feature {

	/**
	 * @see Feature#isAvailable(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public final boolean isAvailable(ATCoreBusinessObjectManager bom) {
			
		// Check column exists.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append(this.columnName());
		sql.append(" from ");
		sql.append(this.tableName());
		
		boolean isAvailable;
		// Any exception, such as a lost connection or a missing table, counts as the column being
		// absent, so enableFeature will then try to add it.
		try {
			bom.getDatabaseAbstractionLayer().runSQLQuery(sql.toString());
			isAvailable = true;	// Query worked, column must exist.
		}
		catch(Exception e1) {
			isAvailable = false;
		}
		return isAvailable;
	}

	
	/* (non-Javadoc)
	 * @see uk.co.midatro.database.features.Feature#enableFeature(uk.co.midatro.database.ATCoreBusinessObjectManager)
	 */
	public void enableFeature(ATCoreBusinessObjectManager bom) 
	throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {

		if(isAvailable(bom)) {
			return;
		}

		bom.getDatabaseAbstractionLayer().addColumn(this.tableName(), this.columnDefinition());		
	}

	
	
	protected abstract String tableName();
	
	protected abstract String columnName();
	protected abstract Integer columnType();


	
	
	
	/**
	 * Built from columnName() and columnType() alone; the name must match the column that
	 * isAvailable probes.
	 */
	private Column columnDefinition() {

		Column column = new Column(this.columnName(), this.columnType());
		return column;
	}
}
