/*
 * Turns the advanced search form into the list of filters the parent search servlet applies. For
 * each of the username, system and notes fields that has text, it adds a contains filter when the
 * matching _type parameter is "C" and an exact-match filter otherwise. Blank fields add nothing,
 * so an empty form yields an empty list.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.actions.search.LocationContainsFilter;
import uk.co.midatro.passwordsafe.database.actions.search.LocationEqualsFilter;
import uk.co.midatro.passwordsafe.database.actions.search.NotesContainsFilter;
import uk.co.midatro.passwordsafe.database.actions.search.NotesEqualsFilter;
import uk.co.midatro.passwordsafe.database.actions.search.UsernameContainsFilter;
import uk.co.midatro.passwordsafe.database.actions.search.UsernameEqualsFilter;

/**
 * Searches for passwords given a list of criteria
 */
public final class PasswordSearchAdvanced extends PasswordSearchServlet {

	//<editor-fold defaultstate="collapsed" desc="Constants">
	/**
	 * Version identifier for serialization.
	 */
	private static final long serialVersionUID = 213568887219732446L;
	//</editor-fold>

	/**
	 * {@inheritDoc}
	 */
	protected final List buildCriteria( final HttpServletRequest request )
	{
		final List result = new ArrayList();
		
		String uname_type = request.getParameter("uname_type");
		String param;
		if( ( param = request.getParameter("username") ) != null && param.length() > 0 ) {
			// The type parameter is only consulted when the field has text; any value other than
			// "C" picks the exact-match filter.
			if( uname_type.equals("C") ) {
				result.add( new UsernameContainsFilter(param) );
			} else {
				result.add( new UsernameEqualsFilter(param) );
			}
		}
		
		String sname_type = request.getParameter("sname_type");
		if( ( param = request.getParameter("system") ) != null && param.length() > 0 ) {
			if( sname_type.equals("C") ) {
				// The system field is matched against the password's location.
				result.add( new LocationContainsFilter(param) );
			} else {
				result.add( new LocationEqualsFilter(param) );
			}
		}
		
		String notes_type = request.getParameter("notes_type");
		if( ( param = request.getParameter("notes") ) != null && param.length() > 0 ) {
			if( notes_type.equals("C") ) {
				result.add( new NotesContainsFilter(param) );
			} else {
				result.add( new NotesEqualsFilter(param) );
			}
		}
		
		// Filters appear in the order username, location, notes; with all three fields filled the
		// list has three entries.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getServletInfo() {
		return "Searches for a password given a specified set of criteria.";
	}
}
