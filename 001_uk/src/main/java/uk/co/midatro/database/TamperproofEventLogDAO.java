package uk.co.midatro.database;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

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
		String[] entry = {UniqueIdGenerator.nextId(), DateFormatter.getNow(), category,
			user == null ? null : user.getUserId(), item == null ? null : item.getId(), message, flag ? "Y" : "N"};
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
		if ("Y".equals(manager.getConfigurationDAO().get("smtp.enabled." + category))) {
			mail(category, user, message);
		}
	}

	private void mail(String category, User user, String message) throws SQLException {
		Set<String> recipients = new HashSet<String>();
		String to = manager.getConfigurationDAO().get("smtpto", "");
		for (String address : to.split(";")) {
			recipients.add(address.trim());
		}
		if (user != null && user.getEmail() != null && "Y".equalsIgnoreCase(manager.getConfigurationDAO().get("audit.email_user"))) {
			recipients.add(user.getEmail());
		}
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
	 * The tamper status of each entry from the first on, in log order: -1 for an entry without a
	 * stamp, 0 for one that matches its stamp, 1 for one that does not, or whose predecessor was
	 * removed.
	 */
	public int[] getTamperstampStatuses() throws SQLException, GeneralSecurityException {
		PreparedStatement ps = connection.prepareStatement("SELECT " + FIELDS + " FROM event_log ORDER BY dt, event_id");
		ResultSet rs = null;
		List<Integer> statuses = new ArrayList<Integer>();
		try {
			rs = ps.executeQuery();
			String previous = "";
			while (rs.next()) {
				String[] entry = new String[7];
				for (int i = 0; i < entry.length; i++) {
					entry[i] = rs.getString(i + 1);
				}
				String stamp = rs.getString(8);
				statuses.add(stamp == null ? -1 : stamp.equals(stamp(entry, previous)) ? 0 : 1);
				if (stamp != null) {
					previous = stamp;
				}
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		int[] result = new int[statuses.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = statuses.get(i);
		}
		return result;
	}
}
