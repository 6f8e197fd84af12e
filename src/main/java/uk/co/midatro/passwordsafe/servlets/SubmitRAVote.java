/*
 * Records one approve or block vote on a restricted access request. It loads the request by
 * rar.id, reduces the vote to one of the two flags, and checks with ViewRAPassword.mayVote that
 * the user may vote. It then stores the vote on the request's approver list, logs it, and shows
 * the acceptance page.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ApproverList;
import uk.co.midatro.database.RestrictedAccessRequest;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Records the vote (rar.vote, A to approve or B to block) on a restricted access request
 * (rar.id) of one who may vote on it.
 */
public final class SubmitRAVote extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1343255639580661407L;

	protected final String getFailureMessage() {
		return "The vote could not be recorded due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/ViewRARequests";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		RestrictedAccessRequest request = pBOM.getRestrictedAccessRequestDAO().getById(getRequestParameter(pRequest, "rar.id"));
		// Only a value exactly equal to APPROVER_FLAG approves; any other value, even a missing
		// one, is stored as a block.
		String vote = ApproverList.APPROVER_FLAG.equals(pRequest.getParameter("rar.vote")) ? ApproverList.APPROVER_FLAG : ApproverList.BLOCKER_FLAG;
		// The check comes before anything is written, so a refused voter changes nothing.
		if (!ViewRAPassword.mayVote(pBOM, user, request)) {
			setErrorMessage(pRequest, "You may not vote on this request.");
			return "/system/ViewRARequests";
		}
		pBOM.getApproverListDAO().vote(request.getApproversListId(), user.getUserId(), vote);
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, null, (ApproverList.APPROVER_FLAG.equals(vote)
			? "Approved" : "Blocked") + " the request " + request.getId() + " of {user:" + request.getRequesterId() + "}", true);
		// The vote that was actually stored, not the raw parameter, is passed to the page.
		pRequest.setAttribute("rar.vote", vote);
		return "/system/ra_vote_accepted.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to record a vote on a restricted access request";
	}
}
