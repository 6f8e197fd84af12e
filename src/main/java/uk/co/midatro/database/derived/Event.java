/*
 * Carries one resolved event log entry to the page that shows it. Every field is set once in the
 * constructor and read only through getters.
 */
package uk.co.midatro.database.derived;

/**
 * An entry of the event log as the event log page shows it: the names in its message resolved,
 * and its tamper status (-1 no stamp, 0 untampered, 1 tampered).
 */
public class Event {
	private String dateTime;
	private String userSummary;
	/**
	 * Typed as Object and handed back by getItem without a cast, so the reader must know what kind
	 * of item it holds.
	 */
	private Object item;
	private String humanReadableMessage;
	private int tamperstampStatus;

	public Event(String dateTime, String userSummary, Object item, String humanReadableMessage, int tamperstampStatus) {
		this.dateTime = dateTime;
		this.userSummary = userSummary;
		this.item = item;
		this.humanReadableMessage = humanReadableMessage;
		this.tamperstampStatus = tamperstampStatus;
	}

	public String getDateTime() {
		return dateTime;
	}

	/** HH:mm:ss of the yyyyMMddHHmmss time. */
	public String getTimeInHumanReadableForm() {
		// Takes characters 8–9, 10–11 and 12–13, so dateTime must be at least 14 characters long
		// or substring throws. For example, 12345678093005 gives 09:30:05.
		return dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12) + ":" + dateTime.substring(12, 14);
	}

	public String getUserSummary() {
		return userSummary;
	}

	public Object getItem() {
		return item;
	}

	public String getHumanReadableMessage() {
		return humanReadableMessage;
	}

	public int getTamperstampStatus() {
		return tamperstampStatus;
	}
}
