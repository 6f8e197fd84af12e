/*
 * Sends the administrator to the empty form for a new password restriction; nothing is read from
 * the request and no data is touched.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the new password restriction form.
 */
public final class PasswordRestrictionsAddStage1 extends NoResponseBaseServlet {

	private static final long serialVersionUID = -1464502638131767629L;

	/**
	 * Points back at the restriction list, the same place the other restriction servlets return
	 * to.
	 */
	protected final String getErrorPage() {
		return "/admin/PasswordRestrictions";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest) {
		return "/admin/pr_add.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the new password restriction form";
	}
}
