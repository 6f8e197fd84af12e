package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Imports groups.
 */
public final class ImportGroups extends ImporterServlet {

	private static final long serialVersionUID = 8232251215580907740L;

	@Override
	public final String getServletInfo() {
		return "Imports groups into the database.";
	}

	/**
	 * Imports the group's details.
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
		// Each line goes to the group DAO unchanged along with the importing user. Unlike the user
		// and password imports, no admin group is looked up first.
		boManager.getGroupDAO().importData(loggedInUser, line);
	}

	/**
	 * Obtains details of the data to be imported.
	 * @param boManager business object manager
	 * @param request HTTP request for this servlet
	 */
	@Override
	protected final void beforeImport(final PasswordSafeBusinessObjectManager
			boManager, final HttpServletRequest request) {
		// No further details are needed for this servlet.
	}
}
