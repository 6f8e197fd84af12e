/*
 * Adds a long-string column named longnotes to the password_history table, matching the one
 * LongNotesDatabaseFeature adds to the passwords table.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

public final class LongNotesHistoryDatabaseFeature extends AbstractNewColumnDatabaseFeature
{

    protected final String tableName()
    {
        return "password_history";
    }

    protected final String columnName()
    {
        return "longnotes";
    }

    protected final Integer columnType()
    {
        return Column.LONG_STRING;
    }
}
