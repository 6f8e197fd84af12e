/*
 * Removes one user from one group, both named by the request, then writes the change to the
 * tamperproof event log under the logged-in user. It returns the next_page parameter as the path
 * to go to next, while getRedirectPath and getErrorMessage supply the fixed values the parent
 * class uses.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * The servlet removing a user from a group
 */
public final class RemoveUserFromGroup extends NoResponseBaseServlet {

	/**
	 * Version identifier for serialization.
	 */
	private static final long serialVersionUID = 6646506784639417777L;

	/**
	 * {@inheritDoc}
	 */
	protected final String getErrorMessage() {
		return "The group could not be deleted due to an error.";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final String getRedirectPath() {
		return "/system/Explorer";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final String handleRequest( final PasswordSafeBusinessObjectManager businessObjectManager,
										  final HttpServletRequest request )
		throws SQLException, GeneralSecurityException, UnsupportedEncodingException
	{
		final User currentUser =
			getLoggedInUser( businessObjectManager, request );

		final String groupId =
			getGroupId(request);
		final Group group =
			businessObjectManager
			.getGroupDAO()
			.getByIdEvenIfDisabled(groupId);
		
		final String userId =
			getSelectedUserId(request);
		final User user =
			businessObjectManager
			.getUserDAO()
			.getById(userId);
		// The membership is deleted before logging, so if the delete throws no log entry is
		// written.
		businessObjectManager
			.getMembershipDAO()
			.delete( group, user );

		// The entry records ids taken from the request, not names; user 42 and group 7 give
		// "Removed {user:42} from the group {group:7}".
		businessObjectManager
			.getTamperproofEventLogDAO()
			.create(
				"group_manipulation",
				currentUser,
				null,
				new StringBuffer()
					.append("Removed {user:")
					.append( userId )
					.append( "} from the group {group:" )
					.append( groupId )
					.append( "}" )
					.toString(),
				true
			);
		
		// Whatever the form posted as next_page is returned as is.
		return request.getParameter("next_page");
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getServletInfo() {
		return "Servlet to remove a user from a group.";
	}

}
