package uk.co.midatro.passwordsafe.rawapi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.servlets.PasswordSafeBaseServlet;

/**
 * Services requests that return raw data representations
 */
public abstract class RawAPIServlet extends PasswordSafeBaseServlet {
	
	/**
	 * {@inheritDoc}
	 */
	public void doGet(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) throws IOException {
		// GET is refused with 400 unless a subclass overrides this method.
		httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
	}
	
	/**
	 * Helper method to read the username from the request.
	 *
	 * @param request
	 *            The request to read the username from.
	 * @return The username
	 */
	protected static String readUsername(final HttpServletRequest request) {
		// Returns null when the request carries no username parameter.
		return request.getParameter("username");
	}
	
	/**
	 * Helper method to read the password from the request.
	 *
	 * @param request
	 *            The request to read the password from.
	 * @return The password
	 */
	protected static String readPassword(final HttpServletRequest request) {
		// Returns null when the request carries no password parameter.
		return request.getParameter("password");
	}

	/**
	 * Authenticates the user using a username and password, and decrypts the
	 * user account access key for use in the current Object Manager.
	 *
	 * @param manager
	 *            The business object manager.
	 * @param request
	 *            The request containing the username and password.
	 * @return The authenticated user.
	 * @throws IOException
	 *             When there is an underlying failure.
	 * @throws SQLException
	 *             When there is an underlying failure.
	 * @throws GeneralSecurityException
	 *             When there is an underlying failure.
	 */
	protected final User getAuthenticatedUser(final PasswordSafeBusinessObjectManager manager, final HttpServletRequest request) throws IOException, SQLException, GeneralSecurityException {
		// Both values come straight from request parameters and may be null when absent.
		final String username = readUsername(request);
		final String password = readPassword(request);
		// The same password is used first to authenticate and then to decrypt the user's access
		// key. Decryption runs only after authenticateUser returns.
		final User user = manager.getUserDAO().getByName(username);
		// authenticate
		manager.getUserDAO().authenticateUser(manager, user, password);
		// decrypt and set the access key
		user.decryptAccessKey(manager, password);
		return user;
	}

}
