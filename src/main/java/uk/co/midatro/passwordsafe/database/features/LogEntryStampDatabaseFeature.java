/*
 * Adds a string column named stamp to the event_log table, by giving the
 * AbstractNewColumnDatabaseFeature base the table name, column name and column type.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

public final class LogEntryStampDatabaseFeature extends AbstractNewColumnDatabaseFeature
{
    protected final String tableName()
    {
        return "event_log";
    }

    protected final String columnName()
    {
        return "stamp";
    }

    protected final Integer columnType()
    {
        return Column.STRING;
    }
}
