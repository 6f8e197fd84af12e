/*
 * Loads every integration module through the business object manager and hands the list to the
 * admin integration modules page as the intmod.list request attribute.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public final class IntegrationModules extends NoResponseBaseServlet
{
       private static final long serialVersionUID = -6992348438299985377L;
       public final String getServletInfo()
       {
        return "Servlet to obtain the list of integration modules and direct the user to the appropriate page.";
       }
       protected final String handleRequest(PasswordSafeBusinessObjectManager boManager,
                                      HttpServletRequest request)
                      throws SQLException
       {
        // A SQLException from the DAO propagates out of handleRequest.
        List intmods = boManager.getIntegrationModuleDAO().getAll();
        request.setAttribute("intmod.list", intmods);
        // handleRequest returns this JSP path, which differs from the /system/Explorer path
        // returned by getResultPage.
        return "/admin/integrationmodules.jsp";
       }
       protected final String getErrorMessage()
       {
           return "The integration module list is unavailable at the current time.";
       }
       protected final String getResultPage()
       {
        return "/system/Explorer";
       }
}
