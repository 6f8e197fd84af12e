/*
 * Renders a form for changing the login password. The form posts to a rewritten
 * /system/ChangeLoginPassword URL and greets the user named by the session bean user.name. It has
 * three password fields: currentpassword, password1 and password2. After the form, the
 * control.text message is written in a paragraph, but only when it is not empty. The helpers
 * follow the same borrow, run and reuse pattern on pools created in _jspInit and released in
 * _jspDestroy, and writeControlText runs nested inside the body of the notEmpty tag.
 */
package org.apache.jsp.system;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

public final class update_005flogin_005fpassword_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
                 implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector dependants;
  
  static {
    dependants = new java.util.Vector(3);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
  }

  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * writeTagPool is shared by writeUserName and writeControlText, which both set a name and a
   * scope, so reused handlers always have both set.
   */
  private org.apache.jasper.runtime.TagHandlerPool rewriteTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEmptyTagPool;

  public void _jspInit() {
    rewriteTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    rewriteTagPool.release();
    writeTagPool.release();
    notEmptyTagPool.release();
  }

  /**
   * The page content is written in order, and any helper returning true ends the response early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter originalOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      originalOut = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<form action=\"");
      // The form action URL is written inside the attribute's quotes, so the helper must emit only
      // the URL.
      if (writeFormAction(pageContext))
        return;
      out.write("\" method=\"post\" name=\"passwordchange\" accept-charset=\"ISO-8859-1\">\r\n");
      out.write(" <p>Please enter the current and new login passwords for ");
      if (writeUserName(pageContext))
        return;
      out.write("</p>\r\n");
      out.write(" <table>\r\n");
      out.write("  <tr>\r\n");
      out.write("   <td><b>Current Password : </b></td><td><input type=\"password\" name=\"currentpassword\"/></td>\r\n");
      out.write("  </tr>\r\n");
      out.write("  <tr><td colspan=\"2\">&nbsp;</td></tr>\r\n");
      out.write("  <tr>\r\n");
      out.write("   <td><b>New Password : </b></td><td><input type=\"password\" name=\"password1\"/></td>\r\n");
      out.write("  </tr>\r\n");
      out.write("  <tr>\r\n");
      out.write("   <td><b>Re-type New Password : </b></td><td><input type=\"password\" name=\"password2\"/></td>\r\n");
      out.write("  </tr>\r\n");
      out.write("  <tr>\r\n");
      out.write("   <td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Update your login password\"/></td>\r\n");
      out.write("  </tr>\r\n");
      out.write(" </table>\r\n");
      out.write("</form>\r\n");
      // The status message, if there is one, appears below the form, for example a message left by
      // the password change handler.
      if (writeControlTextIfPresent(pageContext))
        return;
      out.write("\r\n");
      out.write("\r\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = originalOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * html:rewrite turns /system/ChangeLoginPassword into a URL under the application context,
   * possibly with the session id encoded.
   */
  private boolean writeFormAction(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  html:rewrite
    org.apache.struts.taglib.html.RewriteTag tag = (org.apache.struts.taglib.html.RewriteTag) rewriteTagPool.get(org.apache.struts.taglib.html.RewriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setPage("/system/ChangeLoginPassword");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewriteTagPool.reuse(tag);
    return false;
  }

  /**
   * Reads user.name from session scope only, so the greeting shows the name stored for the current
   * session.
   */
  private boolean writeUserName(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user.name");
    tag.setScope("session");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * The notEmpty check has only a name set, so it searches the scopes for control.text. If the
   * value is missing or empty, for example an empty string, the body is skipped. A value such as
   * Password changed is wrapped in a p element.
   */
  private boolean writeControlTextIfPresent(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("control.text");
    int startResult = tag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("<p>");
        // A true result abandons the loop before doEndTag, and the notEmpty handler is not
        // returned to its pool.
        if (writeControlText(tag, pageContext))
          return true;
        out.write("</p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyTagPool.reuse(tag);
    return false;
  }

  /**
   * The nested write takes the notEmpty tag as its parent and reads control.text from request
   * scope.
   */
  private boolean writeControlText(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("control.text");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(tag);
    return false;
  }
}
