package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * This class is for servlets which won't write anything out to the
 * response object.
 */
public abstract class NoResponseBaseServlet extends PasswordSafeBaseServlet
{
	/**
	 * Returns the path of the page to show. Implementations get no response object, so they cannot
	 * write output themselves.
	 */
	protected abstract String handleRequest(PasswordSafeBusinessObjectManager boManager,
                                            HttpServletRequest request)
                              throws Exception;
	/**
	 * Final, so every subclass goes through handleRequest. The response is deliberately dropped
	 * here.
	 */
	protected final String handle(PasswordSafeBusinessObjectManager boManager,
			                      HttpServletRequest request,
                                  HttpServletResponse response)
	               throws Exception
    {
		// Simple - just forward to handleRequest
		return handleRequest(boManager, request);
    }
}
