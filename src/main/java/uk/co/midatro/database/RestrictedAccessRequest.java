/*
 * Holds one restricted access request as read from or written to ra_requests: the request id, the
 * item, the requester, the id shared by its approver rows, the request time and the reason.
 * Instances have no setters, so a request does not change once it is built.
 * RestrictedAccessRequestDAO builds them from query rows and from newly generated values.
 */
package uk.co.midatro.database;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A user's request to see a restricted item, with the reason given; its approvers vote on it
 * through the approver list.
 */
public class RestrictedAccessRequest {

	private String id;
	private String objectId;
	private String requesterId;
	private String approversListId;
	private String requestDt;
	private String reason;

	/** Reads the request from the columns request_id, item_id, requester_id, approvers_list_id, request_dt, reason. */
	RestrictedAccessRequest(ResultSet rs) throws SQLException {
		// Columns are read by position, so every query passed to this constructor must select them
		// in the order of RestrictedAccessRequestDAO.FIELDS.
		id = rs.getString(1);
		objectId = rs.getString(2);
		requesterId = rs.getString(3);
		approversListId = rs.getString(4);
		requestDt = rs.getString(5);
		reason = rs.getString(6);
	}

	RestrictedAccessRequest(String id, String objectId, String requesterId, String approversListId, String requestDt, String reason) {
		this.id = id;
		this.objectId = objectId;
		this.requesterId = requesterId;
		this.approversListId = approversListId;
		this.requestDt = requestDt;
		this.reason = reason;
	}

	public String getId() {
		return id;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getRequesterId() {
		return requesterId;
	}

	public String getApproversListId() {
		return approversListId;
	}

	public String getRequestDt() {
		return requestDt;
	}

	public String getReason() {
		return reason;
	}
}
