/*
 * Saves the email event settings posted from a form. For each key in SetupEmail.eventSettings it
 * reads the request parameter and turns an empty value into null. When that value differs from the
 * stored one, it writes a tamperproof event log entry, then stores the value. The logged-in user
 * is looked up once and attached to every log entry, and a success message is set after all keys
 * are handled.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class SetEmail extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= -2714790286794704645L;
	
	protected final String getErrorMessage()
	{
		return "The Email seetings could not be retreived due to an error.";
	}
	
	protected final String getRedirectUrl()
	{
		return "/system/Explorer";
	}
	
	protected final String
		handleRequest( final PasswordSafeBusinessObjectManager bom,
		               final HttpServletRequest request ) throws SQLException, GeneralSecurityException,
		                                                 UnsupportedEncodingException
	{
		// Fetched once before the loop, so every log entry written for this request names the same
		// user.
		final User u = getLoggedInUser( bom,
		                        request );
		for( int c = 0; c < SetupEmail.eventSettings.length; c++ )
		{
			saveEmailSetting( request,
			                  bom,
			                  u,
			                  SetupEmail.eventSettings[ c ] );
		}
		setSuccessMessage( request,
		                   "The event settings have been updated." );
		return "/admin/SetupEmail";
	}
	
	private static void
		saveEmailSetting( final HttpServletRequest request,
		                  final PasswordSafeBusinessObjectManager bom,
		                  final User u,
		                  final String setting ) throws SQLException, GeneralSecurityException,
		                                        UnsupportedEncodingException
	{
		final String newValue = request.getParameter( setting );
		final String oldValue = bom.getConfigurationDAO().get( setting );
		// An empty parameter and an absent one both become null, so clearing a field removes the
		// stored value; for example, a blank field over a stored "Y" becomes null and is logged as
		// a change to "".
		final String n = ( newValue != null && newValue.length() == 0 ) ? null : newValue;
		// Only log to the event log when the value actually changes
		if( n == null && oldValue != null || n != null
		    && ( oldValue == null || !n.equals( oldValue ) ) )
		{
			// Null is written as an empty string so the log text reads to be "" rather than to be
			// "null".
			final String truen = ( n == null ) ? "" : n;
			final StringBuffer reason = new StringBuffer( "Changed the event email setting " );
			reason.append( setting );
			reason.append( " to be \"" );
			reason.append( truen );
			reason.append( '"' );
			bom.getTamperproofEventLogDAO()
			   .create( "configuration",
			            u,
			            null,
			            reason.toString(),
			            true );
		}
		// Runs whether or not the value changed; because the log entry is created first, a failure
		// there leaves this setting unwritten.
		bom.getConfigurationDAO().set( setting,
		                               n );
	}
	
	public final String getServletInfo()
	{
		return "Servlet to store the users Email settings in the database";
	}
	
}
