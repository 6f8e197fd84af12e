/*
 * Renders the page for editing a node's default password access. The page has a breadcrumb of
 * parent nodes, four tab links, and a form of radio buttons for the default access level and for
 * each group's and each user's permission. _jspService writes the static markup in one pass and
 * calls a private helper for each dynamic piece. Each helper takes a Struts tag handler from a
 * TagHandlerPool field, configures it, runs its start, body and end cycle, and returns it to the
 * pool. A helper returns true only when a tag's doEndTag asks to skip the rest of the page, and
 * every caller passes that up so the request stops at once. _jspInit must create the pools before
 * any request is served, and _jspDestroy releases them.
 */
package org.apache.jsp.subadmin;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.logic.NotEqualTag;

import uk.co.midatro.jsptags.ResultRowTag;

/**
 * Servlet class for the page. HttpJspBase drives its life cycle: _jspInit runs once at init,
 * _jspService runs once per request, and _jspDestroy runs at destroy. Because one instance serves
 * concurrent requests, the pool fields are shared between threads, while all per-request state
 * lives in locals and in the PageContext.
 */
public final class edit_005fsubnodes_005fpdefaults_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {
	
	/**
	 * Paths of the four tag library descriptors the page uses, filled once by the static block
	 * below. getDependants hands out this same Vector instance, not a copy.
	 */
	private static Vector _jspx_includes;

	static {
		// The initial capacity of 4 matches the four paths added below, so the Vector never grows.
		_jspx_includes = new Vector(4);
		_jspx_includes.add("/WEB-INF/atcore-jsptags.tld");
		_jspx_includes.add("/WEB-INF/struts-bean.tld");
		_jspx_includes.add("/WEB-INF/struts-html.tld");
		_jspx_includes.add("/WEB-INF/struts-logic.tld");
		
	}

	/**
	 * Reports the descriptor files this page depends on so the container can watch them for
	 * changes. It returns the shared static list, so a caller that modified it would change the
	 * result of every later call.
	 */
	public final List getDependants() {
		return _jspx_includes;
	}


    /**
     * Pool for the NotEmptyTag that guards the breadcrumb; only the node_parents check draws from
     * it.
     */
    private TagHandlerPool nodeNotEmptyPool;
    /**
     * Pool for the IterateTag that walks node_parents to build the breadcrumb links.
     */
    private TagHandlerPool nodeIteratePool;
    /**
     * Pool shared by both RewriteTag uses: the breadcrumb href and the form action URL.
     */
    private TagHandlerPool rewriteTagPool;
    /**
     * Pool for every WriteTag on the page, from breadcrumb ids and names to actor ids in radio
     * names. Each helper returns its handler right after use, so one handler instance can serve
     * many writes within a single request.
     */
    private TagHandlerPool writeTagPool;
    /**
     * Pool for the single LinkTag that links back to /system/Explorer for the current node.
     */
    private TagHandlerPool explorerLinkPool;
    /**
     * Pool for the LinkTags of the four tabs (Contents, the two Folder Permissions tabs and
     * Default Password Access).
     */
    private TagHandlerPool linkTagPool;
    /**
     * Pool for every NotEqualTag on the page; all of them compare node.nodeId with "0" to decide
     * whether parent-related markup appears.
     */
    private TagHandlerPool notEqualTagPool;
    /**
     * Pool for the EqualTags that test the egac and paregac beans directly, with no property.
     */
    private TagHandlerPool equalTagPool;
    /**
     * Pool for the other EqualTags: those that test node.nodeId inside the level blocks and those
     * that test thisPermission's permission and parentPermission properties.
     */
    private TagHandlerPool permissionEqualPool;
    /**
     * Pool for the NotEmptyTags that guard both the gperms and the uperms lists. The group guard
     * returns its handler before the user guard asks for one, so a single handler can serve both.
     */
    private TagHandlerPool groupNotEmptyPool;
    /**
     * Pool for the IterateTags over gperms and over uperms; both expose their elements under the
     * same attribute names.
     */
    private TagHandlerPool permissionIteratePool;
    /**
     * Pool for the ResultRowTag that wraps the cells of each group row and each user row.
     */
    private TagHandlerPool resultRowPool;

