/*
 * Prepares the new password form and provides the static helpers that CreateNewPassword uses to
 * read and redraw it. handleRequest builds the default custom fields from numbered configuration
 * entries and passes them to showForm, which fills every attribute the form page reads.
 * showPostedTexts restores the plain inputs. postedFields and storedFields turn the cf* parameters
 * first into ordered rows and then into a name-to-value map. expiryError checks an expiry date
 * against the configured limits. Custom fields travel between these as a List of Map.Entry name
 * and value pairs.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Shows the new password form, with the default custom fields.
 */
public final class CreatePassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = -4890471323920854649L;

	protected final String getFailureMessage() {
		return "The new password form could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException {
		List fields = new ArrayList();
		String name;
		// Reads custom_fn0, custom_fn1 and onwards until the first missing name, so with
		// custom_fn0 and custom_fn2 set only field 0 is used. A field with no custom_fvN value
		// defaults to "".
		for (int index = 0; (name = pBOM.getConfigurationDAO().get("custom_fn" + index)) != null; index++) {
			fields.add(new AbstractMap.SimpleEntry(name, pBOM.getConfigurationDAO().get("custom_fv" + index, "")));
		}
		return showForm(pBOM, pRequest, fields);
	}

	/**
	 * Puts what the new password form shows into the request: the values posted, or the
	 * defaults, and the custom fields given (entries of name and value).
	 */
	static String showForm(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest, final List fields)
			throws SQLException {
		// The plain texts are restored first; the rest of this method only adds the attributes
		// that need lookups or defaults.
		showPostedTexts(pRequest);
		String restrictionId = pRequest.getParameter("restriction.id");
		// An unknown restriction id gives null, and the form then shows no restriction, with empty
		// id and name.
		PasswordRestriction restriction = restrictionId == null ? null : pBOM.getPasswordRestrictionDAO().getById(restrictionId);
		pRequest.setAttribute("restriction.id", restriction == null ? "" : restriction.getId());
		pRequest.setAttribute("restriction.name", restriction == null ? "" : restriction.getName());
		pRequest.setAttribute("restriction.list", pBOM.getPasswordRestrictionDAO().getAll());
		for (String part : new String[] {"day", "month", "year"}) {
			// An expiry part is copied only when it was posted, so on a first display the page
			// keeps its own defaults.
			if (pRequest.getParameter("expiry_" + part) != null) {
				pRequest.setAttribute("expiry_" + part, pRequest.getParameter("expiry_" + part));
			}
		}
		String audit = pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_AUDIT, ConfigurationOptions.PASSWORD_AUDIT_DEFAULT);
		pRequest.setAttribute("password.audit", audit);
		// The audit choice defaults to "L" when none was posted.
		pRequest.setAttribute("audit", pRequest.getParameter("audit") == null ? "L" : pRequest.getParameter("audit"));
		pRequest.setAttribute("password.history",
			pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_HISTORY, ConfigurationOptions.PASSWORD_HISTORY_DEFAULT));
		// The history box counts as ticked unless "n" was posted, so on a first display it is
		// true.
		pRequest.setAttribute("history", Boolean.toString(!"n".equals(pRequest.getParameter("history"))));
		// Only the literal "false" shows the password as plain text; every other value masks the
		// input.
		pRequest.setAttribute("passwordFieldType", "false".equals(pBOM.getConfigurationDAO().get(
			ConfigurationOptions.HIDDEN_PASSWORD_ENTRY_PROPERTY, ConfigurationOptions.HIDDEN_PASSWORD_ENTRY_DEFAULT)) ? "text" : "password");
		// The list of known systems is offered unless hiding systems is set to "y".
		if (!"y".equals(pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_HIDE_SYSTEMS_PROPERTY,
				ConfigurationOptions.PASSWORD_HIDE_SYSTEMS_DEFAULT))) {
			pRequest.setAttribute("locations.set", pBOM.getPasswordDAO().getLocations());
		}
		pRequest.setAttribute("cfields", fields);
		return "/system/new_password.jsp";
	}

	/** Puts the text values posted, or their defaults, into the request, as the new password forms show them. */
	static void showPostedTexts(final HttpServletRequest pRequest) {
		// Pairs of parameter name and the default used when it is absent; for example enabled is
		// "y" and both counts are "1".
		String[][] texts = {{"username", ""}, {"password_1", ""}, {"password_2", ""}, {"location_text", ""}, {"notes", ""},
			{"enabled", "y"}, {"expiry", "n"}, {"ra.enabled", "false"}, {"ra.approvers", "1"}, {"ra.blockers", "1"}};
		for (String[] text : texts) {
			String value = pRequest.getParameter(text[0]);
			pRequest.setAttribute(text[0], value == null ? text[1] : value);
		}
	}

	/**
	 * The custom fields posted as rows cfok_N (the row is there), cfn_N (name) and cfv_N (value),
	 * in the order of N, without those whose cfd_N box is ticked.
	 */
	static List postedFields(final HttpServletRequest pRequest) {
		TreeMap rows = new TreeMap();
		for (Enumeration names = pRequest.getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			// Names without the cfok_ prefix become "", which fails the digit test, so only cfok_
			// followed by digits marks a row.
			String row = name.startsWith("cfok_") ? name.substring(5) : "";
			// A row whose cfd_N box is ticked is left out entirely.
			if (row.matches("\\d+") && pRequest.getParameter("cfd_" + row) == null) {
				// Integer keys make the TreeMap sort rows by number, so row 10 comes after row 2.
				// A digit run beyond the int range makes Integer.valueOf throw.
				rows.put(Integer.valueOf(row), new AbstractMap.SimpleEntry(pRequest.getParameter("cfn_" + row).trim(),
					pRequest.getParameter("cfv_" + row)));
			}
		}
		return new ArrayList(rows.values());
	}

	/** The custom fields as the password stores them: the rows with a name, by name. */
	static Map storedFields(final List fields) {
		// A LinkedHashMap keeps the row order. When two rows share a name, the later value
		// replaces the earlier one but the key keeps its first position.
		Map stored = new LinkedHashMap();
		for (Iterator i = fields.iterator(); i.hasNext();) {
			Map.Entry field = (Map.Entry) i.next();
			// Rows with an empty name are dropped, such as a row added by newCF and left blank.
			if (((String) field.getKey()).length() > 0) {
				stored.put(field.getKey(), field.getValue());
			}
		}
		return stored;
	}

	/**
	 * Why the expiry date (yyyyMMdd) may not be used, or null where it may: a past date when
	 * expiry.allow_historical is Y, or one further ahead than expiry.max_distance days (0 for no
	 * limit).
	 */
	static String expiryError(final PasswordSafeBusinessObjectManager pBOM, final String expiry) throws SQLException {
		// No expiry is always allowed.
		if (expiry == null) {
			return null;
		}
		// The expiry is compared as text against DateFormatter.getToday(). For strings in yyyyMMdd
		// form this orders them by year, then month, then day.
		if ("Y".equals(pBOM.getConfigurationDAO().get(ConfigurationOptions.REJECT_HISTORICAL_EXPIRY,
				ConfigurationOptions.REJECT_HISTORICAL_EXPIRY_DEFAULT)) && expiry.compareTo(DateFormatter.getToday()) < 0) {
			return "The expiry date may not be in the past.";
		}
		// The setting is trimmed and parsed; a value that is not a number makes parseInt throw.
		int distance = Integer.parseInt(pBOM.getConfigurationDAO().get(ConfigurationOptions.MAX_EXPIRY_DISTANCE,
			ConfigurationOptions.MAX_EXPIRY_DISTANCE_DEFAULT).trim());
		Calendar limit = Calendar.getInstance();
		// The limit is today plus distance days. With distance 30, an expiry 30 days ahead passes
		// and one 31 days ahead is refused, because only a greater date fails. A distance of 0 or
		// less turns the check off.
		limit.add(Calendar.DAY_OF_MONTH, distance);
		if (distance > 0 && expiry.compareTo(new SimpleDateFormat("yyyyMMdd").format(limit.getTime())) > 0) {
			return "The expiry date may be at most " + distance + " days ahead.";
		}
		return null;
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the new password form";
	}
}
