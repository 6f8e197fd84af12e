/*
 * Adds a long-string column named longnotes to the passwords table, by giving the
 * AbstractNewColumnDatabaseFeature base the table name, column name and column type.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewColumnDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;

public final class LongNotesDatabaseFeature extends AbstractNewColumnDatabaseFeature
{

    protected final String tableName()
    {
        return "passwords";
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
