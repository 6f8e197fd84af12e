/*
 * Sorts readable passwords into expired and expiring sets, using today and a warning limit that
 * are both fixed when the object is built. Each visit looks up the user's read access, decrypts
 * the expiry, and compares it as a yyyyMMdd string. For these fixed-width digit strings, plain
 * string order matches date order. A password is decrypted only when it is put into one of the
 * inherited sets.
 */
package uk.co.midatro.passwordsafe.database.actions.password;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.actions.PasswordVisitor;
import uk.co.midatro.passwordsafe.database.derived.ExpiringAccessiblePasswords;

public final class ExpiryClassifier extends ExpiringAccessiblePasswords implements PasswordVisitor
{
    private PasswordSafeBusinessObjectManager manager;
    private User user;
    private String today;
    private String warningLimit;
    
    public ExpiryClassifier(PasswordSafeBusinessObjectManager manager, User user) throws SQLException
    {
        this.user = user;
        this.manager = manager;
        
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // today and warningLimit share one format, so the compareTo calls in visit compare them
        // like dates.
        today = sdf.format(date);
        
        String warnDays;        
        Calendar calendar = Calendar.getInstance();
        // The warning window in days comes from the EPASSWARN configuration entry; a missing or
        // empty value gives the 7-day default.
        if((warnDays = this.manager.getConfigurationDAO().get("EPASSWARN")) != null && 
            warnDays.length() > 0)
        {
            // there's a warning period; an unparsable value is cleared
            try
            {
                calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(warnDays));
            }
            catch(NumberFormatException nfe)
            {
                // On a parse failure the calendar is not moved, so warningLimit equals today and
                // no password counts as expiring this time; the entry is set to empty, so a later
                // construction that reads it takes the default branch.
                this.manager.getConfigurationDAO().set("EPASSWARN", "");    
            }
        }
        else
        {
            // default warning is a week
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }
        
        date = calendar.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        warningLimit = sdf2.format(date);
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.passwordsafe.database.actions.PasswordVisitor#visit(uk.co.midatro.passwordsafe.database.Password)
     */
    public final void visit(Password password) throws ParseException, GeneralSecurityException, SQLException, UnsupportedEncodingException
    {
        if(password == null || password.getExpiry() == null) return;
        
        // Without read access the password is skipped and stays encrypted.
        AccessControl ac = manager.getAccessControlDAO().getReadAccessControl(user, password.getId());
        if(ac == null) return;
        
        String theirDateString = ac.decrypt(password.getExpiry());
        // With a 7-day window, an expiry equal to today is not expired but is expiring; an expiry
        // exactly at warningLimit falls in neither set.
        if(theirDateString.compareTo(today) < 0)
        {
            password.decrypt(ac);
            getExpired().add(password);
            return;
        }
        
        if(theirDateString.compareTo(warningLimit) < 0)
        {
            password.decrypt(ac);
            getExpiring().add(password);
        }
    }
}
