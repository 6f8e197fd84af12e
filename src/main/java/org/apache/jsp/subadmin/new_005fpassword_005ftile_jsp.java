/*
 * Renders an HTML form for creating a new password entry, posted to /system/CreateNewPassword and
 * pre-filled from scoped attributes. _jspService writes the fixed markup in order and, at each
 * dynamic spot, calls a private helper that runs one Struts tag or the DateInputTag handler.
 * Helpers for conditional tags call nested helpers, passing their own handler as the parent. Each
 * helper returns true only when a doEndTag asked to skip the rest of the page, and every caller
 * then returns at once. Handlers come from pools that _jspInit creates and _jspDestroy releases,
 * and four sections appear only when session attribute user.is.subadmin is not empty.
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
import org.apache.struts.taglib.html.ImgTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.logic.NotEqualTag;

import uk.co.midatro.jsptags.DateInputTag;

/**
 * Servlet for the page. HttpJspBase sends each request to _jspService, and JspSourceDependent lets
 * the container ask getDependants which files the page relies on, so a change to one of them can
 * be noticed and the page reloaded.
 */
public final class new_005fpassword_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the four tag library descriptors whose tags this page uses. The field is static, so
   * one list serves every instance, and it is filled once by the static block below before any
   * instance exists.
   */
  private static Vector _jspx_dependants;

  static {
    // Capacity 4 matches the four paths added next. getDependants returns this Vector as it is, so
    // every caller sees this same list object and not a copy.
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
  }

  /**
   * One TagHandlerPool per combination of tag and set attributes. Every call site that draws from
   * a given pool calls the same setters, so a reused handler has each attribute it relied on
   * overwritten by the next user. This pool serves only the html:rewrite that fills the form
   * action.
   */
  private TagHandlerPool _jspx_tagPool_html_rewrite_page;
  /**
   * Shared by every bean:write that sets name and scope: username, restriction.id,
   * restriction.name, both password fields, location_text, ra.approvers, ra.blockers and notes.
   */
  private TagHandlerPool _jspx_tagPool_bean_write_scope_name_nobody;
  /**
   * Serves the four session-scope tests on user.is.subadmin and the request-scope test on notes;
   * all of them set exactly name and scope.
   */
  private TagHandlerPool _jspx_tagPool_logic_notEmpty_scope_name;
  /**
   * Serves the three unscoped empty tests: two on restriction.list or restriction.id and one on
   * locations.set.
   */
  private TagHandlerPool _jspx_tagPool_logic_empty_name;
  private TagHandlerPool _jspx_tagPool_logic_notEmpty_name;
  /**
   * There are three iterate pools because the three iterate tags set different attributes:
   * restriction.list uses id and name, locations.set adds scope, and cfields adds scope and
   * indexId.
   */
  private TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  /**
   * Serves the unscoped equal tests on passwordFieldType, password.audit, password.history and
   * history.
   */
  private TagHandlerPool _jspx_tagPool_logic_equal_value_name;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_name;
  /**
   * Serves the one html:link that opens the password generator page.
   */
  private TagHandlerPool _jspx_tagPool_html_link_target_paramName_paramId_page;
  private TagHandlerPool _jspx_tagPool_logic_iterate_scope_name_id;
  private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  /**
   * Serves the request-scope equal tests on enabled, expiry, ra.enabled and the three audit option
   * checks.
   */
  private TagHandlerPool _jspx_tagPool_logic_equal_value_scope_name;
  private TagHandlerPool _jspx_tagPool_logic_notEqual_value_scope_name;
  /**
   * Holds DateInputTag handlers. Both expiry branches draw from it, and those branches test
   * opposite conditions on expiry.
   */
  private TagHandlerPool _jspx_tagPool_jsp_DateInputTag_prefix_nobody;
  private TagHandlerPool _jspx_tagPool_html_img_width_page_height_border_alt_nobody;
  private TagHandlerPool _jspx_tagPool_logic_iterate_scope_name_indexId_id;

  /**
   * Returns the shared static list itself, not a copy, so any change a caller made to it would be
   * seen by every instance of this page.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Called once when the servlet starts, before any call to _jspService. Each pool is built from
   * this servlet's config. Every helper later calls get on these fields, so they must be set here
   * first or the first tag would hit a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_scope_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEmpty_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_empty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEmpty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_link_target_paramName_paramId_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_scope_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_equal_value_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_notEqual_value_scope_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jsp_DateInputTag_prefix_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_img_width_page_height_border_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_iterate_scope_name_indexId_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Counterpart of _jspInit, run when the servlet is taken out of service. release lets each pool
   * let go of the handlers it still holds; no request may use the pools after this has run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_rewrite_page.release();
    _jspx_tagPool_bean_write_scope_name_nobody.release();
    _jspx_tagPool_logic_notEmpty_scope_name.release();
    _jspx_tagPool_logic_empty_name.release();
    _jspx_tagPool_logic_notEmpty_name.release();
    _jspx_tagPool_logic_iterate_name_id.release();
    _jspx_tagPool_bean_write_property_name_nobody.release();
    _jspx_tagPool_logic_equal_value_name.release();
    _jspx_tagPool_logic_notEqual_value_name.release();
    _jspx_tagPool_html_link_target_paramName_paramId_page.release();
    _jspx_tagPool_logic_iterate_scope_name_id.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_logic_equal_value_scope_name.release();
    _jspx_tagPool_logic_notEqual_value_scope_name.release();
    _jspx_tagPool_jsp_DateInputTag_prefix_nobody.release();
    _jspx_tagPool_html_img_width_page_height_border_alt_nobody.release();
    _jspx_tagPool_logic_iterate_scope_name_indexId_id.release();
  }

  /**
   * Renders the whole page for one request. Fixed markup and helper calls alternate in document
   * order. A helper returning true means a tag asked to skip the rest of the page, so the method
   * returns without writing the remaining markup, and the finally block still frees the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so the catch and finally blocks can see whatever was set before a
    // failure; each stays null if its step was never reached.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is written, while the response can still change its headers.
      response.setContentType("text/html");
      // After the response, the arguments are: no error page URL, a session is needed (created if
      // absent, which the session-scope tests below rely on), an 8192-character buffer, and
      // auto-flush. With auto-flush, a page longer than 8192 characters sends its first 8192 early
      // instead of failing on overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // The top-level writer. Helpers fetch pageContext.getOut again themselves, so inside an
      // iterate or link body they write into the pushed BodyContent and not here.
      out = pageContext.getOut();
      // Copy of the top-level writer that the catch block puts back into out before clearing its
      // buffer.
      _jspx_out = out;

      // The form action value is filled by the html:rewrite helper, which writes the URL for
      // /system/CreateNewPassword between the quotes opened here.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n<form action=\"");
      if (_jspx_meth_html_rewrite_0(pageContext))
        return;
      // The accept-charset tells the browser to encode submitted fields as ISO-8859-1. The
      // username input that follows is pre-filled from request attribute username.
      out.write("\" method=\"POST\" accept-charset=\"ISO-8859-1\" name=\"editform\">\r\n<center>\r\n<table width=\"100%\">\r\n<tbody valign=\"top\">\r\n<tr valign=\"top\">\r\n<td>\r\n<table>\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">Username</td>\r\n\t\t<td class=\"fieldvalue\">\r\n  \t\t <input type=\"text\" name=\"username\" value=\"");
      if (_jspx_meth_bean_write_0(pageContext))
        return;
      out.write("\"/>\r\n\t\t</td>\r\n\t</tr>\r\n\r\n");
      // Restrictions row, written only for sessions where user.is.subadmin is not empty.
      if (_jspx_meth_logic_notEmpty_0(pageContext))
        return;
      out.write("\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">Password</td>\r\n\t\t<td class=\"fieldvalue\">\r\n");
      // The password_1 pair tests passwordFieldType against password in opposite senses: equal
      // gives a masked password input, notEqual a plain text input, and both pre-fill from request
      // attribute password_1.
      if (_jspx_meth_logic_equal_0(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      // The notEqual half of the pair; for any value of passwordFieldType, one of the two helpers
      // writes the input.
      if (_jspx_meth_logic_notEqual_0(pageContext))
        return;
      out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">Re-type Password</td>\r\n\t\t<td class=\"fieldvalue\">\r\n");
      // Same pair for password_2. Its type follows the same passwordFieldType test, so both
      // password fields are masked or both are plain.
      if (_jspx_meth_logic_equal_1(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (_jspx_meth_logic_notEqual_1(pageContext))
        return;
      out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td colspan=\"2\" align=\"right\">\r\n\t\t\t");
      // Link to the password generator, opened in a new window and carrying the current
      // restriction.id.
      if (_jspx_meth_html_link_0(pageContext))
        return;
      out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>&nbsp;</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">System Name</td>\r\n\t\t<td class=\"fieldvalue\">\r\n\t\t\r\n");
      // System Name choice. A non-empty locations.set lets the user pick between an existing
      // system and a new one; an empty or missing set writes only a hidden loctype of new. These
      // two tests are exact opposites on the same name, so one loctype control is always written.
      if (_jspx_meth_logic_notEmpty_3(pageContext))
        return;
      out.write("\r\n \r\n");
      if (_jspx_meth_logic_empty_2(pageContext))
        return;
      // The free-text system name input follows the location choice in both cases and is
      // pre-filled from request attribute location_text.
      out.write("\r\n\r\n<input type=\"text\" name=\"location_text\" value=\"");
      if (_jspx_meth_bean_write_10(pageContext))
        return;
      out.write("\"/>\r\n\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td colspan=\"2\">&nbsp;</td>\r\n\t</tr>\r\n\r\n");
      // Status row, again only when user.is.subadmin is not empty in the session.
      if (_jspx_meth_logic_notEmpty_4(pageContext))
        return;
      out.write("\r\n\t\r\n\t<tr>\r\n\t\t<td>&nbsp;</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">Password Expires</td>\r\n        <td class=\"fieldvalue\">\r\n          ");
      // Expiry radios: request attribute expiry equal to y checks the dated option, any other
      // value checks Never. Both branches write the same DateInputTag between the radios.
      if (_jspx_meth_logic_equal_3(pageContext))
        return;
      out.write("\r\n          ");
      if (_jspx_meth_logic_notEqual_3(pageContext))
        return;
      out.write("\r\n        </td>\r\n    </tr>\r\n    \r\n    <tr> \r\n      <td colspan=\"2\">&nbsp;</td>\r\n    </tr>\r\n\r\n");
      // Restricted-access rows (toggle plus approver and blocker counts), written for subadmin
      // sessions only.
      if (_jspx_meth_logic_notEmpty_5(pageContext))
        return;
      out.write("\r\n\r\n<tr> \r\n <td class=\"fieldname\">Audit Level</td>\r\n <td class=\"fieldvalue\">\r\n \r\n");
      // Audit Level: four separate equal tests on password.audit. C gives an editable select; F, L
      // and N each give a fixed hidden audit value with its label. A value matching none of the
      // four writes no audit control in this cell.
      if (_jspx_meth_logic_equal_5(pageContext))
        return;
      out.write("\r\n\r\n");
      // The F case, a fixed hidden audit value.
      if (_jspx_meth_logic_equal_9(pageContext))
        return;
      out.write("\r\n\r\n");
      // The L case, a fixed hidden audit value.
      if (_jspx_meth_logic_equal_10(pageContext))
        return;
      out.write(" \r\n\r\n");
      // The N case, a fixed hidden audit value.
      if (_jspx_meth_logic_equal_11(pageContext))
        return;
      out.write(" \r\n\r\n </td>\r\n</tr>\r\n\r\n\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">History Retained</td>\r\n\t\t<td class=\"fieldvalue\">\r\n \r\n");
      // History Retained: password.history C gives editable Yes/No radios, F a fixed italic Yes, L
      // a fixed italic No; any other value leaves the cell empty.
      if (_jspx_meth_logic_equal_12(pageContext))
        return;
      out.write("\r\n\r\n");
      // The F case of password.history.
      if (_jspx_meth_logic_equal_14(pageContext))
        return;
      out.write("\r\n\r\n");
      // The L case of password.history.
      if (_jspx_meth_logic_equal_15(pageContext))
        return;
      out.write("\r\n\r\n\t  </td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td colspan=\"2\">&nbsp;</td>\r\n\t</tr>\r\n </table>\r\n</td>\r\n\r\n<td valign=\"top\">\r\n\r\n <table>\r\n\r\n");
      // Right-hand column: the custom field rows when cfields is not empty.
      if (_jspx_meth_logic_notEmpty_6(pageContext))
        return;
      out.write("\r\n\r\n");
      // The add-field button, only for subadmin sessions.
      if (_jspx_meth_logic_notEmpty_7(pageContext))
        return;
      out.write("\r\n\r\n  <tr>\r\n   <td colspan=\"3\">&nbsp;</td>\r\n  </tr>\r\n  \r\n  <tr>\r\n   <td align=\"center\" colspan=\"3\">Notes</td>\r\n  </tr>\r\n  \r\n  <tr>\r\n   <td colspan=\"3\">\r\n\r\n<textarea name=\"notes\" cols='40' rows='20'>");
      // Called right after the textarea's opening tag with nothing in between, because any
      // characters written here, even a newline, become part of the notes text the browser shows.
      if (_jspx_meth_logic_notEmpty_8(pageContext))
        return;
      // The Create button submits every field above. A browser sends a submit button's name only
      // for the button that was pressed, which is how a press of newCF can be told apart from
      // Create.
      out.write("</textarea>\r\n\r\n   </td>\r\n  </tr>\r\n </table>\r\n</td>\r\n</tr>\r\n</tbody>\r\n</table>\r\n\r\n<p><input type=\"submit\" value=\"Create\" /></p>\r\n</center>\r\n</form>\r\n");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends the page on purpose, so it is not reported; any other
      // throwable goes on to error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered. Otherwise the partial page still in
        // the buffer is discarded so error output is not appended to half a form; content already
        // flushed past the 8192-character buffer cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException deals with the throwable; no error page URL was given when the page
        // context was created.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a helper reports SKIP_PAGE, so the
      // page context goes back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the URL for /system/CreateNewPassword into the form action. Like every helper here:
   * take a handler from its pool, set page context, parent and attributes, run start and end,
   * return true on SKIP_PAGE, and otherwise hand the handler back and return false.
   */
  private boolean _jspx_meth_html_rewrite_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    // get hands out a pooled handler or a new one; the cast holds because only RewriteTag handlers
    // are ever put into this pool.
    RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
    // Parent is null because this tag sits directly in the page, not inside another tag.
    _jspx_th_html_rewrite_0.setParent(null);
    // Struts prefixes the page path with the application's path and passes the URL through
    // response encoding, so a session id can be added when the browser does not keep cookies.
    _jspx_th_html_rewrite_0.setPage("/system/CreateNewPassword");
    _jspx_th_html_rewrite_0.doStartTag();
    // On SKIP_PAGE the method returns before reuse, and true makes _jspService stop writing.
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // Handed back only after doEndTag has finished with it, so the next get receives a handler
    // that is no longer in use.
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  /**
   * Writes request attribute username into the value attribute. bean:write filters HTML-sensitive
   * characters by default, so a quote in the stored name cannot end the attribute early.
   */
  private boolean _jspx_meth_bean_write_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent(null);
    _jspx_th_bean_write_0.setName("username");
    _jspx_th_bean_write_0.setScope("request");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the Restrictions row only when session attribute user.is.subadmin exists and is not
   * empty. Inside, the two nested helpers pick between an italic None and a select.
   */
  private boolean _jspx_meth_logic_notEmpty_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_0.setParent(null);
    _jspx_th_logic_notEmpty_0.setName("user.is.subadmin");
    _jspx_th_logic_notEmpty_0.setScope("session");
    // A Struts conditional tag returns SKIP_BODY when its test fails and EVAL_BODY_INCLUDE when it
    // passes, so the body text goes straight to out with no buffering.
    int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
    if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\r\n<tr>\r\n\t<td class=\"fieldname\">Restrictions</td>\r\n\t<td class=\"fieldvalue\">\r\n\t\r\n");
        if (_jspx_meth_logic_empty_0(_jspx_th_logic_notEmpty_0, _jspx_page_context))
          return true;
        out.write("\r\n\r\n");
        if (_jspx_meth_logic_notEmpty_1(_jspx_th_logic_notEmpty_0, _jspx_page_context))
          return true;
        out.write("\r\n\r\n\t</td>\r\n\t</tr>\r\n");
        // A conditional tag's doAfterBody returns SKIP_BODY, so this do-while runs its body once;
        // the loop only repeats for a tag that asks for EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag runs whether or not the body did, since every tag use ends with it.
    if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_0);
    return false;
  }

  /**
   * Prints an italic None when restriction.list is missing, null or empty. With no scope set,
   * restriction.list is searched for in page, request, session and application order.
   */
  private boolean _jspx_meth_logic_empty_0(JspTag _jspx_th_logic_notEmpty_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EmptyTag _jspx_th_logic_empty_0 = (EmptyTag) _jspx_tagPool_logic_empty_name.get(EmptyTag.class);
    _jspx_th_logic_empty_0.setPageContext(_jspx_page_context);
    // The enclosing notEmpty handler becomes the parent, mirroring how the tags nest so a tag can
    // find its ancestors.
    _jspx_th_logic_empty_0.setParent((Tag) _jspx_th_logic_notEmpty_0);
    _jspx_th_logic_empty_0.setName("restriction.list");
    int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
    if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<i>None</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_0);
    return false;
  }

  /**
   * The opposite test on restriction.list: when the list has entries, writes a restriction.id
   * select whose options come from three nested helpers in order: the current choice, the None
   * fallback, then one option per list entry.
   */
  private boolean _jspx_meth_logic_notEmpty_1(JspTag _jspx_th_logic_notEmpty_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_1.setParent((Tag) _jspx_th_logic_notEmpty_0);
    _jspx_th_logic_notEmpty_1.setName("restriction.list");
    int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1.doStartTag();
    if (_jspx_eval_logic_notEmpty_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\r\n<select name=\"restriction.id\">\t\r\n\r\n");
        if (_jspx_meth_logic_notEmpty_2(_jspx_th_logic_notEmpty_1, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_logic_empty_1(_jspx_th_logic_notEmpty_1, _jspx_page_context))
          return true;
        out.write("\r\n\r\n");
        if (_jspx_meth_logic_iterate_0(_jspx_th_logic_notEmpty_1, _jspx_page_context))
          return true;
        out.write("\r\n\r\n</select>\r\n\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_1);
    return false;
  }

  /**
   * When restriction.id is set, writes it as the preselected option labelled with
   * restriction.name, followed by an option valued -2 labelled None. The test searches every scope
   * while the two writes read request scope only.
   */
  private boolean _jspx_meth_logic_notEmpty_2(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_2 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_2.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_logic_notEmpty_2.setName("restriction.id");
    int _jspx_eval_logic_notEmpty_2 = _jspx_th_logic_notEmpty_2.doStartTag();
    if (_jspx_eval_logic_notEmpty_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<option selected=\"selected\" value=\"");
        if (_jspx_meth_bean_write_1(_jspx_th_logic_notEmpty_2, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_bean_write_2(_jspx_th_logic_notEmpty_2, _jspx_page_context))
          return true;
        out.write("</option>\r\n<option value=\"-2\">None</option>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_2);
    return false;
  }

  /**
   * Option value: request attribute restriction.id, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_notEmpty_2);
    _jspx_th_bean_write_1.setName("restriction.id");
    _jspx_th_bean_write_1.setScope("request");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Option label: request attribute restriction.name, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_notEmpty_2);
    _jspx_th_bean_write_2.setName("restriction.name");
    _jspx_th_bean_write_2.setScope("request");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * When restriction.id is missing or empty, the -2 option labelled None is preselected instead.
   * This test and notEmpty_2 are exact opposites on the same name, so exactly one of them writes a
   * selected option.
   */
  private boolean _jspx_meth_logic_empty_1(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EmptyTag _jspx_th_logic_empty_1 = (EmptyTag) _jspx_tagPool_logic_empty_name.get(EmptyTag.class);
    _jspx_th_logic_empty_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_empty_1.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_logic_empty_1.setName("restriction.id");
    int _jspx_eval_logic_empty_1 = _jspx_th_logic_empty_1.doStartTag();
    if (_jspx_eval_logic_empty_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<option selected=\"selected\" value=\"-2\">None</option>\r\n");
        int evalDoAfterBody = _jspx_th_logic_empty_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_empty_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_1);
    return false;
  }

  /**
   * Writes one option per element of restriction.list, using each element's id property as the
   * value and its name property as the label. For example, a list of two entries with ids 4 and 7
   * gives two options valued 4 and 7, after whatever the two helpers above wrote.
   */
  private boolean _jspx_meth_logic_iterate_0(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_name_id.get(IterateTag.class);
    _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_iterate_0.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_logic_iterate_0.setId("thisSummary");
    _jspx_th_logic_iterate_0.setName("restriction.list");
    // doStartTag returns SKIP_BODY for an empty collection, so no options and no body push happen
    // then.
    int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
    if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
      // IterateTag asks for a buffered body, so out switches to a pushed BodyContent; in
      // doAfterBody the tag copies each pass's buffered text to the enclosing writer.
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_0.doInitBody();
      }
      _jspx_page_context.findAttribute("thisSummary");
      do {
        out.write("\r\n<option value=\"");
        if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, _jspx_page_context))
          return true;
        out.write("</option>\r\n");
        // doAfterBody moves to the next element, binds it to thisSummary, and returns
        // EVAL_BODY_AGAIN while elements remain.
        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
        _jspx_page_context.findAttribute("thisSummary");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer so the closing select written by notEmpty_1 lands
      // outside the buffer; it pairs with the pushBody above.
      if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
    return false;
  }

  /**
   * Writes the id property of the current thisSummary element, found by name in any scope, which
   * here is the page attribute set by iterate.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_3.setName("thisSummary");
    _jspx_th_bean_write_3.setProperty("id");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes the name property of the current thisSummary element as the visible option label.
   */
  private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_4 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_4.setName("thisSummary");
    _jspx_th_bean_write_4.setProperty("name");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Writes password_1 as type password when passwordFieldType equals password. With no scope,
   * passwordFieldType is searched for in every scope. Struts compares both sides as numbers when
   * both parse as numbers, and as strings otherwise.
   */
  private boolean _jspx_meth_logic_equal_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_0 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_0.setParent(null);
    _jspx_th_logic_equal_0.setName("passwordFieldType");
    _jspx_th_logic_equal_0.setValue("password");
    int _jspx_eval_logic_equal_0 = _jspx_th_logic_equal_0.doStartTag();
    if (_jspx_eval_logic_equal_0 != Tag.SKIP_BODY) {
      do {
        out.write("\t\t\r\n\t\t<input type=\"password\" name=\"password_1\" value=\"");
        if (_jspx_meth_bean_write_5(_jspx_th_logic_equal_0, _jspx_page_context))
          return true;
        out.write("\"/>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_0);
    return false;
  }

  /**
   * Pre-fills password_1 from the request attribute of the same name, HTML-filtered, so a form
   * shown again keeps the typed value.
   */
  private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_equal_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_5 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_equal_0);
    _jspx_th_bean_write_5.setName("password_1");
    _jspx_th_bean_write_5.setScope("request");
    _jspx_th_bean_write_5.doStartTag();
    if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_5);
    return false;
  }

  /**
   * Opposite of equal_0 on the same name and value: any other passwordFieldType, for example text,
   * writes password_1 as a plain text input.
   */
  private boolean _jspx_meth_logic_notEqual_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_0 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_0.setParent(null);
    _jspx_th_logic_notEqual_0.setName("passwordFieldType");
    _jspx_th_logic_notEqual_0.setValue("password");
    int _jspx_eval_logic_notEqual_0 = _jspx_th_logic_notEqual_0.doStartTag();
    if (_jspx_eval_logic_notEqual_0 != Tag.SKIP_BODY) {
      do {
        out.write("\t\t\r\n\t\t<input type=\"text\" name=\"password_1\" value=\"");
        if (_jspx_meth_bean_write_6(_jspx_th_logic_notEqual_0, _jspx_page_context))
          return true;
        out.write("\"/>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_name.reuse(_jspx_th_logic_notEqual_0);
    return false;
  }

  /**
   * Reads the same request attribute password_1 as the masked branch, so changing the input type
   * keeps the value.
   */
  private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_notEqual_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_6 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_notEqual_0);
    _jspx_th_bean_write_6.setName("password_1");
    _jspx_th_bean_write_6.setScope("request");
    _jspx_th_bean_write_6.doStartTag();
    if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_6);
    return false;
  }

  /**
   * Masked input for the re-typed password_2, under the same passwordFieldType test as password_1.
   */
  private boolean _jspx_meth_logic_equal_1(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_1 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_1.setParent(null);
    _jspx_th_logic_equal_1.setName("passwordFieldType");
    _jspx_th_logic_equal_1.setValue("password");
    int _jspx_eval_logic_equal_1 = _jspx_th_logic_equal_1.doStartTag();
    if (_jspx_eval_logic_equal_1 != Tag.SKIP_BODY) {
      do {
        out.write("\t\t\r\n\t\t<input type=\"password\" name=\"password_2\" value=\"");
        if (_jspx_meth_bean_write_7(_jspx_th_logic_equal_1, _jspx_page_context))
          return true;
        out.write("\"/>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_1);
    return false;
  }

  /**
   * Pre-fills password_2 from the request attribute of the same name, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_equal_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_7 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_equal_1);
    _jspx_th_bean_write_7.setName("password_2");
    _jspx_th_bean_write_7.setScope("request");
    _jspx_th_bean_write_7.doStartTag();
    if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_7);
    return false;
  }

  /**
   * Plain text input for password_2 when passwordFieldType is anything other than password.
   */
  private boolean _jspx_meth_logic_notEqual_1(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_1 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_1.setParent(null);
    _jspx_th_logic_notEqual_1.setName("passwordFieldType");
    _jspx_th_logic_notEqual_1.setValue("password");
    int _jspx_eval_logic_notEqual_1 = _jspx_th_logic_notEqual_1.doStartTag();
    if (_jspx_eval_logic_notEqual_1 != Tag.SKIP_BODY) {
      do {
        out.write("\t\t\r\n\t\t<input type=\"text\" name=\"password_2\" value=\"");
        if (_jspx_meth_bean_write_8(_jspx_th_logic_notEqual_1, _jspx_page_context))
          return true;
        out.write("\"/>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_name.reuse(_jspx_th_logic_notEqual_1);
    return false;
  }

  /**
   * Same request attribute password_2 as the masked branch.
   */
  private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_notEqual_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_8 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_notEqual_1);
    _jspx_th_bean_write_8.setName("password_2");
    _jspx_th_bean_write_8.setScope("request");
    _jspx_th_bean_write_8.doStartTag();
    if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_8);
    return false;
  }

  /**
   * Writes an anchor to /GeneratePassword with target _blank. paramId and paramName add the value
   * of the restriction.id bean as query parameter rid; for example, a restriction.id of 12 yields
   * a link ending in GeneratePassword?rid=12.
   */
  private boolean _jspx_meth_html_link_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    LinkTag _jspx_th_html_link_0 = (LinkTag) _jspx_tagPool_html_link_target_paramName_paramId_page.get(LinkTag.class);
    _jspx_th_html_link_0.setPageContext(_jspx_page_context);
    _jspx_th_html_link_0.setParent(null);
    _jspx_th_html_link_0.setPage("/GeneratePassword");
    _jspx_th_html_link_0.setParamId("rid");
    _jspx_th_html_link_0.setParamName("restriction.id");
    _jspx_th_html_link_0.setTarget("_blank");
    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
    if (_jspx_eval_html_link_0 != Tag.SKIP_BODY) {
      // LinkTag asks for a buffered body, so the link text goes into a pushed BodyContent that the
      // tag reads back when its doEndTag writes the whole anchor.
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_link_0.setBodyContent((BodyContent) out);
        _jspx_th_html_link_0.doInitBody();
      }
      do {
        out.write("Open Password Generator");
        int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only if a body was pushed above, keeping the writer stack balanced.
      if (_jspx_eval_html_link_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_link_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_link_target_paramName_paramId_page.reuse(_jspx_th_html_link_0);
    return false;
  }

  /**
   * With a non-empty locations.set, writes an old loctype radio with a select of existing systems,
   * then a checked new loctype radio that sits in front of the location_text input written by
   * _jspService.
   */
  private boolean _jspx_meth_logic_notEmpty_3(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_3 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_3.setParent(null);
    _jspx_th_logic_notEmpty_3.setName("locations.set");
    int _jspx_eval_logic_notEmpty_3 = _jspx_th_logic_notEmpty_3.doStartTag();
    if (_jspx_eval_logic_notEmpty_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"radio\" name=\"loctype\" value=\"old\" />\r\n\r\nExisting System - \r\n\r\n <select name=\"location_selector\">\r\n  ");
        if (_jspx_meth_logic_iterate_1(_jspx_th_logic_notEmpty_3, _jspx_page_context))
          return true;
        out.write("\r\n </select>\r\n <br />\r\n\r\n <input type=\"radio\" name=\"loctype\" value=\"new\" checked=\"checked\" />\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_3);
    return false;
  }

  /**
   * One bare option per element of request attribute locations.set. With no value attribute, the
   * browser submits the option's text, so the written element becomes the submitted
   * location_selector value.
   */
  private boolean _jspx_meth_logic_iterate_1(JspTag _jspx_th_logic_notEmpty_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_tagPool_logic_iterate_scope_name_id.get(IterateTag.class);
    _jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_iterate_1.setParent((Tag) _jspx_th_logic_notEmpty_3);
    _jspx_th_logic_iterate_1.setId("thisLocation");
    _jspx_th_logic_iterate_1.setName("locations.set");
    _jspx_th_logic_iterate_1.setScope("request");
    int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
    if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_1.doInitBody();
      }
      // The current element is bound as page attribute thisLocation before the first pass;
      // bean_write_9 reads it by that name.
      _jspx_page_context.findAttribute("thisLocation");
      do {
        out.write("\r\n  \t<option>");
        if (_jspx_meth_bean_write_9(_jspx_th_logic_iterate_1, _jspx_page_context))
          return true;
        out.write("</option>\r\n  ");
        int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
        _jspx_page_context.findAttribute("thisLocation");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_iterate_scope_name_id.reuse(_jspx_th_logic_iterate_1);
    return false;
  }

  /**
   * Writes thisLocation itself rather than a property, so the element's string form,
   * HTML-filtered, serves as both label and submitted value.
   */
  private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_9 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_write_9.setName("thisLocation");
    _jspx_th_bean_write_9.doStartTag();
    if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_9);
    return false;
  }

  /**
   * When locations.set is missing or empty there is nothing to choose from, so loctype is fixed to
   * new by a hidden input.
   */
  private boolean _jspx_meth_logic_empty_2(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EmptyTag _jspx_th_logic_empty_2 = (EmptyTag) _jspx_tagPool_logic_empty_name.get(EmptyTag.class);
    _jspx_th_logic_empty_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_empty_2.setParent(null);
    _jspx_th_logic_empty_2.setName("locations.set");
    int _jspx_eval_logic_empty_2 = _jspx_th_logic_empty_2.doStartTag();
    if (_jspx_eval_logic_empty_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input type=\"hidden\" name=\"loctype\" value=\"new\"/>\r\n");
        int evalDoAfterBody = _jspx_th_logic_empty_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_empty_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_2);
    return false;
  }

  /**
   * Pre-fills location_text from request scope, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_10(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_10 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_10.setParent(null);
    _jspx_th_bean_write_10.setName("location_text");
    _jspx_th_bean_write_10.setScope("request");
    _jspx_th_bean_write_10.doStartTag();
    if (_jspx_th_bean_write_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_10);
    return false;
  }

  /**
   * Status row for subadmin sessions; the two nested helpers write the enabled radios with one
   * side checked.
   */
  private boolean _jspx_meth_logic_notEmpty_4(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_4 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_4.setParent(null);
    _jspx_th_logic_notEmpty_4.setName("user.is.subadmin");
    _jspx_th_logic_notEmpty_4.setScope("session");
    int _jspx_eval_logic_notEmpty_4 = _jspx_th_logic_notEmpty_4.doStartTag();
    if (_jspx_eval_logic_notEmpty_4 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t<tr>\r\n\t\t<td class=\"fieldname\">Status</td>\r\n\t\t<td class=\"fieldvalue\">\r\n\t\t  ");
        if (_jspx_meth_logic_equal_2(_jspx_th_logic_notEmpty_4, _jspx_page_context))
          return true;
        out.write("\r\n\t\t  ");
        if (_jspx_meth_logic_notEqual_2(_jspx_th_logic_notEmpty_4, _jspx_page_context))
          return true;
        out.write("\r\n        </td>\r\n  \t</tr>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_4);
    return false;
  }

  /**
   * Request attribute enabled equal to y writes the radios with Enabled checked.
   */
  private boolean _jspx_meth_logic_equal_2(JspTag _jspx_th_logic_notEmpty_4, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_2.setParent((Tag) _jspx_th_logic_notEmpty_4);
    _jspx_th_logic_equal_2.setName("enabled");
    _jspx_th_logic_equal_2.setScope("request");
    _jspx_th_logic_equal_2.setValue("y");
    int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
    if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            <input type=\"radio\" name=\"enabled\" value=\"y\" checked=\"checked\"/> Enabled\r\n            <input type=\"radio\" name=\"enabled\" value=\"n\"/> Disabled\r\n    \t  ");
        int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_2);
    return false;
  }

  /**
   * Any enabled value other than y, for example n, writes the radios with Disabled checked.
   */
  private boolean _jspx_meth_logic_notEqual_2(JspTag _jspx_th_logic_notEmpty_4, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_2 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_scope_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_2.setParent((Tag) _jspx_th_logic_notEmpty_4);
    _jspx_th_logic_notEqual_2.setName("enabled");
    _jspx_th_logic_notEqual_2.setScope("request");
    _jspx_th_logic_notEqual_2.setValue("y");
    int _jspx_eval_logic_notEqual_2 = _jspx_th_logic_notEqual_2.doStartTag();
    if (_jspx_eval_logic_notEqual_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            <input type=\"radio\" name=\"enabled\" value=\"y\"/> Enabled\r\n            <input type=\"radio\" name=\"enabled\" value=\"n\" checked=\"checked\"/> Disabled\r\n    \t  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_scope_name.reuse(_jspx_th_logic_notEqual_2);
    return false;
  }

  /**
   * Request attribute expiry equal to y checks the dated radio and places the DateInputTag output
   * next to it; Never stays unchecked.
   */
  private boolean _jspx_meth_logic_equal_3(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_3 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_3.setParent(null);
    _jspx_th_logic_equal_3.setName("expiry");
    _jspx_th_logic_equal_3.setValue("y");
    _jspx_th_logic_equal_3.setScope("request");
    int _jspx_eval_logic_equal_3 = _jspx_th_logic_equal_3.doStartTag();
    if (_jspx_eval_logic_equal_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            <input type=\"radio\" name=\"expiry\" value=\"y\" checked=\"checked\"/>&nbsp;");
        if (_jspx_meth_jsp_DateInputTag_0(_jspx_th_logic_equal_3, _jspx_page_context))
          return true;
        out.write("\r\n            <input type=\"radio\" name=\"expiry\" value=\"n\"/>Never\t   \r\n          ");
        int evalDoAfterBody = _jspx_th_logic_equal_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_3);
    return false;
  }

  /**
   * Runs DateInputTag with prefix expiry; whatever it writes sits between the dated radio and
   * Never.
   */
  private boolean _jspx_meth_jsp_DateInputTag_0(JspTag _jspx_th_logic_equal_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    DateInputTag _jspx_th_jsp_DateInputTag_0 = (DateInputTag) _jspx_tagPool_jsp_DateInputTag_prefix_nobody.get(DateInputTag.class);
    _jspx_th_jsp_DateInputTag_0.setPageContext(_jspx_page_context);
    _jspx_th_jsp_DateInputTag_0.setParent((Tag) _jspx_th_logic_equal_3);
    _jspx_th_jsp_DateInputTag_0.setPrefix("expiry");
    _jspx_th_jsp_DateInputTag_0.doStartTag();
    if (_jspx_th_jsp_DateInputTag_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jsp_DateInputTag_prefix_nobody.reuse(_jspx_th_jsp_DateInputTag_0);
    return false;
  }

  /**
   * Any other expiry value checks Never but still writes the date input, so the user can switch to
   * a dated expiry.
   */
  private boolean _jspx_meth_logic_notEqual_3(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_3 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_scope_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_3.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_3.setParent(null);
    _jspx_th_logic_notEqual_3.setName("expiry");
    _jspx_th_logic_notEqual_3.setValue("y");
    _jspx_th_logic_notEqual_3.setScope("request");
    int _jspx_eval_logic_notEqual_3 = _jspx_th_logic_notEqual_3.doStartTag();
    if (_jspx_eval_logic_notEqual_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n            <input type=\"radio\" name=\"expiry\" value=\"y\"/>&nbsp;");
        if (_jspx_meth_jsp_DateInputTag_1(_jspx_th_logic_notEqual_3, _jspx_page_context))
          return true;
        out.write("\r\n            <input type=\"radio\" name=\"expiry\" value=\"n\" checked=\"checked\"/>Never\t   \r\n          ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_scope_name.reuse(_jspx_th_logic_notEqual_3);
    return false;
  }

  /**
   * Same DateInputTag with prefix expiry as in the dated branch, so both branches produce the same
   * input.
   */
  private boolean _jspx_meth_jsp_DateInputTag_1(JspTag _jspx_th_logic_notEqual_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    DateInputTag _jspx_th_jsp_DateInputTag_1 = (DateInputTag) _jspx_tagPool_jsp_DateInputTag_prefix_nobody.get(DateInputTag.class);
    _jspx_th_jsp_DateInputTag_1.setPageContext(_jspx_page_context);
    _jspx_th_jsp_DateInputTag_1.setParent((Tag) _jspx_th_logic_notEqual_3);
    _jspx_th_jsp_DateInputTag_1.setPrefix("expiry");
    _jspx_th_jsp_DateInputTag_1.doStartTag();
    if (_jspx_th_jsp_DateInputTag_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jsp_DateInputTag_prefix_nobody.reuse(_jspx_th_jsp_DateInputTag_1);
    return false;
  }

  /**
   * Restricted-access block for subadmin sessions: the ra.enabled radios, then the ra.approvers
   * and ra.blockers text inputs, three characters wide and pre-filled from request scope.
   */
  private boolean _jspx_meth_logic_notEmpty_5(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_5 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_5.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_5.setParent(null);
    _jspx_th_logic_notEmpty_5.setName("user.is.subadmin");
    _jspx_th_logic_notEmpty_5.setScope("session");
    int _jspx_eval_logic_notEmpty_5 = _jspx_th_logic_notEmpty_5.doStartTag();
    if (_jspx_eval_logic_notEmpty_5 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<tr>\r\n\t<td class=\"fieldname\">Restricted Access</td>\r\n\t<td class=\"fieldvalue\">\r\n\t  ");
        if (_jspx_meth_logic_equal_4(_jspx_th_logic_notEmpty_5, _jspx_page_context))
          return true;
        out.write("\r\n\t  ");
        if (_jspx_meth_logic_notEqual_4(_jspx_th_logic_notEmpty_5, _jspx_page_context))
          return true;
        out.write("\r\n\t</td>\r\n</tr>\r\n<tr>\r\n\t<td class=\"fieldname\">RA approvers required</td>\r\n\t<td class=\"fieldvalue\">\r\n\t\t<input\ttype=\"text\" \r\n\t\t\t\tname=\"ra.approvers\" \r\n\t\t\t\tsize=\"3\"\r\n\t\t\t\tvalue=\"");
        if (_jspx_meth_bean_write_11(_jspx_th_logic_notEmpty_5, _jspx_page_context))
          return true;
        out.write("\"/>\r\n\t</td>\r\n</tr>\r\n<tr>\r\n\t<td class=\"fieldname\">RA blockers required</td>\r\n\t<td class=\"fieldvalue\">\r\n\t\t<input\ttype=\"text\" \r\n\t\t\t\tname=\"ra.blockers\" \r\n\t\t\t\tsize=\"3\"\r\n\t\t\t\tvalue=\"");
        if (_jspx_meth_bean_write_12(_jspx_th_logic_notEmpty_5, _jspx_page_context))
          return true;
        out.write("\"/>\r\n\t</td>\r\n</tr>\r\n<tr>\r\n\t<td colspan=\"2\">&nbsp;</td>\r\n</tr>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_5);
    return false;
  }

  /**
   * ra.enabled is compared with the string true; a match checks Enabled.
   */
  private boolean _jspx_meth_logic_equal_4(JspTag _jspx_th_logic_notEmpty_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_4 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_4.setParent((Tag) _jspx_th_logic_notEmpty_5);
    _jspx_th_logic_equal_4.setName("ra.enabled");
    _jspx_th_logic_equal_4.setValue("true");
    _jspx_th_logic_equal_4.setScope("request");
    int _jspx_eval_logic_equal_4 = _jspx_th_logic_equal_4.doStartTag();
    if (_jspx_eval_logic_equal_4 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t   <input type=\"radio\" name=\"ra.enabled\" value=\"true\" checked=\"checked\"/> Enabled\r\n\t   <input type=\"radio\" name=\"ra.enabled\" value=\"false\"/> Disabled\r\n \t  ");
        int evalDoAfterBody = _jspx_th_logic_equal_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_4);
    return false;
  }

  /**
   * Any other ra.enabled value, including false, checks Disabled.
   */
  private boolean _jspx_meth_logic_notEqual_4(JspTag _jspx_th_logic_notEmpty_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_4 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_scope_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_4.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_4.setParent((Tag) _jspx_th_logic_notEmpty_5);
    _jspx_th_logic_notEqual_4.setName("ra.enabled");
    _jspx_th_logic_notEqual_4.setValue("true");
    _jspx_th_logic_notEqual_4.setScope("request");
    int _jspx_eval_logic_notEqual_4 = _jspx_th_logic_notEqual_4.doStartTag();
    if (_jspx_eval_logic_notEqual_4 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t   <input type=\"radio\" name=\"ra.enabled\" value=\"true\"/> Enabled\r\n\t   <input type=\"radio\" name=\"ra.enabled\" value=\"false\" checked=\"checked\"/> Disabled\r\n \t  ");
        int evalDoAfterBody = _jspx_th_logic_notEqual_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_scope_name.reuse(_jspx_th_logic_notEqual_4);
    return false;
  }

  /**
   * Pre-fills ra.approvers from request scope, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_11(JspTag _jspx_th_logic_notEmpty_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_11 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_11.setParent((Tag) _jspx_th_logic_notEmpty_5);
    _jspx_th_bean_write_11.setName("ra.approvers");
    _jspx_th_bean_write_11.setScope("request");
    _jspx_th_bean_write_11.doStartTag();
    if (_jspx_th_bean_write_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_11);
    return false;
  }

  /**
   * Pre-fills ra.blockers from request scope, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_12(JspTag _jspx_th_logic_notEmpty_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_12 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_12.setParent((Tag) _jspx_th_logic_notEmpty_5);
    _jspx_th_bean_write_12.setName("ra.blockers");
    _jspx_th_bean_write_12.setScope("request");
    _jspx_th_bean_write_12.doStartTag();
    if (_jspx_th_bean_write_12.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_12);
    return false;
  }

  /**
   * When password.audit equals C, writes a select named audit. Its three nested tests on request
   * attribute audit each write the full option list with a different option selected; if audit is
   * none of F, L and N, the select is written with no options.
   */
  private boolean _jspx_meth_logic_equal_5(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_5 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_5.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_5.setParent(null);
    _jspx_th_logic_equal_5.setName("password.audit");
    _jspx_th_logic_equal_5.setValue("C");
    int _jspx_eval_logic_equal_5 = _jspx_th_logic_equal_5.doStartTag();
    if (_jspx_eval_logic_equal_5 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <select name=\"audit\">\r\n  ");
        if (_jspx_meth_logic_equal_6(_jspx_th_logic_equal_5, _jspx_page_context))
          return true;
        out.write("\r\n  ");
        if (_jspx_meth_logic_equal_7(_jspx_th_logic_equal_5, _jspx_page_context))
          return true;
        out.write("\r\n  ");
        if (_jspx_meth_logic_equal_8(_jspx_th_logic_equal_5, _jspx_page_context))
          return true;
        out.write("\r\n </select> \r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_5);
    return false;
  }

  /**
   * audit F writes the options with Alert and Log selected.
   */
  private boolean _jspx_meth_logic_equal_6(JspTag _jspx_th_logic_equal_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_6 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_6.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_6.setParent((Tag) _jspx_th_logic_equal_5);
    _jspx_th_logic_equal_6.setName("audit");
    _jspx_th_logic_equal_6.setValue("F");
    _jspx_th_logic_equal_6.setScope("request");
    int _jspx_eval_logic_equal_6 = _jspx_th_logic_equal_6.doStartTag();
    if (_jspx_eval_logic_equal_6 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"F\" selected=\"selected\">Alert and Log</option>\r\n   <option value=\"L\">Log only</option>\r\n   <option value=\"N\">Do Nothing</option>\r\n  ");
        int evalDoAfterBody = _jspx_th_logic_equal_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_6);
    return false;
  }

  /**
   * audit L writes the options with Log only selected.
   */
  private boolean _jspx_meth_logic_equal_7(JspTag _jspx_th_logic_equal_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_7 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_7.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_7.setParent((Tag) _jspx_th_logic_equal_5);
    _jspx_th_logic_equal_7.setName("audit");
    _jspx_th_logic_equal_7.setValue("L");
    _jspx_th_logic_equal_7.setScope("request");
    int _jspx_eval_logic_equal_7 = _jspx_th_logic_equal_7.doStartTag();
    if (_jspx_eval_logic_equal_7 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"F\">Alert and Log</option>\r\n   <option value=\"L\" selected=\"selected\">Log only</option>\r\n   <option value=\"N\">Do Nothing</option>\r\n  ");
        int evalDoAfterBody = _jspx_th_logic_equal_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_7);
    return false;
  }

  /**
   * audit N writes the options with Do Nothing selected.
   */
  private boolean _jspx_meth_logic_equal_8(JspTag _jspx_th_logic_equal_5, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_8 = (EqualTag) _jspx_tagPool_logic_equal_value_scope_name.get(EqualTag.class);
    _jspx_th_logic_equal_8.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_8.setParent((Tag) _jspx_th_logic_equal_5);
    _jspx_th_logic_equal_8.setName("audit");
    _jspx_th_logic_equal_8.setValue("N");
    _jspx_th_logic_equal_8.setScope("request");
    int _jspx_eval_logic_equal_8 = _jspx_th_logic_equal_8.doStartTag();
    if (_jspx_eval_logic_equal_8 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"F\">Alert and Log</option>\r\n   <option value=\"L\">Log only</option>\r\n   <option value=\"N\" selected=\"selected\">Do Nothing</option>\r\n  ");
        int evalDoAfterBody = _jspx_th_logic_equal_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_scope_name.reuse(_jspx_th_logic_equal_8);
    return false;
  }

  /**
   * password.audit F fixes audit to F through a hidden input and shows only its label, giving the
   * user no choice.
   */
  private boolean _jspx_meth_logic_equal_9(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_9 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_9.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_9.setParent(null);
    _jspx_th_logic_equal_9.setName("password.audit");
    _jspx_th_logic_equal_9.setValue("F");
    int _jspx_eval_logic_equal_9 = _jspx_th_logic_equal_9.doStartTag();
    if (_jspx_eval_logic_equal_9 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"hidden\" name=\"audit\" value=\"F\" /> <i>Alert and Log</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_9);
    return false;
  }

  /**
   * password.audit L fixes audit to L through a hidden input.
   */
  private boolean _jspx_meth_logic_equal_10(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_10 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_10.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_10.setParent(null);
    _jspx_th_logic_equal_10.setName("password.audit");
    _jspx_th_logic_equal_10.setValue("L");
    int _jspx_eval_logic_equal_10 = _jspx_th_logic_equal_10.doStartTag();
    if (_jspx_eval_logic_equal_10 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"hidden\" name=\"audit\" value=\"L\" /> <i>Log only</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_10);
    return false;
  }

  /**
   * password.audit N fixes audit to N through a hidden input.
   */
  private boolean _jspx_meth_logic_equal_11(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_11 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_11.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_11.setParent(null);
    _jspx_th_logic_equal_11.setName("password.audit");
    _jspx_th_logic_equal_11.setValue("N");
    int _jspx_eval_logic_equal_11 = _jspx_th_logic_equal_11.doStartTag();
    if (_jspx_eval_logic_equal_11 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"hidden\" name=\"audit\" value=\"N\" /> <i>None</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_11);
    return false;
  }

  /**
   * password.history C lets the user choose: nested tests on history, searched for in every scope,
   * against the string true decide which radio is checked. The radios submit y or n.
   */
  private boolean _jspx_meth_logic_equal_12(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_12 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_12.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_12.setParent(null);
    _jspx_th_logic_equal_12.setName("password.history");
    _jspx_th_logic_equal_12.setValue("C");
    int _jspx_eval_logic_equal_12 = _jspx_th_logic_equal_12.doStartTag();
    if (_jspx_eval_logic_equal_12 != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_logic_equal_13(_jspx_th_logic_equal_12, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        if (_jspx_meth_logic_notEqual_5(_jspx_th_logic_equal_12, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_logic_equal_12.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_12.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_12);
    return false;
  }

  /**
   * history equal to true checks Yes.
   */
  private boolean _jspx_meth_logic_equal_13(JspTag _jspx_th_logic_equal_12, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_13 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_13.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_13.setParent((Tag) _jspx_th_logic_equal_12);
    _jspx_th_logic_equal_13.setName("history");
    _jspx_th_logic_equal_13.setValue("true");
    int _jspx_eval_logic_equal_13 = _jspx_th_logic_equal_13.doStartTag();
    if (_jspx_eval_logic_equal_13 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"radio\" name=\"history\" value=\"y\" checked=\"checked\" />Yes \r\n <input type=\"radio\" name=\"history\" value=\"n\" />No\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_13.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_13.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_13);
    return false;
  }

  /**
   * Any other history value checks No.
   */
  private boolean _jspx_meth_logic_notEqual_5(JspTag _jspx_th_logic_equal_12, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEqualTag _jspx_th_logic_notEqual_5 = (NotEqualTag) _jspx_tagPool_logic_notEqual_value_name.get(NotEqualTag.class);
    _jspx_th_logic_notEqual_5.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEqual_5.setParent((Tag) _jspx_th_logic_equal_12);
    _jspx_th_logic_notEqual_5.setName("history");
    _jspx_th_logic_notEqual_5.setValue("true");
    int _jspx_eval_logic_notEqual_5 = _jspx_th_logic_notEqual_5.doStartTag();
    if (_jspx_eval_logic_notEqual_5 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n <input type=\"radio\" name=\"history\" value=\"y\" />Yes \r\n <input type=\"radio\" name=\"history\" value=\"n\" checked=\"checked\" />No\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEqual_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEqual_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEqual_value_name.reuse(_jspx_th_logic_notEqual_5);
    return false;
  }

  /**
   * password.history F shows a fixed italic Yes with no input, so no history field is submitted.
   */
  private boolean _jspx_meth_logic_equal_14(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_14 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_14.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_14.setParent(null);
    _jspx_th_logic_equal_14.setName("password.history");
    _jspx_th_logic_equal_14.setValue("F");
    int _jspx_eval_logic_equal_14 = _jspx_th_logic_equal_14.doStartTag();
    if (_jspx_eval_logic_equal_14 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<i>Yes</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_14.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_14.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_14);
    return false;
  }

  /**
   * password.history L shows a fixed italic No, again with no input.
   */
  private boolean _jspx_meth_logic_equal_15(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    EqualTag _jspx_th_logic_equal_15 = (EqualTag) _jspx_tagPool_logic_equal_value_name.get(EqualTag.class);
    _jspx_th_logic_equal_15.setPageContext(_jspx_page_context);
    _jspx_th_logic_equal_15.setParent(null);
    _jspx_th_logic_equal_15.setName("password.history");
    _jspx_th_logic_equal_15.setValue("L");
    int _jspx_eval_logic_equal_15 = _jspx_th_logic_equal_15.doStartTag();
    if (_jspx_eval_logic_equal_15 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<i>No</i>\r\n");
        int evalDoAfterBody = _jspx_th_logic_equal_15.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_equal_15.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_equal_value_name.reuse(_jspx_th_logic_equal_15);
    return false;
  }

  /**
   * With a non-empty cfields, writes a header row whose third cell holds the delete-field image
   * above the checkbox column, then one row per field.
   */
  private boolean _jspx_meth_logic_notEmpty_6(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_6 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_6.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_6.setParent(null);
    _jspx_th_logic_notEmpty_6.setName("cfields");
    int _jspx_eval_logic_notEmpty_6 = _jspx_th_logic_notEmpty_6.doStartTag();
    if (_jspx_eval_logic_notEmpty_6 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <tr>\r\n   <td>&nbsp;</td>\r\n   <td>&nbsp;</td>\r\n   <td align=\"center\" width=\"5%\">");
        if (_jspx_meth_html_img_0(_jspx_th_logic_notEmpty_6, _jspx_page_context))
          return true;
        out.write("</td>\r\n  </tr>\r\n\r\n");
        if (_jspx_meth_logic_iterate_2(_jspx_th_logic_notEmpty_6, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_logic_notEmpty_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_6);
    return false;
  }

  /**
   * html:img with page builds src from the path /deletefield.gif under the application; border,
   * width, height and alt are passed through as given.
   */
  private boolean _jspx_meth_html_img_0(JspTag _jspx_th_logic_notEmpty_6, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    ImgTag _jspx_th_html_img_0 = (ImgTag) _jspx_tagPool_html_img_width_page_height_border_alt_nobody.get(ImgTag.class);
    _jspx_th_html_img_0.setPageContext(_jspx_page_context);
    _jspx_th_html_img_0.setParent((Tag) _jspx_th_logic_notEmpty_6);
    _jspx_th_html_img_0.setPage("/deletefield.gif");
    _jspx_th_html_img_0.setBorder("0");
    _jspx_th_html_img_0.setWidth("10");
    _jspx_th_html_img_0.setHeight("9");
    _jspx_th_html_img_0.setAlt("Delete selected field");
    _jspx_th_html_img_0.doStartTag();
    if (_jspx_th_html_img_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_img_width_page_height_border_alt_nobody.reuse(_jspx_th_html_img_0);
    return false;
  }

  /**
   * One table row per element of request attribute cfields. Each element is page attribute
   * thisField, and its zero-based position is page attribute count, which is appended to every
   * input name so the rows stay distinct. Example: the third field gets count 2 and inputs cfok_2,
   * cfn_2, cfv_2 and cfd_2.
   */
  private boolean _jspx_meth_logic_iterate_2(JspTag _jspx_th_logic_notEmpty_6, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_tagPool_logic_iterate_scope_name_indexId_id.get(IterateTag.class);
    _jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
    _jspx_th_logic_iterate_2.setParent((Tag) _jspx_th_logic_notEmpty_6);
    _jspx_th_logic_iterate_2.setId("thisField");
    _jspx_th_logic_iterate_2.setName("cfields");
    _jspx_th_logic_iterate_2.setScope("request");
    // indexId makes the tag publish the current index under count before each pass of the body.
    _jspx_th_logic_iterate_2.setIndexId("count");
    int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
    if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
        _jspx_th_logic_iterate_2.doInitBody();
      }
      _jspx_page_context.findAttribute("thisField");
      _jspx_page_context.findAttribute("count");
      do {
        // A hidden cfok_N valued Y is written for every row, so the form carries one per rendered
        // row even though a browser omits an unticked checkbox.
        out.write("\r\n  <tr>\r\n   <td align=\"left\">\r\n    <input  type=\"hidden\" name=\"cfok_");
        if (_jspx_meth_bean_write_13(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\" value=\"Y\"/>\r\n    <input\ttype=\"text\"\r\n   \t\t\tid=\"cfn_");
        if (_jspx_meth_bean_write_14(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tname=\"cfn_");
        if (_jspx_meth_bean_write_15(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tvalue=\"");
        if (_jspx_meth_bean_write_16(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tsize=\"18\" />&nbsp;\r\n   </td>\r\n   <td align=\"left\">\r\n    <input\ttype=\"text\"\r\n   \t\t\tid=\"cfv_");
        if (_jspx_meth_bean_write_17(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tname=\"cfv_");
        if (_jspx_meth_bean_write_18(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tvalue=\"");
        if (_jspx_meth_bean_write_19(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        // The checkbox cfd_N has no value attribute, so when it is ticked the browser sends on for
        // it.
        out.write("\"\r\n   \t\t\tsize=\"20\" />\r\n   </td>\r\n   <td align=\"center\">\r\n    <input\ttype=\"checkbox\"    \r\n   \t\t\tname=\"cfd_");
        if (_jspx_meth_bean_write_20(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\"\r\n   \t\t\tid=\"cfd_");
        if (_jspx_meth_bean_write_21(_jspx_th_logic_iterate_2, _jspx_page_context))
          return true;
        out.write("\" />\r\n   </td>\r\n  </tr>\r\n");
        // doAfterBody advances both thisField and count together; they stay in step for the next
        // row.
        int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
        _jspx_page_context.findAttribute("thisField");
        _jspx_page_context.findAttribute("count");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_iterate_scope_name_indexId_id.reuse(_jspx_th_logic_iterate_2);
    return false;
  }

  /**
   * Writes count, for example 0 for the first row, as the suffix of cfok_.
   */
  private boolean _jspx_meth_bean_write_13(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_13 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_13.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_13.setName("count");
    _jspx_th_bean_write_13.doStartTag();
    if (_jspx_th_bean_write_13.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_13);
    return false;
  }

  /**
   * Same count, as the id suffix of the name field.
   */
  private boolean _jspx_meth_bean_write_14(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_14 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_14.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_14.setName("count");
    _jspx_th_bean_write_14.doStartTag();
    if (_jspx_th_bean_write_14.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_14);
    return false;
  }

  /**
   * Same count, as the name suffix of cfn_.
   */
  private boolean _jspx_meth_bean_write_15(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_15 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_15.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_15.setName("count");
    _jspx_th_bean_write_15.doStartTag();
    if (_jspx_th_bean_write_15.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_15);
    return false;
  }

  /**
   * Writes the key property of thisField as the field name, so each element needs a key property,
   * like the Map.Entry items iterate yields when cfields is a Map.
   */
  private boolean _jspx_meth_bean_write_16(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_16 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_16.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_16.setName("thisField");
    _jspx_th_bean_write_16.setProperty("key");
    _jspx_th_bean_write_16.doStartTag();
    if (_jspx_th_bean_write_16.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_16);
    return false;
  }

  /**
   * Same count, as the id suffix of the value field.
   */
  private boolean _jspx_meth_bean_write_17(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_17 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_17.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_17.setName("count");
    _jspx_th_bean_write_17.doStartTag();
    if (_jspx_th_bean_write_17.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_17);
    return false;
  }

  /**
   * Same count, as the name suffix of cfv_.
   */
  private boolean _jspx_meth_bean_write_18(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_18 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_18.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_18.setName("count");
    _jspx_th_bean_write_18.doStartTag();
    if (_jspx_th_bean_write_18.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_18);
    return false;
  }

  /**
   * Writes the value property of thisField as the field value, HTML-filtered.
   */
  private boolean _jspx_meth_bean_write_19(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_19 = (WriteTag) _jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_19.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_19.setName("thisField");
    _jspx_th_bean_write_19.setProperty("value");
    _jspx_th_bean_write_19.doStartTag();
    if (_jspx_th_bean_write_19.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_19);
    return false;
  }

  /**
   * Same count, as the name suffix of the delete checkbox cfd_.
   */
  private boolean _jspx_meth_bean_write_20(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_20 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_20.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_20.setName("count");
    _jspx_th_bean_write_20.doStartTag();
    if (_jspx_th_bean_write_20.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_20);
    return false;
  }

  /**
   * Same count, as the id suffix of the delete checkbox.
   */
  private boolean _jspx_meth_bean_write_21(JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_21 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_21.setParent((Tag) _jspx_th_logic_iterate_2);
    _jspx_th_bean_write_21.setName("count");
    _jspx_th_bean_write_21.doStartTag();
    if (_jspx_th_bean_write_21.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_21);
    return false;
  }

  /**
   * The Add New Custom Field button for subadmin sessions; as a named submit button, newCF is sent
   * only when it is the button pressed.
   */
  private boolean _jspx_meth_logic_notEmpty_7(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_7 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_7.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_7.setParent(null);
    _jspx_th_logic_notEmpty_7.setName("user.is.subadmin");
    _jspx_th_logic_notEmpty_7.setScope("session");
    int _jspx_eval_logic_notEmpty_7 = _jspx_th_logic_notEmpty_7.doStartTag();
    if (_jspx_eval_logic_notEmpty_7 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <tr>\r\n   <td colspan=\"3\" align=\"right\"><input type=\"submit\" name=\"newCF\" value=\"Add New Custom Field\" /></td>\r\n  </tr>\r\n");
        int evalDoAfterBody = _jspx_th_logic_notEmpty_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_7);
    return false;
  }

  /**
   * Writes nothing when request attribute notes is missing or empty, which leaves the textarea
   * blank. Its body holds only the nested write, so this method needs no writer of its own.
   */
  private boolean _jspx_meth_logic_notEmpty_8(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    NotEmptyTag _jspx_th_logic_notEmpty_8 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_8.setPageContext(_jspx_page_context);
    _jspx_th_logic_notEmpty_8.setParent(null);
    _jspx_th_logic_notEmpty_8.setName("notes");
    _jspx_th_logic_notEmpty_8.setScope("request");
    int _jspx_eval_logic_notEmpty_8 = _jspx_th_logic_notEmpty_8.doStartTag();
    if (_jspx_eval_logic_notEmpty_8 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_bean_write_22(_jspx_th_logic_notEmpty_8, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_logic_notEmpty_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_notEmpty_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_8);
    return false;
  }

  /**
   * Writes the notes text HTML-filtered, so a closing textarea tag inside the notes cannot end the
   * field early.
   */
  private boolean _jspx_meth_bean_write_22(JspTag _jspx_th_logic_notEmpty_8, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    WriteTag _jspx_th_bean_write_22 = (WriteTag) _jspx_tagPool_bean_write_scope_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_22.setParent((Tag) _jspx_th_logic_notEmpty_8);
    _jspx_th_bean_write_22.setName("notes");
    _jspx_th_bean_write_22.setScope("request");
    _jspx_th_bean_write_22.doStartTag();
    if (_jspx_th_bean_write_22.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_scope_name_nobody.reuse(_jspx_th_bean_write_22);
    return false;
  }
}
