/*
 * Matches passwords whose location equals an expected value, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class LocationEqualsFilter implements PasswordFilter
{
    private String expected;
    
    public LocationEqualsFilter(String expected)
    {
        this.expected = expected;
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String location;
        // A null location never matches, and neither does a null expected value, because
        // equalsIgnoreCase(null) is false.
        return((location = password.getLocation()) != null && location.equalsIgnoreCase(expected));
    }
}
