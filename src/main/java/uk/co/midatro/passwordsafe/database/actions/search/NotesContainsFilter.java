/*
 * Matches passwords whose notes contain a given text, ignoring case.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public final class NotesContainsFilter implements PasswordFilter
{
    private String needle;
    
    public NotesContainsFilter(String needle)
    {
        // Lower-casing once here and lower-casing the notes in matches makes the test
        // case-insensitive; an empty needle matches any non-null notes.
        this.needle = needle.toLowerCase();
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.search.PasswordFilter#matches(uk.co.midatro.passwordsafe.database.Password)
     */
    public final boolean matches(Password password)
    {
        String notes;
        return((notes = password.getNotes()) != null && notes.toLowerCase().indexOf(needle) != -1);
    }
}
