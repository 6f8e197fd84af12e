/*
 * Prepares the licence page: it builds a Licence from the business object manager, stores it in
 * the request under LICENCE_ATTRIBUTE and returns the showlicence.jsp path, the same path
 * getRedirectUrl gives.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.jsputils.Licence;
import uk.co.midatro.passwordsafe.utils.LicenceException;

public final class SetupLicence extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= 3091703620052686709L;
	/**
	 * Public key name under which the Licence object is placed in the request.
	 */
	public static final String	LICENCE_ATTRIBUTE	= "licence";
	
	protected final String getErrorMessage()
	{
		return "A license could not be obtained.";
	}
	
	protected final String getRedirectUrl()
	{
		return "/admin/showlicence.jsp";
	}
	
	protected final String
		handleRequest( final PasswordSafeBusinessObjectManager bom,
		               final HttpServletRequest request ) throws SQLException,
		                                                 GeneralSecurityException, IOException,
		                                                 LicenceException
	{
		// If construction throws, the request attribute is never set.
		final Licence l = new Licence( bom );
		request.setAttribute( SetupLicence.LICENCE_ATTRIBUTE,
		                      l );
		return "/admin/showlicence.jsp";
	}
	
	public final String getServletInfo()
	{
		return "Servlet to direct the user to licence setup screen";
	}
}
