/*
 * Reads each authentication source's id and display name from the auth_sources table and renders
 * them as "name (id)".
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import uk.co.midatro.utils.ResourceCloser;

public final class AuthenticationSourceSummary {
    private String id;
    private String name;

    /**
     * Private, so instances come only from getAll; column 1 is source_id and column 2 is the
     * param_value of that source's sourceName row.
     */
    private AuthenticationSourceSummary(ResultSet rs) throws SQLException {
        id   = rs.getString(1);
        name = rs.getString(2);
    }

    @Override
    public final String toString() {
        // The capacity is only a starting size and the buffer grows for the space and brackets, so
        // name "Main" with id "7" gives "Main (7)".
        StringBuffer buf = new StringBuffer(id.length() + name.length());
        buf.append(name);
        buf.append(" (");
        buf.append(id);
        buf.append(')');
        return buf.toString();
    }

    public static List getAll(Connection connection) throws SQLException {
        List         sources   = new ArrayList();
        Statement    stmt      = connection.createStatement();
        ResultSet    rs        = null;
        try {
            rs = stmt.executeQuery
            ("SELECT source_id, param_value"
             +"   FROM auth_sources"
             +"  WHERE param_name = 'sourceName'");
            while (rs.next()) {
                sources.add(new AuthenticationSourceSummary(rs));
            }
        }
        finally {
            // The result set is closed before the statement it came from, and both are handed to
            // ResourceCloser even when the query throws.
            ResourceCloser.closeResultSet(rs);
            ResourceCloser.closeStatement(stmt);
        }
        return sources;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
