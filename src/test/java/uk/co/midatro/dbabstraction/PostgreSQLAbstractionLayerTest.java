/*
 * Checks the PostgreSQL abstraction layer and three schema features in the scratch schema
 * dal_test, which is recreated before and dropped after every test. connect sets search_path on
 * the single connection that both the abstraction layer and the manager use, so unqualified table
 * names resolve into dal_test. disconnect drops the schema and closes that connection. indexExists
 * asks pg_indexes, within dal_test only, whether an index really reached the database.
 */
package uk.co.midatro.dbabstraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.features.Feature;
import uk.co.midatro.database.features.KeyStoreDatabaseFeature;
import uk.co.midatro.database.features.UACPasswordIdRename;
import uk.co.midatro.database.features.UserEmailDatabaseFeature;

public class PostgreSQLAbstractionLayerTest {

	private Connection connection;
	private ATCoreBusinessObjectManager bom;

	@Before
	public void connect() throws Exception {
		connection = DriverManager.getConnection(System.getProperty("test.jdbc.url"),
				System.getProperty("test.jdbc.user"), System.getProperty("test.jdbc.password"));
		Statement statement = connection.createStatement();
		statement.execute("drop schema if exists dal_test cascade");
		statement.execute("create schema dal_test");
		// search_path holds only for this session, so every statement in these tests must go
		// through this connection.
		statement.execute("set search_path to dal_test");
		statement.close();
		bom = new ATCoreBusinessObjectManager("postgresql", connection);
	}

	@After
	public void disconnect() throws Exception {
		connection.createStatement().execute("drop schema dal_test cascade");
		connection.close();
	}

	private boolean indexExists(String name) throws Exception {
		ResultSet rs = connection.createStatement().executeQuery(
				"select 1 from pg_indexes where schemaname = 'dal_test' and indexname = '" + name + "'");
		return rs.next();
	}

	@Test
	public void tablesColumnsAndIndexesAreCreatedAsTheFeaturesDescribeThem() throws Exception {
		DatabaseAbstractionLayer dbal = DatabaseAbstractionLayerFactory.create("postgresql");
		dbal.setConnection(connection);
		Table table = new Table("sample");
		table.addColumn(new Column("sample_id", Column.ID, false, true));
		table.addColumn(new Column("data", Column.DATA));
		table.addIndex(new Index("s_sid", "sample", "sample_id"));
		dbal.createTable(table);
		assertTrue(indexExists("s_sid"));

		// The column is added as flag and renamed to enabled. The rename is passed the column type
		// as well.
		dbal.addColumn("sample", new Column("flag", Column.BOOLEAN));
		dbal.renameColumn("sample", "flag", "enabled", Column.BOOLEAN);
		// This index is built from a name and table, with its column added afterwards. That covers
		// the second way of describing an index.
		Index index = new Index("s_en", "sample");
		index.addColumnName("enabled");
		dbal.addIndex(index);
		assertTrue(indexExists("s_en"));

		// Values are inserted by position: sample_id, data, then the added column enabled, which
		// comes last.
		PreparedStatement insert = connection.prepareStatement("insert into sample values (?, ?, ?)");
		insert.setString(1, "17a3f00");
		// The bytes include 0 and 0xff, so DATA must be stored as binary to come back unchanged.
		insert.setBytes(2, new byte[] {0, 1, (byte) 0xff});
		// The BOOLEAN column stores and returns the text "Y".
		insert.setString(3, "Y");
		insert.executeUpdate();
		ResultSet rs = connection.createStatement().executeQuery("select data, enabled from sample");
		assertTrue(rs.next());
		assertArrayEquals(new byte[] {0, 1, (byte) 0xff}, rs.getBytes(1));
		assertEquals("Y", rs.getString(2));
	}

	@Test
	public void aFeatureBecomesAvailableOnceEnabled() throws Exception {
		Statement statement = connection.createStatement();
		// These are minimal tables that exist before the features run, with only the columns the
		// features change.
		statement.execute("create table application_users (user_id varchar(64))");
		statement.execute("create table user_access_control (user_id varchar(64), password_id varchar(64))");
		Feature[] features = {new KeyStoreDatabaseFeature(), new UserEmailDatabaseFeature(), new UACPasswordIdRename()};
		for (Feature feature : features) {
			// Each feature must report unavailable before it is enabled and available after. The
			// class name in the message identifies which feature failed.
			assertFalse(feature.getClass().getName(), feature.isAvailable(bom));
			feature.enableFeature(bom);
			assertTrue(feature.getClass().getName(), feature.isAvailable(bom));
			// Enabling a feature a second time, when it is already present, must not throw.
			feature.enableFeature(bom);
		}
		// Each query fails unless its feature took effect: the keystore table, the email column,
		// and password_id renamed to item_id.
		statement.executeQuery("select key_id, key_data from keystore");
		statement.executeQuery("select email from application_users");
		statement.executeQuery("select item_id from user_access_control");
	}
}
