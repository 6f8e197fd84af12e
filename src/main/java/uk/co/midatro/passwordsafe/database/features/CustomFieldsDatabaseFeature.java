/*
 * Defines the custom_fields table, which has one password_id column and name, value and visibility
 * data columns. It hands the base class this definition and a select over the table.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class CustomFieldsDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return("select password_id from custom_fields");
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("custom_fields");
        t.addColumn(new Column("password_id", Column.ID, false, true));
        t.addColumn(new Column("name", Column.DATA));
        t.addColumn(new Column("value", Column.DATA));
        t.addColumn(new Column("visibility", Column.DATA));
        
        // The cf_pid index on password_id covers lookups of all the custom fields for one
        // password.
        Index i = new Index("cf_pid", "custom_fields");
        i.addColumnName("password_id");
        t.addIndex(i);

        return t;
    }
}
