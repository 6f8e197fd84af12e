/*
 * Streams one of two CSV reports straight into the response, chosen by whether the servlet path
 * ends with /UserAccess.csv. Both reports walk the summaries of all passwords visible to the
 * user's admin group, reopen each password for the user, and skip any that cannot be opened. The
 * plain report writes one row per password, and the access report writes one row per user who can
 * read it. A reports event is logged after the rows, and null is returned because the response has
 * already been written.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.database.AccessSummary;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.derived.PasswordSummary;

/**
 * Writes, as CSV with report.separator, every password the administrators can read: its folder,
 * system, user name, password and expiry (Passwords.csv); or, for UserAccess.csv, each user's
 * access to each of them.
 */
public final class PasswordsReport extends PasswordSafeBaseServlet {

	private static final long serialVersionUID = -7898512248577314909L;

	protected final String getErrorMessage() {
		return "The report could not be produced due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handle(final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest, final HttpServletResponse pResponse) throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		Group adminGroup = pBOM.getGroupDAO().getAdminGroup(user);
		String separator = pBOM.getConfigurationDAO().get(ConfigurationOptions.SEPARATOR_PROPERTY, ConfigurationOptions.SEPARATOR_DEFAULT);
		// Any other path, such as Passwords.csv, gives the password report.
		boolean access = pRequest.getServletPath().endsWith("/UserAccess.csv");
		pResponse.setContentType("text/csv");
		PrintWriter out = pResponse.getWriter();
		out.print(access ? line(separator, "System", "User name", "User", "Read", "Modify")
			: line(separator, "Folder", "System", "User name", "Password", "Expires"));
		for (Iterator i = pBOM.getPasswordDAO().getSummaryForAll(adminGroup).iterator(); i.hasNext();) {
			// A null result means the user cannot open this password, and its row is left out
			// rather than failing the whole report.
			Password password = (Password) pBOM.getPasswordDAO().getByIdForUser(user, ((PasswordSummary) i.next()).getId());
			if (password == null) {
				continue;
			}
			if (!access) {
				// The folder column is the parentage text of the folder that holds the password.
				out.print(line(separator, pBOM.getHierarchyNodeDAO().getSummary(pBOM.getHierarchyNodeDAO().getNodeOf(password.getId()))
					.getParentage(), password.getLocation(), password.getUsername(), password.getPassword(), password.getExpiryInHumanForm()));
				continue;
			}
			for (Iterator j = pBOM.getUserAccessControlDAO().getSummaries(password).iterator(); j.hasNext();) {
				AccessSummary summary = (AccessSummary) j.next();
				// Users without read access are not listed, so the Read column is always Y.
				if (summary.isReadable()) {
					out.print(line(separator, password.getLocation(), password.getUsername(), summary.getName(), "Y",
						summary.isModifiable() ? "Y" : "N"));
				}
			}
		}
		// Written only after all rows, so a report that fails part way is not logged.
		pBOM.getTamperproofEventLogDAO().create("reports", user, null, "Downloaded the report " + pRequest.getServletPath(), true);
		// Returns no page, because the CSV is already in the response.
		return null;
	}

	/** The values in double quotes, each quote in them doubled, joined by the separator. */
	private static String line(final String separator, final String... values) {
		StringBuffer line = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			// E.g. separator ";" with the values a"b and null gives "a""b";"" because null becomes
			// empty and inner quotes are doubled.
			line.append(i == 0 ? "" : separator).append('"').append(values[i] == null ? "" : values[i].replace("\"", "\"\"")).append('"');
		}
		// Each row ends with CRLF, the line ending CSV uses.
		return line.append("\r\n").toString();
	}

	public final String getServletInfo() {
		return "Servlet to produce the password reports";
	}
}
