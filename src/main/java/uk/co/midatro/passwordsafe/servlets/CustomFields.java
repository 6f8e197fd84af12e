/*
 * Gathers the default custom fields held in configuration as numbered name/value pairs and passes
 * them, sorted by name in a TreeMap, to the custom field configuration page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class CustomFields extends NoResponseBaseServlet {
	
	/**
	 * The unique serialisation identifier
	 */
	private static final long serialVersionUID = 8830414674792049120L;

	protected final String getErrorMessage() {
		return "The custom fields can not be altered at "+
		"this time.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom, 
		HttpServletRequest request)	throws SQLException	{

		int index = 0;
		String key;
		Map customFields = new TreeMap();

		// Indexes are read from 0 upward and stop at the first missing name: with custom_fn0 and
		// custom_fn2 set but not custom_fn1, only index 0 is loaded.
		while ((key = psbom.getConfigurationDAO().get("custom_fn"+index)) != null)
		{
			// A missing value becomes an empty string, and a repeated name keeps the value from
			// its higher index.
			customFields.put(key, 
				psbom.getConfigurationDAO().get("custom_fv"+index, ""));
			index += 1;
		}

		request.setAttribute("customFields", 
			customFields);
		return "/admin/configure_custom_fields.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to allow the user to edit the default "+
		"custom fields.";
	}
}
