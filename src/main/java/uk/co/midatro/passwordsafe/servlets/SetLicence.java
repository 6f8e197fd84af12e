/*
 * Installs a licence string posted in the licence parameter, using a LicenceValidator created for
 * the business object manager. It then sets a success message and the lok request attribute, and
 * returns the licence setup path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.utils.LicenceException;
import uk.co.midatro.passwordsafe.utils.LicenceValidator;

public final class SetLicence extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= -2352124831046630901L;
	
	protected final String getErrorMessage()
	{
		return "Your licence does not appear to be valid. Please enter the details of your new licence.";
	}
	
	protected final String getRedirectUrl()
	{
		return "/admin/SetupLicence";
	}
	
	protected final String
		handleRequest( final PasswordSafeBusinessObjectManager bom,
		               final HttpServletRequest request ) throws SQLException,
		                                                 GeneralSecurityException, IOException,
		                                                 LicenceException
	{
		final String newLicence;
		// A missing or empty parameter skips installation, yet the success message and lok
		// attribute below are still set. An installation that throws LicenceException leaves
		// handleRequest before either is set.
		if( ( newLicence = request.getParameter( "licence" ) ) != null && newLicence.length() > 0 )
		{
			LicenceValidator lv = LicenceValidator.create( bom );
			lv.installLicence( newLicence );
		}
		setSuccessMessage( request,
		                   "Your licence has been updated." );
		request.setAttribute( "lok",
		                      "lok" );
		return "/admin/SetupLicence";
	}
	
	public final String getServletInfo()
	{
		return "Servlet to set the EPS Licence";
	}
	
}
