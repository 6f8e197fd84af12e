package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Directs the user to the update login password screen.
 *
 */
public final class AlterLoginPassword extends NoResponseBaseServlet {

    private static final long serialVersionUID =  -1813435216516684156L;

    /**
     * The parameter that will hold the forced parameter if it is sent.
     */
    public static final String FORCED_CHANGE_PARAMETER = "forced";
    /**
     * Request attribute under which the password restriction text is stored for the target page.
     */
    public static final String CONTROL_TEXT_ATTRIBUTE = "control.text";
    protected final String getErrorMessage() {
	return "You can not change your password at the current time.";
    }

    protected final String getErrorPage() {
	return "/system/Explorer";
    }

    protected final String handleRequest(final PasswordSafeBusinessObjectManager dao, final HttpServletRequest request) throws SQLException {
	String targetPage;
	// Either a request parameter or a request attribute named forced selects the forced page. Only
	// its presence is tested, never its value.
	if ((request.getParameter(FORCED_CHANGE_PARAMETER) == null) &&
		(request.getAttribute(FORCED_CHANGE_PARAMETER) == null)) {
	    targetPage = "/system/update_login_password.jsp";
	} else {
	    targetPage = "/system/forced_update_login_password.jsp";
	}
	
	// We get the password restriction control string to see if we can display it.
	uk.co.midatro.database.PasswordRestriction pr =
	    dao.getPasswordRestrictionDAO().getById("-1");
	
	// Stays empty when there is no restriction with id -1, so the attribute is never null.
	String controlText = "";
	if (pr != null) {
	    controlText = pr.toString();
	}
	request.setAttribute(CONTROL_TEXT_ATTRIBUTE, controlText);
	
	return targetPage;
    }
    
    public final String getServletInfo() {
	return "Directs the user to the update login password screen";
    }

}
