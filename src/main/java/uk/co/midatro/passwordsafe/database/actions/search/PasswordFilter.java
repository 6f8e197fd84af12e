/*
 * One test on a password; PasswordCollector keeps only passwords that pass every test.
 */
package uk.co.midatro.passwordsafe.database.actions.search;

import uk.co.midatro.passwordsafe.database.Password;

public interface PasswordFilter
{
    boolean matches(Password password);
}
