/*
 * Builds the list for the approver screen. Each request that getForApprover returns is kept only
 * when its password is still found for the user, mayVote allows the user, and state says the
 * request is still waiting.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ApproverList;
import uk.co.midatro.database.RestrictedAccessRequest;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Lists the restricted access requests, still waiting, that the user may vote on.
 */
public final class ViewRARequests extends NoResponseBaseServlet {

	private static final long serialVersionUID = -2943410138526697970L;

	protected final String getFailureMessage() {
		return "The requests could not be listed due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		List requests = new ArrayList();
		for (RestrictedAccessRequest request : pBOM.getRestrictedAccessRequestDAO().getForApprover(user)) {
			// A password that getById no longer returns for this user drops the request from the
			// list.
			Password password = (Password) pBOM.getPasswordDAO().getById(user, request.getObjectId());
			if (password != null && ViewRAPassword.mayVote(pBOM, user, request)
					&& ApproverList.NOT_SELECTED_FLAG.equals(ViewRAPassword.state(pBOM, password, request))) {
				requests.add(request);
			}
		}
		pRequest.setAttribute("requests.for.approval", requests);
		return "/system/ra_outstanding.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to list the restricted access requests to vote on";
	}
}
