/*
 * Matches passwords whose location contains a given text, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class LocationContainsFilter implements PasswordFilter
{
    private String needle;
    
    public LocationContainsFilter(String needle)
    {
        // The needle is lower-cased once here and matches lower-cases each location, so case never
        // matters; an empty needle matches every non-null location.
        this.needle = needle.toLowerCase();
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String location;
        return((location = password.getLocation()) != null && location.toLowerCase().indexOf(needle) != -1);
    }
}
