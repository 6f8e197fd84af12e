/*
 * Holds a folder's id, parent id and name; of these, only the name can change.
 */
package uk.co.midatro.database;

/**
 * A folder of the password hierarchy. Node "0" is the top level, which has no row of its own.
 */
public class HierarchyNode implements Comparable {

	private String nodeId;
	private String parentId;
	private String name;

	public HierarchyNode(String nodeId, String parentId, String name) {
		this.nodeId = nodeId;
		this.parentId = parentId;
		this.name = name;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getParentId() {
		return parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Folders sort by name, then by id, so that two of the same name are both kept. */
	public int compareTo(Object obj) {
		HierarchyNode other = (HierarchyNode) obj;
		// Names compare ignoring case, so "keys" and "Keys" tie and fall back to the id; otherwise
		// the TreeSets of HierarchyNodeDAO would keep only one of them.
		int byName = name.compareToIgnoreCase(other.name);
		return byName != 0 ? byName : nodeId.compareTo(other.nodeId);
	}
}
