/*
 * Adds this application's schema and seed data to the shared JDBC configuration.
 * initialiseDatabase opens its own connection, builds the abstraction layer for the configured
 * database type, creates the passwords table, and then hands that layer to the parent's
 * initialiseDatabase. The seed statements are made available through the protected
 * getInitialStatements override. The connection is closed in finally whether creation succeeds or
 * fails, and SQL errors are logged before being rethrown.
 */
package uk.co.midatro.passwordsafe.configuration;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.DatabaseAbstractionLayer;
import uk.co.midatro.dbabstraction.DatabaseAbstractionLayerFactory;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;
import uk.co.midatro.utils.ResourceCloser;

public final class JDBCConfiguration extends uk.co.midatro.configuration.JDBCConfiguration
{
	/**
	 * The statements run in array order. The admin user comes first, then the three groups, then
	 * the schema version row. Next come the admin's memberships, which refer to user '0' and
	 * groups '0' to '2' inserted above. Last is an update of the version row inserted just before
	 * them.
	 */
	static final String seedStatements[] =
		new String[]
		           {
					"insert into application_users( user_id, user_name, user_pass, access_key, admin_access_key, last_login, login_attempts ) values ( '0', 'admin', '21232f297a57a5a743894a0e4a801fc3', '98cca538684f8edced3557a0fb87c901eac3809154794ea0bd6d8e8fb34c1117a9b6ac8a69a312eb', 'bf53bd85a9d3d1d06e80993f88df5e9ca836d389417c7555a808572cd22c72c5ebe4e6cfb60711b0d75386e1d5c36d14', '00000000000000', 0 )",
					"insert into groups ( group_id, group_name ) values( '0', 'Password Safe Administrators' )",
					"insert into groups ( group_id, group_name ) values( '1', 'Password Administrators' )",
					"insert into groups ( group_id, group_name ) values( '2', 'All Users' )",
					"insert into configuration ( property_name, property_value) values( 'db.schema.version', '20040114' )",
					"insert into membership ( user_id, group_id, access_key ) values ( '0', '0', '466562f59be02bb836d71ff9504a50dc05114355531ade39ef4be34c12295922914b3e524341bdec865bd7181b6d99d8' )",
					"insert into membership ( user_id, group_id, access_key ) values ( '0', '1', '466562f59be02bb836d71ff9504a50dc05114355531ade39ef4be34c12295922914b3e524341bdec865bd7181b6d99d8' )",
					"insert into membership ( user_id, group_id, access_key ) values ( '0', '2', '401d4b2bf2dbb70aa30124002768d13f252291da4fe0342317ea5d2d0f9eafc8914b3e524341bdec865bd7181b6d99d8' )",
					"update configuration set property_value = '20041114' where property_name = 'db.schema.version'"
		           };

	protected final String[] getInitialStatements()
	{
		// Returns the shared static array itself, so a change to one of its elements is seen on
		// every later call.
		return seedStatements;
	}

	/**
	 * Builds only the passwords table. password_id is the key, so Column makes it NOT NULL, and
	 * the pw_pid index on it is created right after the table.
	 */
	private static Table buildPasswordsTable()
	{
		final Table passwordsTable = new Table( "passwords" );

		passwordsTable.addColumn( new Column( "password_id", Column.TYPE_ID, false, true ) );
		passwordsTable.addColumn( new Column( "username", Column.TYPE_STRING ) );
		passwordsTable.addColumn( new Column( "password", Column.TYPE_STRING ) );
		passwordsTable.addColumn( new Column( "location", Column.TYPE_STRING ) );
		passwordsTable.addColumn( new Column( "notes", Column.TYPE_STRING ) );
		passwordsTable.addColumn( new Column( "expiry", Column.TYPE_STRING ) );
		passwordsTable.addColumn( new Column( "enabled", Column.TYPE_BOOLEAN ) );
		passwordsTable.addColumn( new Column( "audited", Column.TYPE_BOOLEAN ) );
		passwordsTable.addColumn( new Column( "history_stored", Column.TYPE_BOOLEAN ) );
		passwordsTable.addColumn( new Column( "longnotes", Column.TYPE_LONG_TEXT ) );
		passwordsTable.addIndex( new Index( "pw_pid", "passwords", "password_id" ) );

		return passwordsTable;
	}

	public final void initialiseDatabase()
	        throws SQLException, InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		Connection connection = null;
		try
		{
			// Opened directly from DriverManager, not taken from DatabasePool, so it is closed
			// here instead of being returned to a pool.
			connection = DriverManager.getConnection( getURL(), getUsername(), getPassword() );

			// Throws ClassNotFoundException for any type other than postgresql, before any table
			// is created.
			final DatabaseAbstractionLayer dbal = DatabaseAbstractionLayerFactory.create( getDBType() );
											dbal.setConnection( connection );
											dbal.createTable( buildPasswordsTable() );

			// Runs only after the passwords table has been created, using the same layer and
			// therefore the same connection.
			super.initialiseDatabase( dbal );
		}
		catch( SQLException sqlException )
		{
			Logger.getAnonymousLogger().log( Level.SEVERE, "Problem during database creation.", sqlException );
			// Rethrown after logging so the caller still sees the failure. The other declared
			// exceptions pass through without being logged.
			throw sqlException;
		}
		finally
		{
			ResourceCloser.closeConnection( connection );
		}
	}
}
