/*
 * Reads licence values through LicenceValidator and stores display strings for owner, expiry,
 * maximum users and product, putting defaults in place of any missing value.
 */
package uk.co.midatro.passwordsafe.jsputils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.utils.LicenceException;
import uk.co.midatro.passwordsafe.utils.LicenceValidator;
import uk.co.midatro.utils.DateFormatter;

public final class Licence {
	
	private String owner;
	private String expiry;
	private String maxUsers;
	private String product;
	
	public Licence(final PasswordSafeBusinessObjectManager ctDbBusinessObjectManager) throws GeneralSecurityException, SQLException, LicenceException, IOException {
		owner = LicenceValidator.create(ctDbBusinessObjectManager).getLicenceValue("owner");
		if (owner == null) {
			owner = "Unknown";
		}
		String rawExpiry = LicenceValidator.create(ctDbBusinessObjectManager).getLicenceValue("expiry");
		if (rawExpiry == null) {
			// A missing expiry falls back to DateFormatter.getNow(), which then goes through the
			// same conversion as a stored expiry.
			rawExpiry = DateFormatter.getNow();
		} 
		expiry = DateFormatter.convertToString(rawExpiry);
		maxUsers = LicenceValidator.create(ctDbBusinessObjectManager).getLicenceValue("maxusers");
		if (maxUsers == null) {
			maxUsers = "0";
		}
		final String lv = LicenceValidator.create(ctDbBusinessObjectManager).getLicenceValue("lv");
		if (lv == null) {
			product = "None";
		} else {
			// The capacity fits lv plus the four-character "EPS " prefix, and the buffer grows if
			// " (Trial)" is added. Example: lv "3" with type "T" gives "EPS 3 (Trial)".
			StringBuffer productBuffer = new StringBuffer(lv.length() + 4);
			productBuffer.append("EPS ");
			productBuffer.append(lv);
			String licenceType = LicenceValidator.create(ctDbBusinessObjectManager).getLicenceValue("type");
			// Only a type of exactly "T" adds the trial suffix; null or any other value adds
			// nothing.
			if (licenceType != null && licenceType.equals("T")) {
				productBuffer.append(" (Trial)");
			}
			product = productBuffer.toString();
		}
	}
	
	public final String getExpiry() {
		return expiry;
	}
	
	public final String getMaxUsers() {
		return maxUsers;
	}
	
	public final String getOwner() {
		return owner;
	}
	
	public final String getProduct() {
		return product;
	}
	
}
