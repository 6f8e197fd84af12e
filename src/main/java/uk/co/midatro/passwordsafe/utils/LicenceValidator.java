/*
 * Answers every licence question with a refusal: getLicenceValue gives null whatever the name, and
 * installLicence and enforceUserLimit throw LicenceException on every call, so callers reach their
 * refusal handling each time.
 */
package uk.co.midatro.passwordsafe.utils;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stand-in for the licence check. A licence is checked against a key of the product's maker,
 * which these sources do not hold, so no licence is ever valid: no licence value is known, every
 * licence offered is refused and left uninstalled, and the user limit always refuses.
 */
public final class LicenceValidator {

	private LicenceValidator() {
	}

	/**
	 * The manager passed in is not kept; each call returns a new instance with no state, so any
	 * two instances answer alike.
	 */
	public static LicenceValidator create(PasswordSafeBusinessObjectManager bom) {
		return new LicenceValidator();
	}

	/**
	 * @return null: no value of an unchecked licence is known.
	 */
	public String getLicenceValue(String name) {
		return null;
	}

	/**
	 * Refuses the licence; the stored licence stays as it was.
	 */
	public void installLicence(String licence) throws LicenceException {
		throw new LicenceException("The licence could not be validated.");
	}

	/**
	 * Refuses, since no valid licence gives a user limit.
	 */
	public void enforceUserLimit() throws LicenceException {
		throw new LicenceException("There is no valid licence for the users of this system.");
	}
}
