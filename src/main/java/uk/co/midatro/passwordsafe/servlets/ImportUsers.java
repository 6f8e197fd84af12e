package uk.co.midatro.passwordsafe.servlets;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.ATCoreBusinessObjectManager;
import uk.co.midatro.database.Group;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Imports users.
 */
public final class ImportUsers extends ImporterServlet {

	private static final long serialVersionUID = -5549130649602329119L;

	@Override
	public final String getServletInfo() {
		return "Imports groups into the database.";
	}

	/**
	 * Imports the user details.
	 * @param boManager business object manager
	 * @param loggedInUser current user
	 * @param line line of data to import
	 * @param restrictions restrictions to be applied
	 * @throws Exception if an error occurs
	 */
	@Override
	public final void importLine(
			final PasswordSafeBusinessObjectManager boManager,
			final User loggedInUser,
			final String line,
			final String restrictions) throws Exception {
		// This reads the admin group that beforeImport cached and never looks it up itself. If the
		// cache is empty, the DAO receives null.
		Group adminGroup = (Group) boManager.getFromCache("adminGroup");
		boManager.getUserDAO().importData(loggedInUser, adminGroup, line);
	}

	/**
	 * Sets up the admin group for use when importing.
	 * @param boManager business object manager
	 * @param request HTTP request for this servlet
	 */
	@Override
	protected final void beforeImport(
			final PasswordSafeBusinessObjectManager boManager,
			final HttpServletRequest request) throws SQLException,
			UnsupportedEncodingException, GeneralSecurityException {
		// The logged-in user is fetched here because beforeImport is not passed one.
		User loggedInUser = getLoggedInUser(
				(ATCoreBusinessObjectManager) boManager, request);
		// Caching the group once before the import lets every line reuse it. The key must match
		// the one read in importLine.
		boManager.cacheValue("adminGroup",
				boManager.getGroupDAO().getAdminGroup(loggedInUser));
	}
}
