/*
 * Renders an HTML fragment that asks the viewer to vote on a request. It prints the beans rarId,
 * requester and reason, and builds a POST form whose action comes from html:rewrite. It then adds
 * a notice when the request attribute current.state equals A or B. _jspService writes the static
 * markup in order and calls each private helper at its spot in the page. Each helper borrows a
 * Struts tag handler from a pool field, sets it up and runs it, and returns true when the tag asks
 * to skip the rest of the page. The pools are created in _jspInit and released in _jspDestroy, so
 * every helper needs _jspInit to have run first.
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
import javax.servlet.jsp.tagext.Tag;

public final class ra_005fvote_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
                 implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, which the JSP runtime can check to decide
   * whether the page is out of date.
   */
  private static java.util.Vector dependants;
  
  static {
    dependants = new java.util.Vector(3);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * Returns the shared static vector itself rather than a copy, so every caller sees the same
   * list.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Pools are split by the set of attributes a handler receives, because a reused handler keeps
   * its earlier settings. The handlers in writeScopedTagPool always get a name and a scope, and
   * those in writeTagPool only ever get a name.
   */
  private org.apache.jasper.runtime.TagHandlerPool writeScopedTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool rewriteTagPool;
  private org.apache.jasper.runtime.TagHandlerPool equalTagPool;

  /**
   * Every pool is built from the servlet config, and this must happen before any request reaches
   * _jspService, since the helpers use the pools without null checks.
   */
  public void _jspInit() {
    writeScopedTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewriteTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers when the page is taken out of service, so no request may call the
   * helpers afterwards.
   */
  public void _jspDestroy() {
    writeScopedTagPool.release();
    writeTagPool.release();
    rewriteTagPool.release();
    equalTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter originalOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are no error page URL, a session required, an output buffer of 8192 bytes
      // and autoflush on.
      pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);
      // These results are discarded; only the writer fetched below is used.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      originalOut = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<p>Please submit your vote for request ");
      // Each helper returns true when its tag's doEndTag returned SKIP_PAGE. The method then
      // returns at once and the rest of the markup is never written, but the finally block still
      // releases the page context.
      if (writeRarId(pageContext))
        return;
      out.write(".</p>\r\n");
      out.write("<p>The reason supplied by ");
      if (writeRequester(pageContext))
        return;
      out.write(" for the access request is;</p>\r\n");
      out.write("<pre>");
      if (writeReason(pageContext))
        return;
      out.write("</pre>\r\n");
      out.write("\r\n");
      out.write("<form action=\"");
      if (writeSubmitAction(pageContext))
        return;
      out.write("\" method=\"POST\" accept-charset=\"ISO-8859-1\">\r\n");
      out.write("<input type=\"hidden\" name=\"rar.id\" value=\"");
      if (writeRarIdField(pageContext))
        return;
      out.write("\" />\r\n");
      out.write("<table>\r\n");
      out.write("<tr>\r\n");
      // Deny (value B) is preselected, so submitting without a choice posts rar.vote=B.
      out.write("<td><input type=\"radio\" name=\"rar.vote\" value=\"B\" checked=\"checked\" /></td><td>Deny Request</td>\r\n");
      out.write("</tr>\r\n");
      out.write("<tr>\r\n");
      out.write("<td><input type=\"radio\" name=\"rar.vote\" value=\"A\" /></td><td>Approve Request</td>\r\n");
      out.write("</tr>\r\n");
      out.write("<tr>\r\n");
      out.write("<td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Submit Vote\" /></td>\r\n");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("\r\n");
      // The two notices are tested independently against the same attribute, one for the value A
      // and one for B. For a given current.state value at most one of them prints.
      if (writeApprovedNotice(pageContext))
        return;
      out.write("\r\n");
      out.write("\r\n");
      if (writeBlockedNotice(pageContext))
        return;
    } catch (Throwable t) {
      // A SkipPageException ends the page silently. Any other throwable first restores the
      // original writer and drops buffered output, so that partial HTML does not reach the client.
      // It is then passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = originalOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs after a normal end, an early return and an exception alike, returning the page
      // context to the factory.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the rarId bean, looked up in request scope only. When doEndTag returns SKIP_PAGE the
   * method returns true before reuse, so the handler is not put back in the pool. On the normal
   * path reuse returns it and the method returns false.
   */
  private boolean writeRarId(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeScopedTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("rarId");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeScopedTagPool.reuse(tag);
    return false;
  }

  /**
   * No scope is set, so the Struts write tag searches the scopes in turn for a bean named
   * requester, and a handler from writeTagPool is used for that reason.
   */
  private boolean writeRequester(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("requester");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Same pattern as writeRequester for the reason bean. Its output lands inside the pre element,
   * so line breaks in the text are kept on screen.
   */
  private boolean writeReason(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("reason");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes a context-relative URL for /system/SubmitRAVote into the form's action attribute.
   * html:rewrite adds the context path and may encode the session id into it.
   */
  private boolean writeSubmitAction(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  html:rewrite
    org.apache.struts.taglib.html.RewriteTag tag = (org.apache.struts.taglib.html.RewriteTag) rewriteTagPool.get(org.apache.struts.taglib.html.RewriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setPage("/system/SubmitRAVote");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewriteTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes rarId again, this time into the hidden rar.id field, so the posted vote carries the
   * same id that was shown to the user. The request scope matches writeRarId, so both read the
   * same bean.
   */
  private boolean writeRarIdField(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeScopedTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("rarId");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeScopedTagPool.reuse(tag);
    return false;
  }

  /**
   * The logic:equal tag compares the request-scope attribute current.state with A. For example,
   * with the value A, doStartTag does not return SKIP_BODY and the approve notice is written; with
   * the value B the body is skipped and only doEndTag runs. The body repeats only while
   * doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean writeApprovedNotice(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("current.state");
    tag.setScope("request");
    tag.setValue("A");
    int startResult = tag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("<p>Please note, you have already voted to <b>approve</b> this request.</p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalTagPool.reuse(tag);
    return false;
  }

  /**
   * Mirrors writeApprovedNotice with the value B, printing the block notice. It shares
   * equalTagPool because both handlers receive the same three attributes.
   */
  private boolean writeBlockedNotice(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("current.state");
    tag.setScope("request");
    tag.setValue("B");
    int startResult = tag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("<p>Please note, you have already voted to <b>block</b> this request.</p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalTagPool.reuse(tag);
    return false;
  }
}
