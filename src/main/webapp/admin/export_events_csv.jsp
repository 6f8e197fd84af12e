<%@ page contentType="text/csv" import="java.util.Iterator, uk.co.midatro.database.derived.DaysEvents, uk.co.midatro.database.derived.Event" %><%!
	/** The value in double quotes, each quote in it doubled. */
	private static String quote(Object value) {
		return value == null ? "\"\"" : "\"" + value.toString().replace("\"", "\"\"") + "\"";
	}
	private static final String[] STATES = {"Unavailable", "Untampered", "Tampered"};
%><%
	response.setHeader("Content-Disposition", "attachment; filename=\"events.csv\"");
	String separator = (String) request.getAttribute("report.separator");
	out.print(quote("Time") + separator + quote("User") + separator + quote("Password") + separator + quote("Event") + separator + quote("State") + "\r\n");
	for (Iterator days = ((java.util.List) request.getAttribute("events")).iterator(); days.hasNext();) {
		for (Iterator events = ((DaysEvents) days.next()).getEvents().iterator(); events.hasNext();) {
			Event event = (Event) events.next();
			out.print(quote(event.getDateTime()) + separator + quote(event.getUserSummary()) + separator + quote(event.getItem())
				+ separator + quote(event.getHumanReadableMessage()) + separator + quote(STATES[event.getTamperstampStatus() + 1]) + "\r\n");
		}
	}
%>
