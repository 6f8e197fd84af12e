/*
 * Applies the access form of one password in two passes, users first and then groups, over the
 * access summaries the DAOs give for the password. For each entry whose posted level differs, the
 * old access entry is removed and a new one is written under the entry's key. If the current user
 * holds no key for that entry, its name is added to a refused list instead. Approver flags are set
 * per entry, and the restricted access settings last; one event is logged, and the page shows
 * either the refused names or success.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AccessSummary;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.GroupAccessControl;
import uk.co.midatro.database.Membership;
import uk.co.midatro.database.User;
import uk.co.midatro.database.UserAccessControl;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the access posted from the access form of a password: for each user (user_ID) and group
 * (group_ID) N for none, R to read, M to read and change, and with ID_approver whether it
 * approves restricted access requests; with ra.enabled (true or false), ra.approvers and
 * ra.blockers, whether readers must ask to see it. An entry is written with the password's keys under the
 * user's key, which only administrators can open, or the group's key, which the administrators
 * and the group's members hold.
 */
public final class UpdateAccess extends NoResponseBaseServlet {

	private static final long serialVersionUID = 6976516745856166242L;

	protected final String getFailureMessage() {
		return "The access to the password could not be altered due to an error.";
	}

	protected final String getErrorPage() {
		return "/subadmin/AlterAccess";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		Password password = getModifiablePassword(pBOM, pRequest);
		// Only passwords the user may modify get past this point.
		if (password == null) {
			setErrorMessage(pRequest, "You may not alter the access to this password.");
			return "/system/Explorer";
		}
		// Restriction settings are changed only when ra.enabled is posted at all; its value then
		// decides on or off.
		boolean restricting = pRequest.getParameter("ra.enabled") != null;
		int[] counts = getRestrictedAccessCounts(pRequest);
		// Invalid numbers stop the request before any access entry is changed.
		if (restricting && counts == null) {
			setErrorMessage(pRequest, "The numbers of approvers and blockers must be integers.");
			return "/subadmin/AlterAccess";
		}
		// Without an admin group, user entries cannot be opened, and changed ones are listed as
		// refused.
		Group adminGroup = pBOM.getGroupDAO().getAdminGroup(user);
		StringBuffer refused = new StringBuffer();
		for (Iterator i = pBOM.getUserAccessControlDAO().getSummaries(password).iterator(); i.hasNext();) {
			AccessSummary summary = (AccessSummary) i.next();
			String wanted = pRequest.getParameter("user_" + summary.getId());
			// An entry missing from the form is left alone.
			if (wanted != null && changed(summary, wanted)) {
				if (adminGroup == null) {
					refused.append(' ').append(summary.getName());
					continue;
				}
				User accessor = pBOM.getUserDAO().getById(summary.getId());
				// The accessor's key is opened through the admin group, which is why user entries
				// need one.
				accessor.decryptAdminAccessKey(pBOM, adminGroup);
				UserAccessControl existing = pBOM.getUserAccessControlDAO().getUac(accessor, password);
				// The old entry is deleted first and a fresh one is created, rather than updated
				// in place.
				if (existing != null) {
					pBOM.getUserAccessControlDAO().delete(existing);
				}
				// E.g. R gives read true and modify false, M gives both true, and N still creates
				// an entry with neither.
				pBOM.getUserAccessControlDAO().create(accessor, password, !"N".equals(wanted), "M".equals(wanted));
			}
			// Reached only when the level was unchanged or stored; a refused entry skips its
			// approver flag as well.
			boolean approver = pRequest.getParameter("user_" + summary.getId() + "_approver") != null;
			if (wanted != null && approver != summary.isRestrictedAccessApprover()) {
				pBOM.getUserAccessRoleDAO().setApprover(password.getId(), summary.getId(), approver);
			}
		}
		for (Iterator i = pBOM.getGroupAccessControlDAO().getSummaries(password).iterator(); i.hasNext();) {
			AccessSummary summary = (AccessSummary) i.next();
			String wanted = pRequest.getParameter("group_" + summary.getId());
			if (wanted != null && changed(summary, wanted)) {
				Group group = pBOM.getGroupDAO().getByIdEvenIfDisabled(summary.getId());
				// An administrator acts through the admin group's admin user's membership of the
				// group, and anyone else needs their own membership.
				Membership membership = pBOM.getMembershipDAO().getMembership(
					adminGroup == null ? user : pBOM.getUserDAO().getAdminUser(adminGroup), group);
				if (membership == null) {
					refused.append(' ').append(summary.getName());
					continue;
				}
				// The group is given its key from the membership before the new entry is written
				// under it.
				group.updateAccessKey(membership);
				// Deleted on every change, so N leaves the group with no entry at all, unlike
				// users.
				pBOM.getGroupAccessControlDAO().delete(group.getGroupId(), password.getId());
				if (!"N".equals(wanted)) {
					// R gives only the read key, and M adds the modify key.
					pBOM.getGroupAccessControlDAO().write(group, new GroupAccessControl(password.getId(), group.getGroupId(),
						"M".equals(wanted) ? password.getModifyKey() : null, password.getReadKey()));
				}
			}
			boolean approver = pRequest.getParameter("group_" + summary.getId() + "_approver") != null;
			if (wanted != null && approver != summary.isRestrictedAccessApprover()) {
				pBOM.getGroupAccessRoleDAO().setApprover(password.getId(), summary.getId(), approver);
			}
		}
		// Applied after all access entries, using the two counts in the order
		// getRestrictedAccessCounts gives them.
		if (restricting) {
			// Only ra.enabled "true" turns restriction on; any other posted value turns it off.
			pBOM.getPasswordDAO().setRestriction(password, "true".equals(pRequest.getParameter("ra.enabled")), counts[0], counts[1]);
		}
		pBOM.getTamperproofEventLogDAO().create("object_manipulation", user, password, "Altered the access to the password", true);
		// A partly refused form still stores the entries that could be changed; only the message
		// differs.
		if (refused.length() > 0) {
			setErrorMessage(pRequest, "You hold no key to alter the access of:" + refused);
		} else {
			setSuccessMessage(pRequest, "The access to the password has been altered.");
		}
		return "/subadmin/AlterAccess";
	}

	/** Whether N, R or M differs from the access the summary holds. */
	private static boolean changed(final AccessSummary summary, final String wanted) {
		// The summary's level is reduced to the same letter, with modify taking precedence:
		// modifiable gives M, readable only gives R, and otherwise N; e.g. a readable,
		// non-modifiable entry with wanted R is unchanged.
		return !wanted.equals(summary.isModifiable() ? "M" : summary.isReadable() ? "R" : "N");
	}

	public final String getServletInfo() {
		return "Servlet to alter the access to a password";
	}
}
