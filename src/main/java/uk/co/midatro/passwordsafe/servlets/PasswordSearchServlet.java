/*
 * Runs a password search by walking the folder tree depth first and feeding every password the
 * user can see into a PasswordCollector built with the subclass's filters. The collector's grouped
 * results and count are then placed in the request for search_results.jsp.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import uk.co.midatro.database.HierarchyNode;
import uk.co.midatro.database.User;
import uk.co.midatro.database.derived.HierarchyNodeChildren;
import uk.co.midatro.passwordsafe.database.Password;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.passwordsafe.database.actions.PasswordCollector;

/**
 * Base of the password searches: the filters that buildCriteria gives are applied to the
 * passwords the user can read in the folders the user may enter, and the passwords that pass
 * all of them are shown grouped by folder.
 */
public abstract class PasswordSearchServlet extends NoResponseBaseServlet {

	private static final long serialVersionUID = 8533746742680066L;

	/** The filters (PasswordFilter) a password must all pass. */
	protected abstract List buildCriteria(HttpServletRequest request);

	protected String getFailureMessage() {
		return "The search could not be carried out due to an error.";
	}

	protected String getErrorPage() {
		return "/system/PasswordSearch";
	}

	protected final String handleRequest(
			final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest)
			throws Exception {
		User user = getLoggedInUser(pBOM, pRequest);
		// buildCriteria is called once per request, before the walk, so a subclass builds its
		// filters from that request's parameters.
		PasswordCollector collector = new PasswordCollector(pBOM, user, buildCriteria(pRequest));
		// The walk starts at the node the DAO returns for a null id.
		collect(pBOM, user, pBOM.getHierarchyNodeDAO().getById(null), collector);
		pRequest.setAttribute("results", collector.getResultsBySummary());
		pRequest.setAttribute("count", Integer.toString(collector.getCount()));
		setNextOtid(pRequest);
		return "/system/search_results.jsp";
	}

	private static void collect(final PasswordSafeBusinessObjectManager pBOM, final User user, final HierarchyNode node,
			final PasswordCollector collector) throws Exception {
		// getChildren is given the user, so only the passwords and subfolders it returns for that
		// user are visited; a folder it leaves out is never descended into.
		HierarchyNodeChildren children = pBOM.getHierarchyNodeDAO().getChildren(node, user);
		for (Iterator i = children.getObjects().iterator(); i.hasNext();) {
			// Each password is passed together with the folder that holds it.
			collector.collect(node, (Password) i.next());
		}
		// A folder's passwords are collected before its subfolders, and the recursion goes as deep
		// as the folder tree.
		for (Iterator i = children.getNodes().iterator(); i.hasNext();) {
			collect(pBOM, user, (HierarchyNode) i.next(), collector);
		}
	}
}
