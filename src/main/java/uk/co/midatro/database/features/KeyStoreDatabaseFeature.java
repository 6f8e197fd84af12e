/*
 * Creates the keystore table of key_id and binary key_data with an index on key_id, when selecting
 * key_id from keystore fails.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Adds a table to store keys in the database.
 *
 */
public final class KeyStoreDatabaseFeature extends AbstractNewTableDatabaseFeature {

	/**
	 * @see AbstractNewTableDatabaseFeature#availabilityQuery()
	 */
	protected final String availabilityQuery() {
		return "select key_id from keystore";
	}
	
	/**
	 * @see AbstractNewTableDatabaseFeature#tableDefinition()
	 */
	protected final Table tableDefinition() {
		Table keystore = new Table("keystore");
		keystore.addColumn(new Column("key_id", Column.ID));
		keystore.addColumn(new Column("key_data", Column.BINARY));
		
		// key_data stays unindexed; keys_keyid covers key_id alone.
		Index iIndex = new Index("keys_keyid", "keystore");
		iIndex.addColumn("key_id");
		keystore.addIndex(iIndex);	
		
		return keystore;
	}

}
