package uk.co.midatro.database.derived;

/**
 * Equality and hashing use only the id, while ordering uses only the parentage string.
 */
public class HierarchyNodeSummary implements Comparable {
	/** The node ID. */
	private String id;
	
	/** A string that can be sorted to place nodes into a hierarchy suitable for printing. */
	private String parentage;
	
	public HierarchyNodeSummary(String id, String parentage) {
		this.id = id;
		this.parentage = parentage;
	}
	
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * @return Returns the parentage.
	 */
	public String getParentage() {
		return parentage;
	}
	
	/**
	 * Two nodes are equal if they have the same ID.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof HierarchyNodeSummary)) return false;
		HierarchyNodeSummary other = (HierarchyNodeSummary) obj;
		// id must not be null here or in hashCode.
		return id.equals(other.id);
	}

	/**
	 * The hashcode is derived from the ID.
	 */
	@Override
	public int hashCode() {
		return id.hashCode();
	}
	
	/**
	 * Used to sort into a suitable order for usual display.
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof HierarchyNodeSummary)) return Integer.MIN_VALUE;
		HierarchyNodeSummary other = (HierarchyNodeSummary) obj;
		// Two summaries with different ids but the same parentage compare as 0, so a sorted set
		// keeps only one of them.
		return parentage.compareTo(other.parentage);
	}
}
