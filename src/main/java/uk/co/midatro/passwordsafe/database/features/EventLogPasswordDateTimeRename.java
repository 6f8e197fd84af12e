/*
 * Renames the event_log column password_datetime to item_datetime by giving the
 * AbstractColumnRename base the table name, the old and new column names, and the column type.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractColumnRename;
import uk.co.midatro.dbabstraction.Column;

public class EventLogPasswordDateTimeRename extends AbstractColumnRename
{
    /* (non-Javadoc)
     * @see uk.co.midatro.database.features.AbstractColumnRename#tableName()
     */
    protected final String tableName()
    {
        return "event_log";
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.database.features.AbstractColumnRename#oldColumnName()
     */
    protected final String oldColumnName()
    {
        return "password_datetime";
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.database.features.AbstractColumnRename#newColumnName()
     */
    protected final String newColumnName()
    {
        return "item_datetime";
    }

    /* (non-Javadoc)
     * @see uk.co.midatro.database.features.AbstractColumnRename#columnType()
     */
    protected final Integer columnType()
    {
        // The type given to the base is SHORT_STRING, the same type the timestamp columns of the
        // history tables use.
        return Column.SHORT_STRING;
    }
}
