/*
 * Serves an admin form for email-alert settings. It holds eight yes/no settings, each shown as a
 * pair of radio buttons with Yes or No pre-checked, plus a text field for recipient addresses, and
 * it posts to the URL built from /admin/SetEmail. _jspService writes the fixed markup in page
 * order and calls one private helper for each Struts tag use. Each helper borrows a handler from a
 * per-class pool, runs the tag's start, body and end steps, and hands the handler back. The pools
 * are created in _jspInit, shared by all requests, and released in _jspDestroy, so _jspInit must
 * run before any request is served.
 */
package org.apache.jsp.admin;

public final class setup_005femail_005fevents_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the three Struts tag library descriptors this page uses. getDependants
   * reports them so the container can track files the page relies on.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 3 matches the three entries added below.
    _jspx_dependants = new java.util.Vector(3);
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * There is one pool per tag handler class. The equal and notEqual pools each serve eight
   * helpers, and the other four pools serve one helper each.
   */
  private org.apache.jasper.runtime.TagHandlerPool rewriteTagPool;
  private org.apache.jasper.runtime.TagHandlerPool equalTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEqualTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEmptyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool emptyTagPool;

  /**
   * Returns the shared static Vector itself, so callers see the same three paths.
   */
  public java.util.List<String> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every helper calls get on one of these fields, so a request served before this method runs
   * would fail with a NullPointerException. Each pool takes its settings from this servlet's
   * config.
   */
  public void _jspInit() {
    rewriteTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers of all six pools at the end of the servlet's life. No helper may
   * use a pool after this.
   */
  public void _jspDestroy() {
    rewriteTagPool.release();
    equalTagPool.release();
    notEqualTagPool.release();
    notEmptyTagPool.release();
    writeTagPool.release();
    emptyTagPool.release();
  }

  /**
   * Writes the whole form top to bottom into the page context's writer. Whenever a helper returns
   * true, meaning a tag asked to skip the page, the method returns at once. The finally block
   * still releases the page context.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Uses the container's default factory. If this call throws, _jspxFactory stays null and the
      // finally block releases nothing.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the writer is obtained, so it applies to all output that
      // follows.
      response.setContentType("text/html");
      // The arguments mean: no error page URL, the page takes part in a session, an 8192-byte
      // output buffer, and auto-flush when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Opens the form tag up to the action attribute's opening quote. renderFormAction then
      // writes the URL itself, and the next write closes the quote.
      out.write("\r\n\r\n\r\n\r\n<center>\r\n<form action=\"");
      // Each helper call follows this pattern: true means SKIP_PAGE, so the remaining markup is
      // not written.
      if (renderFormAction(_jspx_page_context))
        return;
      out.write("\" method=\"POST\" name=\"configurationform\">\r\n<table>\r\n\r\n<tr>\r\n<td>Send email alerts for operations on passwords</td>\r\n<td>\r\n");
      // Yes/No pairs work as follows: the equal helper writes a Yes-checked pair only when the
      // value equals "Y", and the notEqual helper writes a No-checked pair in every other case.
      // For each setting, exactly one pair reaches the page.
      if (renderPasswordAlertsYes(_jspx_page_context))
        return;
      // A CR LF pair separates the output of the two helpers, as in the markup between tags.
      out.write('\r');
      out.write('\n');
      if (renderPasswordAlertsNo(_jspx_page_context))
        return;
      // Each row's label and opening cell are written before its two helpers, so the chosen radio
      // pair lands inside the cell.
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts for operations on users</td>\r\n<td>\r\n");
      if (renderUserAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderUserAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts for operations on groups</td>\r\n<td>\r\n");
      if (renderGroupAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderGroupAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts for operations on the password hierarchy</td>\r\n<td>\r\n");
      if (renderHierarchyAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderHierarchyAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts for user authentication problems</td>\r\n<td>\r\n");
      if (renderAuthenticationAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderAuthenticationAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts when administrators download a report</td>\r\n<td>\r\n");
      if (renderReportAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderReportAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Send email alerts for configuration changes</td>\r\n<td>\r\n");
      if (renderConfigurationAlertsYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderConfigurationAlertsNo(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Emails will go to<br/><i>(Separate each address with a semicolon ';')</i></td>\r\n<td>\r\n");
      // notEmpty and empty split the recipients field into two cases. When smtpto has content, the
      // field is pre-filled with it; otherwise a blank field is shown. Only one of the two helpers
      // writes anything.
      if (renderRecipientsField(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderEmptyRecipientsField(_jspx_page_context))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td>Include user on audit emails </td>\r\n<td>\r\n");
      // The last setting, audit.email_user, follows the same Yes/No pairing as the seven
      // smtp.enabled settings above.
      if (renderEmailUserYes(_jspx_page_context))
        return;
      out.write('\r');
      out.write('\n');
      if (renderEmailUserNo(_jspx_page_context))
        return;
      // Closes the table, form and centering markup opened before renderFormAction. This point is
      // reached only if no tag asked to skip the page.
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Update settings\"/></td>\r\n</tr>\r\n</table>\r\n</form>\r\n</center>\r\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException is swallowed, so the page simply ends with whatever was written. Any
      // other throwable discards the buffered output and is passed to the page context's handler.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer holds pending output that can be dropped. This check relies on
        // the 8192-byte buffer requested above.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // _jspx_page_context is null if the failure happened before getPageContext returned, and
        // in that case the throwable is not handed on.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns on SKIP_PAGE, so the page context goes
      // back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each render method returns true when its tag asks to skip the rest of the page.
  private boolean renderFormAction(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:rewrite
    org.apache.struts.taglib.html.RewriteTag tag = (org.apache.struts.taglib.html.RewriteTag) rewriteTagPool.get(org.apache.struts.taglib.html.RewriteTag.class);
    // The page context must be set before doStartTag. A null parent marks this as a top-level tag,
    // not nested in another.
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The rewrite tag turns this path into a URL and writes it where the action attribute's value
    // belongs.
    tag.setPage("/admin/SetEmail");
    int evalStart = tag.doStartTag();
    // SKIP_PAGE from doEndTag makes this helper return true, which ends _jspService's output.
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Gives the handler back for later requests. This helper must not touch it after this point.
    rewriteTagPool.reuse(tag);
    return false;
  }

  private boolean renderPasswordAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    // Each call takes a fresh handler from the shared pool, so the page context, parent, name and
    // value are set again every time.
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The tag looks up the value stored under this name and compares it with "Y" as given in
    // setValue.
    tag.setName("smtp.enabled.object_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    // SKIP_BODY from doStartTag means the stored value is not "Y", so this helper writes nothing
    // and only runs doEndTag.
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN. Any other result
      // ends the loop after a single pass.
      do {
        // Both inputs share one name, so the browser submits one value, Y or N, under
        // smtp.enabled.object_manipulation. Here Y is checked and its label is bold.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.object_manipulation\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.object_manipulation\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderPasswordAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Uses the same name and value as the Yes helper, but the result is inverted. Any stored value
    // other than "Y", for example "N", lets this body run.
    tag.setName("smtp.enabled.object_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Here the N radio is checked and "No" is bold. The field name stays the same, so a
        // submitted form carries the same key as from the Yes pair.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.object_manipulation\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.object_manipulation\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderUserAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Same comparison as the password pair, applied to smtp.enabled.user_manipulation.
    tag.setName("smtp.enabled.user_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Radio group for user alerts, with Y pre-selected.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.user_manipulation\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.user_manipulation\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderUserAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Must use the same name and "Y" value as renderUserAlertsYes, or both pairs or neither could
    // be written.
    tag.setName("smtp.enabled.user_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Radio group for user alerts, with N pre-selected.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.user_manipulation\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.user_manipulation\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderGroupAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares smtp.enabled.group_manipulation against "Y".
    tag.setName("smtp.enabled.group_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for group alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.group_manipulation\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.group_manipulation\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderGroupAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // The inverse check on smtp.enabled.group_manipulation covers every value except "Y".
    tag.setName("smtp.enabled.group_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for group alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.group_manipulation\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.group_manipulation\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderHierarchyAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares smtp.enabled.hierarchy_manipulation against "Y".
    tag.setName("smtp.enabled.hierarchy_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for hierarchy alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.hierarchy_manipulation\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.hierarchy_manipulation\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderHierarchyAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Any value of smtp.enabled.hierarchy_manipulation other than "Y" selects No.
    tag.setName("smtp.enabled.hierarchy_manipulation");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for hierarchy alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.hierarchy_manipulation\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.hierarchy_manipulation\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderAuthenticationAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares smtp.enabled.authentication against "Y".
    tag.setName("smtp.enabled.authentication");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for authentication-problem alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.authentication\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.authentication\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderAuthenticationAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Any value of smtp.enabled.authentication other than "Y" selects No.
    tag.setName("smtp.enabled.authentication");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for authentication-problem alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.authentication\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.authentication\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderReportAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares smtp.enabled.reports against "Y".
    tag.setName("smtp.enabled.reports");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for report-download alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.reports\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.reports\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderReportAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Any value of smtp.enabled.reports other than "Y" selects No.
    tag.setName("smtp.enabled.reports");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for report-download alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.reports\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.reports\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderConfigurationAlertsYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares smtp.enabled.configuration against "Y".
    tag.setName("smtp.enabled.configuration");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for configuration-change alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.configuration\" value=\"Y\" checked=\"checked\" />&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"smtp.enabled.configuration\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderConfigurationAlertsNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Any value of smtp.enabled.configuration other than "Y" selects No.
    tag.setName("smtp.enabled.configuration");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for configuration-change alerts.
        out.write("\r\n<input type=\"radio\" name=\"smtp.enabled.configuration\" value=\"Y\" />&nbsp;Yes&nbsp;<input type=\"radio\" name=\"smtp.enabled.configuration\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEqualTagPool.reuse(tag);
    return false;
  }

  private boolean renderRecipientsField(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEmpty
    org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // notEmpty takes only a name here, so it checks the smtpto value itself and runs the body only
    // when that value is present and not empty.
    tag.setName("smtpto");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The value attribute is opened here, filled by renderRecipients and closed after it.
        // Reordering these three steps would break the input tag.
        out.write("\r\n<input name=\"smtpto\" type=\"text\" size=\"40\" value=\"");
        // Passes this notEmpty handler as parent of the nested tag. A true result is passed
        // straight up, so _jspService stops as well.
        if (renderRecipients(tag, _jspx_page_context))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEmptyTagPool.reuse(tag);
    return false;
  }

  private boolean renderRecipients(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    org.apache.struts.taglib.bean.WriteTag writeTag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    writeTag.setPageContext(_jspx_page_context);
    // The parent is cast to the classic Tag interface. The only caller passes a NotEmptyTag, which
    // fits that type.
    writeTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    // bean:write prints the smtpto value, such as a semicolon-separated address list, inside the
    // value attribute. By default Struts escapes HTML special characters in what it writes.
    writeTag.setName("smtpto");
    // The tag writes its output when it starts and has no body here, so evalStart is not used to
    // drive a loop.
    int evalStart = writeTag.doStartTag();
    if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Returns the write handler to its own pool. This is separate from the notEmpty handler, which
    // the caller returns afterwards.
    writeTagPool.reuse(writeTag);
    return false;
  }

  private boolean renderEmptyRecipientsField(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:empty
    org.apache.struts.taglib.logic.EmptyTag tag = (org.apache.struts.taglib.logic.EmptyTag) emptyTagPool.get(org.apache.struts.taglib.logic.EmptyTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Checks the same smtpto value as renderRecipientsField with the opposite test. When the value
    // is missing or empty, this helper writes the field instead.
    tag.setName("smtpto");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // A blank field with the same name and size as the pre-filled one, so the submitted form
        // carries smtpto either way.
        out.write("\r\n<input name=\"smtpto\" type=\"text\" size=\"40\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    emptyTagPool.reuse(tag);
    return false;
  }

  private boolean renderEmailUserYes(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:equal
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Compares audit.email_user against "Y". This is the only setting on the page outside the
    // smtp.enabled group.
    tag.setName("audit.email_user");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Yes-checked pair for including the user on audit emails.
        out.write("\r\n<input type=\"radio\" name=\"audit.email_user\" value=\"Y\" checked=\"checked\"/>&nbsp;<b>Yes</b>&nbsp;<input type=\"radio\" name=\"audit.email_user\" value=\"N\"/>&nbsp;No\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    equalTagPool.reuse(tag);
    return false;
  }

  private boolean renderEmailUserNo(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  logic:notEqual
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
    // Any value of audit.email_user other than "Y" selects No.
    tag.setName("audit.email_user");
    tag.setValue("Y");
    int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // No-checked pair for including the user on audit emails.
        out.write("\r\n<input type=\"radio\" name=\"audit.email_user\" value=\"Y\"/>&nbsp;Yes&nbsp;<input type=\"radio\" name=\"audit.email_user\" value=\"N\" checked=\"checked\"/>&nbsp;<b>No</b>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // This is the last helper that _jspService calls before writing the submit button and closing
    // the form.
    notEqualTagPool.reuse(tag);
    return false;
  }
}
