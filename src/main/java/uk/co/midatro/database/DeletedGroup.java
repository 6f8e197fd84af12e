/*
 * Holds the id and name of a deleted group; the constructor sets both through the public setters,
 * which also allow changing them afterwards.
 */
package uk.co.midatro.database;

/**
 * Data Object for the deleted group.
 */

public class DeletedGroup {

    private String id;
    private String name;

    public DeletedGroup(String id, String name) {
      setId(id);
      setName(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
