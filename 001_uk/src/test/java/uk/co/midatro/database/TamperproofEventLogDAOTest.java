package uk.co.midatro.database;

import static org.junit.Assert.assertArrayEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TamperproofEventLogDAOTest {

	private Connection connection;

	@Before
	public void connect() throws Exception {
		connection = DriverManager.getConnection(System.getProperty("test.jdbc.url") + "?currentSchema=log_test",
				System.getProperty("test.jdbc.user"), System.getProperty("test.jdbc.password"));
		Statement statement = connection.createStatement();
		statement.execute("drop schema if exists log_test cascade");
		statement.execute("create schema log_test");
		statement.execute("create table log_test.event_log (event_id varchar(64), dt varchar(14), category varchar(255), "
				+ "user_id varchar(64), item_id varchar(64), item_datetime varchar(14), message text, flag varchar(1), stamp text)");
		statement.execute("create table log_test.configuration (property_name varchar(255), property_value text)");
		statement.close();
	}

	@After
	public void disconnect() throws Exception {
		connection.createStatement().execute("drop schema log_test cascade");
		connection.close();
	}

	@Test
	public void entriesAreStampedAndAChangedOrRemovedEntryShows() throws Exception {
		TamperproofEventLogDAO log = new ATCoreBusinessObjectManager("postgresql", connection).getTamperproofEventLogDAO();
		log.create("user_manipulation", null, null, "first", true);
		log.create("user_manipulation", null, null, "second", true);
		log.create("user_manipulation", null, null, "third", false);
		assertArrayEquals(new int[] {0, 0, 0}, log.getTamperstampStatuses());

		connection.createStatement().execute("update event_log set message = 'changed' where message = 'second'");
		assertArrayEquals(new int[] {0, 1, 0}, log.getTamperstampStatuses());

		connection.createStatement().execute("delete from event_log where message = 'changed'");
		assertArrayEquals(new int[] {0, 1}, log.getTamperstampStatuses());

		connection.createStatement().execute("insert into event_log (event_id, dt, message) values ('0', '00000000000000', 'old')");
		assertArrayEquals(new int[] {-1, 0, 1}, log.getTamperstampStatuses());
	}
}
