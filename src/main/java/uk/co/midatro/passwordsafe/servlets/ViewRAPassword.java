/*
 * Handles restricted passwords. handleRequest records a new request with its reason, logs it, and
 * goes straight to ViewPassword when the votes already grant it, as when ra_approvers is 0. The
 * static helpers are shared: ViewPassword calls check to see whether the latest request still
 * grants access, state counts the votes and is also used by ViewRARequests, and mayVote decides
 * who may vote. A grant lasts rarLifetime minutes from the time grantedAt finds.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ApproverList;
import uk.co.midatro.database.Configuration;
import uk.co.midatro.database.RestrictedAccessRequest;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Records a request to see a restricted password (id) with the reason given, for its approvers
 * to vote on, and shows the password where the request is granted at once.
 * <p>
 * A request is granted once its approvals reach the password's ra_approvers, and refused once
 * its blocks reach ra_blockers (none refuse where that is 0); a grant lets the requester see the
 * password for rarLifetime minutes from the approval that made it.
 */
public final class ViewRAPassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 7363588236375858079L;

	protected final String getFailureMessage() {
		return "The request could not be recorded due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		Password password = (Password) pBOM.getPasswordDAO().getByIdForUser(user, getRequestParameter(pRequest, "id"));
		String reason = getRequestParameter(pRequest, "reason");
		// A password that cannot be found goes to the Explorer; a missing reason shows the reason
		// form again with a fresh otid.
		if (password == null || reason == null) {
			setErrorMessage(pRequest, password == null ? "You may not view this password." : "Please give your reason.");
			return password == null ? "/system/Explorer" : showReasonForm(pRequest, password);
		}
		// The request is created before state is called, so its approver list exists when the
		// votes are read.
		RestrictedAccessRequest request = pBOM.getRestrictedAccessRequestDAO().create(user, password, reason);
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, password,
			"Asked to view the password, giving the reason: " + reason, true);
		// On an immediate grant ViewPassword takes over, and its check then finds this request as
		// the latest.
		if (ApproverList.APPROVER_FLAG.equals(state(pBOM, password, request))) {
			return "/system/ViewPassword";
		}
		setSuccessMessage(pRequest, "Your request has been passed to the approvers of the password.");
		return "/system/Explorer";
	}

	/**
	 * Null where the user may see the restricted password now; else the page to show instead:
	 * the reason form, or the Explorer saying that the last request waits for its approvers.
	 */
	static String check(final PasswordSafeBusinessObjectManager pBOM, final HttpServletRequest pRequest, final User user,
			final Password password) throws Exception {
		RestrictedAccessRequest request = pBOM.getRestrictedAccessRequestDAO().getLatest(user, password);
		// With no request the state stays null, which leads to the reason form.
		String state = request == null ? null : state(pBOM, password, request);
		if (ApproverList.APPROVER_FLAG.equals(state)) {
			String lifetime = pBOM.getConfigurationDAO().get(Configuration.RAR_LIFETIME_PROPERTY, Configuration.RAR_LIFETIME_DEFAULT);
			Calendar end = Calendar.getInstance();
			// The grant time is parsed as yyyyMMddHHmmss and the lifetime in minutes is added: a
			// grant at 11:50 with a lifetime of 15 ends at 12:05.
			end.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(grantedAt(pBOM, password, request)));
			end.add(Calendar.MINUTE, Integer.parseInt(lifetime.trim()));
			// The comparison is on strings; in the fixed-width yyyyMMddHHmmss form, string order
			// is time order, so a time of 12:04 is before 12:05 and access is allowed.
			if (DateFormatter.getNow().compareTo(new SimpleDateFormat("yyyyMMddHHmmss").format(end.getTime())) < 0) {
				return null;
			}
		} else if (ApproverList.NOT_SELECTED_FLAG.equals(state)) {
			pRequest.setAttribute("error", "Your request to view this password is waiting for its approvers.");
			return "/system/Explorer";
		}
		return showReasonForm(pRequest, password);
	}

	private static String showReasonForm(final HttpServletRequest pRequest, final Password password) {
		pRequest.setAttribute("id", password.getId());
		setNextOtid(pRequest);
		return "/system/ra_reason.jsp";
	}

	/** ApproverList's APPROVER_FLAG for a granted request, BLOCKER_FLAG for a refused one, NOT_SELECTED_FLAG while it waits. */
	static String state(final PasswordSafeBusinessObjectManager pBOM, final Password password, final RestrictedAccessRequest request)
			throws Exception {
		// Each vote is counted as an approval or a block; any other value counts for neither.
		int approvals = 0;
		int blocks = 0;
		for (String vote : pBOM.getApproverListDAO().getVotes(request.getApproversListId()).values()) {
			approvals += ApproverList.APPROVER_FLAG.equals(vote) ? 1 : 0;
			blocks += ApproverList.BLOCKER_FLAG.equals(vote) ? 1 : 0;
		}
		// Blocks are checked first, so enough blocks refuse even when approvals have also reached
		// their number; with ra_approvers 2, ra_blockers 1 and votes approve, approve, block, the
		// result is BLOCKER_FLAG.
		if (password.getRaBlockers() > 0 && blocks >= password.getRaBlockers()) {
			return ApproverList.BLOCKER_FLAG;
		}
		// With ra_approvers 0 or less the request is granted with no votes at all.
		return approvals >= password.getRaApprovers() ? ApproverList.APPROVER_FLAG : ApproverList.NOT_SELECTED_FLAG;
	}

	/** When a granted request was granted: at the approval that reached ra_approvers, or when made where none are needed. */
	private static String grantedAt(final PasswordSafeBusinessObjectManager pBOM, final Password password,
			final RestrictedAccessRequest request) throws Exception {
		// With no approvals needed, the grant starts when the request was made.
		if (password.getRaApprovers() <= 0) {
			return request.getRequestDt();
		}
		Map<String, String> votes = pBOM.getApproverListDAO().getVotes(request.getApproversListId());
		List<String> times = new ArrayList<String>();
		for (Map.Entry<String, String> time : pBOM.getApproverListDAO().getVoteTimes(request.getApproversListId()).entrySet()) {
			if (ApproverList.APPROVER_FLAG.equals(votes.get(time.getKey()))) {
				times.add(time.getValue());
			}
		}
		// The times are sorted, so the ra_approvers-th earliest approval is when the count was
		// reached: with ra_approvers 2 and approvals at 10:05, 10:01 and 10:09, index 1 gives
		// 10:05.
		Collections.sort(times);
		return times.get(password.getRaApprovers() - 1);
	}

	/** Whether the user may vote on the request: on its approver list, and not its requester unless rarSelfVote allows. */
	static boolean mayVote(final PasswordSafeBusinessObjectManager pBOM, final User user, final RestrictedAccessRequest request)
			throws Exception {
		// Being on the list means having a key in the votes map; a requester may vote on their own
		// request unless rarSelfVote is "n", and the default is "y".
		return request != null && pBOM.getApproverListDAO().getVotes(request.getApproversListId()).containsKey(user.getUserId())
			&& (!user.getUserId().equals(request.getRequesterId()) || !"n".equals(pBOM.getConfigurationDAO().get("rarSelfVote", "y")));
	}

	public final String getServletInfo() {
		return "Servlet to request the view of a restricted password";
	}
}
