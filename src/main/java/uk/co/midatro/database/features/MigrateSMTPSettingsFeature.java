/*
 * Copies the single smtp.enmabled configuration value onto seven per-area smtp.enabled.* keys,
 * then clears the old key by setting it to null. isAvailable returns true only once smtp.enmabled
 * reads as null, and false while it is still set or when the read throws.
 */
package uk.co.midatro.database.features;

import uk.co.midatro.database.ATCoreBusinessObjectManager;

public class MigrateSMTPSettingsFeature implements Feature {
	
	private static final String[] smtpKeys = {
		"smtp.enabled.authentication",
		"smtp.enabled.configuration",
		"smtp.enabled.reports",
		"smtp.enabled.user_manipulation",
		"smtp.enabled.group_manipulation",
		"smtp.enabled.object_manipulation",
		"smtp.enabled.hierarchy_manipulation",
	};


	@Override
	public void enableFeature(ATCoreBusinessObjectManager dbManager) throws Exception {
		
		// An absent old key yields "N", so every new key is then written as N.
		String smtpEnabled = dbManager.getConfigurationDAO().get("smtp.enmabled", "N");
		
		for (int i = 0; i < smtpKeys.length; i++) {
			String key = smtpKeys[i];
			dbManager.getConfigurationDAO().set(key, smtpEnabled);
		}
		// delete old key
		dbManager.getConfigurationDAO().set("smtp.enmabled", null);
	}

	
	public boolean isAvailable(ATCoreBusinessObjectManager dbManager) {
		try {
			if (dbManager.getConfigurationDAO().get("smtp.enmabled" ) == null) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
}
