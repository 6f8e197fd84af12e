/*
 * Defines the intmodules_conf table of named parameter values for each script and password pair.
 * It hands the base class the definition and a select over parameter_name.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class IntegrationModuleConfigurationDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return "select parameter_name from intmodules_conf";
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("intmodules_conf");
        t.addColumn(new Column("script_id", Column.ID));
        t.addColumn(new Column("password_id", Column.ID));
        t.addColumn(new Column("parameter_name", Column.SHORT_STRING));
        t.addColumn(new Column("parameter_value", Column.STRING));
        
        // The third constructor argument here is the first indexed column, and password_id is
        // added after it, so this index serves lookups by script and password.
        Index i = new Index("imc_sidpid", "intmodules_conf", "script_id");
        i.addColumnName("password_id");
        t.addIndex(i);
        
        // A separate index on password_id alone serves lookups of every parameter for one
        // password.
        i = new Index("imc_pid", "intmodules_conf", "password_id");
        t.addIndex(i);
        
        return t;
    }
}
