/*
 * Creates the user judy and adds a password restriction with id -1, which requires 8 characters
 * and one digit. Changing judy's login password over HTTP must then refuse a short password and
 * accept a compliant one. The restriction is deleted in a finally block so other tests are not
 * bound by it. Fresh browsers then show the old password gives null and the new one redirects. The
 * connection from Browser.database() is closed at the end.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;

/**
 * Changing one's login password from the menu over HTTP.
 */
public class ChangeLoginPasswordIT {

	@Test
	public void theNewPasswordLogsInAndRestrictionMinusOneIsEnforced() throws Exception {
		ATCoreBusinessObjectManager bom = Browser.database();
		Browser.createUser(bom, "judy", "first");
		bom.getConnection().createStatement().execute("insert into password_restrictions (restriction_id, name, "
				+ "min_length, min_upper, min_lower, min_numeric, min_special) values ('-1', 'login', 8, 0, 0, 1, 0)");
		try {
			Browser browser = new Browser();
			browser.logIn("judy", "first");
			// short1 has a digit but only 6 characters, below the minimum of 8.
			assertTrue(browser.page("/system/ChangeLoginPassword", "currentpassword=first&password1=short1&password2=short1")
					.contains("does not meet the minimum requirements"));
			// second22 has 8 characters and two digits, so it meets every minimum.
			assertTrue(browser.page("/system/ChangeLoginPassword", "currentpassword=first&password1=second22&password2=second22")
					.contains("Your login password has been changed."));
		} finally {
			bom.getConnection().createStatement().execute("delete from password_restrictions where restriction_id = '-1'");
		}
		assertNull(new Browser().logIn("judy", "first"));
		assertTrue(new Browser().logIn("judy", "second22").endsWith("/VerifyJDBCConfiguration"));
		bom.getConnection().close();
	}
}
