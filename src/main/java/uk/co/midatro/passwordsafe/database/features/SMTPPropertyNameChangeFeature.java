/*
 * Moves configuration values from the dotted keys smtp.host, smtp.from and smtp.to to the undotted
 * keys smtphost, smtpfrom and smtpto. isAvailable reports the move as done only when none of the
 * dotted keys still holds a value.
 */
package uk.co.midatro.passwordsafe.database.features;

import java.sql.SQLException;

import uk.co.midatro.database.features.Feature;
import uk.co.midatro.database.ATCoreBusinessObjectManager;

/**
 * Represents a change of the SMTP property names, moving any values stored under
 * smtp.host, smtp.from and smtp.to to smtphost, smtpfrom and smtpto.
 */
public final class SMTPPropertyNameChangeFeature implements Feature {
	
	private static final String[] smtpPropertyNames = {"smtp.host", "smtp.from", "smtp.to"};
	/**
	 * Paired by position with smtpPropertyNames, so both arrays must keep the same length and
	 * order.
	 */
	private static final String[] legacyPropertyNames = {"smtphost", "smtpfrom", "smtpto"};

	/**
	 * {@inheritDoc}
	 */
	public final boolean isAvailable(final ATCoreBusinessObjectManager ctDbBusinessObjectManager) {
		// Any exception during these lookups reaches the final return, so a failed read reports
		// the feature as not available.
		try {
			String legacyPropertyValue = ctDbBusinessObjectManager.getConfigurationDAO().get("smtp.host");
			if (legacyPropertyValue != null) {
				return false;
			}
			legacyPropertyValue = ctDbBusinessObjectManager.getConfigurationDAO().get("smtp.from");
			if (legacyPropertyValue != null) {
				return false;
			}
			legacyPropertyValue = ctDbBusinessObjectManager.getConfigurationDAO().get("smtp.to");
			if (legacyPropertyValue != null) {
				return false;
			}
			return true;
		} catch (Exception e) {
			// ignore
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void enableFeature(final ATCoreBusinessObjectManager ctDbBusinessObjectManager) 
							throws InstantiationException, IllegalAccessException, ClassNotFoundException, SQLException {
		for (int index = 0; index < smtpPropertyNames.length; index++) {
			String oldSmtpPropertyValue = ctDbBusinessObjectManager.getConfigurationDAO().get(smtpPropertyNames[index]);
			if (oldSmtpPropertyValue != null) {
				// Setting before deleting means a failure between the calls leaves the value under
				// both keys, not neither.
				ctDbBusinessObjectManager.getConfigurationDAO().set(legacyPropertyNames[index], oldSmtpPropertyValue);
				ctDbBusinessObjectManager.getConfigurationDAO().delete(smtpPropertyNames[index]);
			}
		}
	}

}
