package uk.co.midatro.utils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;

/**
 * Makes random passwords with at least the given numbers of upper case, lower case, numeric and
 * special characters, and a length between the minimum and the maximum (a maximum of 0 sets no
 * limit, but none is longer than LONGEST). The rest is made of letters and digits. Unless
 * startSpecial is set, the first character is a letter or digit where the password has one.
 */
public final class PasswordCreator {

	private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
	private static final String NUMERIC = "0123456789";
	private static final String SPECIAL = "!#$%&()*+,-./:;<=>?@[]^_{|}~";
	/** The length of a password that nothing else gives a length. */
	private static final int DEFAULT_LENGTH = 8;
	/** The most characters a generated password may have; criteria that ask for more are refused. */
	private static final int LONGEST = 1024;

	private static final SecureRandom random = new SecureRandom();

	private PasswordCreator() {
	}

	/** A password that meets the restriction. */
	public static String generate(PasswordRestriction restriction, boolean startSpecial) {
		return generate(restriction.getMinUpper(), restriction.getMinLower(), restriction.getMinNumeric(),
				restriction.getMinSpecial(), restriction.getSpecialCharacters(), restriction.getMinLength(),
				restriction.getMaxLength(), startSpecial);
	}

	/** A password of letters and digits of the default length. */
	public static String generate(boolean startSpecial) {
		return generate(0, 0, 0, 0, "", DEFAULT_LENGTH, DEFAULT_LENGTH, startSpecial);
	}

	/**
	 * A password meeting the criteria of the generator form: upper, lower, numeric, special,
	 * chars (the special characters to use), min and max.
	 */
	public static String generate(HttpServletRequest request, boolean startSpecial) {
		return generate(number(request, "upper", 0), number(request, "lower", 0), number(request, "numeric", 0),
				number(request, "special", 0), request.getParameter("chars"), number(request, "min", 1),
				number(request, "max", 0), startSpecial);
	}

	private static String generate(int upper, int lower, int numeric, int special, String specialCharacters,
			int minLength, int maxLength, boolean startSpecial) {
		String specials = specialCharacters == null || specialCharacters.length() == 0 ? SPECIAL : specialCharacters;
		int required = upper + lower + numeric + special;
		if (maxLength > 0 && required > maxLength) {
			throw new IllegalArgumentException("The criteria ask for more characters than the maximum length.");
		}
		int length = Math.max(minLength, required);
		if (length == 0) {
			length = DEFAULT_LENGTH;
		}
		if (maxLength > length) {
			length += random.nextInt(maxLength - length + 1);
		}
		List<Character> characters = new ArrayList<Character>();
		add(characters, UPPER, upper);
		add(characters, LOWER, lower);
		add(characters, NUMERIC, numeric);
		add(characters, specials, special);
		add(characters, UPPER + LOWER + NUMERIC, length - required);
		Collections.shuffle(characters, random);
		if (!startSpecial) {
			for (int i = 1; i < characters.size() && specials.indexOf(characters.get(0)) >= 0; i++) {
				Collections.swap(characters, 0, i);
			}
		}
		StringBuffer password = new StringBuffer();
		for (Character c : characters) {
			password.append(c.charValue());
		}
		return password.toString();
	}

	private static void add(List<Character> characters, String from, int count) {
		if (count > LONGEST - characters.size()) {
			throw new IllegalArgumentException("The criteria ask for more than " + LONGEST + " characters.");
		}
		for (int i = 0; i < count; i++) {
			characters.add(Character.valueOf(from.charAt(random.nextInt(from.length()))));
		}
	}

	private static int number(HttpServletRequest request, String name, int defaultValue) {
		try {
			return Integer.parseInt(request.getParameter(name));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
