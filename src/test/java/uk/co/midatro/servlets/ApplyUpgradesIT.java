/*
 * Drops the custom_fields_history table so that one feature is missing, then checks that the
 * configuration page lists it for the logged-in administrator. ApplyUpgrades is then called and
 * must redirect to the explorer. The feature must report available again afterwards. The table
 * stays dropped unless ApplyUpgrades recreates it.
 */
package uk.co.midatro.servlets;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.features.CustomFieldsHistoryDatabaseFeature;

/**
 * An administrator is shown the features the database lacks, and applies them.
 */
public class ApplyUpgradesIT {

	@Test
	public void aPendingFeatureIsShownAndApplied() throws Exception {
		ATCoreBusinessObjectManager bom = Browser.database();
		bom.getConnection().createStatement().execute("drop table custom_fields_history");
		Browser browser = new Browser();
		browser.logIn("admin", "admin");
		assertTrue(browser.page("/VerifyJDBCConfiguration", null).contains("<b>Custom Fields History Database Feature</b>"));

		// A null form makes this a GET. Redirects are not followed, so the Location header can be
		// read.
		assertTrue(browser.request("/admin/ApplyUpgrades", null).getHeaderField("Location").endsWith("/system/Explorer"));
		assertTrue(new CustomFieldsHistoryDatabaseFeature().isAvailable(bom));
		// The connection from Browser.database() is closed here because nothing else closes it.
		bom.getConnection().close();
	}
}
