/*
 * Shows the details of a password the user can read, and possibly the password itself, logging
 * every view. The checks run in order: the password must be found and enabled (or the user may
 * manage it), ViewRAPassword.check must allow a restricted password, the display flag is worked
 * out and checked against the one-time id in the session, and a reason is asked for if required.
 * After that the current or historical password and its custom fields go into the request. When
 * the password is shown, id@dt is stored in the session so ViewPasswordImage will draw it once.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.ConfigurationOptions;
import uk.co.midatro.passwordsafe.database.HistoricalPassword;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.DateFormatter;

/**
 * Shows a password (id) the user can read, as it is or, with dt, as it was at that time. A
 * restricted password needs a granted request first (ViewRAPassword); a reason is asked for
 * first where password.reasonrequired says so. The password itself is shown
 * (display true) only with the one-time id (otid) the previous page handed out, which is then
 * used up unless password.back_to_password_allowed is true. Every view is an event.
 */
public final class ViewPassword extends NoResponseBaseServlet {

	private static final long serialVersionUID = 5316641196730604810L;

	/** The session attribute naming the password whose image may be drawn once. */
	static final String IMAGE_ATTRIBUTE = "password.image";

	protected final String getFailureMessage() {
		return "The password could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		String id = getRequestParameter(pRequest, "id");
		Password password = (Password) pBOM.getPasswordDAO().getByIdForUser(user, id);
		// Null means the password was not found for this user; a disabled password is hidden from
		// everyone who may not manage it.
		if (password == null || (!password.isEnabled() && !mayManage(pRequest))) {
			setErrorMessage(pRequest, "You may not view this password.");
			return "/system/Explorer";
		}
		if (password.isRaEnabled()) {
			// check returns the page to show instead (the reason form or the waiting notice), or
			// null when a granted request still lets the user see it.
			String page = ViewRAPassword.check(pBOM, pRequest, user, password);
			if (page != null) {
				return page;
			}
		}
		String reason = getRequestParameter(pRequest, "reason");
		String dt = getRequestParameter(pRequest, "dt");
		String display = pRequest.getParameter("display");
		// Without a display parameter the default comes from configuration: "s" gives "true", and
		// any other value gives "false".
		if (display == null) {
			display = Boolean.toString("s".equals(pBOM.getConfigurationDAO().get(
				ConfigurationOptions.PASSWORD_DISPLAY_PROPERTY, ConfigurationOptions.PASSWORD_DISPLAY_DEFAULT)));
		}
		HttpSession session = pRequest.getSession();
		if ("true".equals(display)) {
			// The posted otid must equal the one setNextOtid stored in the session for the page
			// before. If it does not, display becomes "false" even when "true" was asked for, so
			// only the details are shown.
			boolean valid = pRequest.getParameter("otid") != null && pRequest.getParameter("otid").equals(session.getAttribute("otid"));
			if (valid && !"true".equals(pBOM.getConfigurationDAO().get(ConfigurationOptions.BACK_TO_PASSWORD_PROPERTY,
					ConfigurationOptions.BACK_TO_PASSWORD_DEFAULT))) {
				// Removing the otid makes it one-time; when the back-to-password option is "true"
				// it is kept, so the same link can show the password again.
				session.removeAttribute("otid");
			}
			display = Boolean.toString(valid);
		}
		pRequest.setAttribute("id", id);
		pRequest.setAttribute("display", display);
		if (dt != null) {
			pRequest.setAttribute("dt", dt);
			pRequest.setAttribute("timepoint_hr", DateFormatter.convertToString(dt));
		}
		// A fresh otid is issued before the reason check, so both the reason form and the password
		// page carry one for the next request.
		setNextOtid(pRequest);
		// The reason form is shown only when no reason was posted and the setting is "y"; it gets
		// the id, display and dt attributes set above.
		if (reason == null && "y".equals(pBOM.getConfigurationDAO().get(ConfigurationOptions.PASSWORD_REASON_REQUIRED_PROPERTY,
				ConfigurationOptions.PASSWORD_REASON_REQUIRED_DEFAULT))) {
			return "/system/view_password_reason.jsp";
		}
		pRequest.setAttribute("reason", reason);
		AccessControl ac = pBOM.getAccessControlDAO().getReadAccessControl(user, password);
		if (dt == null) {
			pRequest.setAttribute("password", password);
			pRequest.setAttribute("cfields", pBOM.getPasswordDAO().getCustomFields(password, ac));
		} else {
			// For a point in time the historical entry is used, decrypted with the same read
			// access control; if none exists, no password attribute is set.
			HistoricalPassword entry = pBOM.getHistoricalPasswordDAO().getByIdForTime(id, dt);
			if (entry != null) {
				entry.decrypt(ac);
				pRequest.setAttribute("password", entry);
				pRequest.setAttribute("cfields", pBOM.getHistoricalPasswordDAO().getCustomFields(entry, ac));
			}
		}
		if ("true".equals(display)) {
			// The key joins the id and dt, so with no dt it ends in "@null", e.g. "42@null";
			// ViewPasswordImage builds its key the same way from its own parameters.
			session.setAttribute(IMAGE_ATTRIBUTE, id + "@" + dt);
		}
		// The configured minutes become milliseconds: "5" gives "300000". A value that is not a
		// number makes parseLong throw NumberFormatException.
		pRequest.setAttribute("password.timeout", Long.toString(Long.parseLong(pBOM.getConfigurationDAO().get(
			ConfigurationOptions.PASSWORD_ON_SCREEN_TIME_PROPERTY, ConfigurationOptions.PASSWORD_ON_SCREEN_TIME_DEFAULT).trim()) * 60000));
		pRequest.setAttribute("password.displaytype", pBOM.getConfigurationDAO().get(
			ConfigurationOptions.PASSWORD_DISPLAY_TYPE_PROPERTY, ConfigurationOptions.PASSWORD_DISPLAY_TYPE_DEFAULT));
		String agent = pRequest.getHeader("User-Agent");
		// If the User-Agent header contains either marker, the page gets the browser attribute IE.
		if (agent != null && (agent.indexOf("MSIE") >= 0 || agent.indexOf("Trident") >= 0)) {
			pRequest.setAttribute("browser", "IE");
		}
		if (pBOM.getIntegrationModuleConfigurationDAO().getScriptId(id) != null) {
			pRequest.setAttribute("scripts", "true");
		}
		if (session.getAttribute("user.is.subadmin") != null) {
			pRequest.setAttribute("user.is.subadmin", "Y");
		}
		// The history option is offered to admins, and to subadmins only when
		// subadmin.access_history is "Y".
		pRequest.setAttribute("showHistoryOption", Boolean.toString(session.getAttribute("user.is.admin") != null
			|| (session.getAttribute("user.is.subadmin") != null && "Y".equals(pBOM.getConfigurationDAO().get("subadmin.access_history")))));
		// The event text says whether the password or only its details were seen, and adds the
		// point in time and the reason when they were given.
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, password, ("true".equals(display)
			? "Viewed the password" : "Viewed the details of the password") + (dt == null ? "" : " as at " + DateFormatter.convertToString(dt))
			+ (reason == null ? "" : ", giving the reason: " + reason), true);
		return "/system/view_password.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to show a password";
	}
}
