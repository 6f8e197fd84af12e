/*
 * Forwards to the servlet named by the init parameter jsp, after BaseServlet's login and role
 * checks have passed and its attributes are set.
 */
package uk.co.midatro.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shows a precompiled page that other pages link to directly, with the checks and the request
 * attributes every page has through BaseServlet; the page is the servlet named by the init
 * parameter jsp.
 */
public class PageServlet extends BaseServlet {

	private static final long serialVersionUID = -5620577242530682355L;

	protected String execute(Connection connection, HttpServletRequest request, HttpServletResponse response) throws Exception {
		getServletContext().getNamedDispatcher(getInitParameter("jsp")).forward(request, response);
		// Returning null stops BaseServlet from forwarding a second time after this forward.
		return null;
	}
}
