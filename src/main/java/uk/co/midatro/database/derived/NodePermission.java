/*
 * Holds one actor's setting on a folder for display. The value passed as permission comes back
 * from both getRule and getPermission, so pages that ask for either name read the same field.
 * parentPermission is kept separately so the two can be shown side by side.
 */
package uk.co.midatro.database.derived;

/**
 * A user's or group's setting on a folder, as the folder tabs show it: its rule on the folder, or
 * the default access it gets to the folder's passwords beside the one the parent folder gives.
 */
public class NodePermission {
	private String actorId;
	private String actorName;
	private String permission;
	private String parentPermission;

	public NodePermission(String actorId, String actorName, String permission, String parentPermission) {
		this.actorId = actorId;
		this.actorName = actorName;
		this.permission = permission;
		this.parentPermission = parentPermission;
	}

	public String getActorId() {
		return actorId;
	}

	public String getActorName() {
		return actorName;
	}

	/** The rule on the folder, which the rules tabs name so. */
	public String getRule() {
		return permission;
	}

	public String getPermission() {
		return permission;
	}

	public String getParentPermission() {
		return parentPermission;
	}
}
