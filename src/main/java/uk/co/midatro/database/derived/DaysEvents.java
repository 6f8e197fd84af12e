/*
 * Groups Event objects under one display date. The list starts empty, and callers fill it through
 * the live list that getEvents returns.
 */
package uk.co.midatro.database.derived;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one day, for the event log page.
 */
public class DaysEvents {
	private String humanReadableDate;
	private List<Event> events = new ArrayList<Event>();

	public DaysEvents(String humanReadableDate) {
		this.humanReadableDate = humanReadableDate;
	}

	public String getHumanReadableDate() {
		return humanReadableDate;
	}

	public List<Event> getEvents() {
		return events;
	}
}