  /**
   * Creates one pool per field from this servlet's configuration. It must run before the first
   * _jspService call, because every helper dereferences these fields without a null check.
   */
  public final void _jspInit() {
    // Each pool is separate even where two pools hold the same tag class, so the handlers that
    // serve one set of tags are never handed to another set.
    this.nodeNotEmptyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.nodeIteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.explorerLinkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.linkTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.notEqualTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.equalTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.permissionEqualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.groupNotEmptyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.permissionIteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.resultRowPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by all twelve pools. This method and _jspInit each touch every pool
   * field, so a pool added to one method must be added to the other.
   */
  public final void _jspDestroy() {
    this.nodeNotEmptyPool.release();
    this.nodeIteratePool.release();
    this.rewriteTagPool.release();
    this.writeTagPool.release();
    this.explorerLinkPool.release();
    this.linkTagPool.release();
    this.notEqualTagPool.release();
    this.equalTagPool.release();
    this.permissionEqualPool.release();
    this.groupNotEmptyPool.release();
    this.permissionIteratePool.release();
    this.resultRowPool.release();
  }

  /**
   * Writes the whole page top to bottom: breadcrumb, current node name, tab row, then the form
   * with the default row, the group table and the user table. If a helper returns true, or a tag's
   * doEndTag returns SKIP_PAGE, the method returns with the output written so far. Any other
   * throwable goes to the page's error handling, and the page context is released on every exit.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    // Declared outside the try block so that the finally block can see whether a factory was
    // obtained before it releases the page context.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object printCap;
    // Holds the page's top-level writer. While a buffered tag body runs, out is swapped for a
    // BodyContent, and the catch block needs the top-level writer back.
    JspWriter _jspx_out = null;


    try {
      // The default factory supplies and later reclaims the PageContext; the same factory must be
      // used in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context opens its writer, so the header is in place before any output
      // is produced.
      response.setContentType("text/html");
      // Arguments: no error page URL, the page takes part in a session, an 8192-character buffer,
      // and auto-flush on. With auto-flush, output beyond 8192 characters is sent to the client
      // and can no longer be cleared in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // out starts as the root JspWriter. Each helper fetches pageContext.getOut() itself, so it
      // writes to whichever writer is current when it is called, including a pushed BodyContent.
      out = pageContext.getOut();
      // Saved so the catch block can restore the root writer even after out has been replaced by a
      // pushed body.
      _jspx_out = out;

	/* Begin HTML */
      out.write("\r\n\r\n\r\n\r\n\r\n<center>\r\n<p><b>Currently viewing: \r\n");
 
      {
          // Breadcrumb guard: the parent links are written only when node_parents exists and is
          // not empty, where null, an empty string, an empty collection, an empty map and a
          // zero-length array all count as empty. The ternary loads the tag class once into the
          // static cache and reuses it on every later request.
          NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) this.nodeNotEmptyPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
          _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
          // A null parent marks a top-level tag with no enclosing handler; nested tags instead get
          // their enclosing handler so that they can find it.
          _jspx_th_logic_notEmpty_0.setParent(null);
          // The same bean name is given to the iterate tag below, so the guard and the loop always
          // look at the same list.
          _jspx_th_logic_notEmpty_0.setName("node_parents");
          // The lookup is limited to request scope. The gperms and uperms checks set no scope and
          // therefore search page, request, session and application in turn.
          _jspx_th_logic_notEmpty_0.setScope("request");
          // For an empty or missing list doStartTag returns SKIP_BODY, and the page then goes
          // straight on to the current node's name.
          int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
          // Even when the body is skipped, doEndTag still runs and the handler still goes back to
          // its pool.
          if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
            // The body is written once, unless doAfterBody returns EVAL_BODY_AGAIN.
            do {
              out.write("\r\n");
 
      {
          // Handler for the loop over node_parents, drawn from its own pool.
          IterateTag _jspx_th_logic_iterate_0 = (IterateTag) this.nodeIteratePool.get(iterateTagClass == null ? (iterateTagClass = loadTagClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_0.setPageContext(pageContext);
          // Set to the guard handler, so the iterate tag sees the not-empty tag as its enclosing
          // tag.
          _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_notEmpty_0);
          // Each element is exposed as the page attribute thisNode; the three write helpers below
          // look it up by that name.
          _jspx_th_logic_iterate_0.setId("thisNode");
          _jspx_th_logic_iterate_0.setName("node_parents");
          // As with the guard, the list is looked up in request scope only.
          _jspx_th_logic_iterate_0.setScope("request");
          // doStartTag exposes the first element; when the list yields no element it returns
          // SKIP_BODY, and the loop below does not run.
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            printCap = null;
            // When doStartTag asks for a buffered body rather than EVAL_BODY_INCLUDE, a
            // BodyContent is pushed here, and the tag itself copies its contents to the enclosing
            // writer. The local out is swapped as well, because the writes below use it directly.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              // pushBody makes the BodyContent the current out of the page context, so the helpers
              // write into the same buffer.
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
              // The BodyTag contract requires setBodyContent and then doInitBody before the body
              // is first evaluated; swapping them would leave the tag without its buffer.
              _jspx_th_logic_iterate_0.doInitBody();
            }
            Object thisNode = pageContext.findAttribute("thisNode");
            do {
              // Each parent produces `<a href="URL?nodeId=ID"
              // name="npath_NAME">NAME</a>&nbsp;\&nbsp;`. With parents Root (id 1) and Docs (id 7)
              // the text reads "Root \ Docs \ " and then the current node's name. The separator
              // follows every parent, including the last. The Java literal "\\" writes one
              // backslash.
              out.write("\r\n<a\thref=\"");
              // Each helper receives the iterate handler as its parent. A true result ends the
              // whole request here, and only the finally block still runs.
              if (writeRewriteToPasswordDefaults(_jspx_th_logic_iterate_0, pageContext)) {
                return;
                }
              out.write("?nodeId=");
              // Writes the id of the current element, read from thisNode.nodeId.
              if (writeThisNodeId(_jspx_th_logic_iterate_0, pageContext)) {
                return;
                }
              out.write("\"\r\n\tname=\"npath_");
              // The name goes into the anchor's name attribute after the npath_ prefix, then again
              // as the link text; each occurrence is a separate WriteTag call.
              if (writeThisNodeName(_jspx_th_logic_iterate_0, pageContext)) {
                return;
                }
              out.write('"');
              out.write('>');
              // Link text for the current parent node.
              if (writeThisNodeNameAgain(_jspx_th_logic_iterate_0, pageContext)) {
                return;
                }
              out.write("</a>&nbsp;\\&nbsp;\r\n");
              // IterateTag moves to the next element here, sets thisNode again and returns
              // EVAL_BODY_AGAIN while elements remain. With three parents the body runs three
              // times.
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              thisNode = pageContext.findAttribute("thisNode");
              // Any other result ends the loop, including SKIP_BODY after the last element.
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores out to the enclosing writer. It must match the pushBody above, or the
            // markup after the loop would go into the tag's buffer instead of the page.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // doEndTag runs whether or not the body was evaluated. SKIP_PAGE ends the request, and
          // only on the normal path does the handler go back to its pool.
          if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          // Returned only after doEndTag, so no other tag occurrence can get this handler while it
          // is still running.
          this.nodeIteratePool.reuse(_jspx_th_logic_iterate_0);
        }
      // Written to the guard's body; the guard uses EVAL_BODY_INCLUDE, so this goes straight to
      // the page.
      out.write("\r\n");
              // The guard's body has run once; any result other than EVAL_BODY_AGAIN ends its
              // loop.
              int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // Same end-of-tag rule as for the iterate tag: SKIP_PAGE stops the page, and anything
          // else lets the handler go back to its pool.
          if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          // The guard handler is returned after its nested iterate handler, so handlers leave
          // their pools in order from the outside in and return from the inside out.
          this.nodeNotEmptyPool.reuse(_jspx_th_logic_notEmpty_0);
        }
      out.write("\r\n\r\n");
 // The current node's name closes the breadcrumb. Unlike the parents, it is plain bold text, not a
 // link, and no separator follows it.
 if (writeNodeName(pageContext)) {
                return;
                }
      out.write("</b><br/>\r\n\r\n<font size=\"-1\">\r\n");
 // Link back to the explorer view of this node, in smaller type under the breadcrumb.
 if (linkToExplorer(pageContext)) {
                return;
                }
      // The tab row has four tab cells and three spacer cells, seven columns in all, which is why
      // the content cell spans 7. The widths add up to 21+5+21+5+22+5+21 = 100 percent.
      out.write("\r\n</font>\r\n</p>\r\n\r\n<table width=\"90%\" cellspacing=\"0\" cellpadding=\"0\">\r\n<tr>\r\n<td id=\"tabunselected\" width=\"21%\">");
 // Each tab call returns true only if its link tag's doEndTag asks to skip the page.
 if (linkToEditHierarchy(pageContext)) {
                return;
                }
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabunselected\" width=\"21%\">");
 if (linkToUserPermissions(pageContext)) {
                return;
                }
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabunselected\" width=\"22%\">");
 if (linkToGroupPermissions(pageContext)) {
                return;
                }
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabselected\" width=\"21%\">");
 // This tab is the one whose cell has id tabselected; the other three use tabunselected.
 if (linkToPasswordDefaults(pageContext)) {
                return;
                }
      // The form that follows posts every radio choice and the hidden nodeId together in one
      // request.
      out.write("</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"7\" id=\"tabcontent\">\r\n\r\n<form action=\"");
 // The form action is the rewritten URL of /subadmin/UpdateNodePasswordDefaults.
 if (rewriteToUpdatePasswordDefaults(pageContext)) {
                return;
                }
      // The default table's header row has two cells; the third column is added conditionally just
      // below.
      out.write("\" method=\"post\" name=\"defaultsset\">\r\n<table cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\r\n\r\n<tr class=\"miniheader\">\r\n <td colspan=\"3\" align=\"center\"><b>Default</b></td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"center\">&nbsp;</td>\r\n<td align=\"center\"><b>Permissions</b></td>\r\n");
 // Adds a Parent Permissions header cell only when node.nodeId is not 0, matching the cell that
 // writeGroupRowCells adds to the row below.
 if (writeParentPermissionsHeader(pageContext)) {
                return;
                }
      out.write("\r\n</tr>\r\n\r\n<tr>\r\n <td align=\"center\">Default access for all users</td>\r\n <td>\r\n");
 // Only one of these three blocks can write radios, because each compares egac with a different
 // value (2, 1 or 0). If egac holds none of those values, the cell gets no radios at all.
 if (writeEgacModifyOptions(pageContext)) {
                return;
                }
      out.write('\r');
      out.write('\n');
 // Block for egac equal to 1: Read checked.
 if (writeEgacReadOptions(pageContext)) {
                return;
                }
      out.write('\r');
      out.write('\n');
 // Block for egac equal to 0: the value-0 radio is checked.
 if (writeEgacNoneOptions(pageContext)) {
                return;
                }
      out.write("\r\n </td>\r\n");
 // When node.nodeId is not 0, adds the cell that shows the paregac level as italic text.
 if (writeGroupRowCells(pageContext)) {
                return;
                }
      // The hidden field carries the node id back with the form post; its value comes from
      // node.nodeId.
      out.write("\r\n</tr>\r\n</table>\r\n\r\n<input type=\"hidden\" name=\"nodeId\" value=\"");
 // Writes node.nodeId through WriteTag, so HTML-sensitive characters are escaped inside the
 // attribute.
 if (writeNodeNodeId(pageContext)) {
                return;
                }
      // The groups and users anchors let the links here and in the user section jump between the
      // two tables.
      out.write("\" />\r\n\r\n<p align=\"left\"><a name=\"groups\">&nbsp;</a> <a href=\"#users\">Go to user defaults</a></p>\r\n\r\n<table cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\r\n\r\n<tr class=\"miniheader\">\r\n<td colspan=\"3\">Group Permissions\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"center\"><b>Group</b></td>\r\n<td align=\"center\"><b>Permissions</b></td>\r\n");
 // Same rule as in the default table: the third header column appears only when node.nodeId is not
 // 0.
 if (writeParentPermissionsHeaderAlt(pageContext)) {
                return;
                }
      out.write("\r\n</tr>\r\n\r\n");
 
      {
          // Guard for the group list. It takes its handler from the same pool as the user-list
          // guard; that works because this handler is returned before the user guard asks for one.
          NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag) this.groupNotEmptyPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
          _jspx_th_logic_notEmpty_1.setPageContext(pageContext);
          _jspx_th_logic_notEmpty_1.setParent(null);
          // No scope is set, so gperms is searched in page, request, session and application
          // scope, in that order.
          _jspx_th_logic_notEmpty_1.setName("gperms");
          // When gperms is missing or empty the table keeps only its header rows.
          int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1.doStartTag();
          if (_jspx_eval_logic_notEmpty_1 != Tag.SKIP_BODY) {
            do {
              out.write('\r');
              out.write('\n');
 
      {
          // Loop over gperms. Each element is exposed as thisPermission and its position as
          // counter; the position counts from 0 by default.
          IterateTag _jspx_th_logic_iterate_1 = (IterateTag) this.permissionIteratePool.get(iterateTagClass == null ? (iterateTagClass = loadTagClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_1.setPageContext(pageContext);
          _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_notEmpty_1);
          // Every row helper reads thisPermission by this name, so changing it here means changing
          // every such helper.
          _jspx_th_logic_iterate_1.setId("thisPermission");
          _jspx_th_logic_iterate_1.setName("gperms");
          // The row tag inside is given the same name, counter, so the index set here is the one
          // that tag can see.
          _jspx_th_logic_iterate_1.setIndexId("counter");
          // As in the breadcrumb loop, a buffered body is pushed below unless doStartTag returns
          // EVAL_BODY_INCLUDE.
          int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
          if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
            printCap = null;
            // Buffers the loop body; the iterate tag writes it out to the enclosing writer.
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_1.doInitBody();
            }
            Object thisPermission = pageContext.findAttribute("thisPermission");
            Object counter = pageContext.findAttribute("counter");
            do {
              out.write('\r');
              out.write('\n');
 // Writes one group's cells. A true result means a nested tag returned SKIP_PAGE, and the request
 // ends.
 if (writeGroupPermissionRows(_jspx_th_logic_iterate_1, pageContext)) {
                return;
                }
              out.write('\r');
              out.write('\n');
              // Advances to the next group and returns EVAL_BODY_AGAIN while elements remain; with
              // four groups, writeGroupPermissionRows runs four times.
              int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
              thisPermission = pageContext.findAttribute("thisPermission");
              counter = pageContext.findAttribute("counter");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // Same end-of-tag rule: SKIP_PAGE stops the page, and anything else lets the handler go
          // back to its pool.
          if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          // Returned here, so the user loop below can take the same handler from this pool.
          this.permissionIteratePool.reuse(_jspx_th_logic_iterate_1);
        }
      out.write('\r');
      out.write('\n');
              // The group guard's body ends after one pass, unless doAfterBody returns
              // EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_notEmpty_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          // Returned before the user table is started, so the user guard can take a handler from
          // this same pool.
          this.groupNotEmptyPool.reuse(_jspx_th_logic_notEmpty_1);
        }
      // The user table has the same three-column layout as the group table.
      out.write("\r\n\r\n</table>\r\n\r\n<p align=\"left\"><a name=\"users\">&nbsp;</a> <a href=\"#groups\">Go to group defaults</a></p>\r\n\r\n<table cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">User Permissions</td></tr>\r\n<tr>\r\n<td align=\"center\"><b>User</b></td>\r\n<td align=\"center\"><b>Permissions</b></td>\r\n");
 // Adds the Parent Permissions header only when node.nodeId is not 0.
 if (writeParentPermissionsHeaderThree(pageContext)) {
                return;
                }
      out.write("\r\n</tr>\r\n\r\n");
 
      {
          // Guard for the user list, drawn from the pool the group guard just returned its handler
          // to.
          NotEmptyTag _jspx_th_logic_notEmpty_2 = (NotEmptyTag) this.groupNotEmptyPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
          _jspx_th_logic_notEmpty_2.setPageContext(pageContext);
          _jspx_th_logic_notEmpty_2.setParent(null);
          // As with gperms, no scope is set, so all four scopes are searched for uperms.
          _jspx_th_logic_notEmpty_2.setName("uperms");
          int _jspx_eval_logic_notEmpty_2 = _jspx_th_logic_notEmpty_2.doStartTag();
          if (_jspx_eval_logic_notEmpty_2 != Tag.SKIP_BODY) {
            do {
              out.write('\r');
              out.write('\n');
 
      {
          // Loop over uperms. It uses the same attribute names, thisPermission and counter, as the
          // group loop, which has already ended by this point.
          IterateTag _jspx_th_logic_iterate_2 = (IterateTag) this.permissionIteratePool.get(iterateTagClass == null ? (iterateTagClass = loadTagClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_2.setPageContext(pageContext);
          _jspx_th_logic_iterate_2.setParent(_jspx_th_logic_notEmpty_2);
          // The user row helpers read thisPermission by this name, just as the group helpers do.
          _jspx_th_logic_iterate_2.setId("thisPermission");
          _jspx_th_logic_iterate_2.setName("uperms");
          // Same index name as the group loop, so the row tag inside is given counter in both
          // tables.
          _jspx_th_logic_iterate_2.setIndexId("counter");
          int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
          if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
            printCap = null;
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_2.doInitBody();
            }
            Object thisPermission = pageContext.findAttribute("thisPermission");
            Object counter = pageContext.findAttribute("counter");
            do {
              out.write('\r');
              out.write('\n');
 // Writes one user's cells. A true result ends the request.
 if (writeUserRows(_jspx_th_logic_iterate_2, pageContext)) {
                return;
                }
              out.write('\r');
              out.write('\n');
              // Advances to the next user; EVAL_BODY_AGAIN means another row follows.
              int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
              thisPermission = pageContext.findAttribute("thisPermission");
              counter = pageContext.findAttribute("counter");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // Same end-of-tag rule as the group loop.
          if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          // Handler goes back to the shared loop pool.
          this.permissionIteratePool.reuse(_jspx_th_logic_iterate_2);
        }
      out.write('\r');
      out.write('\n');
              int evalDoAfterBody = _jspx_th_logic_notEmpty_2.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // Same end-of-tag rule as the group guard.
          if (_jspx_th_logic_notEmpty_2.doEndTag() == Tag.SKIP_PAGE)
            return;
          // The user guard's handler goes back to the same pool as the group guard's.
          this.groupNotEmptyPool.reuse(_jspx_th_logic_notEmpty_2);
        }
      // Closes the form and both tables. The submit button posts every checked radio and the
      // hidden nodeId.
      out.write("\r\n\r\n<tr><td colspan=\"7\"><hr/></td></tr>\r\n<tr><td align=\"center\" colspan=\"7\"><input type=\"submit\" value=\"Update Defaults\" /></td></tr>\r\n</table>\r\n</form>\r\n\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</center>\r\n");

	/* End HTML */

    } catch (Throwable be) {
      // SkipPageException means a tag chose to stop the page, so it gets no error handling; any
      // other throwable goes to the page's error handling.
      if (!(be instanceof SkipPageException)){
	      // Restores the root writer, because out may still point at a pushed BodyContent if the
	      // failure happened inside a buffered body.
	      out = _jspx_out;
	      // Clears unsent output so the error handling starts from an empty buffer. Output already
	      // flushed under auto-flush cannot be taken back.
	      if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
        // Hands the failure to the page context's error handling; no error page URL was given when
        // the context was created.
        if (pageContext != null) pageContext.handlePageException(be);
      }
    } finally {
      // Runs on every exit, including the early returns when a helper returns true, so the page
      // context is always given back to the factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * Writes the rewritten URL of /subadmin/NodePasswordDefaults into a breadcrumb href; with
   * session-id rewriting it is encoded into the URL when needed. RewriteTag has no body, so only
   * doStartTag and doEndTag are called. Like every helper, it returns true only when doEndTag
   * returns SKIP_PAGE, and it returns the handler to its pool only on the false path.
   */
  private boolean writeRewriteToPasswordDefaults(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        // The handler comes from the shared rewrite pool, which the form action helper also uses.
        RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) this.rewriteTagPool.get(rewriteTagClass == null ? (rewriteTagClass = loadTagClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
        _jspx_th_html_rewrite_0.setPageContext(pageContext);
        // The parent is the breadcrumb iterate handler, cast to Tag as the setter requires.
        _jspx_th_html_rewrite_0.setParent((Tag) parent);
        _jspx_th_html_rewrite_0.setPage("/subadmin/NodePasswordDefaults");
        // The doStartTag result is not checked, because the tag has no body to evaluate.
        _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.rewriteTagPool.reuse(_jspx_th_html_rewrite_0);
      }

	return false;
  }

  /**
   * Writes the nodeId property of the current thisNode element, the id in the breadcrumb link's
   * query string. A node with id 7 produces nodeId=7.
   */
  private boolean writeThisNodeId(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_0 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        _jspx_th_bean_write_0.setParent((Tag) parent);
        _jspx_th_bean_write_0.setName("thisNode");
        _jspx_th_bean_write_0.setProperty("nodeId");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_0);
      }

	return false;
  }

  /**
   * Writes thisNode.name into the anchor's name attribute after the npath_ prefix. WriteTag
   * escapes HTML by default, so a double quote in a name is written as an entity and does not end
   * the attribute.
   */
  private boolean writeThisNodeName(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_1 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((Tag) parent);
        _jspx_th_bean_write_1.setName("thisNode");
        _jspx_th_bean_write_1.setProperty("name");
        _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_1);
      }

	return false;
  }

  /**
   * Writes thisNode.name a second time, as the visible link text. It is a separate method with its
   * own handler because each tag occurrence is set up and returned on its own.
   */
  private boolean writeThisNodeNameAgain(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_2 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_2.setPageContext(pageContext);
        _jspx_th_bean_write_2.setParent((Tag) parent);
        _jspx_th_bean_write_2.setName("thisNode");
        _jspx_th_bean_write_2.setProperty("name");
        _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_2);
      }

	return false;
  }

  /**
   * Writes node.name in bold after the breadcrumb. The tag is top-level, so its parent is null,
   * and node is searched in all scopes because no scope is set.
   */
  private boolean writeNodeName(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_3 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_3.setPageContext(pageContext);
        _jspx_th_bean_write_3.setParent(null);
        _jspx_th_bean_write_3.setName("node");
        _jspx_th_bean_write_3.setProperty("name");
        _jspx_th_bean_write_3.doStartTag();
        if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_3);
      }

	return false;
  }

  /**
   * Writes an anchor to /system/Explorer whose query string is built by the tag: paramId names the
   * parameter, and paramName with paramProperty give its value. For node.nodeId 7 the href ends in
   * Explorer?nodeId=7. The fixed text below becomes the link text.
   */
  private boolean linkToExplorer(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        LinkTag _jspx_th_html_link_0 = (LinkTag) this.explorerLinkPool.get(linkTagClass == null ? (linkTagClass = loadTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
        _jspx_th_html_link_0.setPageContext(pageContext);
        _jspx_th_html_link_0.setParent(null);
        _jspx_th_html_link_0.setPage("/system/Explorer");
        _jspx_th_html_link_0.setParamId("nodeId");
        _jspx_th_html_link_0.setParamName("node");
        _jspx_th_html_link_0.setParamProperty("nodeId");
        // LinkTag asks for a buffered body and uses its contents as the anchor text, so the
        // pushBody branch is the one normally taken here.
        int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
        if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_html_link_0.setBodyContent((BodyContent) out);
            _jspx_th_html_link_0.doInitBody();
          }
          // The body is written once, unless doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write("Click here to return to the normal view");
            int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops only when a body was pushed, keeping pushBody and popBody paired.
          if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.explorerLinkPool.reuse(_jspx_th_html_link_0);
      }

	return false;
  }

  /**
   * Tab link to /subadmin/EditHierarchy with text Contents. linkName puts eh_contents into the
   * anchor's name attribute. No parameter is set, so the href carries no nodeId.
   */
  private boolean linkToEditHierarchy(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        // Drawn from the tab pool; the four tab helpers run one after another, so a single handler
        // can serve them all in turn.
        LinkTag _jspx_th_html_link_1 = (LinkTag) this.linkTagPool.get(linkTagClass == null ? (linkTagClass = loadTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
        _jspx_th_html_link_1.setPageContext(pageContext);
        _jspx_th_html_link_1.setParent(null);
        _jspx_th_html_link_1.setPage("/subadmin/EditHierarchy");
        _jspx_th_html_link_1.setLinkName("eh_contents");
        int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
        if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
          if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_html_link_1.setBodyContent((BodyContent) out);
            _jspx_th_html_link_1.doInitBody();
          }
          do {
            out.write("Contents");
            int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_html_link_1 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.linkTagPool.reuse(_jspx_th_html_link_1);
      }

	return false;
  }

  /**
   * Tab link to /subadmin/NodeUserPermissions, named eh_uperms, with text Folder Permissions
   * (Users). Like the other tabs, it adds no nodeId to its URL.
   */
  private boolean linkToUserPermissions(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        LinkTag _jspx_th_html_link_2 = (LinkTag) this.linkTagPool.get(linkTagClass == null ? (linkTagClass = loadTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
        _jspx_th_html_link_2.setPageContext(pageContext);
        _jspx_th_html_link_2.setParent(null);
        _jspx_th_html_link_2.setPage("/subadmin/NodeUserPermissions");
        _jspx_th_html_link_2.setLinkName("eh_uperms");
        int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
        if (_jspx_eval_html_link_2 != Tag.SKIP_BODY) {
          if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_html_link_2.setBodyContent((BodyContent) out);
            _jspx_th_html_link_2.doInitBody();
          }
          do {
            out.write("Folder Permissions (Users)");
            int evalDoAfterBody = _jspx_th_html_link_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_html_link_2 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_html_link_2.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.linkTagPool.reuse(_jspx_th_html_link_2);
      }

	return false;
  }

  /**
   * Tab link to /subadmin/NodeGroupPermissions, named eh_gperms, with text Folder Permissions
   * (Groups).
   */
  private boolean linkToGroupPermissions(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        LinkTag _jspx_th_html_link_3 = (LinkTag) this.linkTagPool.get(linkTagClass == null ? (linkTagClass = loadTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
        _jspx_th_html_link_3.setPageContext(pageContext);
        _jspx_th_html_link_3.setParent(null);
        _jspx_th_html_link_3.setPage("/subadmin/NodeGroupPermissions");
        _jspx_th_html_link_3.setLinkName("eh_gperms");
        int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
        if (_jspx_eval_html_link_3 != Tag.SKIP_BODY) {
          if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_html_link_3.setBodyContent((BodyContent) out);
            _jspx_th_html_link_3.doInitBody();
          }
          do {
            out.write("Folder Permissions (Groups)");
            int evalDoAfterBody = _jspx_th_html_link_3.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_html_link_3 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_html_link_3.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.linkTagPool.reuse(_jspx_th_html_link_3);
      }

	return false;
  }

  /**
   * Tab link to /subadmin/NodePasswordDefaults, named eh_dpa, in the cell marked tabselected. It
   * points to the same page as the breadcrumb links, but without a nodeId parameter.
   */
  private boolean linkToPasswordDefaults(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        LinkTag _jspx_th_html_link_4 = (LinkTag) this.linkTagPool.get(linkTagClass == null ? (linkTagClass = loadTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
        _jspx_th_html_link_4.setPageContext(pageContext);
        _jspx_th_html_link_4.setParent(null);
        _jspx_th_html_link_4.setPage("/subadmin/NodePasswordDefaults");
        _jspx_th_html_link_4.setLinkName("eh_dpa");
        int _jspx_eval_html_link_4 = _jspx_th_html_link_4.doStartTag();
        if (_jspx_eval_html_link_4 != Tag.SKIP_BODY) {
          if (_jspx_eval_html_link_4 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_html_link_4.setBodyContent((BodyContent) out);
            _jspx_th_html_link_4.doInitBody();
          }
          do {
            out.write("Default Password Access");
            int evalDoAfterBody = _jspx_th_html_link_4.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_html_link_4 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
          }
        }
        if (_jspx_th_html_link_4.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.linkTagPool.reuse(_jspx_th_html_link_4);
      }

	return false;
  }

  /**
   * Writes the rewritten URL of /subadmin/UpdateNodePasswordDefaults into the form's action
   * attribute. It is top-level, with a null parent, and has no body.
   */
  private boolean rewriteToUpdatePasswordDefaults(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        RewriteTag _jspx_th_html_rewrite_1 = (RewriteTag) this.rewriteTagPool.get(rewriteTagClass == null ? (rewriteTagClass = loadTagClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
        _jspx_th_html_rewrite_1.setPageContext(pageContext);
        _jspx_th_html_rewrite_1.setParent(null);
        _jspx_th_html_rewrite_1.setPage("/subadmin/UpdateNodePasswordDefaults");
        _jspx_th_html_rewrite_1.doStartTag();
        if (_jspx_th_html_rewrite_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.rewriteTagPool.reuse(_jspx_th_html_rewrite_1);
      }

	return false;
  }

  /**
   * Writes the Parent Permissions header cell when node.nodeId is not equal to "0". Struts
   * compares the two values as numbers when both parse as numbers, and as strings otherwise; so a
   * nodeId of 0 hides the column, and any other id shows it.
   */
  private boolean writeParentPermissionsHeader(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_0.setPageContext(pageContext);
        _jspx_th_logic_notEqual_0.setParent(null);
        _jspx_th_logic_notEqual_0.setName("node");
        _jspx_th_logic_notEqual_0.setProperty("nodeId");
        _jspx_th_logic_notEqual_0.setValue("0");
        // SKIP_BODY here means node.nodeId equals 0, and no cell is written.
        int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
        if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td align=\"center\"><b>Parent Permissions</b></td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_0);
      }

	return false;
  }

  /**
   * Radio set for egac equal to 2. With no property set, the egac bean itself is compared with
   * "2". Modify is written checked and bold, Read unchecked, and then one value-0 radio whose
   * label depends on node.nodeId. All three share the name gperm_2, so the browser submits one
   * value for the default row.
   */
  private boolean writeEgacModifyOptions(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_0 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_0.setPageContext(pageContext);
        _jspx_th_logic_equal_0.setParent(null);
        _jspx_th_logic_equal_0.setName("egac");
        _jspx_th_logic_equal_0.setValue("2");
        int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
        if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"2\" checked=\"checked\" /><b>Modify</b>&nbsp;\r\n<input type=\"radio\" name=\"gperm_2\" value=\"1\" />Read&nbsp;\r\n");
 // Writes From Parent unchecked when node.nodeId is not 0.
 if (writeParentFromParentRadio(_jspx_th_logic_equal_0, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Writes None unchecked when node.nodeId is 0. Between this call and the one before, exactly one
 // writes for any given nodeId.
 if (writeParentNoneRadio(_jspx_th_logic_equal_0, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_0);
      }

	return false;
  }

  /**
   * Inside the egac 2 block: writes an unchecked From Parent radio with value 0, but only when
   * node.nodeId is not 0.
   */
  private boolean writeParentFromParentRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_1 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_1.setPageContext(pageContext);
        _jspx_th_logic_notEqual_1.setParent((Tag) parent);
        _jspx_th_logic_notEqual_1.setName("node");
        _jspx_th_logic_notEqual_1.setProperty("nodeId");
        _jspx_th_logic_notEqual_1.setValue("0");
        // The comparison is on node.nodeId, not on egac; the enclosing block has already selected
        // the egac value.
        int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
        if (_jspx_eval_logic_notEqual_1 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" />From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_1);
      }

	return false;
  }

  /**
   * Inside the egac 2 block: writes an unchecked None radio with value 0, only when node.nodeId
   * equals 0. It is the opposite test of the From Parent helper, so the value-0 radio is labelled
   * None for node 0 and From Parent for every other node.
   */
  private boolean writeParentNoneRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_1 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_1.setPageContext(pageContext);
        _jspx_th_logic_equal_1.setParent((Tag) parent);
        _jspx_th_logic_equal_1.setName("node");
        _jspx_th_logic_equal_1.setProperty("nodeId");
        _jspx_th_logic_equal_1.setValue("0");
        int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
        if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" />None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_1);
      }

	return false;
  }

  /**
   * Radio set for egac equal to 1: Modify unchecked, Read checked and bold, then the value-0 radio
   * unchecked, labelled by node.nodeId as in the other blocks.
   */
  private boolean writeEgacReadOptions(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_2 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_2.setPageContext(pageContext);
        _jspx_th_logic_equal_2.setParent(null);
        _jspx_th_logic_equal_2.setName("egac");
        _jspx_th_logic_equal_2.setValue("1");
        int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
        if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"2\" />Modify&nbsp;\r\n<input type=\"radio\" name=\"gperm_2\" value=\"1\" checked=\"checked\" /><b>Read</b>&nbsp;\r\n");
 // From Parent radio for nodes other than 0, unchecked in this block.
 if (writeFromParentRadio(_jspx_th_logic_equal_2, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // None radio for node 0, unchecked in this block.
 if (writeNoneRadio(_jspx_th_logic_equal_2, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_2);
      }

	return false;
  }

  /**
   * Inside the egac 1 block: an unchecked From Parent radio with value 0 when node.nodeId is not
   * 0.
   */
  private boolean writeFromParentRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_2 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_2.setPageContext(pageContext);
        _jspx_th_logic_notEqual_2.setParent((Tag) parent);
        _jspx_th_logic_notEqual_2.setName("node");
        _jspx_th_logic_notEqual_2.setProperty("nodeId");
        _jspx_th_logic_notEqual_2.setValue("0");
        int _jspx_eval_logic_notEqual_2 = _jspx_th_logic_notEqual_2.doStartTag();
        if (_jspx_eval_logic_notEqual_2 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" />From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_2.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_2.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_2);
      }

	return false;
  }

  /**
   * Inside the egac 1 block: an unchecked None radio with value 0 when node.nodeId equals 0.
   */
  private boolean writeNoneRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_3 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_3.setPageContext(pageContext);
        _jspx_th_logic_equal_3.setParent((Tag) parent);
        _jspx_th_logic_equal_3.setName("node");
        _jspx_th_logic_equal_3.setProperty("nodeId");
        _jspx_th_logic_equal_3.setValue("0");
        int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
        if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" />None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_3);
      }

	return false;
  }

  /**
   * Radio set for egac equal to 0: neither Modify nor Read is checked, and the value-0 radio is
   * checked instead. For node 5 this gives Modify, Read and a checked bold From Parent; for node
   * 0, Modify, Read and a checked None.
   */
  private boolean writeEgacNoneOptions(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_4 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_4.setPageContext(pageContext);
        _jspx_th_logic_equal_4.setParent(null);
        _jspx_th_logic_equal_4.setName("egac");
        _jspx_th_logic_equal_4.setValue("0");
        int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
        if (_jspx_eval_logic_equal_4 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"2\" />Modify&nbsp;\r\n<input type=\"radio\" name=\"gperm_2\" value=\"1\" />Read&nbsp;\r\n");
 // The value-0 radio is checked in this block: From Parent for nodes other than 0.
 if (writeFromParentRadioChecked(_jspx_th_logic_equal_4, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // The value-0 radio is checked in this block: None for node 0.
 if (writeNoneRadioChecked(_jspx_th_logic_equal_4, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_4.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_4.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_4);
      }

	return false;
  }

  /**
   * Inside the egac 0 block: a checked, bold From Parent radio with value 0 when node.nodeId is
   * not 0.
   */
  private boolean writeFromParentRadioChecked(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_3 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_3.setPageContext(pageContext);
        _jspx_th_logic_notEqual_3.setParent((Tag) parent);
        _jspx_th_logic_notEqual_3.setName("node");
        _jspx_th_logic_notEqual_3.setProperty("nodeId");
        _jspx_th_logic_notEqual_3.setValue("0");
        int _jspx_eval_logic_notEqual_3 = _jspx_th_logic_notEqual_3.doStartTag();
        if (_jspx_eval_logic_notEqual_3 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" checked=\"checked\" /><b>From Parent</b>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_3.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_3.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_3);
      }

	return false;
  }

  /**
   * Inside the egac 0 block: a checked None radio with value 0 when node.nodeId equals 0. The
   * label is not bold, unlike the checked labels in the other sets.
   */
  private boolean writeNoneRadioChecked(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_5 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_5.setPageContext(pageContext);
        _jspx_th_logic_equal_5.setParent((Tag) parent);
        _jspx_th_logic_equal_5.setName("node");
        _jspx_th_logic_equal_5.setProperty("nodeId");
        _jspx_th_logic_equal_5.setValue("0");
        int _jspx_eval_logic_equal_5 = _jspx_th_logic_equal_5.doStartTag();
        if (_jspx_eval_logic_equal_5 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input type=\"radio\" name=\"gperm_2\" value=\"0\" checked=\"checked\" />None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_5.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_5.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_5);
      }

	return false;
  }

  /**
   * When node.nodeId is not 0, writes the extra cell of the default row, which holds the paregac
   * level. The three helpers test paregac against 0, 1 and 2, so at most one label appears; any
   * other value leaves the cell empty.
   */
  private boolean writeGroupRowCells(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_4 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_4.setPageContext(pageContext);
        _jspx_th_logic_notEqual_4.setParent(null);
        _jspx_th_logic_notEqual_4.setName("node");
        _jspx_th_logic_notEqual_4.setProperty("nodeId");
        _jspx_th_logic_notEqual_4.setValue("0");
        int _jspx_eval_logic_notEqual_4 = _jspx_th_logic_notEqual_4.doStartTag();
        if (_jspx_eval_logic_notEqual_4 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n <td>\r\n");
 // Each of the three helpers gets the not-equal handler as its parent and tests paregac against a
 // different value.
 if (writeParaEgacNone(_jspx_th_logic_notEqual_4, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeParaEgacRead(_jspx_th_logic_notEqual_4, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeParaEgacModify(_jspx_th_logic_notEqual_4, pageContext)) {
                return true;
                }
            out.write("\r\n </td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_4.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_4.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_4);
      }

	return false;
  }

  /**
   * Writes an italic None when the paregac bean equals 0. With paregac 1, only the Read helper
   * writes.
   */
  private boolean writeParaEgacNone(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_6 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_6.setPageContext(pageContext);
        _jspx_th_logic_equal_6.setParent((Tag) parent);
        _jspx_th_logic_equal_6.setName("paregac");
        _jspx_th_logic_equal_6.setValue("0");
        int _jspx_eval_logic_equal_6 = _jspx_th_logic_equal_6.doStartTag();
        if (_jspx_eval_logic_equal_6 != Tag.SKIP_BODY) {
          do {
            out.write("<i>None</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_6.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_6.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_6);
      }

	return false;
  }

  /**
   * Writes an italic Read when paregac equals 1.
   */
  private boolean writeParaEgacRead(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_7 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_7.setPageContext(pageContext);
        _jspx_th_logic_equal_7.setParent((Tag) parent);
        _jspx_th_logic_equal_7.setName("paregac");
        _jspx_th_logic_equal_7.setValue("1");
        int _jspx_eval_logic_equal_7 = _jspx_th_logic_equal_7.doStartTag();
        if (_jspx_eval_logic_equal_7 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Read</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_7.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_7.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_7);
      }

	return false;
  }

  /**
   * Writes an italic Modify when paregac equals 2.
   */
  private boolean writeParaEgacModify(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_8 = (EqualTag) this.equalTagPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_8.setPageContext(pageContext);
        _jspx_th_logic_equal_8.setParent((Tag) parent);
        _jspx_th_logic_equal_8.setName("paregac");
        _jspx_th_logic_equal_8.setValue("2");
        int _jspx_eval_logic_equal_8 = _jspx_th_logic_equal_8.doStartTag();
        if (_jspx_eval_logic_equal_8 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Modify</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_8.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_8.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.equalTagPool.reuse(_jspx_th_logic_equal_8);
      }

	return false;
  }

  /**
   * Writes node.nodeId into the hidden form field. With the tag's default escaping, a quote in the
   * value cannot end the attribute early.
   */
  private boolean writeNodeNodeId(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_4 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_4.setPageContext(pageContext);
        _jspx_th_bean_write_4.setParent(null);
        _jspx_th_bean_write_4.setName("node");
        _jspx_th_bean_write_4.setProperty("nodeId");
        _jspx_th_bean_write_4.doStartTag();
        if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_4);
      }

	return false;
  }

  /**
   * Header cell for the group table, shown under the same node.nodeId rule as in the default
   * table, so the header and the row cells line up.
   */
  private boolean writeParentPermissionsHeaderAlt(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_5 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_5.setPageContext(pageContext);
        _jspx_th_logic_notEqual_5.setParent(null);
        _jspx_th_logic_notEqual_5.setName("node");
        _jspx_th_logic_notEqual_5.setProperty("nodeId");
        _jspx_th_logic_notEqual_5.setValue("0");
        int _jspx_eval_logic_notEqual_5 = _jspx_th_logic_notEqual_5.doStartTag();
        if (_jspx_eval_logic_notEqual_5 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td align=\"center\"><b>Parent Permissions</b></td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_5.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_5.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_5);
      }

	return false;
  }

  /**
   * Writes one group row inside a ResultRowTag that is given counter, the iterate tag's index
   * name. The cells are the actor name, a radio cell filled by exactly one of three level blocks,
   * and, for nodes other than 0, a parent-level cell. With permission 1 only writeGroupReadRadios
   * writes radios; a permission outside 0 to 2 leaves the radio cell empty.
   */
  private boolean writeGroupPermissionRows(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        ResultRowTag _jspx_th_atc_resultrow_0 = (ResultRowTag) this.resultRowPool.get(resultRowTagClass == null ? (resultRowTagClass = loadTagClass("uk.co.midatro.jsptags.ResultRowTag")) : resultRowTagClass);
        _jspx_th_atc_resultrow_0.setPageContext(pageContext);
        _jspx_th_atc_resultrow_0.setParent((Tag) parent);
        // Passes the name under which the enclosing iterate publishes the row index; both sides
        // must use the same name.
        _jspx_th_atc_resultrow_0.setCounterVariable("counter");
        int _jspx_eval_atc_resultrow_0 = _jspx_th_atc_resultrow_0.doStartTag();
        if (_jspx_eval_atc_resultrow_0 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td align=\"center\">");
 // The first cell holds thisPermission.actorName.
 if (writeGroupActorName(_jspx_th_atc_resultrow_0, pageContext)) {
                return true;
                }
            out.write("</td>\r\n<td align=\"left\" nowrap=\"nowrap\">\r\n");
 // Block for permission 0; the Read and Modify blocks follow.
 if (writeGroupPermissionRadios(_jspx_th_atc_resultrow_0, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeGroupReadRadios(_jspx_th_atc_resultrow_0, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeGroupModifyRadios(_jspx_th_atc_resultrow_0, pageContext)) {
                return true;
                }
            out.write("\r\n</td>\r\n");
 // The parent-level cell is added only when node.nodeId is not 0, matching the header column.
 if (writeGroupParentCells(_jspx_th_atc_resultrow_0, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_atc_resultrow_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_atc_resultrow_0.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.resultRowPool.reuse(_jspx_th_atc_resultrow_0);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorName as the first cell of a group row.
   */
  private boolean writeGroupActorName(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_5 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_5.setPageContext(pageContext);
        _jspx_th_bean_write_5.setParent((Tag) parent);
        _jspx_th_bean_write_5.setName("thisPermission");
        _jspx_th_bean_write_5.setProperty("actorName");
        _jspx_th_bean_write_5.doStartTag();
        if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_5);
      }

	return false;
  }

  /**
   * Radio set for a group whose permission equals 0. Every radio is named gperm_ plus actorId; for
   * actorId 12 all three are gperm_12, so the browser submits one value per group. Modify (value
   * 2) and Read (value 1) are unchecked, and the value-0 radio is checked.
   */
  private boolean writeGroupPermissionRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_9 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_9.setPageContext(pageContext);
        _jspx_th_logic_equal_9.setParent((Tag) parent);
        _jspx_th_logic_equal_9.setName("thisPermission");
        _jspx_th_logic_equal_9.setProperty("permission");
        _jspx_th_logic_equal_9.setValue("0");
        int _jspx_eval_logic_equal_9 = _jspx_th_logic_equal_9.doStartTag();
        if (_jspx_eval_logic_equal_9 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the Modify radio's name.
 if (writeGroupActorIdA(_jspx_th_logic_equal_9, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\" /> Modify&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the Read radio's name; it must match the Modify radio, or the two would fall into
 // separate radio groups.
 if (writeGroupActorIdB(_jspx_th_logic_equal_9, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\" /> Read&nbsp;\r\n");
 // Checked From Parent for nodes other than 0.
 if (writeGroupFromParentRadio(_jspx_th_logic_equal_9, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Checked None for node 0.
 if (writeGroupNoneRadio(_jspx_th_logic_equal_9, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_9.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_9.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_9);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the name of the Modify radio in the permission 0 block.
   */
  private boolean writeGroupActorIdA(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_6 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_6.setPageContext(pageContext);
        _jspx_th_bean_write_6.setParent((Tag) parent);
        _jspx_th_bean_write_6.setName("thisPermission");
        _jspx_th_bean_write_6.setProperty("actorId");
        _jspx_th_bean_write_6.doStartTag();
        if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_6);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the name of the Read radio in the permission 0 block.
   */
  private boolean writeGroupActorIdB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_7 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_7.setPageContext(pageContext);
        _jspx_th_bean_write_7.setParent((Tag) parent);
        _jspx_th_bean_write_7.setName("thisPermission");
        _jspx_th_bean_write_7.setProperty("actorId");
        _jspx_th_bean_write_7.doStartTag();
        if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_7);
      }

	return false;
  }

  /**
   * Inside the permission 0 block: a checked, bold From Parent radio named for the actor, with
   * value 0, when node.nodeId is not 0.
   */
  private boolean writeGroupFromParentRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_6 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_6.setPageContext(pageContext);
        _jspx_th_logic_notEqual_6.setParent((Tag) parent);
        _jspx_th_logic_notEqual_6.setName("node");
        _jspx_th_logic_notEqual_6.setProperty("nodeId");
        _jspx_th_logic_notEqual_6.setValue("0");
        int _jspx_eval_logic_notEqual_6 = _jspx_th_logic_notEqual_6.doStartTag();
        if (_jspx_eval_logic_notEqual_6 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdC(_jspx_th_logic_notEqual_6, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\"\r\n\t\tchecked=\"checked\" /> <b>From Parent</b>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_6.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_6.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_6);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the name of the checked From Parent radio.
   */
  private boolean writeGroupActorIdC(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_8 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_8.setPageContext(pageContext);
        _jspx_th_bean_write_8.setParent((Tag) parent);
        _jspx_th_bean_write_8.setName("thisPermission");
        _jspx_th_bean_write_8.setProperty("actorId");
        _jspx_th_bean_write_8.doStartTag();
        if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_8);
      }

	return false;
  }

  /**
   * Inside the permission 0 block: a checked, bold None radio named for the actor, with value 0,
   * when node.nodeId equals 0.
   */
  private boolean writeGroupNoneRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_10 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_10.setPageContext(pageContext);
        _jspx_th_logic_equal_10.setParent((Tag) parent);
        _jspx_th_logic_equal_10.setName("node");
        _jspx_th_logic_equal_10.setProperty("nodeId");
        _jspx_th_logic_equal_10.setValue("0");
        int _jspx_eval_logic_equal_10 = _jspx_th_logic_equal_10.doStartTag();
        if (_jspx_eval_logic_equal_10 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdD(_jspx_th_logic_equal_10, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\"\r\n\t\tchecked=\"checked\" /> <b>None</b>\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_10.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_10.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_10);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the name of the checked None radio.
   */
  private boolean writeGroupActorIdD(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_9 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_9.setPageContext(pageContext);
        _jspx_th_bean_write_9.setParent((Tag) parent);
        _jspx_th_bean_write_9.setName("thisPermission");
        _jspx_th_bean_write_9.setProperty("actorId");
        _jspx_th_bean_write_9.doStartTag();
        if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_9);
      }

	return false;
  }

  /**
   * Radio set for a group whose permission equals 1: Modify unchecked, Read checked and bold, then
   * an unchecked value-0 radio labelled by node.nodeId. All radios are named gperm_ plus actorId.
   */
  private boolean writeGroupReadRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_11 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_11.setPageContext(pageContext);
        _jspx_th_logic_equal_11.setParent((Tag) parent);
        _jspx_th_logic_equal_11.setName("thisPermission");
        _jspx_th_logic_equal_11.setProperty("permission");
        _jspx_th_logic_equal_11.setValue("1");
        int _jspx_eval_logic_equal_11 = _jspx_th_logic_equal_11.doStartTag();
        if (_jspx_eval_logic_equal_11 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the Modify radio's name.
 if (writeGroupActorIdE(_jspx_th_logic_equal_11, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\" /> Modify&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the checked Read radio's name.
 if (writeGroupActorIdF(_jspx_th_logic_equal_11, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\"\r\n\t\tchecked=\"checked\" /> <b>Read</b>&nbsp;\r\n");
 // Unchecked From Parent for nodes other than 0.
 if (writeGroupFromParentRadioB(_jspx_th_logic_equal_11, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Unchecked None for node 0.
 if (writeGroupNoneRadioB(_jspx_th_logic_equal_11, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_11.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_11.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_11);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Modify radio's name in the permission 1 block.
   */
  private boolean writeGroupActorIdE(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_10 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_10.setPageContext(pageContext);
        _jspx_th_bean_write_10.setParent((Tag) parent);
        _jspx_th_bean_write_10.setName("thisPermission");
        _jspx_th_bean_write_10.setProperty("actorId");
        _jspx_th_bean_write_10.doStartTag();
        if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_10);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked Read radio's name in the permission 1 block.
   */
  private boolean writeGroupActorIdF(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_11 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_11.setPageContext(pageContext);
        _jspx_th_bean_write_11.setParent((Tag) parent);
        _jspx_th_bean_write_11.setName("thisPermission");
        _jspx_th_bean_write_11.setProperty("actorId");
        _jspx_th_bean_write_11.doStartTag();
        if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_11);
      }

	return false;
  }

  /**
   * Inside the permission 1 block: an unchecked From Parent radio with value 0 when node.nodeId is
   * not 0.
   */
  private boolean writeGroupFromParentRadioB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_7 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_7.setPageContext(pageContext);
        _jspx_th_logic_notEqual_7.setParent((Tag) parent);
        _jspx_th_logic_notEqual_7.setName("node");
        _jspx_th_logic_notEqual_7.setProperty("nodeId");
        _jspx_th_logic_notEqual_7.setValue("0");
        int _jspx_eval_logic_notEqual_7 = _jspx_th_logic_notEqual_7.doStartTag();
        if (_jspx_eval_logic_notEqual_7 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdG(_jspx_th_logic_notEqual_7, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_7.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_7.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_7);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the From Parent radio's name.
   */
  private boolean writeGroupActorIdG(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_12 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_12.setPageContext(pageContext);
        _jspx_th_bean_write_12.setParent((Tag) parent);
        _jspx_th_bean_write_12.setName("thisPermission");
        _jspx_th_bean_write_12.setProperty("actorId");
        _jspx_th_bean_write_12.doStartTag();
        if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_12);
      }

	return false;
  }

  /**
   * Inside the permission 1 block: an unchecked None radio with value 0 when node.nodeId equals 0.
   */
  private boolean writeGroupNoneRadioB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_12 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_12.setPageContext(pageContext);
        _jspx_th_logic_equal_12.setParent((Tag) parent);
        _jspx_th_logic_equal_12.setName("node");
        _jspx_th_logic_equal_12.setProperty("nodeId");
        _jspx_th_logic_equal_12.setValue("0");
        int _jspx_eval_logic_equal_12 = _jspx_th_logic_equal_12.doStartTag();
        if (_jspx_eval_logic_equal_12 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdH(_jspx_th_logic_equal_12, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_12.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_12.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_12);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the None radio's name.
   */
  private boolean writeGroupActorIdH(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_13 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_13.setPageContext(pageContext);
        _jspx_th_bean_write_13.setParent((Tag) parent);
        _jspx_th_bean_write_13.setName("thisPermission");
        _jspx_th_bean_write_13.setProperty("actorId");
        _jspx_th_bean_write_13.doStartTag();
        if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_13);
      }

	return false;
  }

  /**
   * Radio set for a group whose permission equals 2: Modify checked and bold, Read unchecked, then
   * an unchecked value-0 radio labelled by node.nodeId.
   */
  private boolean writeGroupModifyRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_13 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_13.setPageContext(pageContext);
        _jspx_th_logic_equal_13.setParent((Tag) parent);
        _jspx_th_logic_equal_13.setName("thisPermission");
        _jspx_th_logic_equal_13.setProperty("permission");
        _jspx_th_logic_equal_13.setValue("2");
        int _jspx_eval_logic_equal_13 = _jspx_th_logic_equal_13.doStartTag();
        if (_jspx_eval_logic_equal_13 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the checked Modify radio's name.
 if (writeGroupActorIdI(_jspx_th_logic_equal_13, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\"\r\n\t\tchecked=\"checked\" /> <b>Modify</b>&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 // Actor id for the Read radio's name.
 if (writeGroupActorIdJ(_jspx_th_logic_equal_13, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\" /> Read&nbsp;\r\n");
 // Unchecked From Parent for nodes other than 0.
 if (writeGroupFromParentRadioC(_jspx_th_logic_equal_13, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Unchecked None for node 0.
 if (writeGroupNoneRadioC(_jspx_th_logic_equal_13, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_13.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_13.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_13);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked Modify radio's name in the permission 2 block.
   */
  private boolean writeGroupActorIdI(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_14 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_14.setPageContext(pageContext);
        _jspx_th_bean_write_14.setParent((Tag) parent);
        _jspx_th_bean_write_14.setName("thisPermission");
        _jspx_th_bean_write_14.setProperty("actorId");
        _jspx_th_bean_write_14.doStartTag();
        if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_14);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Read radio's name in the permission 2 block.
   */
  private boolean writeGroupActorIdJ(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_15 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_15.setPageContext(pageContext);
        _jspx_th_bean_write_15.setParent((Tag) parent);
        _jspx_th_bean_write_15.setName("thisPermission");
        _jspx_th_bean_write_15.setProperty("actorId");
        _jspx_th_bean_write_15.doStartTag();
        if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_15);
      }

	return false;
  }

  /**
   * Inside the permission 2 block: an unchecked From Parent radio with value 0 when node.nodeId is
   * not 0.
   */
  private boolean writeGroupFromParentRadioC(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_8 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_8.setPageContext(pageContext);
        _jspx_th_logic_notEqual_8.setParent((Tag) parent);
        _jspx_th_logic_notEqual_8.setName("node");
        _jspx_th_logic_notEqual_8.setProperty("nodeId");
        _jspx_th_logic_notEqual_8.setValue("0");
        int _jspx_eval_logic_notEqual_8 = _jspx_th_logic_notEqual_8.doStartTag();
        if (_jspx_eval_logic_notEqual_8 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdK(_jspx_th_logic_notEqual_8, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_8.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_8.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_8);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the From Parent radio's name.
   */
  private boolean writeGroupActorIdK(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_16 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_16.setPageContext(pageContext);
        _jspx_th_bean_write_16.setParent((Tag) parent);
        _jspx_th_bean_write_16.setName("thisPermission");
        _jspx_th_bean_write_16.setProperty("actorId");
        _jspx_th_bean_write_16.doStartTag();
        if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_16);
      }

	return false;
  }

  /**
   * Inside the permission 2 block: an unchecked None radio with value 0 when node.nodeId equals 0.
   */
  private boolean writeGroupNoneRadioC(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_14 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_14.setPageContext(pageContext);
        _jspx_th_logic_equal_14.setParent((Tag) parent);
        _jspx_th_logic_equal_14.setName("node");
        _jspx_th_logic_equal_14.setProperty("nodeId");
        _jspx_th_logic_equal_14.setValue("0");
        int _jspx_eval_logic_equal_14 = _jspx_th_logic_equal_14.doStartTag();
        if (_jspx_eval_logic_equal_14 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"gperm_");
 if (writeGroupActorIdL(_jspx_th_logic_equal_14, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_14.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_14.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_14);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the None radio's name.
   */
  private boolean writeGroupActorIdL(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_17 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_17.setPageContext(pageContext);
        _jspx_th_bean_write_17.setParent((Tag) parent);
        _jspx_th_bean_write_17.setName("thisPermission");
        _jspx_th_bean_write_17.setProperty("actorId");
        _jspx_th_bean_write_17.doStartTag();
        if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_17);
      }

	return false;
  }

  /**
   * When node.nodeId is not 0, writes the group row's parent-level cell. It holds an italic label
   * chosen by comparing thisPermission.parentPermission with 0, 1 and 2; any other value leaves
   * the cell empty.
   */
  private boolean writeGroupParentCells(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_9 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_9.setPageContext(pageContext);
        _jspx_th_logic_notEqual_9.setParent((Tag) parent);
        _jspx_th_logic_notEqual_9.setName("node");
        _jspx_th_logic_notEqual_9.setProperty("nodeId");
        _jspx_th_logic_notEqual_9.setValue("0");
        int _jspx_eval_logic_notEqual_9 = _jspx_th_logic_notEqual_9.doStartTag();
        if (_jspx_eval_logic_notEqual_9 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td>\r\n");
 // The three label helpers test different values, so at most one writes.
 if (writeGroupParentNone(_jspx_th_logic_notEqual_9, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeGroupParentRead(_jspx_th_logic_notEqual_9, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeGroupParentModify(_jspx_th_logic_notEqual_9, pageContext)) {
                return true;
                }
            out.write("\r\n</td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_9.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_9.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_9);
      }

	return false;
  }

  /**
   * Writes an italic None when the group's parentPermission equals 0.
   */
  private boolean writeGroupParentNone(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_15 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_15.setPageContext(pageContext);
        _jspx_th_logic_equal_15.setParent((Tag) parent);
        _jspx_th_logic_equal_15.setName("thisPermission");
        _jspx_th_logic_equal_15.setProperty("parentPermission");
        _jspx_th_logic_equal_15.setValue("0");
        int _jspx_eval_logic_equal_15 = _jspx_th_logic_equal_15.doStartTag();
        if (_jspx_eval_logic_equal_15 != Tag.SKIP_BODY) {
          do {
            out.write("<i>None</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_15.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_15.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_15);
      }

	return false;
  }

  /**
   * Writes an italic Read when the group's parentPermission equals 1.
   */
  private boolean writeGroupParentRead(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_16 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_16.setPageContext(pageContext);
        _jspx_th_logic_equal_16.setParent((Tag) parent);
        _jspx_th_logic_equal_16.setName("thisPermission");
        _jspx_th_logic_equal_16.setProperty("parentPermission");
        _jspx_th_logic_equal_16.setValue("1");
        int _jspx_eval_logic_equal_16 = _jspx_th_logic_equal_16.doStartTag();
        if (_jspx_eval_logic_equal_16 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Read</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_16.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_16.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_16);
      }

	return false;
  }

  /**
   * Writes an italic Modify when the group's parentPermission equals 2.
   */
  private boolean writeGroupParentModify(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_17 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_17.setPageContext(pageContext);
        _jspx_th_logic_equal_17.setParent((Tag) parent);
        _jspx_th_logic_equal_17.setName("thisPermission");
        _jspx_th_logic_equal_17.setProperty("parentPermission");
        _jspx_th_logic_equal_17.setValue("2");
        int _jspx_eval_logic_equal_17 = _jspx_th_logic_equal_17.doStartTag();
        if (_jspx_eval_logic_equal_17 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Modify</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_17.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_17.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_17);
      }

	return false;
  }

  /**
   * Header cell for the user table, under the same node.nodeId rule as the group and default
   * tables.
   */
  private boolean writeParentPermissionsHeaderThree(PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_10 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_10.setPageContext(pageContext);
        _jspx_th_logic_notEqual_10.setParent(null);
        _jspx_th_logic_notEqual_10.setName("node");
        _jspx_th_logic_notEqual_10.setProperty("nodeId");
        _jspx_th_logic_notEqual_10.setValue("0");
        int _jspx_eval_logic_notEqual_10 = _jspx_th_logic_notEqual_10.doStartTag();
        if (_jspx_eval_logic_notEqual_10 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td align=\"center\"><b>Parent Permissions</b></td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_10.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_10.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_10);
      }

	return false;
  }

  /**
   * Writes one user row, laid out like a group row: actor name, a radio cell filled by the block
   * whose permission value matches, and the parent-level cell for nodes other than 0. Here the
   * radios are named uperm_ plus actorId, so group and user choices arrive as separate request
   * parameters even when a group and a user share an id.
   */
  private boolean writeUserRows(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        ResultRowTag _jspx_th_atc_resultrow_1 = (ResultRowTag) this.resultRowPool.get(resultRowTagClass == null ? (resultRowTagClass = loadTagClass("uk.co.midatro.jsptags.ResultRowTag")) : resultRowTagClass);
        _jspx_th_atc_resultrow_1.setPageContext(pageContext);
        _jspx_th_atc_resultrow_1.setParent((Tag) parent);
        // The same counter name as the user loop's indexId.
        _jspx_th_atc_resultrow_1.setCounterVariable("counter");
        int _jspx_eval_atc_resultrow_1 = _jspx_th_atc_resultrow_1.doStartTag();
        if (_jspx_eval_atc_resultrow_1 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td align=\"center\">");
 // The first cell holds thisPermission.actorName.
 if (writeUserActorName(_jspx_th_atc_resultrow_1, pageContext)) {
                return true;
                }
            out.write("</td>\r\n<td align=\"left\" nowrap=\"nowrap\">\r\n");
 // Block for permission 0; the Read and Modify blocks follow.
 if (writeUserPermissionRadios(_jspx_th_atc_resultrow_1, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeUserReadRadios(_jspx_th_atc_resultrow_1, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeUserModifyRadios(_jspx_th_atc_resultrow_1, pageContext)) {
                return true;
                }
            out.write("\r\n</td>\r\n");
 // The parent-level cell appears only when node.nodeId is not 0.
 if (writeUserParentCells(_jspx_th_atc_resultrow_1, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_atc_resultrow_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_atc_resultrow_1.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.resultRowPool.reuse(_jspx_th_atc_resultrow_1);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorName as the first cell of a user row.
   */
  private boolean writeUserActorName(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_18 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_18.setPageContext(pageContext);
        _jspx_th_bean_write_18.setParent((Tag) parent);
        _jspx_th_bean_write_18.setName("thisPermission");
        _jspx_th_bean_write_18.setProperty("actorName");
        _jspx_th_bean_write_18.doStartTag();
        if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_18);
      }

	return false;
  }

  /**
   * Radio set for a user whose permission equals 0. Modify and Read are unchecked and the value-0
   * radio is checked, all named uperm_ plus actorId; for actorId 30 every radio is uperm_30.
   */
  private boolean writeUserPermissionRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_18 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_18.setPageContext(pageContext);
        _jspx_th_logic_equal_18.setParent((Tag) parent);
        _jspx_th_logic_equal_18.setName("thisPermission");
        _jspx_th_logic_equal_18.setProperty("permission");
        _jspx_th_logic_equal_18.setValue("0");
        int _jspx_eval_logic_equal_18 = _jspx_th_logic_equal_18.doStartTag();
        if (_jspx_eval_logic_equal_18 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the Modify radio's name.
 if (writeUserActorIdA(_jspx_th_logic_equal_18, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\" /> Modify&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the Read radio's name; it must match the others so the radios form one group.
 if (writeUserActorIdB(_jspx_th_logic_equal_18, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\" /> Read&nbsp;\r\n");
 // Checked From Parent for nodes other than 0.
 if (writeUserFromParentRadio(_jspx_th_logic_equal_18, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Checked None for node 0.
 if (writeUserNoneRadio(_jspx_th_logic_equal_18, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_18.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_18.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_18);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Modify radio's name in the user permission 0 block.
   */
  private boolean writeUserActorIdA(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_19 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_19.setPageContext(pageContext);
        _jspx_th_bean_write_19.setParent((Tag) parent);
        _jspx_th_bean_write_19.setName("thisPermission");
        _jspx_th_bean_write_19.setProperty("actorId");
        _jspx_th_bean_write_19.doStartTag();
        if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_19);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Read radio's name in the user permission 0 block.
   */
  private boolean writeUserActorIdB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_20 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_20.setPageContext(pageContext);
        _jspx_th_bean_write_20.setParent((Tag) parent);
        _jspx_th_bean_write_20.setName("thisPermission");
        _jspx_th_bean_write_20.setProperty("actorId");
        _jspx_th_bean_write_20.doStartTag();
        if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_20);
      }

	return false;
  }

  /**
   * Inside the user permission 0 block: a checked, bold From Parent radio with value 0 when
   * node.nodeId is not 0.
   */
  private boolean writeUserFromParentRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_11 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_11.setPageContext(pageContext);
        _jspx_th_logic_notEqual_11.setParent((Tag) parent);
        _jspx_th_logic_notEqual_11.setName("node");
        _jspx_th_logic_notEqual_11.setProperty("nodeId");
        _jspx_th_logic_notEqual_11.setValue("0");
        int _jspx_eval_logic_notEqual_11 = _jspx_th_logic_notEqual_11.doStartTag();
        if (_jspx_eval_logic_notEqual_11 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdC(_jspx_th_logic_notEqual_11, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\"\r\n\t\tchecked=\"checked\" /> <b>From Parent</b>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_11.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_11.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_11);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked From Parent radio's name.
   */
  private boolean writeUserActorIdC(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_21 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_21.setPageContext(pageContext);
        _jspx_th_bean_write_21.setParent((Tag) parent);
        _jspx_th_bean_write_21.setName("thisPermission");
        _jspx_th_bean_write_21.setProperty("actorId");
        _jspx_th_bean_write_21.doStartTag();
        if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_21);
      }

	return false;
  }

  /**
   * Inside the user permission 0 block: a checked, bold None radio with value 0 when node.nodeId
   * equals 0.
   */
  private boolean writeUserNoneRadio(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_19 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_19.setPageContext(pageContext);
        _jspx_th_logic_equal_19.setParent((Tag) parent);
        _jspx_th_logic_equal_19.setName("node");
        _jspx_th_logic_equal_19.setProperty("nodeId");
        _jspx_th_logic_equal_19.setValue("0");
        int _jspx_eval_logic_equal_19 = _jspx_th_logic_equal_19.doStartTag();
        if (_jspx_eval_logic_equal_19 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdD(_jspx_th_logic_equal_19, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\"\r\n\t\tchecked=\"checked\" /> <b>None</b>\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_19.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_19.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_19);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked None radio's name.
   */
  private boolean writeUserActorIdD(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_22 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_22.setPageContext(pageContext);
        _jspx_th_bean_write_22.setParent((Tag) parent);
        _jspx_th_bean_write_22.setName("thisPermission");
        _jspx_th_bean_write_22.setProperty("actorId");
        _jspx_th_bean_write_22.doStartTag();
        if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_22);
      }

	return false;
  }

  /**
   * Radio set for a user whose permission equals 1: Modify unchecked, Read checked and bold, then
   * an unchecked value-0 radio labelled by node.nodeId.
   */
  private boolean writeUserReadRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_20 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_20.setPageContext(pageContext);
        _jspx_th_logic_equal_20.setParent((Tag) parent);
        _jspx_th_logic_equal_20.setName("thisPermission");
        _jspx_th_logic_equal_20.setProperty("permission");
        _jspx_th_logic_equal_20.setValue("1");
        int _jspx_eval_logic_equal_20 = _jspx_th_logic_equal_20.doStartTag();
        if (_jspx_eval_logic_equal_20 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the Modify radio's name.
 if (writeUserActorIdE(_jspx_th_logic_equal_20, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\" /> Modify&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the checked Read radio's name.
 if (writeUserActorIdF(_jspx_th_logic_equal_20, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\"\r\n\t\tchecked=\"checked\" /> <b>Read</b>&nbsp;\r\n");
 // Unchecked From Parent for nodes other than 0.
 if (writeUserFromParentRadioChecked(_jspx_th_logic_equal_20, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Unchecked None for node 0.
 if (writeUserNoneRadioChecked(_jspx_th_logic_equal_20, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_20.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_20.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_20);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Modify radio's name in the user permission 1 block.
   */
  private boolean writeUserActorIdE(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_23 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_23.setPageContext(pageContext);
        _jspx_th_bean_write_23.setParent((Tag) parent);
        _jspx_th_bean_write_23.setName("thisPermission");
        _jspx_th_bean_write_23.setProperty("actorId");
        _jspx_th_bean_write_23.doStartTag();
        if (_jspx_th_bean_write_23.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_23);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked Read radio's name in the user permission 1
   * block.
   */
  private boolean writeUserActorIdF(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_24 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_24.setPageContext(pageContext);
        _jspx_th_bean_write_24.setParent((Tag) parent);
        _jspx_th_bean_write_24.setName("thisPermission");
        _jspx_th_bean_write_24.setProperty("actorId");
        _jspx_th_bean_write_24.doStartTag();
        if (_jspx_th_bean_write_24.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_24);
      }

	return false;
  }

  /**
   * Inside the user permission 1 block: writes a From Parent radio with value 0 and no checked
   * attribute when node.nodeId is not 0, since Read already holds the check.
   */
  private boolean writeUserFromParentRadioChecked(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_12 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_12.setPageContext(pageContext);
        _jspx_th_logic_notEqual_12.setParent((Tag) parent);
        _jspx_th_logic_notEqual_12.setName("node");
        _jspx_th_logic_notEqual_12.setProperty("nodeId");
        _jspx_th_logic_notEqual_12.setValue("0");
        int _jspx_eval_logic_notEqual_12 = _jspx_th_logic_notEqual_12.doStartTag();
        if (_jspx_eval_logic_notEqual_12 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdG(_jspx_th_logic_notEqual_12, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_12.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_12.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_12);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the From Parent radio's name.
   */
  private boolean writeUserActorIdG(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_25 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_25.setPageContext(pageContext);
        _jspx_th_bean_write_25.setParent((Tag) parent);
        _jspx_th_bean_write_25.setName("thisPermission");
        _jspx_th_bean_write_25.setProperty("actorId");
        _jspx_th_bean_write_25.doStartTag();
        if (_jspx_th_bean_write_25.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_25);
      }

	return false;
  }

  /**
   * Inside the user permission 1 block: writes a None radio with value 0 and no checked attribute
   * when node.nodeId equals 0.
   */
  private boolean writeUserNoneRadioChecked(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_21 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_21.setPageContext(pageContext);
        _jspx_th_logic_equal_21.setParent((Tag) parent);
        _jspx_th_logic_equal_21.setName("node");
        _jspx_th_logic_equal_21.setProperty("nodeId");
        _jspx_th_logic_equal_21.setValue("0");
        int _jspx_eval_logic_equal_21 = _jspx_th_logic_equal_21.doStartTag();
        if (_jspx_eval_logic_equal_21 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdH(_jspx_th_logic_equal_21, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_21.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_21.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_21);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the None radio's name.
   */
  private boolean writeUserActorIdH(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_26 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_26.setPageContext(pageContext);
        _jspx_th_bean_write_26.setParent((Tag) parent);
        _jspx_th_bean_write_26.setName("thisPermission");
        _jspx_th_bean_write_26.setProperty("actorId");
        _jspx_th_bean_write_26.doStartTag();
        if (_jspx_th_bean_write_26.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_26);
      }

	return false;
  }

  /**
   * Radio set for a user whose permission equals 2: Modify checked and bold, Read unchecked, then
   * an unchecked value-0 radio labelled by node.nodeId.
   */
  private boolean writeUserModifyRadios(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_22 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_22.setPageContext(pageContext);
        _jspx_th_logic_equal_22.setParent((Tag) parent);
        _jspx_th_logic_equal_22.setName("thisPermission");
        _jspx_th_logic_equal_22.setProperty("permission");
        _jspx_th_logic_equal_22.setValue("2");
        int _jspx_eval_logic_equal_22 = _jspx_th_logic_equal_22.doStartTag();
        if (_jspx_eval_logic_equal_22 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the checked Modify radio's name.
 if (writeUserActorIdI(_jspx_th_logic_equal_22, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"2\"\r\n\t\tchecked=\"checked\" /> <b>Modify</b>&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 // Actor id for the Read radio's name.
 if (writeUserActorIdJ(_jspx_th_logic_equal_22, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"1\" /> Read&nbsp;\r\n");
 // Unchecked From Parent for nodes other than 0.
 if (writeUserFromParentRadioB(_jspx_th_logic_equal_22, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 // Unchecked None for node 0.
 if (writeUserNoneRadioB(_jspx_th_logic_equal_22, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_logic_equal_22.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_22.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_22);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the checked Modify radio's name in the user permission 2
   * block.
   */
  private boolean writeUserActorIdI(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_27 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_27.setPageContext(pageContext);
        _jspx_th_bean_write_27.setParent((Tag) parent);
        _jspx_th_bean_write_27.setName("thisPermission");
        _jspx_th_bean_write_27.setProperty("actorId");
        _jspx_th_bean_write_27.doStartTag();
        if (_jspx_th_bean_write_27.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_27);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the Read radio's name in the user permission 2 block.
   */
  private boolean writeUserActorIdJ(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_28 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_28.setPageContext(pageContext);
        _jspx_th_bean_write_28.setParent((Tag) parent);
        _jspx_th_bean_write_28.setName("thisPermission");
        _jspx_th_bean_write_28.setProperty("actorId");
        _jspx_th_bean_write_28.doStartTag();
        if (_jspx_th_bean_write_28.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_28);
      }

	return false;
  }

  /**
   * Inside the user permission 2 block: an unchecked From Parent radio with value 0 when
   * node.nodeId is not 0.
   */
  private boolean writeUserFromParentRadioB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_13 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_13.setPageContext(pageContext);
        _jspx_th_logic_notEqual_13.setParent((Tag) parent);
        _jspx_th_logic_notEqual_13.setName("node");
        _jspx_th_logic_notEqual_13.setProperty("nodeId");
        _jspx_th_logic_notEqual_13.setValue("0");
        int _jspx_eval_logic_notEqual_13 = _jspx_th_logic_notEqual_13.doStartTag();
        if (_jspx_eval_logic_notEqual_13 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdK(_jspx_th_logic_notEqual_13, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> From Parent\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_13.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_13.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_13);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the From Parent radio's name.
   */
  private boolean writeUserActorIdK(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_29 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_29.setPageContext(pageContext);
        _jspx_th_bean_write_29.setParent((Tag) parent);
        _jspx_th_bean_write_29.setName("thisPermission");
        _jspx_th_bean_write_29.setProperty("actorId");
        _jspx_th_bean_write_29.doStartTag();
        if (_jspx_th_bean_write_29.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_29);
      }

	return false;
  }

  /**
   * Inside the user permission 2 block: an unchecked None radio with value 0 when node.nodeId
   * equals 0.
   */
  private boolean writeUserNoneRadioB(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_23 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_23.setPageContext(pageContext);
        _jspx_th_logic_equal_23.setParent((Tag) parent);
        _jspx_th_logic_equal_23.setName("node");
        _jspx_th_logic_equal_23.setProperty("nodeId");
        _jspx_th_logic_equal_23.setValue("0");
        int _jspx_eval_logic_equal_23 = _jspx_th_logic_equal_23.doStartTag();
        if (_jspx_eval_logic_equal_23 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"uperm_");
 if (writeUserActorIdL(_jspx_th_logic_equal_23, pageContext)) {
                return true;
                }
            out.write("\"\r\n\t\tvalue=\"0\" /> None\r\n");
            int evalDoAfterBody = _jspx_th_logic_equal_23.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_23.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_23);
      }

	return false;
  }

  /**
   * Writes thisPermission.actorId into the None radio's name.
   */
  private boolean writeUserActorIdL(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        WriteTag _jspx_th_bean_write_30 = (WriteTag) this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_30.setPageContext(pageContext);
        _jspx_th_bean_write_30.setParent((Tag) parent);
        _jspx_th_bean_write_30.setName("thisPermission");
        _jspx_th_bean_write_30.setProperty("actorId");
        _jspx_th_bean_write_30.doStartTag();
        if (_jspx_th_bean_write_30.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.writeTagPool.reuse(_jspx_th_bean_write_30);
      }

	return false;
  }

  /**
   * When node.nodeId is not 0, writes the user row's parent-level cell. Its italic label comes
   * from thisPermission.parentPermission compared with 0, 1 and 2, so at most one label appears
   * and other values leave the cell empty.
   */
  private boolean writeUserParentCells(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        NotEqualTag _jspx_th_logic_notEqual_14 = (NotEqualTag) this.notEqualTagPool.get(notEqualTagClass == null ? (notEqualTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
        _jspx_th_logic_notEqual_14.setPageContext(pageContext);
        _jspx_th_logic_notEqual_14.setParent((Tag) parent);
        _jspx_th_logic_notEqual_14.setName("node");
        _jspx_th_logic_notEqual_14.setProperty("nodeId");
        _jspx_th_logic_notEqual_14.setValue("0");
        int _jspx_eval_logic_notEqual_14 = _jspx_th_logic_notEqual_14.doStartTag();
        if (_jspx_eval_logic_notEqual_14 != Tag.SKIP_BODY) {
          do {
            out.write("\r\n<td>\r\n");
 // The three label helpers test different values of parentPermission.
 if (writeUserParentNone(_jspx_th_logic_notEqual_14, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeUserParentRead(_jspx_th_logic_notEqual_14, pageContext)) {
                return true;
                }
            out.write('\r');
            out.write('\n');
 if (writeUserParentModify(_jspx_th_logic_notEqual_14, pageContext)) {
                return true;
                }
            out.write("\r\n</td>\r\n");
            int evalDoAfterBody = _jspx_th_logic_notEqual_14.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_notEqual_14.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.notEqualTagPool.reuse(_jspx_th_logic_notEqual_14);
      }

	return false;
  }

  /**
   * Writes an italic None when the user's parentPermission equals 0.
   */
  private boolean writeUserParentNone(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_24 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_24.setPageContext(pageContext);
        _jspx_th_logic_equal_24.setParent((Tag) parent);
        _jspx_th_logic_equal_24.setName("thisPermission");
        _jspx_th_logic_equal_24.setProperty("parentPermission");
        _jspx_th_logic_equal_24.setValue("0");
        int _jspx_eval_logic_equal_24 = _jspx_th_logic_equal_24.doStartTag();
        if (_jspx_eval_logic_equal_24 != Tag.SKIP_BODY) {
          do {
            out.write("<i>None</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_24.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_24.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_24);
      }

	return false;
  }

  /**
   * Writes an italic Read when the user's parentPermission equals 1.
   */
  private boolean writeUserParentRead(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_25 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_25.setPageContext(pageContext);
        _jspx_th_logic_equal_25.setParent((Tag) parent);
        _jspx_th_logic_equal_25.setName("thisPermission");
        _jspx_th_logic_equal_25.setProperty("parentPermission");
        _jspx_th_logic_equal_25.setValue("1");
        int _jspx_eval_logic_equal_25 = _jspx_th_logic_equal_25.doStartTag();
        if (_jspx_eval_logic_equal_25 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Read</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_25.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_25.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_25);
      }

	return false;
  }

  /**
   * Writes an italic Modify when the user's parentPermission equals 2.
   */
  private boolean writeUserParentModify(JspTag parent, PageContext pageContext)
  		throws Throwable {

  	JspWriter out = pageContext.getOut();
 
      {
        EqualTag _jspx_th_logic_equal_26 = (EqualTag) this.permissionEqualPool.get(equalTagClass == null ? (equalTagClass = loadTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
        _jspx_th_logic_equal_26.setPageContext(pageContext);
        _jspx_th_logic_equal_26.setParent((Tag) parent);
        _jspx_th_logic_equal_26.setName("thisPermission");
        _jspx_th_logic_equal_26.setProperty("parentPermission");
        _jspx_th_logic_equal_26.setValue("2");
        int _jspx_eval_logic_equal_26 = _jspx_th_logic_equal_26.doStartTag();
        if (_jspx_eval_logic_equal_26 != Tag.SKIP_BODY) {
          do {
            out.write("<i>Modify</i>");
            int evalDoAfterBody = _jspx_th_logic_equal_26.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_logic_equal_26.doEndTag() == Tag.SKIP_PAGE)
          return true;
        this.permissionEqualPool.reuse(_jspx_th_logic_equal_26);
      }

	return false;
  }

  	/**
  	 * Loads a tag handler class by name for the static caches below, and is called only when a
  	 * cache is still null.
  	 */
  	private static Class loadTagClass(String className) {
  		try {
  			// Class.forName uses the class loader of this class, so the tag classes must be
  			// visible from it.
  			return Class.forName(className);
  		} catch (ClassNotFoundException nfe) {
  			// A missing class becomes an unchecked NoClassDefFoundError with the
  			// ClassNotFoundException as its cause, so the helpers need not declare it and the
  			// original reason is kept.
  			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(nfe);
  		}
  	}

      /**
       * Cached NotEmptyTag class, null until first use and shared by every request. Concurrent
       * first requests may each call loadTagClass, but they store the same Class object.
       */
      static Class notEmptyTagClass;
    
      /**
       * Cached IterateTag class, filled on first use by whichever loop runs first.
       */
      static Class iterateTagClass;
    
      /**
       * Cached RewriteTag class, shared by both rewrite helpers.
       */
      static Class rewriteTagClass;
    
      /**
       * Cached WriteTag class, shared by every write helper.
       */
      static Class writeTagClass;
    
      /**
       * Cached LinkTag class, shared by the explorer link and the four tab links.
       */
      static Class linkTagClass;
    
      /**
       * Cached NotEqualTag class, shared by every node.nodeId test.
       */
      static Class notEqualTagClass;
    
      /**
       * Cached EqualTag class, shared by the equal pool and the permission equal pool.
       */
      static Class equalTagClass;
    
      /**
       * Cached ResultRowTag class, shared by the group and user row helpers.
       */
      static Class resultRowTagClass;
    
}
