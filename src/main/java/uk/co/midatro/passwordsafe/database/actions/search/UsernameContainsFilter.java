/*
 * Matches passwords whose username contains a given text, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class UsernameContainsFilter implements PasswordFilter
{
    private String needle;
    
    public UsernameContainsFilter(String needle)
    {
        // Both sides are lower-cased, the needle once here and the username in matches, so case is
        // ignored; an empty needle matches any non-null username.
        this.needle = needle.toLowerCase();
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String username;
        return((username = password.getUsername()) != null && username.toLowerCase().indexOf(needle) != -1);
    }
}
