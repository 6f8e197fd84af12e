/*
 * Holds one restriction's limits and checks a candidate password against them in verify, counting
 * each kind of character in a single pass; toString gives the same rules as a sentence.
 */
package uk.co.midatro.database;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The rules a password must meet: its length and the least number of upper case, lower case,
 * numeric and special characters. A maximum length of 0 sets no limit; with no special
 * characters listed, every character that is not a letter or digit counts as special.
 */
public class PasswordRestriction {

	private String id;
	private String name;
	private int minLength;
	private int maxLength;
	private int minUpper;
	private int minLower;
	private int minNumeric;
	private int minSpecial;
	private String specialCharacters;
	private int lifetime;

	public PasswordRestriction(String id, String name, int minLength, int maxLength, int minUpper, int minLower,
			int minNumeric, int minSpecial, String specialCharacters, int lifetime) {
		this.id = id;
		this.name = name;
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.minUpper = minUpper;
		this.minLower = minLower;
		this.minNumeric = minNumeric;
		this.minSpecial = minSpecial;
		// A null list becomes empty, so verify and toString can test its length without a null
		// check.
		this.specialCharacters = specialCharacters == null ? "" : specialCharacters;
		this.lifetime = lifetime;
	}

	/**
	 * Reads the restriction from the columns of PasswordRestrictionDAO.FIELDS.
	 */
	public PasswordRestriction(ResultSet rs) throws SQLException {
		id = rs.getString(1);
		name = rs.getString(2);
		minLength = rs.getInt(3);
		maxLength = rs.getInt(4);
		minUpper = rs.getInt(5);
		minLower = rs.getInt(6);
		minNumeric = rs.getInt(7);
		minSpecial = rs.getInt(8);
		specialCharacters = rs.getString(9) == null ? "" : rs.getString(9);
		lifetime = rs.getInt(10);
	}

	public boolean verify(String password) {
		int upper = 0, lower = 0, numeric = 0, special = 0;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			// A character counts toward at most one of upper, lower and numeric, but it may also
			// count as special when listed. With "A" listed, for example, "A" adds to both upper
			// and special.
			if (Character.isUpperCase(c)) {
				upper++;
			} else if (Character.isLowerCase(c)) {
				lower++;
			} else if (Character.isDigit(c)) {
				numeric++;
			}
			// With no list, spaces and punctuation count as special, while letters of any case and
			// digits never do.
			if (specialCharacters.length() == 0 ? !Character.isLetterOrDigit(c) : specialCharacters.indexOf(c) >= 0) {
				special++;
			}
		}
		// Example: "Ab1!" with no list gives one character of each kind and length 4, so it passes
		// limits of 4, 0, 1, 1, 1, 1.
		return password.length() >= minLength && (maxLength <= 0 || password.length() <= maxLength)
			&& upper >= minUpper && lower >= minLower && numeric >= minNumeric && special >= minSpecial;
	}

	/**
	 * The rules in words, as the password pages show them.
	 */
	public String toString() {
		// Example: minimum 8, no maximum, minimums 1, 1, 1, 0 and no list give "Passwords must be
		// at least 8 characters long, and contain at least 1 upper case, 1 lower case, 1 numeric
		// and 0 special characters."
		StringBuffer text = new StringBuffer("Passwords must be at least ").append(minLength).append(" characters long");
		if (maxLength > 0) {
			text.append(" and at most ").append(maxLength);
		}
		text.append(", and contain at least ").append(minUpper).append(" upper case, ").append(minLower)
			.append(" lower case, ").append(minNumeric).append(" numeric and ").append(minSpecial)
			.append(" special characters");
		if (specialCharacters.length() > 0) {
			text.append(" (").append(specialCharacters).append(")");
		}
		return text.append(".").toString();
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getMinLength() {
		return minLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public int getMinUpper() {
		return minUpper;
	}

	public int getMinLower() {
		return minLower;
	}

	public int getMinNumeric() {
		return minNumeric;
	}

	public int getMinSpecial() {
		return minSpecial;
	}

	public String getSpecialCharacters() {
		return specialCharacters;
	}

	/** The days a password made under the restriction stays valid; 0 for no expiry. */
	public int getLifetime() {
		return lifetime;
	}
}
