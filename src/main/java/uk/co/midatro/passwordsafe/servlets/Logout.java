/*
 * Logs the user out by clearing the login attributes from the session, invalidating the session
 * and redirecting to the JDBC configuration check under the application's context path.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public final class Logout extends HttpServlet
{
      private static final long serialVersionUID = 8564922764250540055L;
      public final String getServletInfo()
      {
        return "Servlet to log the user off of the system.";
      }
      public final void doGet(HttpServletRequest request,
                              HttpServletResponse response)
                     throws IOException
      {
        HttpSession session = request.getSession();
        if (session!=null)
        {
            session.removeAttribute("user.is.admin");
            session.removeAttribute("user.is.subadmin");
            session.removeAttribute("access_key");
            session.removeAttribute("user.name");
            session.removeAttribute("userId");
            // After invalidate, this session object may no longer be used within this request.
            session.invalidate();
        }
        // For a context path of /safe the redirect goes to /safe/VerifyJDBCConfiguration; an empty
        // context path gives /VerifyJDBCConfiguration.
        StringBuffer returnUrl = new StringBuffer();
        returnUrl.append(request.getContextPath());
        returnUrl.append("/VerifyJDBCConfiguration");
        String returnUrlStr = returnUrl.toString();
        response.sendRedirect(returnUrlStr);
      }
}
