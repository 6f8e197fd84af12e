/*
 * Handles the appearance form. When sheet.custom is "Y" it puts the posted stylesheet on the
 * request and shows a test page without saving anything; otherwise it clears the stored stylesheet
 * setting and returns to the appearance page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet for altering the current appearance (stylesheet)
 */
public final class SetAppearance extends NoResponseBaseServlet {

	/**
	 * Version identifier for serialization.
	 */
	private static final long serialVersionUID = 119009328766258753L;

	/**
	 * {@inheritDoc}
	 */
	protected final String getErrorMessage() {
		return "The appearance settings could not be updated due to an error.";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final String getRedirectPath() {
		return "/admin/GetAppearance";
	}

	/**
	 * {@inheritDoc}
	 */
	protected final String handleRequest( final PasswordSafeBusinessObjectManager bom,
										  final HttpServletRequest                request )
		throws SQLException
	{
		final boolean useCustomSheet =
			request.getParameter("sheet.custom").equals("Y");

		String result;
		if( useCustomSheet ) {
			// The custom sheet only lives on this request for the preview; nothing is stored here.
			request.setAttribute( "stylesheet", request.getParameter("stylesheet") );
			result = "/admin/test_page.jsp";
		} else {
			// Setting the value to null removes any custom stylesheet from the configuration.
			bom.getConfigurationDAO().set( "stylesheet", null );
			result = "/admin/GetAppearance";
		}
		
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getServletInfo() {
		return "Servlet to alter a stylesheet in use.";
	}
}
