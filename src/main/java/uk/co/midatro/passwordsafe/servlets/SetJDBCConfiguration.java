/*
 * Displays the current JDBC connection settings. doGet takes a configuration class name from the
 * servlet context init parameter jdbc.config.class, loads the matching JDBCConfiguration, places
 * it in the request as jdbc.config and forwards to configure_jdbc.jsp.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.configuration.JDBCConfiguration;

public final class SetJDBCConfiguration extends HttpServlet
{
	private static final long	serialVersionUID	= 8714195702789037037L;
	
	public final void
		doGet( final HttpServletRequest request,
		       final HttpServletResponse response ) throws ServletException, IOException
	{
		try
		{
			final ServletContext ctx = getServletContext();
			final String configClass = ctx.getInitParameter( "jdbc.config.class" );
			
			final JDBCConfiguration jdbc = JDBCConfiguration.getConfiguration( configClass );
			
			request.setAttribute( "jdbc.config",
			                      jdbc );
			
			final RequestDispatcher rd = request.getRequestDispatcher( "/admin/configure_jdbc.jsp" );
			rd.forward( request,
			            response );
		}
		catch( final Exception e )
		{
			// Every failure is wrapped in a new ServletException, including ServletException and
			// IOException thrown by the forward.
			throw new ServletException( e );
		}
	}
	
	public final String getServletInfo()
	{
		return "Servlet to display the JDBC set connection information";
	}
	
}
