/*
 * Carries the message of a refused licence or a reached licence limit as a checked exception.
 */
package uk.co.midatro.passwordsafe.utils;

/**
 * Thrown when a licence is refused or a licence limit is reached.
 */
public class LicenceException extends Exception {

	private static final long serialVersionUID = 4512504712843808818L;

	public LicenceException(String message) {
		super(message);
	}
}
