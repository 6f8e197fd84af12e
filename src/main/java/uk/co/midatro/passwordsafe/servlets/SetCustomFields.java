/*
 * Rewrites the numbered custom_fn/custom_fv configuration entries from the rows posted on the
 * form. Rows are renumbered from 0 as they are kept, so removed or blank rows leave no gap. Any
 * stored entries past the new count are then deleted.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ConfigurationDAO;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the default custom fields posted from configure_custom_fields.jsp as custom_fnN (name)
 * and custom_fvN (value), numbered from 0 with no gaps, since CustomFields stops reading at the
 * first missing number.
 */
public final class SetCustomFields extends NoResponseBaseServlet {

	private static final long serialVersionUID = -969712303976652687L;

	protected final String getErrorMessage() {
		return "The custom fields can not be altered at "+
		"this time.";
	}

	protected final String getErrorPage() {
		return "/admin/CustomFields";
	}

	/**
	 * Each row posts custom_fn and custom_fv; a row whose name is among the remove values, or is
	 * blank, is left out.
	 */
	protected final String handleRequest(
		PasswordSafeBusinessObjectManager psbom,
		HttpServletRequest request)	throws SQLException	{
		String[] names = request.getParameterValues("custom_fn");
		String[] values = request.getParameterValues("custom_fv");
		String[] remove = request.getParameterValues("remove");
		// A missing remove parameter becomes an empty list, so nothing is removed.
		List removed = Arrays.asList(remove == null ? new String[0] : remove);
		ConfigurationDAO configuration = psbom.getConfigurationDAO();
		int index = 0;
		// With no custom_fn parameter nothing is stored, and the loop after this one then clears
		// every stored field.
		for (int row = 0; names != null && row < names.length; row++) {
			// Names are compared trimmed, so a remove value must equal the trimmed name; e.g. rows
			// A, blank and B with remove B store only A, as custom_fn0.
			if (names[row].trim().length() == 0 || removed.contains(names[row].trim())) {
				continue;
			}
			configuration.set("custom_fn"+index, names[row].trim());
			// values is read at the same row index, so the form must post one custom_fv for each
			// custom_fn.
			configuration.set("custom_fv"+index, values[row]);
			index += 1;
		}
		// Clears the numbers the stored fields used beyond the new count.
		while (configuration.get("custom_fn"+index) != null) {
			// E.g. with five stored fields and three kept rows, numbers 3 and 4 are deleted and
			// the loop stops at the first missing name, 5.
			configuration.delete("custom_fn"+index);
			configuration.delete("custom_fv"+index);
			index += 1;
		}
		setSuccessMessage(request, "The custom fields have been updated.");
		return "/admin/CustomFields";
	}

	public final String getServletInfo() {
		return "Servlet to store the default custom fields.";
	}
}
