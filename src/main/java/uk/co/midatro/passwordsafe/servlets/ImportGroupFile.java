/*
 * Sends the user to the shared upload page, set up for groups: import.action names ImportGroups as
 * where the file goes, and import.layout gives the column layout shown.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the upload form of a group import file.
 */
public final class ImportGroupFile extends NoResponseBaseServlet {

	private static final long serialVersionUID = 975977613675686174L;

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest) {
		// The upload page is shared with the user and password imports; only these two values
		// differ.
		pRequest.setAttribute("import.action", "ImportGroups");
		pRequest.setAttribute("import.layout", "group name");
		return "/admin/import_file.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the group import screen";
	}
}
