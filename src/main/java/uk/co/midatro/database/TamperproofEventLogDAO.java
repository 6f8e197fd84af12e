/*
 * Appends events to event_log as a hash chain and reads them back with each entry's chain status.
 * create reads the newest stored stamp, hashes the new entry's seven fields after it with SHA-256,
 * inserts the row, and then mails the event when that is configured. getEventsForDateRange
 * recomputes the chain from the first entry onward, then filters the entries, groups them by day
 * and turns their ids into names. Both paths share stamp; resolveNames and name fall back to
 * deleted users and groups, so old entries still show names.
 */
package uk.co.midatro.database;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.co.midatro.database.derived.DaysEvents;
import uk.co.midatro.database.derived.Event;

import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.EmailSender;
import uk.co.midatro.utils.HexCodec;
import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * Data Access Object for the event log. Each entry carries a stamp computed from the entry and
 * the stamp of the entry before it, so a changed or removed entry no longer matches its stamp.
 */
public class TamperproofEventLogDAO {

	/** A {user:ID} or {group:ID} placeholder of a message. */
	private static final Pattern NAME_PLACEHOLDER = Pattern.compile("\\{(user|group):([^}]*)\\}");

	/**
	 * The first seven columns are the hashed entry, in the order stamp takes them, and the stamp
	 * itself is the eighth.
	 */
	private static final String FIELDS = "event_id, dt, category, user_id, item_id, message, flag, stamp";

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public TamperproofEventLogDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/**
	 * Records an event, and mails it when its category's smtp.enabled setting is "Y".
	 *
	 * @param item the item the event concerns, or null
	 * @param flag whether the action succeeded
	 */
	public synchronized void create(String category, User user, AccessControledObject item, String message, boolean flag)
	throws SQLException, GeneralSecurityException {
		// The array order must match FIELDS because the entry is both bound by position and hashed
		// in this order; flag is stored as Y or N.
		String[] entry = {UniqueIdGenerator.nextId(), DateFormatter.getNow(), category,
			user == null ? null : user.getUserId(), item == null ? null : item.getId(), message, flag ? "Y" : "N"};
		// Because the method is synchronized, no other create on this object can read the same
		// last stamp between this read and the insert.
		String stamp = stamp(entry, lastStamp());
		PreparedStatement ps = connection.prepareStatement("INSERT INTO event_log(" + FIELDS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (int i = 0; i < entry.length; i++) {
				ps.setString(i + 1, entry[i]);
			}
			ps.setString(8, stamp);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		// Mailing happens after the insert, and placeholders are resolved only for the mail, so
		// the stored message keeps its raw {user:ID} form.
		if ("Y".equals(manager.getConfigurationDAO().get("smtp.enabled." + category))) {
			mail(category, user, resolveNames(message));
		}
	}

	private void mail(String category, User user, String message) throws SQLException {
		Set<String> recipients = new HashSet<String>();
		String to = manager.getConfigurationDAO().get("smtpto", "");
		// Addresses in smtpto are separated by semicolons and trimmed. Because they go into a set,
		// the acting user's address, which is added when audit.email_user is Y, is not mailed
		// twice.
		for (String address : to.split(";")) {
			recipients.add(address.trim());
		}
		if (user != null && user.getEmail() != null && "Y".equalsIgnoreCase(manager.getConfigurationDAO().get("audit.email_user"))) {
			recipients.add(user.getEmail());
		}
		// Mailing failures are logged rather than thrown, so the event already stored is kept and
		// the caller carries on.
		try {
			new EmailSender(manager, recipients, "Password Safe event: " + category, message).start();
		} catch (Exception e) {
			Logger.getLogger(getClass().getName()).log(Level.WARNING, "The event could not be mailed", e);
		}
	}

	private String lastStamp() throws SQLException {
		PreparedStatement ps = connection.prepareStatement(
			"SELECT stamp FROM event_log WHERE stamp IS NOT NULL ORDER BY dt DESC, event_id DESC");
		ResultSet rs = null;
		try {
			ps.setMaxRows(1);
			rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : "";
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
	}

	private static String stamp(String[] entry, String previousStamp) throws GeneralSecurityException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		// Each field is preceded by a zero byte so that the boundaries between fields are part of
		// the hash: fields ab and c do not hash like a and bc. getBytes uses the default charset,
		// which must be the same when stamps are written and when they are checked.
		digest.update(previousStamp.getBytes());
		for (int i = 0; i < entry.length; i++) {
			digest.update((byte) 0);
			if (entry[i] != null) {
				digest.update(entry[i].getBytes());
			}
		}
		return HexCodec.toHex(digest.digest());
	}

	/**
	 * The events from the start day to the end day (yyyyMMdd), grouped by day in log order,
	 * limited to a user and an item where their ids are given. Every earlier entry is read too,
	 * since each stamp rests on the one before it: an entry without a stamp is -1, one that
	 * matches its stamp 0, one that does not, or whose predecessor was removed, 1.
	 */
	public List<DaysEvents> getEventsForDateRange(String startDate, String endDate, String userId, String itemId, User viewingUser)
	throws SQLException, GeneralSecurityException, UnsupportedEncodingException {
		List<DaysEvents> days = new ArrayList<DaysEvents>();
		Map<String, Object> items = new HashMap<String, Object>();
		// dt values compare as text, so appending 235959 to the yyyyMMdd end day takes in every
		// entry of that day.
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM event_log WHERE dt <= ? ORDER BY dt, event_id");
		ResultSet rs = null;
		try {
			ps.setString(1, endDate + "235959");
			rs = ps.executeQuery();
			String previous = "";
			String day = null;
			while (rs.next()) {
				String[] entry = new String[7];
				for (int i = 0; i < entry.length; i++) {
					entry[i] = rs.getString(i + 1);
				}
				String stamp = rs.getString(8);
				// previous advances only on stamped entries, so an unstamped entry is stepped over
				// and the next stamp is checked against the last stamp before it. A mismatch still
				// moves previous to the stored stamp, so a changed entry flags only itself, while
				// a removed entry flags its successor.
				int status = stamp == null ? -1 : stamp.equals(stamp(entry, previous)) ? 0 : 1;
				if (stamp != null) {
					previous = stamp;
				}
				// Filtering comes after the chain step so that skipped entries still feed
				// previous. A dt on the start day has startDate as a prefix and so never compares
				// less than it.
				if (entry[1].compareTo(startDate) < 0 || (userId != null && !userId.equals(entry[3]))
						|| (itemId != null && !itemId.equals(entry[4]))) {
					continue;
				}
				// Rows arrive in dt order, so a new DaysEvents is opened only when the first eight
				// characters change, and the last one in the list is always the current day.
				if (day == null || !entry[1].startsWith(day)) {
					day = entry[1].substring(0, 8);
					days.add(new DaysEvents(new SimpleDateFormat("EEEE d MMMM yyyy").format(new SimpleDateFormat("yyyyMMdd").parse(day, new ParsePosition(0)))));
				}
				// Each item is read and decrypted once, however many of its events are listed.
				if (entry[4] != null && !items.containsKey(entry[4])) {
					// containsKey is used rather than a null check, so an id whose lookup returned
					// null is not looked up again.
					items.put(entry[4], manager.getAccessControledObjectDAO().getByIdForUser(viewingUser, entry[4]));
				}
				Object item = entry[4] == null ? null : items.get(entry[4]);
				// An entry without a user id gets a null name, not Unknown, because name returns
				// null for a null id.
				days.get(days.size() - 1).getEvents().add(new Event(entry[1], name("user", entry[3]), item, resolveNames(entry[5]), status));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return days;
	}

	/**
	 * The message with each {user:ID} and {group:ID} replaced by that user's or group's name.
	 */
	private String resolveNames(String message) throws SQLException {
		if (message == null) {
			return null;
		}
		Matcher matcher = NAME_PLACEHOLDER.matcher(message);
		StringBuffer resolved = new StringBuffer();
		while (matcher.find()) {
			String name = name(matcher.group(1), matcher.group(2));
			// quoteReplacement keeps a $ or a backslash in a name from being read as a group
			// reference; a placeholder whose id matches no live or deleted user or group becomes
			// Unknown.
			matcher.appendReplacement(resolved, Matcher.quoteReplacement(name == null ? "Unknown" : name));
		}
		matcher.appendTail(resolved);
		return resolved.toString();
	}

	/**
	 * The name of the user or group, kept through the deleted users and groups once it is gone.
	 */
	private String name(String kind, String id) throws SQLException {
		if (id == null) {
			return null;
		}
		// Any kind other than user is treated as a group; NAME_PLACEHOLDER only lets user and
		// group through.
		if (kind.equals("user")) {
			User user = manager.getUserDAO().getById(id);
			return user != null ? user.getUserName() : manager.getDeletedUserDAO().getNameForId(id);
		}
		Group group = manager.getGroupDAO().getByIdEvenIfDisabled(id);
		return group != null ? group.getGroupName() : manager.getDeletedGroupDAO().getNameForId(id);
	}
}
