/*
 * Turns the base servlet's connection-based execute into a handle call that receives a
 * PasswordSafeBusinessObjectManager wrapping that connection, and gives subclasses shared helpers.
 * execute builds the manager for the configured database type, passes it to handle, turns a
 * LicenceException into an error message and the default page, and closes the manager however
 * handle ends. The helpers keep per-user state in the HTTP session (nodeId, otid, the admin
 * flags), so calls on one request affect what later requests see.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.dbpool.DatabasePool;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.utils.LicenceException;
import uk.co.midatro.servlets.BaseServlet;
import uk.co.midatro.utils.UniqueIdGenerator;

public abstract class PasswordSafeBaseServlet extends BaseServlet {

	/**
	 * Implementors will override this method instead. The path returned from this method will
	 * be invoked.
	 * @param businessObjectManager The object for manipulating data in the database
	 * @param request The request that needs to be processed
	 * @param response The response to write to
	 * @return The path to the JSP that should be webinvoked
	 * @throws Exception if anything goes wrong during the execution
	 */
	protected abstract String handle( final PasswordSafeBusinessObjectManager businessObjectManager,
									  final HttpServletRequest               request,
							          final HttpServletResponse              response )
		throws Exception;

	protected final String execute( final Connection             connection,
									final HttpServletRequest     request,
									final HttpServletResponse    response )
		throws Exception
	{
		// A new manager is built for each request over the connection it was given, and it is
		// closed in the finally block below.
		final PasswordSafeBusinessObjectManager bom =
			new PasswordSafeBusinessObjectManager(
				DatabasePool.getConfiguration().getDBType(),
				connection
			);

		try {
			// The path handle returns becomes the page this request goes to.
			return handle( bom, request, response );
		} catch( final LicenceException e ) {
			// The page tells why along with the servlet's own message.
			setErrorMessage( request, getErrorMessage() + " " + e.getMessage() );
			// On a licence failure the subclass's path is dropped and the default page is shown
			// with the message set above.
			return getDefaultUrl();
		} finally {
			// Runs on success, on a LicenceException and on any other exception; other exceptions
			// still pass on to the caller.
			bom.close();
		}
	}

	
	/**
	 * Returns the node the current user is using.
	 * @param request the current request
	 * @return the node the current user is using.
	 */
	public String getCurrentNodeId( final HttpServletRequest request ) {
		// getSession(false) never creates a session, so this expects the user's session to exist
		// already.
		return (String)request.getSession(false).getAttribute( "nodeId" );
	}
	
	/**
	 * Sets the node the current user is using.
	 * @param request the current request
	 * @param nodeId The node the user is transferred to
	 */
	public void setCurrentNodeId( final HttpServletRequest request, final String nodeId ) {
		request.getSession(false).setAttribute( "nodeId", nodeId );
	}

	/**
	 * The password the request names (parameter id), decrypted for the logged-in user, where the
	 * user may change it; null where the user may not, or there is none.
	 */
	protected final Password getModifiablePassword( final PasswordSafeBusinessObjectManager bom,
	                                                final HttpServletRequest request ) throws Exception {
		final Password password = (Password) bom.getPasswordDAO().getByIdForUser( getLoggedInUser( bom, request ),
		                                                                          getRequestParameter( request, "id" ) );
		// A password the user may not change is reported the same way as a missing one, so callers
		// cannot tell the two apart.
		return password != null && password.isModifiable() ? password : null;
	}

	/** Whether the logged-in user is a sub-administrator or administrator. */
	protected static boolean mayManage( final HttpServletRequest request ) {
		// Only the presence of either attribute is checked; any non-null value counts.
		// getSession() creates a session if there is none.
		return request.getSession().getAttribute( "user.is.subadmin" ) != null
			|| request.getSession().getAttribute( "user.is.admin" ) != null;
	}

	/**
	 * The numbers of approvers and blockers that restricted access asks for, posted as
	 * ra.approvers and ra.blockers; null where either is no integer.
	 */
	protected static int[] getRestrictedAccessCounts( final HttpServletRequest request ) {
		try {
			// String.valueOf turns a missing parameter into "null", which fails to parse, so a
			// missing count also gives null; trim lets " 3 " parse as 3. For example approvers "2"
			// and blockers "x" give null, while "2" and "0" give {2, 0}.
			return new int[] { Integer.parseInt( String.valueOf( request.getParameter( "ra.approvers" ) ).trim() ),
			                   Integer.parseInt( String.valueOf( request.getParameter( "ra.blockers" ) ).trim() ) };
		} catch( final NumberFormatException e ) {
			return null;
		}
	}

	/**
	 * Hands out the one-time id that the page's links to /system/ViewPassword carry (request
	 * attribute nextOtid); the session keeps it for the view to check.
	 */
	protected static void setNextOtid( final HttpServletRequest request ) {
		final String otid = UniqueIdGenerator.nextId();
		// Each call replaces the id stored before, so the session only ever holds the most recent
		// one.
		request.getSession().setAttribute( "otid", otid );
		request.setAttribute( "nextOtid", otid );
	}
}
