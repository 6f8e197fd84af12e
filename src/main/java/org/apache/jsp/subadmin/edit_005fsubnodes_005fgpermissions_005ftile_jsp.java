/*
 * Renders the group-permissions tab for one folder: a breadcrumb of parent folders, the current
 * folder's name, a return link, a row of four tab links, and either a permission form or a notice.
 * The form is shown only when the node's nodeId is not 0; the notice only when it is. _jspService
 * writes the static HTML directly and calls one private helper per Struts tag. Each helper takes a
 * handler from a shared TagHandlerPool, runs it, and returns it to the pool. A helper returns true
 * when its tag ends with SKIP_PAGE, and the caller then returns at once, so nothing after that
 * point is written. The pools are created in _jspInit, used by every request, and released in
 * _jspDestroy, so _jspInit must run before any request is served.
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

public final class edit_005fsubnodes_005fgpermissions_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the three Struts tag library descriptors this page depends on. It is filled once in the
   * static block and returned by getDependants.
   */
  private static Vector _jspx_includes;

  static {
    // The capacity of 3 matches the number of descriptor paths added just below.
    _jspx_includes = new Vector(3);
    _jspx_includes.add("/WEB-INF/struts-bean.tld");
    _jspx_includes.add("/WEB-INF/struts-html.tld");
    _jspx_includes.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * Returns the shared Vector itself, not a copy, so a caller that modified the list would change
   * what every later caller sees.
   */
  public final List getDependants() {
    return _jspx_includes;
  }


  /**
   * One pool exists per distinct combination of tag and attribute set, so the same tag class can
   * appear in several pools. For example, notEmpty with name and scope uses this pool, while
   * notEmpty with name only uses _jspx_tagPool_logic_notEmpty_name. Handlers are only ever reused
   * with the attributes their own pool was built for.
   */
  private TagHandlerPool _jspx_tagPool_logic_notEmpty_scope_name;
  /**
   * Serves the breadcrumb iterate, which sets id, name and scope. The permission-row iterate sets
   * no scope, so it comes from _jspx_tagPool_logic_iterate_name_id instead.
   */
  private TagHandlerPool _jspx_tagPool_logic_iterate_scope_name_id;
  private TagHandlerPool _jspx_tagPool_html_rewrite_page;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  /**
   * Serves only the return-to-normal-view link, the one link that sets paramId, paramName and
   * paramProperty. The four tab links share _jspx_tagPool_html_link_page_linkName.
   */
  private TagHandlerPool _jspx_tagPool_html_link_paramProperty_paramName_paramId_page;
  /**
   * Shared by all four tab links, because each sets only page and linkName.
   */
  private TagHandlerPool _jspx_tagPool_html_link_page_linkName;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_property_name;
  private TagHandlerPool _jspx_tagPool_logic_notEmpty_name;
  private TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
  private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;

  // tag handler classes, loaded on first use
  static Class notEmptyTagClass;
  static Class iterateTagClass;
  static Class notEqualTagClass;
  static Class rewriteTagClass;
  static Class writeTagClass;
  static Class linkTagClass;
  static Class equalTagClass;

  /**
   * Builds every pool from this servlet's config before any request arrives. _jspService calls get
   * on these fields without checking for null, so a request served before this method ran would
   * fail on the first tag.
   */
  public final void _jspInit() {
    _jspx_tagPool_logic_notEmpty_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_scope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_paramProperty_paramName_paramId_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page_linkName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEmpty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the ten pools created in _jspInit, one for one. A new pool field has to be added both
   * here and in _jspInit.
   */
  public final void _jspDestroy() {
    _jspx_tagPool_logic_notEmpty_scope_name.release();
    _jspx_tagPool_logic_iterate_scope_name_id.release();
    _jspx_tagPool_html_rewrite_page.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_link_paramProperty_paramName_paramId_page.release();
    _jspx_tagPool_html_link_page_linkName.release();
    _jspx_tagPool_logic_notEqual_value_property_name.release();
    _jspx_tagPool_logic_notEmpty_name.release();
    _jspx_tagPool_logic_iterate_name_id.release();
    _jspx_tagPool_logic_equal_value_property_name.release();
  }

  /**
   * Writes the whole page in document order; the comments inside trace it. Each block of the form
   * "if (helper(...)) return;" stops the page when that helper's tag asked for SKIP_PAGE. Any
   * Throwable is caught at the end, and the page context is always released in finally.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Asks for a page context with a session, an 8192-character buffer and autoflush on. Up to
      // 8192 characters can therefore still be discarded by the error handler below; once more
      // than that has been written, part of the page may already have been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The opening HTML and the "Currently viewing" label are written before any tag runs, so
      // they appear even when the breadcrumb list is missing or empty.
      out.write("\r\n\r\n\r\n\r\n<center>\r\n<p><b>Currently viewing: \r\n");
      // The breadcrumb is shown only when the request-scoped attribute node_parents is present and
      // not empty. Otherwise doStartTag returns SKIP_BODY and only this tag's end processing runs.
      NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name
          .get(notEmptyTagClass == null ? (notEmptyTagClass = lookupTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
      _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
      _jspx_th_logic_notEmpty_0.setParent(null);
      _jspx_th_logic_notEmpty_0.setName("node_parents");
      _jspx_th_logic_notEmpty_0.setScope("request");
      int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
      if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
        do {
          out.write('\r');
          out.write('\n');
          // The iterate handler is taken inside the notEmpty body loop. If notEmpty ever repeated
          // its body, a fresh iterate handler would be fetched and returned to its pool on each
          // pass.
          IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_scope_name_id
              .get(iterateTagClass == null ? (iterateTagClass = lookupTagClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_0.setPageContext(pageContext);
          // Makes the enclosing notEmpty the parent, so the iterate handler can find it through
          // getParent.
          _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_notEmpty_0);
          _jspx_th_logic_iterate_0.setId("thisNode");
          _jspx_th_logic_iterate_0.setName("node_parents");
          _jspx_th_logic_iterate_0.setScope("request");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          Object thisNode = null;
          // SKIP_BODY here means the collection had no elements, and the loop body is never
          // entered.
          if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE means the tag wants its body buffered.
            // Output is then redirected into a BodyContent that the tag owns, and doInitBody runs
            // before the first pass.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // The iterate tag publishes the current element under the id thisNode. It is read here
            // before the first pass and again after each doAfterBody, when the tag has moved on to
            // the next element.
            thisNode = pageContext.findAttribute("thisNode");
            do {
              // Each element becomes one link. The href is the rewritten URL for
              // /subadmin/NodeGroupPermissions plus ?nodeId= and the element's nodeId; the
              // anchor's name is npath_ plus the element's name, and its text is the name again.
              // For example, parents with nodeIds 0 and 4 give two links, each pointing back to
              // this tab for that folder.
              out.write("\r\n<a\thref=\"");
              if (_jspx_meth_html_rewrite_0(_jspx_th_logic_iterate_0, pageContext))
                return;
              out.write("?nodeId=");
              if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, pageContext))
                return;
              out.write("\"\r\n\tname=\"npath_");
              if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext))
                return;
              out.write('"');
              out.write('>');
              if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, pageContext))
                return;
              // The escaped backslash in the Java string outputs a single backslash between
              // non-breaking spaces, so each parent link is followed by a separator like " \ ".
              out.write("</a>&nbsp;\\&nbsp;\r\n");
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              thisNode = pageContext.findAttribute("thisNode");
              // Only EVAL_BODY_AGAIN repeats the body. The iterate tag returns it while elements
              // remain, so the loop runs once per element in node_parents.
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Must mirror the pushBody above. Without the pop, out would still point at the
            // iterate tag's buffer, and all later page output would be captured there instead of
            // going to the response.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // doEndTag is where a buffered iterate tag writes its collected body to the enclosing
          // writer. It returns SKIP_PAGE only if the rest of the page is to be dropped.
          if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          // The handler goes back to its pool only on normal completion. On the early returns
          // above it is not handed back.
          _jspx_tagPool_logic_iterate_scope_name_id.reuse(_jspx_th_logic_iterate_0);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Runs even when the body was skipped, so an empty breadcrumb still passes through normal
      // tag end handling before the handler is reused.
      if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_0);
      out.write("\r\n\r\n");
      // Writes the current folder's name from the node bean after the breadcrumb. With parents
      // "Top" and "Work" and a current folder "Mail", the text reads roughly "Top \ Work \ Mail".
      if (_jspx_meth_bean_write_3(pageContext))
        return;
      out.write("</b><br/>\r\n\r\n<font size=\"-1\">\r\n");
      // A small link back to /system/Explorer, carrying the current node's nodeId as the nodeId
      // parameter.
      if (_jspx_meth_html_link_0(pageContext))
        return;
      out.write("\r\n</font>\r\n</p>\r\n\r\n<table width=\"90%\" cellspacing=\"0\" cellpadding=\"0\">\r\n<tr>\r\n<td id=\"tabunselected\" width=\"21%\">");
      // The four tabs are written left to right: Contents, Folder Permissions (Users), Folder
      // Permissions (Groups), Default Password Access. Between tabs sit 5% spacer cells, so the
      // widths sum to 21+5+21+5+22+5+21 = 100 percent.
      if (_jspx_meth_html_link_1(pageContext))
        return;
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabunselected\" width=\"21%\">");
      if (_jspx_meth_html_link_2(pageContext))
        return;
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabselected\" width=\"22%\">");
      // Only this third tab cell is given id tabselected, which marks the group-permissions tab as
      // the current one in the tab row.
      if (_jspx_meth_html_link_3(pageContext))
        return;
      out.write("</td>\r\n<td id=\"tabspacer\" width=\"5%\">&nbsp;</td>\r\n<td id=\"tabunselected\" width=\"21%\">");
      if (_jspx_meth_html_link_4(pageContext))
        return;
      // The content cell spans all seven columns of the row above: four tabs plus three spacers.
      out.write("</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"7\" id=\"tabcontent\">\r\n");
      // This block and _jspx_meth_logic_equal_3 test the same node.nodeId against the same value
      // "0", but with opposite tags. For any node, exactly one of them writes its body: the
      // permission form when nodeId is not 0, the top-level notice when it is.
      NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_property_name
          .get(notEqualTagClass == null ? (notEqualTagClass = lookupTagClass("org.apache.struts.taglib.logic.NotEqualTag")) : notEqualTagClass);
      _jspx_th_logic_notEqual_0.setPageContext(pageContext);
      _jspx_th_logic_notEqual_0.setParent(null);
      _jspx_th_logic_notEqual_0.setName("node");
      _jspx_th_logic_notEqual_0.setProperty("nodeId");
      _jspx_th_logic_notEqual_0.setValue("0");
      int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
      if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
        do {
          // Explanatory notes to the user about how group permissions combine with user
          // permissions and with password rules. They are written only for a node other than the
          // top level.
          out.write("\r\n<p><b>Please Note:</b></p>\r\n<ol>\r\n<li>These permissions are only for the current folder and not the passwords it contains.</li> \r\n<li>If this folder does not contain any passwords with access rules allowing the user to either \r\nview or modify the password then this folder will not be displayed to the user.</li>\r\n<li>Group permissions will be overridden by any user permissions.</li>\r\n<li>If a user has <i>Default</i> access to this folder, and <b>any</b> of the groups the user\r\nbelongs to have been denied access to this folder the user <b>will</b> be denied access.</li>\r\n</ol>\r\n\r\n");
          // The form appears only when a perms collection is found and not empty. So a
          // non-top-level folder with no group entries shows the notes but no form at all.
          NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name
              .get(notEmptyTagClass == null ? (notEmptyTagClass = lookupTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
          _jspx_th_logic_notEmpty_1.setPageContext(pageContext);
          _jspx_th_logic_notEmpty_1.setParent(_jspx_th_logic_notEqual_0);
          // No scope is set here, unlike node_parents, so the lookup of perms is not limited to
          // request scope.
          _jspx_th_logic_notEmpty_1.setName("perms");
          int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1.doStartTag();
          if (_jspx_eval_logic_notEmpty_1 != Tag.SKIP_BODY) {
            do {
              // The form posts to the rewritten URL for /subadmin/UpdateGroupHierarchyPermissions
              // under the name permset.
              out.write("\r\n<form action=\"");
              if (_jspx_meth_html_rewrite_1(_jspx_th_logic_notEmpty_1, pageContext))
                return;
              out.write("\" method=\"post\" name=\"permset\">\r\n<input\ttype=\"hidden\" \r\n\t\tname=\"nodeId\" \r\n\t\tvalue=\"");
              // Carries the current node's nodeId as a hidden field, so the post says which folder
              // the submitted rules belong to.
              if (_jspx_meth_bean_write_4(_jspx_th_logic_notEmpty_1, pageContext))
                return;
              out.write("\" />\r\n<table>\r\n<tr>\r\n<td align=\"center\"><b>Group</b></td>\r\n<td align=\"center\"><b>Permissions</b></td>\r\n</tr>\r\n\r\n");
              // Produces one table row per element of perms. Each element is exposed as
              // thisPermission, and the helpers below read its actorName, actorId and rule
              // properties.
              IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_name_id
                  .get(iterateTagClass == null ? (iterateTagClass = lookupTagClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              _jspx_th_logic_iterate_1.setPageContext(pageContext);
              _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_notEmpty_1);
              _jspx_th_logic_iterate_1.setId("thisPermission");
              _jspx_th_logic_iterate_1.setName("perms");
              int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
              Object thisPermission = null;
              if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_logic_iterate_1.doInitBody();
                }
                // Re-read after each doAfterBody for the same reason as thisNode in the breadcrumb
                // loop: the tag has advanced the attribute to the next element.
                thisPermission = pageContext.findAttribute("thisPermission");
                do {
                  out.write("\r\n<tr>\r\n<td align=\"center\">");
                  // Writes the group's display name (actorName) in the first column.
                  if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  out.write("</td>\r\n<td align=\"left\">\r\n");
                  // The three equal helpers test the same rule property against "0", "1" and "2".
                  // At most one matches and writes a set of three radio buttons with the matching
                  // one pre-checked. A rule with any other value, say 3, matches none of them, so
                  // that row gets no radio buttons but still gets the hidden _orig field below.
                  if (_jspx_meth_logic_equal_0(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_logic_equal_1(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  out.write('\r');
                  out.write('\n');
                  if (_jspx_meth_logic_equal_2(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  // Writes a hidden field named actorId followed by _orig, holding the rule as it
                  // was when the page was rendered. For actorId 17 with rule 1 the row contains
                  // radios named 17_perms with Deny checked, and a hidden 17_orig with value 1, so
                  // the post carries both the chosen and the original rule.
                  out.write("\r\n<input\ttype=\"hidden\"\r\n\t\tname=\"");
                  if (_jspx_meth_bean_write_15(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  out.write("_orig\"\r\n\t\tvalue=\"");
                  if (_jspx_meth_bean_write_16(_jspx_th_logic_iterate_1, pageContext))
                    return;
                  out.write("\" />\r\n</td>\r\n</tr>\r\n");
                  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                  thisPermission = pageContext.findAttribute("thisPermission");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Must pair with the pushBody for the permission iterate. Otherwise the submit
                // button and closing form tags would be written into the tag's buffer rather than
                // the page.
                if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_1);
              // The submit row and the closing table and form tags are written once, after all
              // permission rows, and still inside the notEmpty body.
              out.write("\r\n\r\n<tr>\r\n<td align=\"center\" colspan=\"2\"><input type=\"submit\" value=\"Update Permissions\" /></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
              int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_logic_notEmpty_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_1);
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_notEqual_value_property_name.reuse(_jspx_th_logic_notEqual_0);
      out.write("\r\n\r\n");
      // Runs after the notEqual block regardless of its outcome, and writes the top-level notice
      // only when node.nodeId equals 0.
      if (_jspx_meth_logic_equal_3(pageContext))
        return;
      out.write("\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</center>\r\n");
    } catch (Throwable t) {
      // SkipPageException is the normal signal that a tag wants the page ended, so it is swallowed
      // without error handling. Every other Throwable goes through the page's error handling.
      if (!(t instanceof SkipPageException)) {
        // Discards output still held in the buffer so a partial page does not precede the error
        // output. A zero-size buffer has nothing to clear, and output already flushed past the
        // 8192-character buffer cannot be taken back.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        // If getPageContext itself failed, pageContext is still null, and the Throwable is dropped
        // without being handled here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, including after early returns and errors.
      // This ends the context's use for this request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the URL for /subadmin/NodeGroupPermissions inside a breadcrumb link. Like every helper
   * below, it returns true only when the tag's doEndTag asks for SKIP_PAGE, and its caller then
   * stops the page. The tag has no body, so only doStartTag and doEndTag are called.
   */
  private boolean _jspx_meth_html_rewrite_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page
        .get(rewriteTagClass == null ? (rewriteTagClass = lookupTagClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    _jspx_th_html_rewrite_0.setPageContext(pageContext);
    _jspx_th_html_rewrite_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_html_rewrite_0.setPage("/subadmin/NodeGroupPermissions");
    int _jspx_eval_html_rewrite_0 = _jspx_th_html_rewrite_0.doStartTag();
    // The doStartTag result is not consulted. For a body-less tag the only decision left is
    // whether doEndTag ends the page.
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // The handler is handed back after use, so the next get on this pool may return the same
    // object with new attributes set.
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  /**
   * Writes the nodeId of the current breadcrumb element, placed right after ?nodeId= in the link's
   * href. Since no filter attribute is set, the Struts write tag's default HTML escaping applies.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("thisNode");
    _jspx_th_bean_write_0.setProperty("nodeId");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the current breadcrumb element's name, used as the suffix of the anchor's npath_ name
   * attribute.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("thisNode");
    _jspx_th_bean_write_1.setProperty("name");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the current breadcrumb element's name again, this time as the visible text of the link.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_2.setName("thisNode");
    _jspx_th_bean_write_2.setProperty("name");
    int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the current folder's name from the node bean. It has no parent tag because it sits
   * outside every other tag on the page.
   */
  private boolean _jspx_meth_bean_write_3(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent(null);
    _jspx_th_bean_write_3.setName("node");
    _jspx_th_bean_write_3.setProperty("name");
    int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Builds the link to /system/Explorer, adding a nodeId request parameter whose value is read
   * from node.nodeId. The body text is written once.
   */
  private boolean _jspx_meth_html_link_0(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_paramProperty_paramName_paramId_page
        .get(linkTagClass == null ? (linkTagClass = lookupTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    _jspx_th_html_link_0.setPageContext(pageContext);
    _jspx_th_html_link_0.setParent(null);
    _jspx_th_html_link_0.setPage("/system/Explorer");
    _jspx_th_html_link_0.setParamId("nodeId");
    _jspx_th_html_link_0.setParamName("node");
    _jspx_th_html_link_0.setParamProperty("nodeId");
    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
    // The link tag may ask for its body to be buffered. The static link text is then written into
    // a BodyContent that the tag can read when it finishes.
    if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
      // out is a local copy taken from the page context. Pushing a body replaces it here, and the
      // pop below restores the page context's writer for the caller.
      if (_jspx_eval_html_link_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_link_0.setBodyContent((BodyContent) out);
        _jspx_th_html_link_0.doInitBody();
      }
      // The body is static text, so each pass writes the same words. It repeats only if the tag
      // returns EVAL_BODY_AGAIN.
      do {
        out.write("Click here to return to the normal view");
        int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The link's end processing happens here, after the body has been captured.
    if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_link_paramProperty_paramName_paramId_page.reuse(_jspx_th_html_link_0);
    return false;
  }

  /**
   * Builds the Contents tab link, with page /subadmin/EditHierarchy and linkName eh_contents. The
   * pattern is the same as the return link, but it is drawn from the pool for tags with only page
   * and linkName set.
   */
  private boolean _jspx_meth_html_link_1(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    LinkTag _jspx_th_html_link_1 = (LinkTag) _jspx_tagPool_html_link_page_linkName
        .get(linkTagClass == null ? (linkTagClass = lookupTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    _jspx_th_html_link_1.setPageContext(pageContext);
    _jspx_th_html_link_1.setParent(null);
    _jspx_th_html_link_1.setPage("/subadmin/EditHierarchy");
    _jspx_th_html_link_1.setLinkName("eh_contents");
    int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
    if (_jspx_eval_html_link_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_1 != BodyTag.EVAL_BODY_INCLUDE) {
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
      if (_jspx_eval_html_link_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_link_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_link_page_linkName.reuse(_jspx_th_html_link_1);
    return false;
  }

  /**
   * Builds the users tab link, with page /subadmin/NodeUserPermissions and linkName eh_uperms.
   */
  private boolean _jspx_meth_html_link_2(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    LinkTag _jspx_th_html_link_2 = (LinkTag) _jspx_tagPool_html_link_page_linkName
        .get(linkTagClass == null ? (linkTagClass = lookupTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    _jspx_th_html_link_2.setPageContext(pageContext);
    _jspx_th_html_link_2.setParent(null);
    _jspx_th_html_link_2.setPage("/subadmin/NodeUserPermissions");
    _jspx_th_html_link_2.setLinkName("eh_uperms");
    int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
    if (_jspx_eval_html_link_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_2 != BodyTag.EVAL_BODY_INCLUDE) {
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
      if (_jspx_eval_html_link_2 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_link_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_link_page_linkName.reuse(_jspx_th_html_link_2);
    return false;
  }

  /**
   * Builds the groups tab link, with page /subadmin/NodeGroupPermissions and linkName eh_gperms.
   * Its cell is the one marked tabselected in _jspService.
   */
  private boolean _jspx_meth_html_link_3(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    LinkTag _jspx_th_html_link_3 = (LinkTag) _jspx_tagPool_html_link_page_linkName
        .get(linkTagClass == null ? (linkTagClass = lookupTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    _jspx_th_html_link_3.setPageContext(pageContext);
    _jspx_th_html_link_3.setParent(null);
    _jspx_th_html_link_3.setPage("/subadmin/NodeGroupPermissions");
    _jspx_th_html_link_3.setLinkName("eh_gperms");
    int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
    if (_jspx_eval_html_link_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_3 != BodyTag.EVAL_BODY_INCLUDE) {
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
      if (_jspx_eval_html_link_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_link_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_link_page_linkName.reuse(_jspx_th_html_link_3);
    return false;
  }

  /**
   * Builds the last tab link, with page /subadmin/NodePasswordDefaults and linkName eh_dpa.
   */
  private boolean _jspx_meth_html_link_4(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    LinkTag _jspx_th_html_link_4 = (LinkTag) _jspx_tagPool_html_link_page_linkName
        .get(linkTagClass == null ? (linkTagClass = lookupTagClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    _jspx_th_html_link_4.setPageContext(pageContext);
    _jspx_th_html_link_4.setParent(null);
    _jspx_th_html_link_4.setPage("/subadmin/NodePasswordDefaults");
    _jspx_th_html_link_4.setLinkName("eh_dpa");
    int _jspx_eval_html_link_4 = _jspx_th_html_link_4.doStartTag();
    if (_jspx_eval_html_link_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_link_4 != BodyTag.EVAL_BODY_INCLUDE) {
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
      if (_jspx_eval_html_link_4 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_link_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_link_page_linkName.reuse(_jspx_th_html_link_4);
    return false;
  }

  /**
   * Writes the form's action URL for /subadmin/UpdateGroupHierarchyPermissions. The notEmpty tag
   * guarding the form is its parent.
   */
  private boolean _jspx_meth_html_rewrite_1(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    RewriteTag _jspx_th_html_rewrite_1 = (RewriteTag) _jspx_tagPool_html_rewrite_page
        .get(rewriteTagClass == null ? (rewriteTagClass = lookupTagClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    _jspx_th_html_rewrite_1.setPageContext(pageContext);
    _jspx_th_html_rewrite_1.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_html_rewrite_1.setPage("/subadmin/UpdateGroupHierarchyPermissions");
    int _jspx_eval_html_rewrite_1 = _jspx_th_html_rewrite_1.doStartTag();
    if (_jspx_th_html_rewrite_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_1);
    return false;
  }

  /**
   * Writes node.nodeId into the form's hidden nodeId field.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_bean_write_4.setName("node");
    _jspx_th_bean_write_4.setProperty("nodeId");
    int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes the group's actorName for the first cell of a permission row.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_5.setPageContext(pageContext);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_5.setName("thisPermission");
    _jspx_th_bean_write_5.setProperty("actorName");
    int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Handles a row whose rule equals "0". It writes three radios named actorId plus _perms, with
   * values 2 (Allow), 1 (Deny) and 0 (Default), checking Default. The actorId is written by a
   * separate helper before each radio's _perms suffix, so all three radios share one name and the
   * browser submits only one value per row.
   */
  private boolean _jspx_meth_logic_equal_0(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
        .get(equalTagClass == null ? (equalTagClass = lookupTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    _jspx_th_logic_equal_0.setPageContext(pageContext);
    _jspx_th_logic_equal_0.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_logic_equal_0.setName("thisPermission");
    _jspx_th_logic_equal_0.setProperty("rule");
    _jspx_th_logic_equal_0.setValue("0");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_6(_jspx_th_logic_equal_0, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"2\" /> Allow&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_7(_jspx_th_logic_equal_0, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"1\" /> Deny&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_8(_jspx_th_logic_equal_0, pageContext))
          return true;
        // Only this last radio carries checked, matching the rule value 0 this tag tested for.
        out.write("_perms\"\r\n\t\tvalue=\"0\"\r\n\t\tchecked=\"checked\" /> Default\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Like the writes inside the body, this can return true to make the row loop and _jspService
    // stop the page.
    if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Writes the row's actorId as the prefix of the first radio's name, before the literal _perms
   * suffix.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_equal_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_6.setPageContext(pageContext);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_6.setName("thisPermission");
    _jspx_th_bean_write_6.setProperty("actorId");
    int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Writes the actorId prefix for the second radio in the rule-0 set.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_equal_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_7.setPageContext(pageContext);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_7.setName("thisPermission");
    _jspx_th_bean_write_7.setProperty("actorId");
    int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Writes the actorId prefix for the third radio in the rule-0 set.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_equal_0, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_8.setPageContext(pageContext);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_8.setName("thisPermission");
    _jspx_th_bean_write_8.setProperty("actorId");
    int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Handles rule "1". The three radios are in the same order and have the same values as for rule
   * 0, but the Deny radio (value 1) is the one checked.
   */
  private boolean _jspx_meth_logic_equal_1(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
        .get(equalTagClass == null ? (equalTagClass = lookupTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    _jspx_th_logic_equal_1.setPageContext(pageContext);
    _jspx_th_logic_equal_1.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_logic_equal_1.setName("thisPermission");
    _jspx_th_logic_equal_1.setProperty("rule");
    _jspx_th_logic_equal_1.setValue("1");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_9(_jspx_th_logic_equal_1, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"2\" /> Allow&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_10(_jspx_th_logic_equal_1, pageContext))
          return true;
        // The checked attribute sits on the value-1 radio, so a row whose stored rule is 1 submits
        // 1 unless the user changes it.
        out.write("_perms\"\r\n\t\tvalue=\"1\"\r\n\t\tchecked=\"checked\" /> Deny&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_11(_jspx_th_logic_equal_1, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"0\" /> Default\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Writes the actorId prefix for the first radio in the rule-1 set.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_equal_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_9.setPageContext(pageContext);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_9.setName("thisPermission");
    _jspx_th_bean_write_9.setProperty("actorId");
    int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * Writes the actorId prefix for the second radio in the rule-1 set.
   */
  private boolean _jspx_meth_bean_write_10(JspTag _jspx_th_logic_equal_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_10.setPageContext(pageContext);
    _jspx_th_bean_write_10.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_10.setName("thisPermission");
    _jspx_th_bean_write_10.setProperty("actorId");
    int _jspx_eval_bean_write_10 = _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Writes the actorId prefix for the third radio in the rule-1 set.
   */
  private boolean _jspx_meth_bean_write_11(JspTag _jspx_th_logic_equal_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_11.setPageContext(pageContext);
    _jspx_th_bean_write_11.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_11.setName("thisPermission");
    _jspx_th_bean_write_11.setProperty("actorId");
    int _jspx_eval_bean_write_11 = _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Handles rule "2". The three radios are unchanged in order and value, with Allow (value 2)
   * checked.
   */
  private boolean _jspx_meth_logic_equal_2(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
        .get(equalTagClass == null ? (equalTagClass = lookupTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    _jspx_th_logic_equal_2.setPageContext(pageContext);
    _jspx_th_logic_equal_2.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_logic_equal_2.setName("thisPermission");
    _jspx_th_logic_equal_2.setProperty("rule");
    _jspx_th_logic_equal_2.setValue("2");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_12(_jspx_th_logic_equal_2, pageContext))
          return true;
        // The checked attribute moves to the first radio here, because value 2 is the one this tag
        // matched.
        out.write("_perms\"\r\n\t\tvalue=\"2\"\r\n\t\tchecked=\"checked\" /> Allow&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_13(_jspx_th_logic_equal_2, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"1\" /> Deny&nbsp;\r\n<input\ttype=\"radio\"\r\n\t\tname=\"");
        if (_jspx_meth_bean_write_14(_jspx_th_logic_equal_2, pageContext))
          return true;
        out.write("_perms\"\r\n\t\tvalue=\"0\" /> Default\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Writes the actorId prefix for the first radio in the rule-2 set.
   */
  private boolean _jspx_meth_bean_write_12(JspTag _jspx_th_logic_equal_2, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_12.setPageContext(pageContext);
    _jspx_th_bean_write_12.setParent((Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_12.setName("thisPermission");
    _jspx_th_bean_write_12.setProperty("actorId");
    int _jspx_eval_bean_write_12 = _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * Writes the actorId prefix for the second radio in the rule-2 set.
   */
  private boolean _jspx_meth_bean_write_13(JspTag _jspx_th_logic_equal_2, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_13.setPageContext(pageContext);
    _jspx_th_bean_write_13.setParent((Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_13.setName("thisPermission");
    _jspx_th_bean_write_13.setProperty("actorId");
    int _jspx_eval_bean_write_13 = _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Writes the actorId prefix for the third radio in the rule-2 set.
   */
  private boolean _jspx_meth_bean_write_14(JspTag _jspx_th_logic_equal_2, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_14.setPageContext(pageContext);
    _jspx_th_bean_write_14.setParent((Tag) _jspx_th_logic_equal_2);
    _jspx_th_bean_write_14.setName("thisPermission");
    _jspx_th_bean_write_14.setProperty("actorId");
    int _jspx_eval_bean_write_14 = _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Writes actorId as the prefix of the hidden field's name, which the page then completes with
   * _orig.
   */
  private boolean _jspx_meth_bean_write_15(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_15.setPageContext(pageContext);
    _jspx_th_bean_write_15.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_15.setName("thisPermission");
    _jspx_th_bean_write_15.setProperty("actorId");
    int _jspx_eval_bean_write_15 = _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Writes the raw rule value into the hidden _orig field, even when it is none of 0, 1 or 2 and
   * no radio set was shown.
   */
  private boolean _jspx_meth_bean_write_16(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name
        .get(writeTagClass == null ? (writeTagClass = lookupTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_16.setPageContext(pageContext);
    _jspx_th_bean_write_16.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_16.setName("thisPermission");
    _jspx_th_bean_write_16.setProperty("rule");
    int _jspx_eval_bean_write_16 = _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Writes the notice that the top level's permissions cannot be set. It has no parent tag and is
   * called by _jspService after the notEqual block.
   */
  private boolean _jspx_meth_logic_equal_3(PageContext pageContext)
                   throws Throwable
  {
    PageContext _jspx_page_context = ( PageContext ) pageContext;
    JspWriter out = _jspx_page_context.getOut();

    EqualTag _jspx_th_logic_equal_3 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name
        .get(equalTagClass == null ? (equalTagClass = lookupTagClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    _jspx_th_logic_equal_3.setPageContext(pageContext);
    _jspx_th_logic_equal_3.setParent(null);
    _jspx_th_logic_equal_3.setName("node");
    _jspx_th_logic_equal_3.setProperty("nodeId");
    // Uses the same name, property and value as the notEqual tag in _jspService, so the notice
    // appears exactly when the form block was skipped.
    _jspx_th_logic_equal_3.setValue("0");
    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
    if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p>&nbsp;</p>\r\n<p align=\"center\"><i>You can not set the permissions for the top level. All users must be able to access it\r\nin order to log in.</i></p>\r\n<p>&nbsp;</p>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_3);
    return false;
  }

  /**
   * Resolves a tag handler class by name with Class.forName. Callers store the result in the
   * static class fields, so each class is looked up only while its field is still null.
   */
  private static Class lookupTagClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      // A missing tag class is reported as a NoClassDefFoundError, an Error rather than a checked
      // exception, with the original ClassNotFoundException kept as its cause. It reaches
      // _jspService's catch of Throwable and goes through page error handling.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
  }
}
