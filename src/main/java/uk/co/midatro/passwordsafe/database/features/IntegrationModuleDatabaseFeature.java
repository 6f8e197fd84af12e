/*
 * Defines the intmodules table, which has one row per module with its id, a short name and a class
 * name. It hands the base class the definition and a select over module_id.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class IntegrationModuleDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return "select module_id from intmodules";
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("intmodules");
        t.addColumn(new Column("module_id", Column.ID));
        t.addColumn(new Column("name", Column.SHORT_STRING));
        t.addColumn(new Column("className", Column.STRING));
        
        // This index has one column, module_id, given as the third constructor argument.
        t.addIndex(new Index("im_mid", "intmodules", "module_id"));
        
        return t;
    }
}
