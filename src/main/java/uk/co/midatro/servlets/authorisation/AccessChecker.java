/*
 * Decides whether a user may use a feature by reading the access level stored under the
 * configuration key given at construction and checking it against the user's administrator and
 * subadministrator flags.
 */
package uk.co.midatro.servlets.authorisation;

import java.sql.SQLException;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.User;

public final class AccessChecker {

	private String configKey;

	public AccessChecker(String configKeyArg) {
		configKey = configKeyArg;
	}

	public final boolean isAuthorised(ATCoreBusinessObjectManager bomanager, User thisUser) throws SQLException {

		String accessLevel = bomanager.getConfigurationDAO().get(configKey, "A");

		if (accessLevel.equals("A")) {
			return thisUser.isAdministrator();
		} else if (accessLevel.equals("S")) {
			if (thisUser.isSubadministrator() || thisUser.isAdministrator()) {
				return true;
			} else {
				return false;
			}
		} else if (accessLevel.equals("U")) {
			return true;
		}
		// Any level other than A, S or U denies access.
		return false;
	}
}
