/*
 * Holds two hash sets, expiring and expired, for subclasses to fill. The getters hand out the live
 * sets themselves, so callers see every later addition.
 */
package uk.co.midatro.passwordsafe.database.derived;

import java.util.HashSet;
import java.util.Set;

public class ExpiringAccessiblePasswords
{
    private Set expiring;
    private Set expired;

    protected ExpiringAccessiblePasswords()
    {
        expiring = new HashSet();
        expired = new HashSet();
    }
    
    public final Set getExpiring()
    {
        return expiring;
    }
    
    public final Set getExpired()
    {
        return expired;
    }
}
