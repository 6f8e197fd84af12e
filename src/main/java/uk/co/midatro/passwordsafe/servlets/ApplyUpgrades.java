/*
 * Brings the database up to date by enabling every feature that is not yet available, in the order
 * VerifyJDBCConfiguration lists them, and then returns to that check page.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.features.Feature;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Enables the database features that are not yet available, in the order of the feature lists,
 * then goes on to the welcome page.
 */
public final class ApplyUpgrades extends NoResponseBaseServlet {

	private static final long serialVersionUID = -6212520318935580418L;

	protected final String getErrorMessage() {
		return "The upgrades could not all be applied.";
	}

	protected final String getErrorPage() {
		return "/VerifyJDBCConfiguration";
	}

	protected final String handleRequest(final PasswordSafeBusinessObjectManager bom, final HttpServletRequest request)
	throws Exception {
		for (Feature feature : new VerifyJDBCConfiguration().getAllFeatures()) {
			// Each feature is tested before it is enabled, so running this again skips the ones
			// already applied. An exception from enableFeature stops the loop and leaves the later
			// features untouched.
			if (!feature.isAvailable(bom)) {
				feature.enableFeature(bom);
			}
		}
		// Success and error both lead back to the configuration check page.
		return "/VerifyJDBCConfiguration";
	}

	public final String getServletInfo() {
		return "Applies the database upgrades that are available";
	}
}
