/*
 * Holds a set of nodes and a set of objects, given through the constructor or setters and returned
 * as the same references without copying.
 */
package uk.co.midatro.database.derived;

import java.util.Set;

public class HierarchyNodeChildren {
	private Set nodes;
	private Set objects;
	
	
	public HierarchyNodeChildren(Set nodes, Set objects) {
		this.nodes = nodes;
		this.objects = objects;
	}
	
	
	
	
	
	/**
	 * @return Returns the nodes.
	 */
	public Set getNodes() {
		return nodes;
	}
	
	/**
	 * @return Returns the objects.
	 */
	public Set getObjects() {
		return objects;
	}

	public void setNodes(Set nodes) {
		this.nodes = nodes;
	}

	public void setObjects(Set objects) {
		this.objects = objects;
	}
}
