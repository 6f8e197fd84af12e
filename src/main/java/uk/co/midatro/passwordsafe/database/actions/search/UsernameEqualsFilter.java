/*
 * Matches passwords whose username equals an expected value, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class UsernameEqualsFilter implements PasswordFilter
{
    private String expected;
    
    public UsernameEqualsFilter(String expected)
    {
        this.expected = expected;
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String username;
        // A null username never matches, and a null expected value matches nothing because
        // equalsIgnoreCase(null) is false.
        return((username = password.getUsername()) != null && username.equalsIgnoreCase(expected));
    }
}
