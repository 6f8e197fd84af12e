/*
 * Declares the hierarchy table for the feature framework to add: a node id key, a parent id, a
 * name and an integer type, indexed on node id and on parent id. availabilityQuery is a plain
 * select on the new table, which can succeed only once the table exists.
 */
package uk.co.midatro.passwordsafe.database.features;

import uk.co.midatro.database.features.AbstractNewTableDatabaseFeature;
import uk.co.midatro.dbabstraction.Column;
import uk.co.midatro.dbabstraction.Index;
import uk.co.midatro.dbabstraction.Table;

/**
 * Represents the addition of the folder hierarchy: each node has a parent, a name and a type.
 */
public final class HierarchyDatabaseFeature extends AbstractNewTableDatabaseFeature
{
    protected final String availabilityQuery()
    {
        return "select node_id from hierarchy";
    }

    protected final Table tableDefinition()
    {
        Table t = new Table("hierarchy");
        t.addColumn(new Column("node_id", Column.ID, false, true));
        t.addColumn(new Column("parent_id", Column.ID));
        t.addColumn(new Column("name", Column.STRING));
        t.addColumn(new Column("type", Column.INTEGER));
        t.addIndex(new Index("h_nid", "hierarchy", "node_id"));
        // Serves queries that filter on parent_id, such as finding a node's children.
        t.addIndex(new Index("h_pid", "hierarchy", "parent_id"));
        return t;
    }
}
