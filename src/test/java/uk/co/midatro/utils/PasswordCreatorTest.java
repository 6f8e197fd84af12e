/*
 * Checks generated passwords against their restriction and that impossible criteria are refused.
 */
package uk.co.midatro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.midatro.database.PasswordRestriction;

/**
 * Generated passwords meet what they are made for.
 */
public class PasswordCreatorTest {

	@Test
	public void aGeneratedPasswordMeetsItsRestrictionAndStartsPlainUnlessAllowed() {
		PasswordRestriction restriction = new PasswordRestriction("r", "r", 10, 14, 2, 2, 2, 3, "!@#", 0);
		// Repeated because each password is random; one run could pass by chance.
		for (int i = 0; i < 200; i++) {
			String password = PasswordCreator.generate(restriction, false);
			assertTrue(password, restriction.verify(password));
			// With startSpecial false, a letter or digit is swapped to the front.
			assertFalse(password, "!@#".indexOf(password.charAt(0)) >= 0);
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void criteriaLongerThanTheMaximumAreRefused() {
		PasswordCreator.generate(new PasswordRestriction("r", "r", 0, 3, 2, 2, 0, 0, "", 0), true);
	}

	@Test(expected = IllegalArgumentException.class)
	public void criteriaLongerThanAnyPasswordAreRefused() {
		// Criteria past LONGEST, 1024 characters, make add throw while the password is filled.
		PasswordCreator.generate(new PasswordRestriction("r", "r", 2000, 0, 0, 0, 0, 0, "", 0), true);
	}
}
