package uk.co.midatro.passwordsafe.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Represents the addition of password history recording.
 */
public final class PasswordHistoryRecordingDatabaseFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * {@inheritDoc}
	 */
	protected final String availabilityQuery() {
		return "select password_id from password_history";
	}

	/**
	 * Enables this feature.
	 *
	 * @param ctDbBusinessObjectManager
	 *            ctDB Business Object Manager
	 * @param lockAreaName
	 *            Not used by this feature.
	 * @throws InstantiationException
	 *             When the feature cannot be instantiated.
	 * @throws IllegalAccessException
	 *             When the feature cannot be instantiated.
	 * @throws ClassNotFoundException
	 *             When the feature cannot be instantiated.
	 * @throws SQLException
	 *             When the underlying database throws an exception.
	 */
	public final void enableFeature(final ATCoreBusinessObjectManager ctDbBusinessObjectManager, final String lockAreaName)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		// Returns early when the feature is already available, so the two extra columns are never
		// added a second time.
		if (isAvailable(ctDbBusinessObjectManager)) {
			return;
		}
		// Both extra columns are added before the superclass creates the history table.
		// lockAreaName is ignored.
		ctDbBusinessObjectManager.getDatabaseAbstractionLayer().addColumn("passwords", new Column("history_stored", Column.BOOLEAN));
		ctDbBusinessObjectManager.getDatabaseAbstractionLayer().addColumn("event_log", new Column("item_datetime", Column.DATETIME));
		super.enableFeature(ctDbBusinessObjectManager);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final Table tableDefinition() {
		Table phTable = new Table("password_history");
		phTable.addColumn(new Column("password_id", Column.ID, false, true));
		phTable.addColumn(new Column("username", Column.TEXT));
		phTable.addColumn(new Column("password", Column.TEXT));
		phTable.addColumn(new Column("location", Column.TEXT));
		phTable.addColumn(new Column("expiry", Column.TEXT));
		phTable.addColumn(new Column("notes", Column.TEXT));
		phTable.addColumn(new Column("longnotes", Column.LONG_TEXT));
		phTable.addColumn(new Column("timestamp", Column.DATETIME));
		// A composite index on password_id then timestamp, suited to fetching one password's
		// history in time order.
		Index phPidTsIndex = new Index("ph_pidts", "password_history");
		phPidTsIndex.addColumn("password_id");
		phPidTsIndex.addColumn("timestamp");
		phTable.addIndex(phPidTsIndex);
		return phTable;
	}

}
