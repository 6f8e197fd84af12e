/*
 * Keeps a process-wide registry of listeners per property name, which ConfigurationDAO.set
 * consults to notify them after that property is written.
 */
package uk.co.midatro.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationListenersDAO {
    private final static Map listenersByProperty = new HashMap();

    private ConfigurationListenersDAO() {}

    public final static void addListener(String property, ConfigurationListener listener) {
        synchronized (listenersByProperty) {
            List listeners = (List)listenersByProperty.get(property);
            if (listeners == null) {
                listeners = new ArrayList();
                listenersByProperty.put(property, listeners);
            }
            // Duplicates are not checked, so a listener added twice is notified twice for each
            // change.
            listeners.add(listener);
        }
    }

    public final static List getListenersForProperty(String property) {
        List listeners = null;
        synchronized(listenersByProperty) {
            // A property with no listeners gives null rather than an empty list, which is why set
            // checks for null.
            listeners = (List)listenersByProperty.get(property);
        }
        return listeners;
    }

    public interface ConfigurationListener {
        public void configurationChange(String property, String value);
    }
}
