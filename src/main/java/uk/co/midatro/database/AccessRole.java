/*
 * Plain value classes: an item, actor and role triple, and an approver summary keyed by user id.
 */
package uk.co.midatro.database;

/**
 * A role an actor (a user or a group) holds on an item, such as "A" for a restricted access
 * approver.
 */
public class AccessRole {

	private String itemId;
	private String actorId;
	private String role;

	public AccessRole(String itemId, String actorId, String role) {
		this.itemId = itemId;
		this.actorId = actorId;
		this.role = role;
	}

	public String getItemId() {
		return itemId;
	}

	public String getActorId() {
		return actorId;
	}

	public String getRole() {
		return role;
	}

	/**
	 * An approver of an item: a user id and its e-mail address. Equal by user id, so an approver
	 * found twice is kept once.
	 */
	public static class ApproverSummary {

		private String id;
		private String email;

		public ApproverSummary(String id, String email) {
			this.id = id;
			this.email = email;
		}

		public String getId() {
			return id;
		}

		public String getEmail() {
			return email;
		}

		/**
		 * Compares ids only, so two summaries with the same id but different e-mails are equal. id
		 * must be non-null, or equals and hashCode throw.
		 */
		public boolean equals(Object obj) {
			return (obj instanceof ApproverSummary) && id.equals(((ApproverSummary) obj).id);
		}

		public int hashCode() {
			return id.hashCode();
		}
	}
}
