/*
 * Builds the system configuration form. Each setting is read from the configuration DAO with a
 * fallback default and copied into a request attribute under its own key, and the configure.jsp
 * path is returned. The default authentication source is then checked against the stored sources,
 * and the list of sources is added for the page. The keys loaded here are the same ones SetSystem
 * saves.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.AuthenticationSource;
import uk.co.midatro.database.Configuration;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class SetupSystem extends NoResponseBaseServlet
{
	private static final long	serialVersionUID	= -4394776555083329810L;
	
	protected final String getErrorMessage()
	{
		return "The settings could not be retreived due to an error.";
	}
	
	protected final String getRedirectUrl()
	{
		return "/system/Explorer";
	}
	
	protected final String
		handleRequest( final PasswordSafeBusinessObjectManager bom,
		               final HttpServletRequest request ) throws SQLException
	{
		// The empty-string defaults passed here make an unset mail host or sender an empty
		// attribute rather than a null one.
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "smtphost",
		                                    "" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "smtpfrom",
		                                    "" );
		// Three of the defaults come from Configuration constants, so they follow the values that
		// class defines rather than literals in this file.
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "user.login_attempts",
		                                    Configuration.LOGIN_ATTEMPTS_DEFAULT );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "user.login_access",
		                                    "Y" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "session.timeout",
		                                    Configuration.SESSION_TIMEOUT_DEFAULT );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "passwords.onscreen",
		                                    "5" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "expiry.allow_historical",
		                                    "N" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "hierarchy.hide_empty",
		                                    "Y" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "hierarchy.default_rule",
		                                    "A" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.history",
		                                    "C" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.audit",
		                                    "C" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "report.separator",
		                                    "," );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.entry_hidden",
		                                    "true" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.back_to_password_allowed",
		                                    "false" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.displaytype",
		                                    "i" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.defaultdisplay",
		                                    "s" );
		
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.reasonrequired",
		                                    "n" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "password.hidesystems",
		                                    "n" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "rarLifetime",
		                                    Configuration.RAR_LIFETIME_DEFAULT );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "expiry.max_distance",
		                                    "0" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "subadmin.access_history",
		                                    "N" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "hierarchy.edit_userlevel",
		                                    "A" );
		SetupSystem.loadSettingWithDefault( request,
		                                    bom,
		                                    "rarSelfVote",
		                                    "y" );
		// The returned value is kept because it is also needed to look up the authentication
		// source by id.
		final String auth = SetupSystem.loadSettingWithDefault( request,
		                                                        bom,
		                                                        "user.default_auth_source",
		                                                        "0" );
		// An id that matches no stored source resets the attribute to "0". For example, a stored
		// "7" with no source 7 overwrites user.default_auth_source with "0", and no name attribute
		// is set.
		final AuthenticationSource as = bom.getAuthenticationSourceDAO().getById( auth );
		if( as == null )
		{
			request.setAttribute( "user.default_auth_source",
			                      "0" );
		}
		else
		{
			// When a source is found, the id attribute keeps the stored value and the source name
			// is added under a separate key.
			request.setAttribute( "user.default_auth_source.name",
			                      as.getName() );
		}
		// The list from getAll is added whether or not the default lookup succeeded.
		request.setAttribute( "auth_list",
		                      bom.getAuthenticationSourceDAO().getAll() );
		return "/admin/configure.jsp";
	}
	
	/**
	 * Reads the stored value with def as the fallback, exposes it as a request attribute named
	 * after the key, and returns it so the caller can also act on the value.
	 */
	private static String
		loadSettingWithDefault( final HttpServletRequest request,
		                        final PasswordSafeBusinessObjectManager bom, final String setting, final String def ) throws SQLException
	{
		final String value = bom.getConfigurationDAO().get( setting,
		                                                    def );
		request.setAttribute( setting,
		                      value );
		return value;
	}
	
	public final String getServletInfo()
	{
		return "Servlet to display the EPS configuration options.";
	}
	
}
