/*
 * Prepares the email event settings page. Each stored value for the keys in eventSettings is
 * copied into a request attribute of the same name, and the path of setup_email_events.jsp is
 * returned.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class SetupEmail extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= 5982025945939292640L;
	/**
	 * Package-visible so SetEmail saves exactly the keys listed here; adding a key to this array
	 * makes both the display and the save cover it.
	 */
	static final String[]		eventSettings		= { "smtp.enabled.authentication",
			"smtp.enabled.configuration", "smtp.enabled.reports",
			"smtp.enabled.user_manipulation", "smtp.enabled.group_manipulation",
			"smtp.enabled.object_manipulation", "smtp.enabled.hierarchy_manipulation",
			"smtpto", "audit.email_user"          };
	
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
		               final HttpServletRequest request ) throws SQLException
	{
		for( int c = 0; c < SetupEmail.eventSettings.length; c++ )
		{
			SetupEmail.loadSettingAttribute( request,
			                                 bom,
			                                 SetupEmail.eventSettings[ c ] );
		}
		return "/admin/setup_email_events.jsp";
	}
	
	private static void
		loadSettingAttribute( final HttpServletRequest request,
		                      final PasswordSafeBusinessObjectManager bom, final String setting ) throws SQLException
	{
		// The attribute holds whatever the configuration DAO returns for the key, with no default
		// applied.
		request.setAttribute( setting,
		                      bom.getConfigurationDAO().get( setting ) );
	}
	
	public final String getServletInfo()
	{
		return "Servlet to direct the email setup screen.";
	}
	
}
