/*
 * Defines the hierarchy_access_control table, which stores a long-string setting for each pair of
 * hierarchy node and user. It hands the base class the definition and a select over node_id.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

public final class HierarchyAccessControlDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return("select node_id from hierarchy_access_control");
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("hierarchy_access_control");
        t.addColumn(new Column("node_id", Column.ID, false, true));
        t.addColumn(new Column("user_id", Column.ID));
        t.addColumn(new Column("setting", Column.LONG_STRING));
        
        // The composite index serves lookups by node and user together.
        Index i = new Index("hac_niduid", "hierarchy_access_control");
        i.addColumnName("node_id");
        i.addColumnName("user_id");
        t.addIndex(i);
        
        // The second index, on node_id alone, serves lookups of every user's setting on one node.
        i = new Index("hac_nid", "hierarchy_access_control");
        i.addColumnName("node_id");
        t.addIndex(i);
        
        return t;
    }
}
