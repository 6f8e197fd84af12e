/*
 * Stores and looks up restricted access requests in ra_requests. Creating a request inserts its
 * row, then adds each approver of the item under a fresh approver list id and mails those who have
 * an address. The lookups all go through read, which binds one or two string parameters and turns
 * each row into a RestrictedAccessRequest. The connection is supplied by the caller and is never
 * closed here, while each statement and result set is closed after use.
 */
package uk.co.midatro.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import uk.co.midatro.utils.DateFormatter;
import uk.co.midatro.utils.EmailSender;
import uk.co.midatro.utils.ResourceCloser;
import uk.co.midatro.utils.UniqueIdGenerator;

/**
 * The requests to see restricted items, kept in ra_requests; each has its own approver list of
 * those AccessRoleDAO finds approving the item when the request is made, who are mailed the
 * request where they have an e-mail address.
 */
public class RestrictedAccessRequestDAO {

	/**
	 * This column order is the order the RestrictedAccessRequest row constructor reads and the
	 * order in which create binds its six parameters.
	 */
	private static final String FIELDS = "request_id, item_id, requester_id, approvers_list_id, request_dt, reason";

	private ATCoreBusinessObjectManager manager;
	private Connection connection;

	public RestrictedAccessRequestDAO(ATCoreBusinessObjectManager manager, Connection connection) {
		this.manager = manager;
		this.connection = connection;
	}

	/** Records the user's request to see the item, with the item's approvers as its approver list. */
	public RestrictedAccessRequest create(User requester, AccessControledObject item, String reason) throws SQLException {
		// Two separate ids are generated: one for the request and one naming its approver list,
		// under which the ApproverListDAO rows are added below.
		RestrictedAccessRequest request = new RestrictedAccessRequest(UniqueIdGenerator.nextId(), item.getId(),
			requester.getUserId(), UniqueIdGenerator.nextId(), DateFormatter.getNow(), reason);
		PreparedStatement ps = connection.prepareStatement("INSERT INTO ra_requests(" + FIELDS + ") VALUES (?, ?, ?, ?, ?, ?)");
		try {
			ps.setString(1, request.getId());
			ps.setString(2, request.getObjectId());
			ps.setString(3, request.getRequesterId());
			ps.setString(4, request.getApproversListId());
			ps.setString(5, request.getRequestDt());
			ps.setString(6, reason);
			ps.executeUpdate();
		} finally {
			ResourceCloser.closeStatement(ps);
		}
		// A set, so an address shared by several approvers is mailed only once; approvers without
		// an address are still added to the list.
		Set<String> recipients = new HashSet<String>();
		for (Iterator i = manager.getUserAccessRoleDAO().getApprovers(item.getId()).iterator(); i.hasNext();) {
			AccessRole.ApproverSummary approver = (AccessRole.ApproverSummary) i.next();
			manager.getApproverListDAO().add(request.getApproversListId(), approver.getId());
			if (approver.getEmail() != null) {
				recipients.add(approver.getEmail());
			}
		}
		if (!recipients.isEmpty()) {
			// A mailing failure is only logged, because the request and its approver list are
			// already stored and the request is still returned.
			try {
				new EmailSender(manager, recipients, "Password Safe restricted access request",
					requester.getUserName() + " asks to see " + item + ", giving the reason: " + reason).start();
			} catch (Exception e) {
				Logger.getLogger(getClass().getName()).log(Level.WARNING, "The approvers could not be mailed", e);
			}
		}
		return request;
	}

	public RestrictedAccessRequest getById(String id) throws SQLException {
		List<RestrictedAccessRequest> requests = read("SELECT " + FIELDS + " FROM ra_requests WHERE request_id = ?", id, null);
		// Null when no row has the id.
		return requests.isEmpty() ? null : requests.get(0);
	}

	/** The user's latest request to see the item, or null. */
	public RestrictedAccessRequest getLatest(User requester, AccessControledObject item) throws SQLException {
		// request_id breaks ties between requests with the same request_dt, so the choice of
		// latest is stable; only the first row of the result is used.
		List<RestrictedAccessRequest> requests = read("SELECT " + FIELDS + " FROM ra_requests WHERE item_id = ? AND requester_id = ?"
			+ " ORDER BY request_dt DESC, request_id DESC", item.getId(), requester.getUserId());
		return requests.isEmpty() ? null : requests.get(0);
	}

	/** The requests on whose approver list the user stands, newest first. */
	public List<RestrictedAccessRequest> getForApprover(User approver) throws SQLException {
		// The columns carry the rar prefix but keep the FIELDS order, since the row constructor
		// reads by position; the null second argument binds only the approver's id.
		return read("SELECT rar.request_id, rar.item_id, rar.requester_id, rar.approvers_list_id, rar.request_dt, rar.reason"
			+ " FROM ra_requests rar, ra_approver_lists ral"
			+ " WHERE ral.list_id = rar.approvers_list_id AND ral.user_id = ? ORDER BY rar.request_dt DESC", approver.getUserId(), null);
	}

	private List<RestrictedAccessRequest> read(String sql, String first, String second) throws SQLException {
		List<RestrictedAccessRequest> requests = new ArrayList<RestrictedAccessRequest>();
		PreparedStatement ps = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			// A null second value leaves the second placeholder unbound, so it suits only queries
			// with one placeholder; when nothing matches the result is an empty list, never null.
			ps.setString(1, first);
			if (second != null) {
				ps.setString(2, second);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				requests.add(new RestrictedAccessRequest(rs));
			}
		} finally {
			ResourceCloser.closeResultSet(rs);
			ResourceCloser.closeStatement(ps);
		}
		return requests;
	}
}
