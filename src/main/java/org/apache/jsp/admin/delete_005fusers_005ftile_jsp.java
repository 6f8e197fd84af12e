/*
 * Renders an HTML fragment for picking users to delete, driven by the request-visible attribute
 * "users". If "users" is empty, a short message is written. Otherwise a form posting to
 * ../admin/ConfirmDeleteUser is written, and an iterate tag walks "users", exposing each element
 * as "thisUser" and its index as "counter". For each element a table-limiting tag (width 3) runs,
 * then a result-element tag wraps a checkbox whose value is the element's userId and whose label
 * is its userName. Tag handlers come from per-instance pools created in _jspInit and released in
 * _jspDestroy, and every render helper returns true when a tag asks to skip the rest of the page,
 * which makes each caller return at once.
 */
package org.apache.jsp.admin;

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

public final class delete_005fusers_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static list of the four tag library descriptors this page depends on, filled by the static
   * block at the end of the class and returned by getDependants; it is shared by every instance.
   */
  private static java.util.Vector tldDependants = new java.util.Vector(4);

  /**
   * Each pool holds handlers for one tag with one attribute set; a handler goes back through reuse
   * only after its doEndTag completes without SKIP_PAGE, so a handler left by an early return is
   * not returned to the pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_notempty_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_name_indexId_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ajtp_table_counterVariable_width;  
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ajtp_resultElement_counterVariable;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_empty_name;

  public final java.util.List getDependants() {
    return tldDependants;
  }

  /**
   * Must run before _jspService, since every render helper calls get on these pools; _jspDestroy
   * releases the same six pools.
   */
  public final void _jspInit() {
    _jspx_tagPool_logic_notempty_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_name_indexId_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ajtp_table_counterVariable_width = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ajtp_resultElement_counterVariable = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_empty_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_logic_notempty_name.release();
    _jspx_tagPool_logic_iterate_name_indexId_id.release();
    _jspx_tagPool_ajtp_table_counterVariable_width.release();
    _jspx_tagPool_ajtp_resultElement_counterVariable.release();
    _jspx_tagPool_bean_write_property_name.release();
    _jspx_tagPool_logic_empty_name.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are no error page, a session is needed, an 8192-byte output buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
     			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can clear it even after out has been swapped
      // for a pushed body buffer.
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Handles the empty case; the notEmpty block below covers the opposite case for the same
      // "users" attribute, so only one of the two messages or the form is written.
      if (renderNoUsersMessage(pageContext))
        return;
      out.write("\r\n");
      out.write("\r\n");
      //  logic:notEmpty
      org.apache.struts.taglib.logic.NotEmptyTag _jspx_th_logic_notempty_0 = (org.apache.struts.taglib.logic.NotEmptyTag) _jspx_tagPool_logic_notempty_name.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
      _jspx_th_logic_notempty_0.setPageContext(pageContext);
      _jspx_th_logic_notempty_0.setParent(null);
      _jspx_th_logic_notempty_0.setName("users");
      int _jspx_eval_logic_notempty_0 = _jspx_th_logic_notempty_0.doStartTag();
      // The body is written once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_eval_logic_notempty_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n");
          out.write("<p>Please select the users to delete</p>\r\n");
          out.write("<form action=\"../admin/ConfirmDeleteUser\" method=\"post\" name=\"userselection\">\r\n");
          out.write("<table>\r\n");
          out.write("<tr>\r\n");
          //  logic:iterate
          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_name_indexId_id.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_logic_iterate_0.setPageContext(pageContext);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_notempty_0);
          _jspx_th_logic_iterate_0.setId("thisUser");
          _jspx_th_logic_iterate_0.setName("users");
          _jspx_th_logic_iterate_0.setIndexId("counter");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its
          // body buffered, so a BodyContent is pushed onto the page context, handed to the tag,
          // and doInitBody runs before the first pass.
          if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            javax.servlet.jsp.PageContext pageContext2 = pageContext;
            JspWriter out2 = out;
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
              out2 = pageContext.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out2);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // The looked-up values are not used here; the nested tags read "thisUser" and
            // "counter" by name from the page context themselves.
            pageContext2.findAttribute("thisUser");
            pageContext2.findAttribute("counter");
            // One pass renders one element of "users"; doAfterBody decides whether another pass
            // follows.
            do {
              out2.write("\r\n");
              // A true result ends the request immediately; the finally block still releases the
              // page context.
              if (renderTableLimit(_jspx_th_logic_iterate_0, pageContext2))
                return;
              out2.write("\r\n");
              if (renderUserCheckboxes(_jspx_th_logic_iterate_0, pageContext2))
                return;
              out2.write("\r\n");
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              pageContext2.findAttribute("thisUser");
              pageContext2.findAttribute("counter");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops the buffer pushed above so out points again at the enclosing writer for the
            // closing markup.
            if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_logic_iterate_name_indexId_id.reuse(_jspx_th_logic_iterate_0);
          out.write("\r\n");
          out.write("</tr>\r\n");
          // The colspan of 3 matches the width of 3 given to the table-limiting tag, so the button
          // spans one full row of checkboxes.
          out.write("<tr><td colspan=\"3\" align=\"center\"><input type=\"submit\" value=\"Delete Users\"/></td></tr>\r\n");
          out.write("</table>\r\n");
          out.write("</form>\r\n");
          int evalDoAfterBody = _jspx_th_logic_notempty_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_notempty_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_logic_notempty_name.reuse(_jspx_th_logic_notempty_0);
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Sets up the table-limiting tag with width 3 and the counter variable name "counter" under the
   * iterate tag; the doStartTag result is ignored, so no body is evaluated, and true means
   * doEndTag returned SKIP_PAGE.
   */
  private boolean renderTableLimit(JspTag tag, javax.servlet.jsp.PageContext context) throws Throwable {
    context.getOut();
    uk.co.midatro.jsptags.TableLimitingTag _jspx_th_ajtp_table_0 = (uk.co.midatro.jsptags.TableLimitingTag) _jspx_tagPool_ajtp_table_counterVariable_width.get(tableLimitingTagClass == null ? (tableLimitingTagClass = loadClass("uk.co.midatro.jsptags.TableLimitingTag")) : tableLimitingTagClass);
    _jspx_th_ajtp_table_0.setPageContext(context);
    _jspx_th_ajtp_table_0.setParent((Tag)tag);
    _jspx_th_ajtp_table_0.setWidth(3);
    _jspx_th_ajtp_table_0.setCounterVariable("counter");
    _jspx_th_ajtp_table_0.doStartTag();
    if (_jspx_th_ajtp_table_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_ajtp_table_counterVariable_width.reuse(_jspx_th_ajtp_table_0);
    return false;
  }
  
  /**
   * Writes through context.getOut(), which inside a buffered iterate body is the pushed
   * BodyContent, so the checkbox markup lands in the iterate tag's buffer; true means a nested
   * write or this tag's doEndTag asked to skip the page.
   */
  private boolean renderUserCheckboxes(JspTag tag, PageContext context) throws Throwable {
    JspWriter out = context.getOut();
    uk.co.midatro.jsptags.ResultElementTag _jspx_th_ajtp_resultElement_0 = (uk.co.midatro.jsptags.ResultElementTag) _jspx_tagPool_ajtp_resultElement_counterVariable.get(resultElementTagClass == null ? (resultElementTagClass = loadClass("uk.co.midatro.jsptags.ResultElementTag")) : resultElementTagClass);
    _jspx_th_ajtp_resultElement_0.setPageContext(context);
    _jspx_th_ajtp_resultElement_0.setParent((Tag)tag);
    _jspx_th_ajtp_resultElement_0.setCounterVariable("counter");
    int _jspx_eval_ajtp_resultElement_0 = _jspx_th_ajtp_resultElement_0.doStartTag();
    if (_jspx_eval_ajtp_resultElement_0 != Tag.SKIP_BODY) {
        do {
          out.write("\r\n");
          out.write("<input\ttype=\"checkbox\"\r\n");
          out.write("\t\tname=\"userId\"\r\n");
          // The value attribute is completed by writeUserId between the two quote marks, giving
          // markup of the form <input type="checkbox" name="userId" value="ID" />NAME for each
          // user.
          out.write("\t\tvalue=\"");
          if (writeUserId(_jspx_th_ajtp_resultElement_0, context))
            return true;
          out.write("\" />");
          if (writeUserName(_jspx_th_ajtp_resultElement_0, context))
            return true;
          out.write("\r\n");
          int evalDoAfterBody = _jspx_th_ajtp_resultElement_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_ajtp_resultElement_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_ajtp_resultElement_counterVariable.reuse(_jspx_th_ajtp_resultElement_0);
      return false;
  }
  
  /**
   * Writes the userId property of "thisUser"; it shares its pool with writeUserName because both
   * tags use the same name and property attributes, and each returns its handler before the other
   * takes one.
   */
  private boolean writeUserId(JspTag tag, PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_0.setPageContext(context);
    _jspx_th_bean_write_0.setParent((Tag)tag);
    _jspx_th_bean_write_0.setName("thisUser");
    _jspx_th_bean_write_0.setProperty("userId");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
    return false;
  }
  
  /**
   * Writes the userName property of "thisUser" as the checkbox label; true means doEndTag returned
   * SKIP_PAGE.
   */
  private boolean writeUserName(JspTag tag, PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    _jspx_th_bean_write_1.setPageContext(context);
    _jspx_th_bean_write_1.setParent((Tag)tag);
    _jspx_th_bean_write_1.setName("thisUser");
    _jspx_th_bean_write_1.setProperty("userName");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
    return false;
  }
  
  /**
   * Writes the no-users message only when the empty tag evaluates its body for "users"; true means
   * doEndTag returned SKIP_PAGE.
   */
  private boolean renderNoUsersMessage(PageContext context) throws Throwable {
    JspWriter out = context.getOut();
    //  logic:empty
    org.apache.struts.taglib.logic.EmptyTag _jspx_th_logic_empty_0 = (org.apache.struts.taglib.logic.EmptyTag) _jspx_tagPool_logic_empty_name.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    _jspx_th_logic_empty_0.setPageContext(context);
    _jspx_th_logic_empty_0.setParent(null);
    _jspx_th_logic_empty_0.setName("users");
    int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
    if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("<p>No users have been defined</p>\r\n");
        int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_0);
    return false;
  }

    /**
     * Tag handler classes are loaded lazily on first use by the conditional expressions above; the
     * cache is not synchronized, so two threads may both load a class, which yields the same Class
     * for the same loader.
     */
    static Class notEmptyTagClass;
    static Class iterateTagClass;
    static Class emptyTagClass;
    static Class tableLimitingTagClass;
    static Class resultElementTagClass;
    static Class writeTagClass;

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the original
     * exception as its cause.
     */
    private static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        NoClassDefFoundError r = new NoClassDefFoundError();
        r.initCause(e);
        throw r;
      }
    }

  static {
    tldDependants.add("/WEB-INF/atcore-jsptags.tld");
    tldDependants.add("/WEB-INF/struts-bean.tld");
    tldDependants.add("/WEB-INF/struts-html.tld");
    tldDependants.add("/WEB-INF/struts-logic.tld");
  }
}
