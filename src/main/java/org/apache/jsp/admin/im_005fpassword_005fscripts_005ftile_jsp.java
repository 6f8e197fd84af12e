/*
 * Renders an HTML fragment for the request attribute "scripts". If it is empty, the fragment is a
 * short notice. Otherwise it is a POST form to ../admin/UpdatePasswordScripts with a hidden id and
 * one table row per script, each showing the name, the module name and a checkbox. logic:empty and
 * logic:notEmpty test the same name, so only one of the two blocks appears. Each helper takes a
 * tag handler from a pool, sets its attributes and runs it; it returns true on SKIP_PAGE, and
 * every caller passes that true up until _jspService stops. The row helpers read the loop variable
 * "thisScript" that the iterate tag exposes.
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

public final class im_005fpassword_005fscripts_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector dependants;

  /**
   * There is one pool per tag and attribute set. writeNameTagPool serves the single bean:write
   * that has only a name; writePropertyTagPool serves the four bean:write tags that have both name
   * and property.
   */
  private org.apache.jasper.runtime.TagHandlerPool emptyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEmptyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeNameTagPool;
  private org.apache.jasper.runtime.TagHandlerPool iterateTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writePropertyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool equalTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEqualTagPool;

  static {
    // The three descriptors are the Struts bean, html and logic tag libraries.
    dependants = new java.util.Vector(3);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
  }

  public final java.util.List getDependants() {
    return dependants;
  }

  public final void _jspInit() {
    emptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeNameTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writePropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    emptyTagPool.release();
    notEmptyTagPool.release();
    writeNameTagPool.release();
    iterateTagPool.release();
    writePropertyTagPool.release();
    equalTagPool.release();
    notEqualTagPool.release();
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n\r\n");
      // The empty check runs first, then the form. When "scripts" is empty, renderScriptsForm
      // writes only its trailing newline.
      if (renderNoScriptsMessage(pageContext)) return;
      out.write("\r\n\r\n");
      if (renderScriptsForm(pageContext)) return;
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean renderNoScriptsMessage(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:empty
    org.apache.struts.taglib.logic.EmptyTag emptyTag = (org.apache.struts.taglib.logic.EmptyTag) emptyTagPool.get(org.apache.struts.taglib.logic.EmptyTag.class);
    emptyTag.setPageContext(_jspx_page_context);
    emptyTag.setParent(null);
    emptyTag.setName("scripts");
    int startResult = emptyTag.doStartTag();
    // The notice is written once unless doAfterBody returns EVAL_BODY_AGAIN.
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p><i>No scripts have been defined</i></p>\r\n");
        int evalDoAfterBody = emptyTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (emptyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Reached only when doEndTag did not return SKIP_PAGE; the early-return path skips reuse.
    emptyTagPool.reuse(emptyTag);
    return false;
  }

  private boolean renderScriptsForm(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEmpty
    org.apache.struts.taglib.logic.NotEmptyTag notEmptyTag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    notEmptyTag.setPageContext(_jspx_page_context);
    notEmptyTag.setParent(null);
    notEmptyTag.setName("scripts");
    int startResult = notEmptyTag.doStartTag();
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The hidden input's value is filled by writeId between the literal quotes written here
        // and after the call.
        out.write("\r\n<form action=\"../admin/UpdatePasswordScripts\" method=\"POST\">\r\n<input type=\"hidden\" name=\"id\" value=\"");
        if (writeId((javax.servlet.jsp.tagext.JspTag) notEmptyTag, _jspx_page_context))
          return true;
        out.write("\"/>\r\n<table cellspacing=\"0\" cellpadding=\"0\">\r\n\r\n<tr>\r\n <td><b>Script</b></td>\r\n <td>&nbsp;</td>\r\n <td align=\"center\"><b>Enabled</b></td>\r\n</tr>\r\n\r\n");
        // The rows are written between the header row and the submit row of the same table.
        if (renderScriptRows((javax.servlet.jsp.tagext.JspTag) notEmptyTag, _jspx_page_context))
          return true;
        out.write("\r\n\r\n<tr>\r\n <td colspan=\"3\">&nbsp;</td>\r\n</tr>\r\n\r\n<tr>\r\n <td colspan=\"3\" align=\"center\"><input type=\"submit\" value=\"Update settings\"/></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
        int evalDoAfterBody = notEmptyTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEmptyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEmptyTagPool.reuse(notEmptyTag);
    // This newline is written only when the page was not skipped.
    out.write("\r\n");
    return false;
  }

  private boolean writeId(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writeNameTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // With a name and no property, the tag writes the "id" bean itself instead of one of its
    // properties.
    writeTag.setName("id");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writeNameTagPool.reuse(writeTag);
    return false;
  }

  private boolean renderScriptRows(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    // This local alias is used for pushBody, popBody and findAttribute.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  logic:iterate
    org.apache.struts.taglib.logic.IterateTag iterateTag = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    iterateTag.setPageContext(_jspx_page_context);
    iterateTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    iterateTag.setId("thisScript");
    iterateTag.setName("scripts");
    int startResult = iterateTag.doStartTag();
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      Object id = null;
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means a buffered body. The output is
      // then redirected into a BodyContent pushed on the page context, handed to the tag, and
      // doInitBody runs before the first pass. Helpers fetch getOut() from the same context, so
      // they write into that buffer too.
      if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        iterateTag.setBodyContent((BodyContent) out);
        iterateTag.doInitBody();
      }
      // findAttribute searches all scopes for "thisScript", which the iterate tag sets to the
      // current element. It is read again after each doAfterBody moves to the next element.
      id = (java.lang.Object) pageContext.findAttribute("thisScript");
      do {
        out.write("\r\n<tr>\r\n <td>\r\n  ");
        if (writeScriptName((javax.servlet.jsp.tagext.JspTag) iterateTag, _jspx_page_context))
          return true;
        out.write(" (");
        if (writeScriptModuleName((javax.servlet.jsp.tagext.JspTag) iterateTag, _jspx_page_context))
          return true;
        out.write(")\r\n </td>\r\n <td>&nbsp;</td>\r\n <td align=\"center\">\r\n");
        if (renderActiveCheckbox((javax.servlet.jsp.tagext.JspTag) iterateTag, _jspx_page_context))
          return true;
        out.write("\r\n");
        if (renderInactiveCheckbox((javax.servlet.jsp.tagext.JspTag) iterateTag, _jspx_page_context))
          return true;
        out.write("\r\n </td>\r\n</tr>\r\n");
        // With three scripts, the tag returns EVAL_BODY_AGAIN twice, so the row body runs three
        // times.
        int evalDoAfterBody = iterateTag.doAfterBody();
        id = (java.lang.Object) pageContext.findAttribute("thisScript");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop mirrors the push above and restores the enclosing writer only when a body was
      // pushed.
      if (startResult != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // doEndTag writes out any buffered rows, then the handler is returned to the pool unless the
    // page is skipped.
    if (iterateTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    iterateTagPool.reuse(iterateTag);
    return false;
  }

  private boolean writeScriptName(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writePropertyTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    writeTag.setName("thisScript");
    // The "name" property of the current script is read through its getter and written into the
    // first cell.
    writeTag.setProperty("name");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writePropertyTagPool.reuse(writeTag);
    return false;
  }

  private boolean writeScriptModuleName(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writePropertyTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    writeTag.setName("thisScript");
    // The module name appears in parentheses after the script name.
    writeTag.setProperty("moduleName");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writePropertyTagPool.reuse(writeTag);
    return false;
  }

  private boolean renderActiveCheckbox(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag equalTag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    equalTag.setPageContext(_jspx_page_context);
    equalTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    equalTag.setName("thisScript");
    // EqualTag compares the "active" property with the string "true". renderInactiveCheckbox tests
    // the same pair with notEqual, so each row gets exactly one checkbox: checked for "true",
    // unchecked for anything else, such as "false".
    equalTag.setProperty("active");
    equalTag.setValue("true");
    int startResult = equalTag.doStartTag();
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Every row's box is named "scripts" and carries that row's scriptId. Browsers submit only
        // ticked boxes, so the POST lists the ids of the scripts left enabled.
        out.write("\r\n  <input type=\"checkbox\" name=\"scripts\" value=\"");
        if (writeActiveScriptId((javax.servlet.jsp.tagext.JspTag) equalTag, _jspx_page_context))
          return true;
        out.write("\" checked=\"checked\" />\r\n");
        int evalDoAfterBody = equalTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equalTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    equalTagPool.reuse(equalTag);
    return false;
  }

  private boolean writeActiveScriptId(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writePropertyTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    writeTag.setName("thisScript");
    // The current script's scriptId becomes the checkbox value.
    writeTag.setProperty("scriptId");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writePropertyTagPool.reuse(writeTag);
    return false;
  }

  private boolean renderInactiveCheckbox(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag notEqualTag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    notEqualTag.setPageContext(_jspx_page_context);
    notEqualTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    notEqualTag.setName("thisScript");
    notEqualTag.setProperty("active");
    // This is the same name, property and value as the equal test, and is its exact complement.
    notEqualTag.setValue("true");
    int startResult = notEqualTag.doStartTag();
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <input type=\"checkbox\" name=\"scripts\" value=\"");
        if (writeInactiveScriptId((javax.servlet.jsp.tagext.JspTag) notEqualTag, _jspx_page_context))
          return true;
        // Unlike the active branch, this box is written without checked.
        out.write("\" />\r\n");
        int evalDoAfterBody = notEqualTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqualTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    notEqualTagPool.reuse(notEqualTag);
    return false;
  }

  private boolean writeInactiveScriptId(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writePropertyTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    writeTag.setName("thisScript");
    // This is the same scriptId lookup as writeActiveScriptId, taken from the same pool, so both
    // checkbox forms submit identical values for a script.
    writeTag.setProperty("scriptId");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    writePropertyTagPool.reuse(writeTag);
    return false;
  }
}
