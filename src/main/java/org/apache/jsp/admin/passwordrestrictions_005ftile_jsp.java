/*
 * Renders the password-restrictions admin fragment. It writes an "Add a new restriction" link.
 * Then, depending on the page attribute "restriction.list", it writes either a no-restrictions
 * message or a table with one row per entry, showing the entry's name plus Edit and Delete links
 * that carry its id. _jspService drives the output in page order and hands each tag to a small
 * helper. A helper returns true when a tag's doEndTag asks to skip the rest of the page, and every
 * caller then returns at once. Tag handlers are borrowed from pools built in _jspInit and released
 * in _jspDestroy, and their classes are resolved once through loadClass.
 */
package org.apache.jsp.admin;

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
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultRowTag;

public final class passwordrestrictions_005ftile_jsp
    extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the tag library descriptors this page uses, returned by getDependants. The list is
   * filled once when the class loads.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * One pool per tag and attribute combination. A handler is taken with get and handed back with
   * reuse only after its doEndTag. A handler whose doEndTag returns SKIP_PAGE is not handed back.
   */
  private TagHandlerPool _jspx_tagPool_logic_notEmpty_name;
  private TagHandlerPool _jspx_tagPool_logic_empty_name;
  private TagHandlerPool _jspx_tagPool_html_link_page_linkName;
  private TagHandlerPool _jspx_tagPool_logic_iterate_indexId_name_id;
  private TagHandlerPool _jspx_tagPool_jsptags_resultRow_counterVariable;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private TagHandlerPool _jspx_tagPool_html_rewrite_page;

  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served, because _jspService and the helpers use these pool
   * fields directly.
   */
  public final void _jspInit() {
    _jspx_tagPool_logic_notEmpty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_empty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_page_linkName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_indexId_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jsptags_resultRow_counterVariable = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit, so it expects _jspInit to have run first.
   */
  public final void _jspDestroy() {
    _jspx_tagPool_logic_notEmpty_name.release();
    _jspx_tagPool_logic_empty_name.release();
    _jspx_tagPool_html_link_page_linkName.release();
    _jspx_tagPool_logic_iterate_indexId_name_id.release();
    _jspx_tagPool_jsptags_resultRow_counterVariable.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_html_rewrite_page.release();
  }

  /**
   * Writes the page in a fixed order: add link, empty message, then the table. Any helper
   * returning true, or any doEndTag returning SKIP_PAGE, ends the method with a plain return, and
   * the finally block still runs.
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
      // The arguments ask for a session, an 8192-character buffer and automatic flushing when the
      // buffer fills. No error page URL is given.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Holds the page's own writer so the catch block can clear it even when out has been
      // switched to a pushed body buffer.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n<p><i>");

    if (renderAddLink(pageContext)) return;
      out.write("</i></p>\r\n\r\n");

    // logic:empty here and logic:notEmpty below test the same "restriction.list" attribute. In
    // Struts the two tags are complements, so a request shows either the message or the table,
    // never both.
    if (renderEmptyMessage(pageContext)) return;
      out.write('\r');
      out.write('\n');

    NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get((logic_notEmpty_name == null ? (logic_notEmpty_name = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : logic_notEmpty_name));
    _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_0.setParent(null);
    _jspx_th_logic_notEmpty_0.setName("restriction.list");
    int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
    // The do-while follows the tag protocol: the body is written, then repeated only while
    // doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<table cellspacing=\"0\" cellpadding=\"0\">\r\n");

    IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_indexId_name_id.get((logic_iterate_indexId_name_id == null ? (logic_iterate_indexId_name_id = loadClass("org.apache.struts.taglib.logic.IterateTag")) : logic_iterate_indexId_name_id));
    _jspx_th_logic_iterate_1.setPageContext(pageContext);
    _jspx_th_logic_iterate_1.setParent(_jspx_th_logic_notEmpty_0);
    // Each element is exposed as "thisRestriction" and its zero-based position as "counter". The
    // row helpers look up exactly these names, so renaming one here means renaming it there.
    _jspx_th_logic_iterate_1.setId("thisRestriction");
    _jspx_th_logic_iterate_1.setName("restriction.list");
    _jspx_th_logic_iterate_1.setIndexId("counter");
    int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
    if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
      // When the tag asks for buffering, output is redirected into a BodyContent. The helpers
      // fetch pageContext.getOut(), so their row markup lands in this buffer rather than in the
      // page writer.
      if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_1.doInitBody();
      }
      pageContext.findAttribute("thisRestriction");
      pageContext.findAttribute("counter");
      int iterateDoAfterBody;
      // Example: with three restrictions in the list, the body runs three times with counter at 0,
      // 1 and 2 and emits three rows. doAfterBody returns EVAL_BODY_AGAIN until the list is
      // exhausted.
      do {
        out.write('\r');
        out.write('\n');

    if (renderRestrictionRow(_jspx_th_logic_iterate_1, pageContext)) return;
      out.write('\r');
      out.write('\n');
        iterateDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
        pageContext.findAttribute("thisRestriction");
        pageContext.findAttribute("counter");
      } while (iterateDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      // Restores the enclosing writer after buffering. Without it, the closing table markup and
      // everything after it would go into the iterate tag's buffer.
      if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) return;
    _jspx_tagPool_logic_iterate_indexId_name_id.reuse(_jspx_th_logic_iterate_1);
      out.write("\r\n</table>\r\n");
      // notEmpty's doAfterBody decides whether the table block is written again. The loop breaks
      // on anything other than EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE) return;
  _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_0);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit once the factory has been obtained, including the early SKIP_PAGE
      // returns, so the page context is given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * Writes a Struts html:link to "/admin/PasswordRestrictionsAddStage1" with anchor name "add" and
   * body text "Add a new restriction". The tag has no parent. Returns true only when doEndTag asks
   * to skip the page.
   */
  private boolean renderAddLink(PageContext pageContext)
     throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_page_linkName.get((html_link_page_linkName == null ? (html_link_page_linkName = loadClass("org.apache.struts.taglib.html.LinkTag")) : html_link_page_linkName));
    _jspx_th_html_link_0.setPageContext(pageContext);
    _jspx_th_html_link_0.setParent(null);
    _jspx_th_html_link_0.setPage("/admin/PasswordRestrictionsAddStage1");
    _jspx_th_html_link_0.setLinkName("add");
    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
    if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
      // For a buffered body the link text goes into a BodyContent that the link tag writes out at
      // doEndTag. popBody below restores the caller's writer.
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_link_0.setBodyContent((BodyContent) out);
        _jspx_th_html_link_0.doInitBody();
      }
      do {
        out.write("Add a new restriction");
        int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_html_link_page_linkName.reuse(_jspx_th_html_link_0);
    return false;
  }

  /**
   * Writes the "No restrictions have been created" paragraph only when "restriction.list" counts
   * as empty. Returns true only on SKIP_PAGE, so _jspService stops there.
   */
  private boolean renderEmptyMessage(PageContext pageContext)
     throws Throwable {
    JspWriter out = pageContext.getOut();

    EmptyTag _jspx_th_logic_empty_0 = (EmptyTag) _jspx_tagPool_logic_empty_name.get((logic_empty_name == null ? (logic_empty_name = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : logic_empty_name));
    _jspx_th_logic_empty_0.setPageContext(pageContext);
    _jspx_th_logic_empty_0.setParent(null);
    _jspx_th_logic_empty_0.setName("restriction.list");
    int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
    if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p>No restrictions have been created</p>\r\n");
        int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_0);
    return false;
  }

  /**
   * Emits one table row for the current "thisRestriction" element. It does so inside the custom
   * resultRow tag, which gets the iterate tag as parent and "counter" as its counter variable. The
   * seven helper calls must stay in this order, because each writes one fragment of the same HTML
   * between the literal pieces. The first helper that returns true aborts the row, and the true
   * passes up to _jspService.
   */
  private boolean renderRestrictionRow(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
     throws Throwable {
    JspWriter out = pageContext.getOut();

    ResultRowTag _jspx_th_jsptags_resultRow_0 = (ResultRowTag) _jspx_tagPool_jsptags_resultRow_counterVariable.get((jsptags_resultRow_counterVariable == null ? (jsptags_resultRow_counterVariable = loadClass("uk.co.midatro.jsptags.ResultRowTag")) : jsptags_resultRow_counterVariable));
    _jspx_th_jsptags_resultRow_0.setPageContext(pageContext);
    _jspx_th_jsptags_resultRow_0.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_jsptags_resultRow_0.setCounterVariable("counter");
    int _jspx_eval_jsptags_resultRow_0 = _jspx_th_jsptags_resultRow_0.doStartTag();
    if (_jspx_eval_jsptags_resultRow_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <td>");

    if (renderRestrictionName(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      // Example: for a restriction with id 7 and name "min8", the edit anchor becomes
      // href="<context>/admin/PasswordRestrictionsEditStage1?id=7" name="edit_min8". The delete
      // anchor is built the same way with PasswordRestrictionsDelete and "delete_".
      out.write("</td>\r\n <td>&nbsp;</td>\r\n <td>\r\n  <font size=\"-1\">\r\n   <a\t\t\thref=\"");

    if (renderEditLink(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("?id=");

    if (renderRestrictionId(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("\"\r\n   \t\t\t\tstyle=\"font-size:10px\"\r\n   \t\t\t\tname=\"edit_");

    if (renderEditName(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("\">Edit</a>\r\n   <a\t\t\thref=\"");

    if (renderDeleteLink(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("?id=");

    if (renderDeleteId(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("\"\r\n   \t\t\t\tstyle=\"font-size:10px\"\r\n   \t\t\t\tname=\"delete_");

    if (renderDeleteName(_jspx_th_jsptags_resultRow_0,pageContext)) return true;
      out.write("\">Delete</a>\r\n </font>\r\n</td>\r\n");
        // The loop repeats the whole row only while the resultRow tag's doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jsptags_resultRow_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jsptags_resultRow_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_jsptags_resultRow_counterVariable.reuse(_jspx_th_jsptags_resultRow_0);
    return false;
  }

  /**
   * Writes the "name" property of "thisRestriction" as the visible cell text. bean:write does its
   * output in doStartTag and has no body, so its return value is not checked.
   */
  private boolean renderRestrictionName(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((bean_write_property_name == null ? (bean_write_property_name = loadClass("org.apache.struts.taglib.bean.WriteTag")) : bean_write_property_name));
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_bean_write_0.setName("thisRestriction");
    _jspx_th_bean_write_0.setProperty("name");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the context-relative URL of the edit action through html:rewrite. The caller appends
   * "?id=" and the id itself, so this helper must write only the bare URL.
   */
  private boolean renderEditLink(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get((html_rewrite_page == null ? (html_rewrite_page = loadClass("org.apache.struts.taglib.html.RewriteTag")) : html_rewrite_page));
    _jspx_th_html_rewrite_0.setPageContext(pageContext);
    _jspx_th_html_rewrite_0.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_html_rewrite_0.setPage("/admin/PasswordRestrictionsEditStage1");
    _jspx_th_html_rewrite_0.doStartTag();
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  /**
   * Writes the "id" property of "thisRestriction", which becomes the value of the edit link's id
   * query parameter.
   */
  private boolean renderRestrictionId(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((bean_write_property_name == null ? (bean_write_property_name = loadClass("org.apache.struts.taglib.bean.WriteTag")) : bean_write_property_name));
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_bean_write_0.setName("thisRestriction");
    _jspx_th_bean_write_0.setProperty("id");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the "name" property again, this time as the suffix of the edit anchor's name attribute
   * after "edit_".
   */
  private boolean renderEditName(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((bean_write_property_name == null ? (bean_write_property_name = loadClass("org.apache.struts.taglib.bean.WriteTag")) : bean_write_property_name));
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_bean_write_0.setName("thisRestriction");
    _jspx_th_bean_write_0.setProperty("name");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the context-relative URL of the delete action. As with the edit link, the "?id=" query
   * is appended by the caller.
   */
  private boolean renderDeleteLink(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    RewriteTag _jspx_th_html_rewrite_1 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get((html_rewrite_page == null ? (html_rewrite_page = loadClass("org.apache.struts.taglib.html.RewriteTag")) : html_rewrite_page));
    _jspx_th_html_rewrite_1.setPageContext(pageContext);
    _jspx_th_html_rewrite_1.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_html_rewrite_1.setPage("/admin/PasswordRestrictionsDelete");
    _jspx_th_html_rewrite_1.doStartTag();
    if (_jspx_th_html_rewrite_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_1);
    return false;
  }

  /**
   * Writes the "id" property for the delete link's id query parameter.
   */
  private boolean renderDeleteId(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((bean_write_property_name == null ? (bean_write_property_name = loadClass("org.apache.struts.taglib.bean.WriteTag")) : bean_write_property_name));
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_bean_write_1.setName("thisRestriction");
    _jspx_th_bean_write_1.setProperty("id");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes the "name" property as the suffix of the delete anchor's name attribute after
   * "delete_".
   */
  private boolean renderDeleteName(JspTag _jspx_th_jsptags_resultRow_0, PageContext pageContext)
     throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get((bean_write_property_name == null ? (bean_write_property_name = loadClass("org.apache.struts.taglib.bean.WriteTag")) : bean_write_property_name));
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_jsptags_resultRow_0);
    _jspx_th_bean_write_1.setName("thisRestriction");
    _jspx_th_bean_write_1.setProperty("name");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }

// Tag handler classes, loaded on first use
static Class logic_notEmpty_name;
static Class logic_iterate_indexId_name_id;
static Class logic_empty_name;
static Class html_link_page_linkName;
static Class jsptags_resultRow_counterVariable;
static Class bean_write_property_name;
static Class html_rewrite_page;
/**
 * Resolves a handler class by name with Class.forName. A missing class is rethrown as
 * NoClassDefFoundError with the lookup failure as its cause. Callers store the result in the
 * static fields above through the null-check ternary at each pool get, so later calls skip the
 * lookup.
 */
private static Class loadClass(String className) {
    try {
        Class loaded = Class.forName(className);
        return loaded;
    }
    catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
}
}
