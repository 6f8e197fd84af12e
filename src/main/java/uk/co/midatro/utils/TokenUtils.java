/*
 * Pulls one value token off a StringTokenizer and also consumes the token after it.
 */
package uk.co.midatro.utils;

import java.util.StringTokenizer;

public final class TokenUtils {

	private TokenUtils() {

	}

	public static String readValue(StringTokenizer tokenizer, String tokenStartingTheValue) {
		String tokenName;
		if (!tokenizer.hasMoreTokens())
			return null;
		tokenName = tokenizer.nextToken();
		// The marker arriving first means an empty value, and nothing further is consumed.
		if (tokenName.equals(tokenStartingTheValue)) {
			return "";
		}
		if (!tokenizer.hasMoreTokens())
			return tokenName;
		// Consume the token following the value
		tokenizer.nextToken();
		return tokenName;
	}
}
