/*
 * Defines the intmodules_scripts table, which links each script to a module by module_id and holds
 * its name and long script text. It hands the base class the definition and a select over
 * script_id.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class IntegrationModuleScriptsDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return "select script_id from intmodules_scripts";
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("intmodules_scripts");
        t.addColumn(new Column("script_id", Column.ID));
        t.addColumn(new Column("module_id", Column.ID));
        t.addColumn(new Column("name", Column.SHORT_STRING));
        t.addColumn(new Column("script", Column.LONG_STRING));
        
        // There are two single-column indexes: one serves lookup by script id and the other lists
        // a module's scripts.
        t.addIndex(new Index("ims_sid", "intmodules_scripts", "script_id"));
        t.addIndex(new Index("ims_mid", "intmodules_scripts", "module_id"));
        
        return t;
    }
}
