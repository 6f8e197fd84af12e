/*
 * Matches passwords whose notes equal an expected value, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class NotesEqualsFilter implements PasswordFilter
{
    private String expected;
    
    public NotesEqualsFilter(String expected)
    {
        this.expected = expected;
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String notes;
        // Null notes never match, and a null expected value matches nothing because
        // equalsIgnoreCase(null) is false.
        return((notes = password.getNotes()) != null && notes.equalsIgnoreCase(expected));
    }
}
