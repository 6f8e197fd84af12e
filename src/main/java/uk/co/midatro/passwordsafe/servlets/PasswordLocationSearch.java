package uk.co.midatro.passwordsafe.servlets;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.actions.search.LocationContainsFilter;

/**
 * This servlet performs a search based on location.
 */
public final class PasswordLocationSearch extends PasswordSearchServlet
{
        private static final long serialVersionUID = -8061875230121195965L;
        public final String getServletInfo()
        {
                return "Searches for passwords in a specific location";
        }
        /**
         * Builds the list of search filters for the requested location.
         * @param request the request to process
         * @return a <code>List</code> holding the location filter.
         */
        protected final List buildCriteria(HttpServletRequest request)
        {
            // Always returns exactly one filter. The location is passed unchanged, including null
            // when the parameter is missing.
            List retVal = new ArrayList();
            String location = request.getParameter("location");
            LocationContainsFilter filter = new LocationContainsFilter(location);
            retVal.add(filter);
            return retVal;
        }
}
