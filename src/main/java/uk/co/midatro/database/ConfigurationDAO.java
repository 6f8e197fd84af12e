/*
 * Reads and writes string properties in the configuration table, keyed by property_name, using
 * statements borrowed from the superclass and returned in finally blocks. Lookups first check a
 * cache shared by all instances, whose entries expire after thirty seconds, so a change made to
 * the table by other means may be seen up to that late. set and delete update the cache
 * immediately, and set then notifies the listeners registered with ConfigurationListenersDAO for
 * that property.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.midatro.utils.ResourceCloser;

public class ConfigurationDAO extends AbstractClosableDAOWithStatements {
    private Connection connection;

    private final static Map cache = new HashMap();

    public ConfigurationDAO(Connection connection) {
        this.connection = connection;
    }

    /**
     * An empty string counts as missing just like null, so get("smtphost", "localhost") returns
     * "localhost" when the stored value is "".
     */
    public String get(String key, String defaultValue) throws SQLException {
        String value = get(key);
        if (value == null || value.length() == 0)
            value = defaultValue;
        return value;
    }

    public String get(String key) throws SQLException{
        if (key == null)
            return null;

        CachedValue cachedValue = null;
        // The lock covers only the lookup and stale removal, not the query, so two threads missing
        // one key may both query and the later put wins.
        synchronized (cache) {
            cachedValue = (CachedValue)cache.get(key);
            if (cachedValue != null) {
                if (!cachedValue.isExpired()) {
                    return cachedValue.getValue();
                }
                // Remove stale value from cache
                cache.remove(key);
            }
        }

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String value = null;
        String sql = "SELECT property_value " +
                     "  FROM configuration " +
                     " WHERE property_name = ?";
        try {
            stmt = borrowStatement(connection, sql);
            stmt.setString(1, key);
            rs = stmt.executeQuery();
            // Only the first matching row is used; a missing key returns null without being
            // cached, so each such lookup reaches the database.
            if (rs.next()) {
                value = rs.getString(1);

                cachedValue = new CachedValue(value);
                synchronized(cache) {
                    cache.put(key, cachedValue);
                }
                return value;
            }
            else {
                return null;
            }
        }
        finally {
            ResourceCloser.closeResultSet(rs);
            returnStatement(sql, stmt);
        }
    }

    /**
     * Runs the same query as get but skips the cache, so set picks insert or update from the
     * table's current contents.
     */
    private boolean hasProperty(String name) throws SQLException{
        if (name == null)
            return false;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = "SELECT property_value " +
                     "  FROM configuration " +
                     " WHERE property_name = ?";
        try {
            stmt = borrowStatement(connection, sql);
            stmt.setString(1, name);
            rs = stmt.executeQuery();
            return rs.next();
        }
        finally {
            ResourceCloser.closeResultSet(rs);
            returnStatement(sql, stmt);
        }
    }

    public void delete(String name) throws SQLException {
        if (name == null)
            return;

        PreparedStatement stmt = null;
        String sql = "DELETE FROM configuration WHERE property_name = ?";
        try {
            stmt = borrowStatement(connection, sql);
            stmt.setString(1, name);
            stmt.executeUpdate();
        }
        finally {
            returnStatement(sql, stmt);
        }
        // The cache entry is dropped only after the delete succeeds; if executeUpdate throws, the
        // cached value stays until it expires.
        synchronized(cache) {
            cache.remove(name);
        }
    }

    public void set(String name, String value) throws SQLException {
        String sql = "INSERT INTO configuration(property_value, property_name) " +
                     "                  VALUES (             ?,             ?)";
        if (hasProperty(name)) {
            sql =  "UPDATE configuration" +
                    "    SET property_value = ?" +
                    "  WHERE property_name = ?";
        }

        PreparedStatement stmt = null;
        try {
            stmt = borrowStatement(connection, sql);
            stmt.setString(1, value);
            stmt.setString(2, name);
            stmt.executeUpdate();
        } finally {
            returnStatement(sql, stmt);
        }
        // A null value is cached as an entry holding null, which get then returns as null until
        // the entry expires.
        CachedValue cachedValue = new CachedValue(value);
        synchronized(cache) {
            cache.put(name, cachedValue);
        }

        // Notify listeners registered for this property
        List listeners = ConfigurationListenersDAO.getListenersForProperty(name);
        // Listeners run on the caller's thread after the write; an exception from one skips the
        // rest and propagates out of set.
        if(listeners!=null) {
            for (Iterator it=listeners.iterator(); it.hasNext();) {
                ConfigurationListenersDAO.ConfigurationListener listener = (ConfigurationListenersDAO.ConfigurationListener)it.next();
                listener.configurationChange(name, value);
            }
        }
    }

    /**
     * 30 Second lived value
     */
    private final class CachedValue {
        private long timestamp;
        private String value;

        private CachedValue(String value) {
            this.timestamp = System.currentTimeMillis();
            this.value = value;
        }

        final boolean isExpired() {
            // An entry stored at time t becomes expired only once the clock is strictly past t +
            // 30,000 ms.
            if (System.currentTimeMillis() > timestamp+30*1000)
                return true;
            else
                return false;
        }

        final String getValue() {
            return value;
        }
    }
}
