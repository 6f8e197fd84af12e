package uk.co.midatro.passwordsafe.database.actions;

import uk.co.midatro.passwordsafe.database.Password;

public interface PasswordVisitor
{
    /**
     * Called once per password; the broad throws clause lets implementations raise checked
     * exceptions.
     */
    void visit(Password password) throws Exception;
}
