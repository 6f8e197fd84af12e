/*
 * Gathers the passwords found during a hierarchy walk into per-node lists and keeps a running
 * total. The constructor fixes the filter list and reads its size once, so filters added to that
 * list later are never applied. collect is called once for each object the walk matches, and
 * getResultsBySummary and getCount are read once the walk is done.
 */
package uk.co.midatro.passwordsafe.database.actions;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import uk.co.midatro.database.AccessControledObject;
import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.database.derived.HierarchyNodeSummary;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter;

public final class PasswordCollector
{
    private PasswordSafeBusinessObjectManager manager;
    /**
     * Keys are HierarchyNodeSummary objects in a TreeMap, so summaries must be mutually comparable
     * and iteration follows their natural order; each value is a list of Password objects.
     */
    private Map resultsBySummary;
    private int count;
    
    private User user;
    private List filters;
    private int filterCount;
    
    public PasswordCollector(PasswordSafeBusinessObjectManager manager, User user, List filters)
    {
        this.manager = manager;
        this.user = user;
        
        this.filters = filters;
        this.filterCount = filters.size();
    
        resultsBySummary = new TreeMap();
        count = 0;
    }
    
    /**
     * A null object is ignored, and any non-null object must be a Password or the cast throws
     * ClassCastException.
     */
    public final void collect(HierarchyNode node, AccessControledObject mathingObject) 
    throws GeneralSecurityException, SQLException, UnsupportedEncodingException
    {
        if(mathingObject == null) return;
        
        Password password = (Password) mathingObject;
        // Only administrators get disabled passwords.
        if(!user.isAdministrator() && !password.isEnabled()) return;
        
        // A password is kept only if every filter matches it, so an empty filter list keeps every
        // password.
        for(int i = 0; i < filterCount; ++i)
        {
            PasswordFilter filter = (PasswordFilter) filters.get(i);
            if(!filter.matches(password)) return;
        }
        
        HierarchyNodeSummary summary = manager.getHierarchyNodeDAO().getSummary(node);
        // Nodes whose summaries compare equal share one list, which is created the first time that
        // summary is seen.
        List l = (List) resultsBySummary.get(summary);
        if(l == null)
        {
            l = new ArrayList();
            resultsBySummary.put(summary, l);
        }
        l.add(password);
        // count always equals the total number of entries across all the lists.
        count++;
    }
    
    public final Map getResultsBySummary()
    {
        return resultsBySummary;
    }
    
    public final int getCount()
    {
        return count;
    }
}
