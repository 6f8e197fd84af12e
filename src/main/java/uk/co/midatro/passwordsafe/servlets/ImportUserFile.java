/*
 * Sends the user to the shared upload page, set up for users: import.action names ImportUsers as
 * where the file goes, and import.layout gives the four columns expected.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the upload form of a user import file.
 */
public final class ImportUserFile extends NoResponseBaseServlet {

	private static final long serialVersionUID = 4379966301339441511L;

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest) {
		pRequest.setAttribute("import.action", "ImportUsers");
		// The layout is only text for the page to show; nothing here checks an uploaded file
		// against it.
		pRequest.setAttribute("import.layout", "user name,password,full name,e-mail");
		return "/admin/import_file.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the user import screen";
	}
}
