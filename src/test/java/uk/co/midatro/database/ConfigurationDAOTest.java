/*
 * Checks ConfigurationDAO against a real database named by the system properties test.jdbc.url,
 * test.jdbc.user and test.jdbc.password. Setup makes sure the configuration table exists and
 * clears its test. rows, so a rerun starts clean without touching other settings. The one test
 * covers overwriting, the fallback for an empty value and deletion.
 */
package uk.co.midatro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigurationDAOTest {

	private Connection connection;

	@Before
	public void connect() throws Exception {
		connection = DriverManager.getConnection(System.getProperty("test.jdbc.url"),
				System.getProperty("test.jdbc.user"), System.getProperty("test.jdbc.password"));
		Statement statement = connection.createStatement();
		// The table is created only when absent, so an existing database keeps its table and data.
		statement.execute("create table if not exists configuration "
				+ "(property_name varchar(255), property_value text)");
		statement.execute("delete from configuration where property_name like 'test.%'");
		statement.close();
	}

	@After
	public void disconnect() throws Exception {
		connection.close();
	}

	@Test
	public void valuesAreStoredDefaultedAndDeleted() throws Exception {
		ConfigurationDAO dao = new ConfigurationDAO(connection);

		dao.set("test.value", "first");
		dao.set("test.value", "second");
		assertEquals("second", dao.get("test.value"));

		dao.set("test.empty", "");
		// A stored empty value is answered with the default, the same as a missing one.
		assertEquals("30", dao.get("test.empty", "30"));

		dao.delete("test.value");
		assertNull(dao.get("test.value"));
		dao.close();
	}
}
