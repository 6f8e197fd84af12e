/*
 * Holds one user's rule for one network zone. The zone and user ids are fixed when the object is
 * made, and the rule number can be changed through setRule before an update.
 */
package uk.co.midatro.database;

/**
 * Whether a user may log in from a network zone: rule 1 allows it, rule 2 denies it.
 */
public class UserIPZoneRestriction {

	private String zoneId;
	private String userId;
	private int rule;

	public UserIPZoneRestriction(String zoneId, String userId, int rule) {
		this.zoneId = zoneId;
		this.userId = userId;
		this.rule = rule;
	}

	public String getZoneId() {
		return zoneId;
	}

	public String getUserId() {
		return userId;
	}

	public int getRule() {
		return rule;
	}

	public void setRule(int rule) {
		this.rule = rule;
	}
}
