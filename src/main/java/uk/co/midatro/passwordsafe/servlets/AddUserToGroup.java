/*
 * Adds a selected user to a group. It loads the group, refreshes the group's access key from the
 * admin user's membership, and decrypts the target user's admin access key. It then creates the
 * membership and writes a tamperproof log entry. The next page comes from the request.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.utils.LicenceException;

/**
 * Servlet to add a user to a group.
 *
 */
public final class AddUserToGroup extends NoResponseBaseServlet {

    private static final long serialVersionUID =  -3092008774775426104L;

    protected final String getErrorMessage() {
	return "The user could not be added to the group due to an error.";
    }

    protected final String getErrorPage() {
	return "/system/Explorer";
    }

    protected final String handleRequest(final PasswordSafeBusinessObjectManager dao, final HttpServletRequest request) throws SQLException, GeneralSecurityException, LicenceException, UnsupportedEncodingException {
	final String userIdString = getSelectedUserId(request);

	final String groupIdString = getGroupId(request);

	final User loggedInUser = getLoggedInUser((ATCoreBusinessObjectManager) dao, request);

	// Disabled groups are loaded too, so a user can be added to a group that is currently
	// disabled.
	final Group group = dao.getGroupDAO().getByIdEvenIfDisabled(groupIdString);

	final Group adminGroup = dao.getGroupDAO().getAdminGroup(loggedInUser);
	final User adminUser = dao.getUserDAO().getAdminUser(adminGroup);
	// The access key is refreshed before the membership is created, since create receives this
	// same group object.
	group.updateAccessKey(dao.getMembershipDAO().getMembership(adminUser, group));

	// Now we get on with adding the user to the group.
	final User userUserBeingAddedToGroup = dao.getUserDAO().getById(userIdString);
	
	// Uses the admin group resolved from the logged-in user, so it must run after adminGroup is
	// looked up.
	userUserBeingAddedToGroup.decryptAdminAccessKey(dao, adminGroup);
	
	// create the membership of the user.
	dao.getMembershipDAO().create(userUserBeingAddedToGroup, group);

	// Log the user that was added to the group.
	dao.getTamperproofEventLogDAO().create("user_manipulation", loggedInUser, null, "Added {user:" + userUserBeingAddedToGroup.getUserId() + "} to the group {group:" + group.getGroupId() + "}", true);

	// Returns null if the request has no next_page parameter.
	return request.getParameter("next_page");
    }

    public final String getServletInfo() {
	return "Servlet to add a user to a group.";
    }

}
