/*
 * Sends the user to the shared upload page for passwords, naming the target folder both in the
 * form action and in the layout text.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Servlet to direct the user to the upload form of a password import file, for the folder
 * nodeId, else the current folder.
 */
public final class ImportPasswordFile extends NoResponseBaseServlet {

	private static final long serialVersionUID = -3097630365374527665L;

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest) throws SQLException {
		String nodeId = getNodeIdParameter(pRequest);
		HierarchyNode node = pBOM.getHierarchyNodeDAO().getById(nodeId == null ? getCurrentNodeId(pRequest) : nodeId);
		// The folder id is fixed into the action's query string. The import therefore goes to the
		// folder chosen now, even if the current folder changes before the file is sent.
		pRequest.setAttribute("import.action", "ImportPasswords?nodeId=" + node.getNodeId());
		pRequest.setAttribute("import.layout", "system,user name,password,notes (into the folder " + node.getName() + ")");
		return "/admin/import_file.jsp";
	}

	public final String getServletInfo() {
		return "Servlet to direct the user to the password import screen";
	}
}
