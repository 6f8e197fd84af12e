/*
 * Shows the vote page for a restricted access request, but only after ViewRAPassword.mayVote
 * allows the logged-in user to vote on it. The page gets the request id, the requester's user
 * name, the reason and any vote the user has already cast; anyone else is sent back to the request
 * list.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ApproverList;
import uk.co.midatro.database.RestrictedAccessRequest;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Shows a restricted access request (rarId) to one who may vote on it, with the requester's
 * reason and the vote already given.
 */
public final class AnalyseRARequest extends NoResponseBaseServlet {

	private static final long serialVersionUID = -4365104811927225077L;

	protected final String getFailureMessage() {
		return "The request could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/ViewRARequests";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		RestrictedAccessRequest request = pBOM.getRestrictedAccessRequestDAO().getById(getRequestParameter(pRequest, "rarId"));
		// The permission check comes before the request's fields are read or any attribute is set.
		if (!ViewRAPassword.mayVote(pBOM, user, request)) {
			setErrorMessage(pRequest, "You may not vote on this request.");
			return "/system/ViewRARequests";
		}
		// The approver list's votes are keyed by user id, so this is the current user's own entry.
		String vote = pBOM.getApproverListDAO().getVotes(request.getApproversListId()).get(user.getUserId());
		pRequest.setAttribute("rarId", request.getId());
		pRequest.setAttribute("requester", pBOM.getUserDAO().getById(request.getRequesterId()).getUserName());
		pRequest.setAttribute("reason", request.getReason());
		// The not-selected flag means no vote has been cast yet, so current.state is left unset
		// and the page shows no earlier choice.
		if (!ApproverList.NOT_SELECTED_FLAG.equals(vote)) {
			pRequest.setAttribute("current.state", vote);
		}
		return "/system/ra_vote.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show a restricted access request for a vote";
	}
}
