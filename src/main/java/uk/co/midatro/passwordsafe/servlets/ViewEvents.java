/*
 * Collects tamper-proof event log entries for a date range, optionally narrowed by a user limit
 * and an item id, and chooses the page that shows them. Missing dates default to today, and "-1"
 * for either filter means no filter. With the export flag it returns the CSV export page and the
 * configured separator. Otherwise it also fills the date fields, the user list and the items
 * visible to the viewer's admin group, so the filter form can be redrawn.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Servlet to jump to the view events page
 */
public final class ViewEvents extends NoResponseBaseServlet {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7208216013740638541L;

	protected final String getFailureMessage() {
		return "There was a problem retrieving the data for the date given.";
	}




	protected final String getErrorPage() {
		return "/admin/view_events.jsp";
	}




	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws SQLException, GeneralSecurityException,
			UnsupportedEncodingException {
		String startDate;
		// When combineDate returns null for the three start fields, the range starts today.
		if ((startDate = DateFormatter.combineDate(
				pRequest.getParameter("start_day"), pRequest
						.getParameter("start_month"), pRequest
						.getParameter("start_year"))) == null) {
			startDate = DateFormatter.getToday();
		}
		String endDate;
		if ((endDate = DateFormatter.combineDate(pRequest
				.getParameter("end_day"), pRequest
				.getParameter("end_month"), pRequest.getParameter("end_year"))) == null) {
			// The end date defaults independently of the start, so giving only a start date ends
			// the range today.
			endDate = DateFormatter.getToday();
		}
		String ulimit;
		// "-1" is replaced by null before getEventsForDateRange is called, so the query gets no
		// user limit value.
		if ((ulimit = pRequest.getParameter("ulimit")) != null
				&& ulimit.equals("-1")) {
			ulimit = null;
		}
		String pid;
		if ((pid = getRequestParameter(pRequest, "id")) != null && pid.equals("-1")) {
			pid = null;
		}
		User viewingUser = getLoggedInUser(pBOM, pRequest);
		List events = pBOM.getTamperproofEventLogDAO()
				.getEventsForDateRange(startDate, endDate, ulimit,
						pid, viewingUser);
		// The id attribute is set only when an item filter is active, so the page can keep that
		// filter selected.
		if (pid != null) {
			pRequest.setAttribute("id", pid);
		}
		pRequest.setAttribute("events", events);
		pRequest.setAttribute("viewing.user", viewingUser);
		String viewPage = "/admin/view_events.jsp";
		String exportToCSV;
		// Only the first character is checked, so "Y" or "Yes" both select the CSV export.
		if ((exportToCSV = pRequest
				.getParameter("export")) != null
				&& exportToCSV.charAt(0) == 'Y') {
			viewPage = "/admin/export_events_csv.jsp";
			// The separator comes from the "report.separator" setting, with a comma passed as the
			// fallback.
			pRequest.setAttribute("report.separator", pBOM.getConfigurationDAO().get("report.separator", ","));
		} else {
			// Both dates are read in YYYYMMDD form: characters 0 to 3 are the year, 4 to 5 the
			// month and 6 to 7 the day, split back into the form's fields.
			pRequest.setAttribute("start_day",
					startDate.subSequence(6, 8));
			pRequest.setAttribute("start_month",
					startDate.subSequence(4, 6));
			pRequest.setAttribute("start_year",
					startDate.subSequence(0, 4));
			pRequest.setAttribute("end_day", endDate
					.subSequence(6, 8));
			pRequest.setAttribute("end_month", endDate
					.subSequence(4, 6));
			pRequest.setAttribute("end_year", endDate
					.subSequence(0, 4));
			pRequest.setAttribute("users", pBOM.getUserDAO()
					.getSummaryList());
			Group aGroup = pBOM.getGroupDAO().getAdminGroup(viewingUser);
			pRequest.setAttribute("plist", pBOM
					.getPasswordDAO().getSummaryForAll(aGroup));
			setNextOtid(pRequest);
		}
		return viewPage;
	}




	public final String getServletInfo() {
		return "Servlet to direct the user to the event viewing page";
	}
}
