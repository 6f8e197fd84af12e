/*
 * Stores the general system settings posted from the configuration form. The two timing values,
 * session.timeout and passwords.onscreen, must parse as integers before anything is written; if
 * either fails, an error message is set, the setup path is returned and no setting changes. Once
 * both pass they are saved, each other key is written only if its parameter is present, and a
 * success message is set. The keys written are the same ones SetupSystem reads when building the
 * form.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class SetSystem extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= 4896705629005279500L;
	
	protected final String getErrorMessage()
	{
		return "The settings could not be updated due to an error.";
	}
	
	protected final String getRedirectUrl()
	{
		return "/admin/SetupSystem";
	}
	
	protected final String
		handleRequest( final PasswordSafeBusinessObjectManager bom,
		               final HttpServletRequest request ) throws SQLException
	{
		// A missing parameter gives null, which makes Integer.parseInt throw, so an absent field
		// gets the same error as a non-numeric one.
		final String st = request.getParameter( "session.timeout" );
		try
		{
			// The parsed number is discarded and the raw string is stored later, so "007" is
			// accepted and saved as "007"; a value outside the int range such as 3000000000 is
			// rejected.
			Integer.parseInt( st );
		}
		catch( final Exception e )
		{
			setErrorMessage( request,
			                 "The session timeout value must be an integer." );
			return "/admin/SetupSystem";
		}
		// Checked before either value is saved, so a valid timeout paired with a bad on-screen
		// time leaves both settings unchanged.
		final String pt = request.getParameter( "passwords.onscreen" );
		try
		{
			Integer.parseInt( pt );
		}
		catch( final Exception e )
		{
			setErrorMessage( request,
			                 "The &quot;password on screen&quot; time must be an integer." );
			return "/admin/SetupSystem";
		}
		bom.getConfigurationDAO().set( "session.timeout",
		                               st );
		bom.getConfigurationDAO().set( "passwords.onscreen",
		                               pt );
		// None of these settings is validated here; any value that is present, including an empty
		// string, replaces the stored one.
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "user.login_attempts" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "user.login_access" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "smtphost" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "smtpfrom" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "expiry.allow_historical" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "hierarchy.default_rule" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "hierarchy.hide_empty" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.history" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.audit" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "report.separator" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.entry_hidden" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.back_to_password_allowed" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.displaytype" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.defaultdisplay" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.reasonrequired" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "password.hidesystems" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "rarLifetime" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "expiry.max_distance" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "user.default_auth_source" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "subadmin.access_history" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "hierarchy.edit_userlevel" );
		SetSystem.saveSettingIfPresent( request,
		                                bom,
		                                "rarSelfVote" );
		setSuccessMessage( request,
		                   "The settings have been updated." );
		return "/admin/SetupSystem";
	}
	
	/**
	 * Writes the value under the parameter's own key only when the request carries that parameter,
	 * so a field missing from the form keeps its stored value. SetEmail differs here: it stores
	 * null for an absent field.
	 */
	private static void
		saveSettingIfPresent( final HttpServletRequest request,
		                      final PasswordSafeBusinessObjectManager bom, final String setting ) throws SQLException
	{
		final String v;
		if( ( v = request.getParameter( setting ) ) != null )
		{
			bom.getConfigurationDAO().set( setting,
			                               v );
		}
	}
	
	public final String getServletInfo()
	{
		return "Servlet to alter a system setting";
	}
	
}
