/*
 * Holds the id, username and full name copied from a User at construction; no setters exist, so
 * they stay fixed.
 */
package uk.co.midatro.database;

public class DeletedUser {
	
	private String id;
	private String username;
	private String fullName;
	
	public DeletedUser(User user) {
		super();
		this.id = user.getUserId();
		this.username = user.getUserName();
		this.fullName = user.getFullName();
	}
	
	public String getId() {
		return this.id;
	}
	
	public String getUsername() {
		return this.username;
	}
	
	public String getFullName() {
		return this.fullName;
	}
	

}
