/*
 * An unchanging set of three strings, set once by the constructor and read through getters.
 * Nothing here checks them for null.
 */
package uk.co.midatro.database.derived;

/**
 * A user's id, name and full name, for lists of users.
 */
public class UserSummary {
	private String id;
	private String name;
	private String fullName;

	public UserSummary(String id, String name, String fullName) {
		this.id = id;
		this.name = name;
		this.fullName = fullName;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return fullName;
	}
}
