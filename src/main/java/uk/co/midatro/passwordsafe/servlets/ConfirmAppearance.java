/*
 * Stores the stylesheet tried on the test page under the configuration key stylesheet, but only
 * when the Confirm button was used. Either way the user returns to the appearance page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Stores the stylesheet tried on the test page when it is confirmed; a rejection stores nothing.
 */
public final class ConfirmAppearance extends NoResponseBaseServlet {

	private static final long serialVersionUID = 701742838130966073L;

	protected final String getErrorMessage() {
		return "The appearance settings could not be updated due to an error.";
	}

	protected final String getRedirectPath() {
		return "/admin/GetAppearance";
	}

	protected final String handleRequest( final PasswordSafeBusinessObjectManager bom,
										  final HttpServletRequest                request )
		throws SQLException
	{
		// Only the Confirm parameter triggers a write; any other submit returns without changing
		// anything.
		if( request.getParameter("Confirm") != null ) {
			// The posted value is stored as it is; when stylesheet is absent, null is passed to
			// set.
			bom.getConfigurationDAO().set( "stylesheet", request.getParameter("stylesheet") );
			setSuccessMessage( request, "The stylesheet has been updated." );
		}
		return "/admin/GetAppearance";
	}

	public final String getServletInfo() {
		return "Servlet to confirm a stylesheet after its test page.";
	}
}
