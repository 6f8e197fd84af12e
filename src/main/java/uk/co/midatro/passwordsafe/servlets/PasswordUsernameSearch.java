/*
 * Always returns exactly one contains filter on the username parameter, with no check for a blank
 * or missing value, unlike the advanced search.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.actions.search.UsernameContainsFilter;

/**
 * Searches for passwords with a specified username
 */
public final class PasswordUsernameSearch extends PasswordSearchServlet {

	//<editor-fold defaultstate="collapsed" desc="Constants">
	/**
	 * Version identifier for serialization.
	 */
	private static final long serialVersionUID = 1814694182944799381L;
	//</editor-fold>

	/**
	 * {@inheritDoc}
	 */
	protected final List buildCriteria( final HttpServletRequest request )
	{
		final String username = request.getParameter( "username" );

		final List result = new ArrayList();
		// The parameter is passed on unchanged, so a missing username reaches the filter as null.
		result.add( new UsernameContainsFilter(username) );
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getServletInfo() {
		return "Searches for a password with the specified username.";
	}
}
