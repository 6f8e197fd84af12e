/*
 * Holds one entry's id, name and three access flags, all fixed at construction, and orders entries
 * by name with case ignored, so a sorted list of them reads alphabetically.
 */
package uk.co.midatro.database;

public class AccessSummary implements Comparable {
    private String id; 
    private String name; 
    private boolean readable; 
    private boolean modifiable; 
    private boolean restrictedAccessApprover;

    public AccessSummary(String id, String name,
        boolean readable, boolean modifiable, boolean restrictedAccessApprover) {
        this.id                       = id;
        this.name                     = name;
        this.readable                 = readable;
        this.modifiable               = modifiable;
        this.restrictedAccessApprover = restrictedAccessApprover;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;           
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public boolean isRestrictedAccessApprover() {
        return restrictedAccessApprover;
    }

    @Override
    public int compareTo(Object o) {
        AccessSummary s = (AccessSummary)o;
        return name.compareToIgnoreCase(s.name);
    }
}
