/*
 * Pairs a password id with its display representation, and sorts by id alone.
 */
package uk.co.midatro.passwordsafe.database.derived;

public class PasswordSummary implements Comparable
{
    private String id;
    private String representation;
    
    public PasswordSummary(String id, String representation)
    {
        this.id = id;
        this.representation = representation;
    }
    
    public String getId()
    {
        return id;
    }
    
    public String getRepresentation()
    {
        return representation;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o)
    {
        // Any other type throws ClassCastException; the representation never affects the order.
        PasswordSummary ps = (PasswordSummary) o;
        return id.compareTo(ps.id);
    }
}
