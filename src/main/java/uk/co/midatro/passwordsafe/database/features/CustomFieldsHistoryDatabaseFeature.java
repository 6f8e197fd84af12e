/*
 * Defines the custom_fields_history table, which holds the same name, value and visibility data as
 * custom_fields plus a short-string timestamp per row. It hands the base class the definition and
 * a select over password_id.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class CustomFieldsHistoryDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return("select password_id from custom_fields_history");
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("custom_fields_history");
        t.addColumn(new Column("password_id", Column.ID, false, true));
        t.addColumn(new Column("timestamp", Column.SHORT_STRING));
        t.addColumn(new Column("name", Column.DATA));
        t.addColumn(new Column("value", Column.DATA));
        t.addColumn(new Column("visibility", Column.DATA));

        // The index columns are password_id then timestamp, so it serves lookups by password alone
        // as well as by password and timestamp together.
        Index i = new Index("cfh_pidts", "custom_fields_history");
        i.addColumnName("password_id");
        i.addColumnName("timestamp");
        t.addIndex(i);

        return t;
    }
}
