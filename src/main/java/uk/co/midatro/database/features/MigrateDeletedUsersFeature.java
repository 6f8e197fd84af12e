/*
 * Re-deletes users that are marked with disabled = 'D' in application_users. enableFeature reads
 * every such row, builds a User from it and passes it to the user DAO's delete, closing the result
 * set and statement in a finally block. isAvailable counts those same rows and reports true only
 * when the count query succeeds and finds none; a thrown exception or an empty result gives false.
 */
package uk.co.midatro.database.features;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.User;
import uk.co.midatro.utils.ResourceCloser;

public class MigrateDeletedUsersFeature implements Feature {

	public void enableFeature(ATCoreBusinessObjectManager dbManager) throws Exception {
		Connection con = dbManager.getConnection();
        Statement statement = null;
        ResultSet results = null;
        try {
            statement = con.createStatement();
            // The column list includes email, full_name and pwd_last_changed, so this query fails
            // unless the columns added by the other features in this package already exist.
            results = statement.executeQuery(""
            		+ "SELECT\t\tuser_id, user_name, user_pass, email, full_name, "
            		+ "\t\t\taccess_key, admin_access_key, last_login, auth_source, "
            		+ "\t\t\tdisabled, pwd_last_changed "
            		+ "  FROM\tapplication_users "
            		+ " WHERE\tdisabled = 'D' "
        			);
			while ( results.next() ) {
				User newDeletedObject = new User(dbManager, results, 1);
				dbManager.getUserDAO().delete(newDeletedObject);	// re-delete object
			}
        } finally {
            ResourceCloser.closeResultSet(results);
            ResourceCloser.closeStatement(statement);
        }

	}

	public boolean isAvailable(ATCoreBusinessObjectManager dbManager) {
		boolean isAvailable = true;
		Statement statement = null;
        ResultSet results = null;
        try {
    		Connection con = dbManager.getDatabaseAbstractionLayer().getConnection();
            statement = con.createStatement();
            results = statement.executeQuery("SELECT count(*) FROM application_users WHERE disabled ='D'");
            if (results.next()) {
                int count = results.getInt(1);
                // Any non-zero count, for example 3 rows still marked 'D', makes the feature
                // unavailable; a count of 0 falls through to return true.
                if (count != 0) {
                	return false;
                }
            } else {
            	return false;
            }
		} catch (Exception e) {
        	// failed query means feature is not available
        	isAvailable = false;
		} finally {
			ResourceCloser.closeStatement(statement);
            ResourceCloser.closeResultSet(results);
		}
        return isAvailable;
	}
}
