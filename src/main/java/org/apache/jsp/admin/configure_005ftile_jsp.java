/*
 * Renders the administrator's system-settings form as HTML, pre-filled from attributes already
 * stored under keys such as smtphost, password.audit and auth_list. _jspService writes the fixed
 * markup in order and, at each gap, calls one private helper that borrows a Struts tag handler
 * from a pool, sets its attributes, runs the tag lifecycle and hands the handler back. Text inputs
 * are filled by bean:write helpers. Each select gets its option list from
 * logic:equal/logic:notEqual pairs, or from one logic:equal per choice, with the stored value
 * marked selected. A helper returning true ends the page at once.
 */
package org.apache.jsp.admin;

/**
 * Servlet for one JSP page: the container calls _jspInit once, then _jspService for each request,
 * possibly from several threads at once, and finally _jspDestroy. The pool fields are set in
 * _jspInit and shared by every concurrent request, so the helpers never keep a handler beyond one
 * call.
 */
public final class configure_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
  implements org.apache.jasper.runtime.JspSourceDependent
{
  /**
   * Tag library descriptors the page relies on; the container checks these files to tell whether
   * the page is out of date. Filled once by the static block and never changed afterwards.
   */
  private static java.util.Vector dependants;
  /**
   * Pool for the html:rewrite handler that builds the form's action URL; used only by
   * _jspx_meth_html_rewrite_0.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_rewrite_0;
  /**
   * Pool shared by every bean:write that sets only a name. That covers the plain text-field
   * helpers and the two writes nested inside the default-auth-source notEqual. Handlers come back
   * with their earlier attributes, so each helper sets name again before use.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_bean_write_0;
  /**
   * Pool shared by all 24 logic:equal helpers, numbered 0 to 23. Each helper sets both name and
   * value on the borrowed handler, so a handler left over from another select never carries a
   * stale comparison.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_logic_equal_0;
  /**
   * Pool shared by the eleven logic:notEqual helpers, numbered 0 to 10. Each of them pairs with a
   * logic:equal on the same name and value.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_logic_notEqual_0;
  /**
   * Pool for the logic:iterate handler that lists the entries of auth_list as options.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_logic_iterate_0;
  /**
   * Pool for the bean:write handlers that set both name and property. Only _jspx_meth_bean_write_6
   * and _jspx_meth_bean_write_7 use it; the method called _jspx_meth_bean_write_3 draws from the
   * name-only pool instead.
   */
  private  org.apache.jasper.runtime.TagHandlerPool _jspx_th_bean_write_3;

  static
  {
    // Initial capacity 3 matches the three descriptors added below, so the vector never grows.
    dependants = new java.util.Vector(3);
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * Hands out the static vector itself rather than a copy, so anything a caller adds or removes
   * changes the list seen by every later call.
   */
  public final java.util.List getDependants()
  {
    return dependants;
  }

  public final void _jspInit()
  {
    // Each pool reads its settings from this servlet's configuration. The pools must exist before
    // the first _jspService call, because every helper calls get on one of these fields.
    _jspx_th_html_rewrite_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_bean_write_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_logic_equal_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_logic_notEqual_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_logic_iterate_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_bean_write_3 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy()
  {
    // Releases every pool built in _jspInit, one call per field. After this no helper may run,
    // since get and reuse would act on released pools.
    _jspx_th_html_rewrite_0.release();
    _jspx_th_bean_write_0.release();
    _jspx_th_logic_equal_0.release();
    _jspx_th_logic_notEqual_0.release();
    _jspx_th_logic_iterate_0.release();
    _jspx_th_bean_write_3.release();
  }

  /**
   * Streams the whole form in a fixed order. Static markup goes straight to out, and every dynamic
   * fragment comes from one helper. Control returns early only when a helper reports SKIP_PAGE.
   * Any exception, apart from SkipPageException, is passed to the page context's error handling.
   * The page context is always handed back in the finally block, so each exit path, including the
   * early returns, releases it.
   */
  public final void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {


    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.PageContext pageContext = null;
    try {
      // The default factory supplies and later recycles the PageContext. If it throws,
      // _jspxFactory stays null and the finally block skips the release.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments, in order: no error page URL; a session is required, so one is created if the
      // request has none; an 8192-character output buffer; and autoflush on, so a full buffer is
      // sent instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Buffered page writer. Every static write below goes through it, and the helpers fetch the
      // same writer again from pageContext.
      out = pageContext.getOut();
      
// The form's action attribute is left open here and completed by the rewrite helper, then closed
// by the next static write.
out.write("\r\n\r\n\r\n\r\n<form action=\"");
      // Every helper returns true only when its tag's doEndTag asked to skip the rest of the page;
      // returning here stops all later output while the finally block still releases the page
      // context. The same pattern guards every helper call below.
      if (_jspx_meth_html_rewrite_0(pageContext))
        return;
      // From here on, each value attribute is opened in static markup and filled by a bean:write
      // helper. bean:write HTML-escapes by default, so a stored value containing a double quote
      // cannot close the attribute early.
      out.write("\" method=\"POST\" name=\"configurationform\">\r\n<table width=\"80%\">\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">Email Settings</td></tr>\r\n<tr>\r\n<tr>\r\n<td align=\"right\">SMTP Host</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"smtphost\" type=\"text\" size=\"40\" value=\"");
      if (_jspx_meth_bean_write_0(pageContext))
        return;
      out.write("\">\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Emails will appear to be from</td>\r\n<td>&nbsp;</td>\r\n<td>\r\n <input name=\"smtpfrom\" type=\"text\" size=\"40\" value=\"");
      // Fills the sender-address field from the attribute smtpfrom, using the same escaping as the
      // host field above.
      if (_jspx_meth_bean_write_1(pageContext))
        return;
      out.write("\">\r\n</td>\r\n</tr>\r\n\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">User Logins and Sessions</td></tr>\r\n<tr>\r\n<td align=\"right\">Maximum failed login attempts before an account is locked</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"user.login_attempts\" type=\"text\" size=\"3\" value=\"");
      // The dotted key user.login_attempts is looked up as one attribute name, not as a property
      // path.
      if (_jspx_meth_bean_write_2(pageContext))
        return;
      out.write("\">\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Allow users to log in from unknown network zones</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<div>\r\n<select name=\"user.login_access\">\r\n");
      // Exactly one of this equal/notEqual pair emits options, because both test user.login_access
      // against "N". For example, "N" gives Yes and No with No selected, while "Y", or any other
      // string, gives the same two options with Yes selected.
      if (_jspx_meth_logic_equal_0(pageContext))
        return;
      out.write('\r');
out.write('\n');
      // Complement of the equal helper above; it writes the Yes-selected variant whenever the
      // stored value is not "N".
      if (_jspx_meth_logic_notEqual_0(pageContext))
        return;
      out.write("\r\n</select>\r\n</div>\r\n<div class=\"warning\">Warning : <i>No</i> locks out the user <i>admin</i></div>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Maximum time a user can be inactive before being automatically logged out</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"session.timeout\" type=\"text\" size=\"3\" value=\"");
      // Fills the inactivity timeout; the static text after it labels the number as minutes.
      if (_jspx_meth_bean_write_3(pageContext))
        return;
      out.write("\"> minutes\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Default Authentication Source</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n  <select name=\"user.default_auth_source\">\r\n");
      // The authentication-source select is built in three steps: the equal helper writes a
      // selected "0" option when the stored value is "0"; otherwise the notEqual helper writes the
      // stored id and name as the selected option, followed by a plain "0" option; finally the
      // iterate helper appends one option per auth_list entry.
      if (_jspx_meth_logic_equal_1(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_1(pageContext))
        return;
      out.write('\r');
out.write('\n');
      // Runs after both conditional helpers so the listed sources follow the selected entry inside
      // the same select.
      if (_jspx_meth_logic_iterate_0(pageContext))
        return;
      out.write("\r\n  </select>\r\n</td>\r\n</tr>\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">Password Hierarchy</td></tr>\r\n\r\n<tr>\r\n<td align=\"right\">Hide folders containing no user accessible passwords.</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"hierarchy.hide_empty\">\r\n");
      // Only two equal helpers cover hierarchy.hide_empty, with no notEqual fallback. "Y" or "N"
      // yields the two options with that one selected; any other value writes no options at all.
      if (_jspx_meth_logic_equal_2(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_3(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Default Hierarchy Access Rule</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"hierarchy.default_rule\">\r\n");
      // Same two-equal pattern for hierarchy.default_rule with values "A" and "D"; a value other
      // than those leaves the select empty.
      if (_jspx_meth_logic_equal_4(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_5(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Allow password administrators to edit the hierarchy.</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"hierarchy.edit_userlevel\">\r\n");
      // Same two-equal pattern for hierarchy.edit_userlevel. "S" marks Yes and "A" marks No; any
      // other value produces no options.
      if (_jspx_meth_logic_equal_6(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_7(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">Password Display</td></tr>\r\n\r\n<tr>\r\n<td align=\"right\">Restricted access request lifetime</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"rarLifetime\" type=\"text\" size=\"3\" value=\"");
      // Fills the restricted-access request lifetime, shown in minutes by the following markup.
      if (_jspx_meth_bean_write_8(pageContext))
        return;
      out.write("\"> minutes\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">RA approvers can vote on their own requests</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"rarSelfVote\">\r\n");
      // From here several selects use lowercase "y"/"n". The comparison is case-sensitive, so a
      // stored "N" does not equal "n": the notEqual helper then fires and Yes is shown as
      // selected.
      if (_jspx_meth_logic_equal_8(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_2(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Require a reason for a viewing password</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.reasonrequired\">\r\n");
      // Equal/notEqual pair on password.reasonrequired against "n"; every value other than "n"
      // selects Yes.
      if (_jspx_meth_logic_equal_9(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_3(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Hide system list when editing<br/>or creating passwords</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.hidesystems\">\r\n");
      // Equal/notEqual pair on password.hidesystems against "n"; any other value, including "N",
      // selects Yes.
      if (_jspx_meth_logic_equal_10(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_4(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Passwords are initially</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.defaultdisplay\">\r\n");
      // Equal/notEqual pair on password.defaultdisplay against "s". "s" selects Visible, and every
      // other value selects Hidden.
      if (_jspx_meth_logic_equal_11(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_5(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Passwords shown as</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.displaytype\">\r\n");
      // Equal/notEqual pair on password.displaytype against "t". "t" selects Text, and every other
      // value selects Images.
      if (_jspx_meth_logic_equal_12(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_6(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Maximum time password is on screen<br/><i>(Requires JavaScript to be enabled on users web browser)</i></td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"passwords.onscreen\" type=\"text\" size=\"3\" value=\"");
      // Fills the on-screen time limit, read from the attribute passwords.onscreen.
      if (_jspx_meth_bean_write_9(pageContext))
        return;
      out.write("\"> minutes\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Allow the use of the browser back button to review a password</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.back_to_password_allowed\">\r\n");
      // Equal/notEqual pair on password.back_to_password_allowed against the string "false". A
      // stored "false" selects No; "true", "False" or any other text selects Yes.
      if (_jspx_meth_logic_equal_13(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_7(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Allow password administrators to view password audit events</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"subadmin.access_history\">\r\n");
      // Equal/notEqual pair on subadmin.access_history against "Y". Here the equal side selects
      // Yes, and every other value selects No.
      if (_jspx_meth_logic_equal_14(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_8(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">Password Editing</td></tr>\r\n\r\n<tr>\r\n<td align=\"right\">Maximum number of days in the future an expiry date can be<br/>(0 means no limit)</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<input type=\"text\" name=\"expiry.max_distance\" size=\"5\" value=\"");
      // Fills expiry.max_distance; the label tells the user that 0 means no limit.
      if (_jspx_meth_bean_write_10(pageContext))
        return;
      out.write("\"/>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td align=\"right\">Hide password during creation and editing</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.entry_hidden\">\r\n");
      // Equal/notEqual pair on password.entry_hidden against "false", with the same outcomes as
      // the back-button select above.
      if (_jspx_meth_logic_equal_15(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_9(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Reject use of historical expiry dates</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"expiry.allow_historical\">\r\n");
      // Equal/notEqual pair on expiry.allow_historical against "N"; "N" selects No, and anything
      // else selects Yes.
      if (_jspx_meth_logic_equal_16(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_notEqual_10(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n<tr class=\"miniheader\"><td colspan=\"3\">Password Retention and Auditing</td></tr>\r\n<tr>\r\n<td align=\"right\">Password History Retention</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n<select name=\"password.history\">\r\n");
      // Three equal helpers, one for each of "C", "F" and "L"; at most one matches. For example,
      // "F" runs only the second helper and marks Always. A value outside the three leaves
      // password.history with no options.
      if (_jspx_meth_logic_equal_17(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_18(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_19(pageContext))
        return;
      out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td align=\"right\">Password Auditing Level</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <select name=\"password.audit\">\r\n");
      // Four equal helpers cover "C", "F", "L" and "N" for password.audit. Each writes the full
      // list of four options with its own value selected; a value outside the four writes none.
      if (_jspx_meth_logic_equal_20(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_21(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_22(pageContext))
        return;
      out.write('\r');
out.write('\n');
      if (_jspx_meth_logic_equal_23(pageContext))
        return;
      out.write("\r\n </select>\r\n</td>\r\n</tr>\r\n\r\n<tr class=\"miniheader\"><td colspan=\"3\">Miscellaneous</td></tr>\r\n\r\n<tr>\r\n<td align=\"right\">Separator for reports</td>\r\n<td>&nbsp;</td>\r\n<td align=\"left\">\r\n <input name=\"report.separator\" type=\"text\" size=\"3\" value=\"");
      // Fills the report separator field, which is three characters wide.
      if (_jspx_meth_bean_write_11(pageContext))
        return;
      // Closes the table and form; the submit button posts every named field to the URL written by
      // the rewrite helper.
      out.write("\">\r\n</td>\r\n</tr>\r\n<tr><td colspan=\"3\">&nbsp;</td></tr>\r\n<tr>\r\n<td colspan=\"3\" align=\"center\"><input type=\"submit\" value=\"Update settings\"/></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
    } catch (Throwable t) {
      // SkipPageException means a tag already ended the page on purpose, so it is swallowed
      // without error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Discards output that is still buffered and not yet sent, so the error handling does not
        // start from a half-written form. A zero buffer size means nothing is held back to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext stays null only if getPageContext itself failed; in that case the exception
        // is not handled here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and exception alike, returning the page context to
      // the factory that supplied it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the form's action URL. The handler is borrowed from its pool, bound to this page with
   * no enclosing tag, and then run. Returns true only if doEndTag asks to skip the page; in that
   * case the handler is not returned to the pool.
   */
  private boolean _jspx_meth_html_rewrite_0(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.html.RewriteTag tag = (org.apache.struts.taglib.html.RewriteTag) _jspx_th_html_rewrite_0.get(org.apache.struts.taglib.html.RewriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    // A page path is relative to the web application, so the tag prefixes the context path and
    // applies session-id URL encoding when needed.
    tag.setPage("/admin/SetSystem");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Returns the handler only after a normal end; the next request's call to get can then hand it
    // out again.
    _jspx_th_html_rewrite_0.reuse(tag);
    return false;
  }

  /**
   * Writes the attribute smtphost into the SMTP host field. This is the template for every
   * name-only bean:write helper: get a handler from the shared pool, set the page context and a
   * null parent, set name, run doStartTag (which does the writing), then check doEndTag for
   * SKIP_PAGE before calling reuse.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    // get returns a pooled handler or a new one; the cast is exact because the pool only ever
    // holds handlers of this class.
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    // With no scope set, the name is searched in page, request, session and application scope in
    // that order. The value is written using its string form.
    tag.setName("smtphost");
    // The tag has no body, so the returned code is not needed; the output is already written by
    // the time this call returns.
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Writes the attribute smtpfrom into the sender field, using the same borrow-run-return steps as
   * the SMTP host helper.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("smtpfrom");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Writes user.login_attempts into the login-attempts field; the key is a single attribute name
   * that contains dots.
   */
  private boolean _jspx_meth_bean_write_2(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("user.login_attempts");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Emits the Yes/No options with No selected when user.login_access equals "N". For a conditional
   * tag, doStartTag returns SKIP_BODY when the test fails, so nothing is written, or
   * EVAL_BODY_INCLUDE when it passes, so the body goes straight to out.
   */
  private boolean _jspx_meth_logic_equal_0(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    // out is the writer current at call time; later helpers also fetch their writer from
    // pageContext, so output stays in page order.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("user.login_access");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    // The body runs only when the comparison holds; on SKIP_BODY the method goes straight to
    // doEndTag.
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A do-while is used because the tag has already agreed to one body pass. Conditional tags
      // answer SKIP_BODY from doAfterBody, so the body is written exactly once.
      do {
        out.write("\r\n <option value=\"Y\">Yes</option>\r\n <option value=\"N\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Returned only after the SKIP_PAGE check, just as in every helper here.
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Complement of _jspx_meth_logic_equal_0: the same name and value with the test inverted, so it
   * writes the Yes-selected options for every value except "N".
   */
  private boolean _jspx_meth_logic_notEqual_0(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("user.login_access");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\" selected=\"selected\">Yes</option>\r\n <option value=\"N\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes session.timeout into the timeout field, drawing from the name-only pool like the other
   * text-field helpers.
   */
  private boolean _jspx_meth_bean_write_3(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("session.timeout");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Writes a single selected "0" option when user.default_auth_source equals "0"; in that case the
   * notEqual helper that follows writes nothing.
   */
  private boolean _jspx_meth_logic_equal_1(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("user.default_auth_source");
    tag.setValue("0");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option\tvalue=\"0\" selected=\"selected\">The EPS</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * When the stored source is not "0", writes an option whose value and label come from two nested
   * bean:write helpers, followed by an unselected "0" option. For example, stored id 3 with the
   * name attribute set to LDAP gives a selected option with value 3 and label LDAP, then the "0"
   * option.
   */
  private boolean _jspx_meth_logic_notEqual_1(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("user.default_auth_source");
    tag.setValue("0");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"");
        // Passes this tag as the parent of the nested write. A true return means a nested tag
        // asked to skip the page, so this method stops at once and this handler is not returned to
        // its pool.
        if (_jspx_meth_bean_write_4(tag, pageContext))
          return true;
        out.write("\" selected=\"selected\">");
        // The second nested write supplies the option's label; it runs only after the value
        // attribute has been written and closed.
        if (_jspx_meth_bean_write_5(tag, pageContext))
          return true;
        out.write("</option>\r\n  <option value=\"0\">The EPS</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes the stored authentication-source id inside the enclosing notEqual tag. The parent link
   * is set so nested tags can find their enclosing tag, and the cast is valid because that parent
   * is a classic Tag.
   */
  private boolean _jspx_meth_bean_write_4(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);

    tag.setName("user.default_auth_source");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Writes the label for the current source as a nested tag under the notEqual parent.
   */
  private boolean _jspx_meth_bean_write_5(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);

    // user.default_auth_source.name is its own attribute key, looked up as written; it is not the
    // name property of the id attribute.
    tag.setName("user.default_auth_source.name");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Appends one option per element of the auth_list attribute. Each element is exposed as
   * thisSource, and its sourceId and name are read by the two nested writes. The body is buffered,
   * and the tag copies each pass to the enclosing writer.
   */
  private boolean _jspx_meth_logic_iterate_0(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.IterateTag tag = (org.apache.struts.taglib.logic.IterateTag) _jspx_th_logic_iterate_0.get(org.apache.struts.taglib.logic.IterateTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    // The id under which each current element is stored as a page attribute; the nested helpers
    // look it up by this exact name.
    tag.setId("thisSource");
    // The collection is taken from whatever scope holds an attribute called auth_list.
    tag.setName("auth_list");
    int _jspx_eval_logic_iterate_0 = tag.doStartTag();
    // The iterate tag returns SKIP_BODY when the collection has no elements, so an empty auth_list
    // adds no options.
    if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The body is buffered unless the tag asks for it to be included directly
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Replaces out with a BodyContent buffer. The nested write helpers call
        // pageContext.getOut, which now returns this buffer, so all per-element output lands in
        // it.
        out = pageContext.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody must run after setBodyContent and before the first pass, in the order the
        // body-tag contract requires.
        tag.doInitBody();
      }
      pageContext.findAttribute("thisSource");
      // Each pass writes one complete option element: value from sourceId, label from name.
      do {
        out.write("\r\n  <option value=\"");
        if (_jspx_meth_bean_write_6(tag, pageContext))
          return true;
        out.write("\">");
        if (_jspx_meth_bean_write_7(tag, pageContext))
          return true;
        out.write("</option> \r\n");
        // The tag copies the buffered pass to the enclosing writer, clears the buffer and moves to
        // the next element. It returns EVAL_BODY_AGAIN while elements remain, so three sources
        // yield three passes.
        int evalDoAfterBody = tag.doAfterBody();
        pageContext.findAttribute("thisSource");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the page writer before doEndTag so the static markup after the select goes to the
      // page instead of the body buffer. It is skipped when the body was included directly,
      // because no buffer was pushed.
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_iterate_0.reuse(tag);
    return false;
  }

  /**
   * Writes the sourceId property of the current thisSource element; this is the only helper pair
   * that uses the name-plus-property pool.
   */
  private boolean _jspx_meth_bean_write_6(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_3.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);

    tag.setName("thisSource");
    // The property is read through the element's JavaBeans getter, so each element must provide a
    // getSourceId method.
    tag.setProperty("sourceId");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_3.reuse(tag);
    return false;
  }

  /**
   * Writes the name property of the current thisSource element as the option label.
   */
  private boolean _jspx_meth_bean_write_7(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_3.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);

    tag.setName("thisSource");
    // Read through a JavaBeans getter on the element, in the same way as sourceId.
    tag.setProperty("name");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_3.reuse(tag);
    return false;
  }

  /**
   * Writes the Yes-selected options for hierarchy.hide_empty when its value is "Y"; the next
   * helper covers "N".
   */
  private boolean _jspx_meth_logic_equal_2(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.hide_empty");
    tag.setValue("Y");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\" selected=\"selected\">Yes</option>\r\n <option value=\"N\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Writes the No-selected options for hierarchy.hide_empty when its value is "N". Together with
   * the previous helper this covers only those two values.
   */
  private boolean _jspx_meth_logic_equal_3(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.hide_empty");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\">Yes</option>\r\n <option value=\"N\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Writes Allow All selected when hierarchy.default_rule is "A".
   */
  private boolean _jspx_meth_logic_equal_4(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.default_rule");
    tag.setValue("A");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"A\" selected=\"selected\">Allow All</option>\r\n <option value=\"D\">Deny All</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Writes Deny All selected when hierarchy.default_rule is "D".
   */
  private boolean _jspx_meth_logic_equal_5(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.default_rule");
    tag.setValue("D");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"A\">Allow All</option>\r\n <option value=\"D\" selected=\"selected\">Deny All</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes, option value "S", when hierarchy.edit_userlevel is "S"; the option values are
   * letters, not Y/N.
   */
  private boolean _jspx_meth_logic_equal_6(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.edit_userlevel");
    tag.setValue("S");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"S\" selected=\"selected\">Yes</option>\r\n <option value=\"A\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks No, option value "A", when hierarchy.edit_userlevel is "A".
   */
  private boolean _jspx_meth_logic_equal_7(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("hierarchy.edit_userlevel");
    tag.setValue("A");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"S\">Yes</option>\r\n <option value=\"A\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Writes rarLifetime into the lifetime field using the name-only pool.
   */
  private boolean _jspx_meth_bean_write_8(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("rarLifetime");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Writes the No-selected options only when rarSelfVote is exactly "n".
   */
  private boolean _jspx_meth_logic_equal_8(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("rarSelfVote");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\">Yes</option>\r\n <option value=\"n\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Complement of the previous helper: any rarSelfVote other than "n" marks Yes.
   */
  private boolean _jspx_meth_logic_notEqual_2(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("rarSelfVote");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\" selected=\"selected\">Yes</option>\r\n <option value=\"n\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes No selected only when password.reasonrequired is exactly "n".
   */
  private boolean _jspx_meth_logic_equal_9(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.reasonrequired");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\">Yes</option>\r\n <option value=\"n\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes for every password.reasonrequired value other than "n".
   */
  private boolean _jspx_meth_logic_notEqual_3(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.reasonrequired");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\" selected=\"selected\">Yes</option>\r\n <option value=\"n\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes No selected only when password.hidesystems is exactly "n".
   */
  private boolean _jspx_meth_logic_equal_10(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.hidesystems");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\">Yes</option>\r\n <option value=\"n\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes for every password.hidesystems value other than "n".
   */
  private boolean _jspx_meth_logic_notEqual_4(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.hidesystems");
    tag.setValue("n");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"y\" selected=\"selected\">Yes</option>\r\n <option value=\"n\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Marks Visible, option value "s", when password.defaultdisplay is "s".
   */
  private boolean _jspx_meth_logic_equal_11(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.defaultdisplay");
    tag.setValue("s");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"h\">Hidden</option>\r\n <option value=\"s\" selected=\"selected\">Visible</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Hidden for every password.defaultdisplay value other than "s", such as "h".
   */
  private boolean _jspx_meth_logic_notEqual_5(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.defaultdisplay");
    tag.setValue("s");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"h\" selected=\"selected\">Hidden</option>\r\n <option value=\"s\">Visible</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Marks Text, option value "t", when password.displaytype is "t".
   */
  private boolean _jspx_meth_logic_equal_12(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.displaytype");
    tag.setValue("t");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"i\">Images</option>\r\n <option value=\"t\" selected=\"selected\">Text</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Images for every password.displaytype value other than "t".
   */
  private boolean _jspx_meth_logic_notEqual_6(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.displaytype");
    tag.setValue("t");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"i\" selected=\"selected\">Images</option>\r\n <option value=\"t\">Text</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes passwords.onscreen into the on-screen time field.
   */
  private boolean _jspx_meth_bean_write_9(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("passwords.onscreen");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * The test value is the string "false"; the comparison is made on the attribute's string form,
   * so a stored Boolean false also matches.
   */
  private boolean _jspx_meth_logic_equal_13(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.back_to_password_allowed");
    tag.setValue("false");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"true\">Yes</option>\r\n <option value=\"false\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes for every password.back_to_password_allowed value other than "false".
   */
  private boolean _jspx_meth_logic_notEqual_7(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.back_to_password_allowed");
    tag.setValue("false");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"true\" selected=\"selected\">Yes</option>\r\n <option value=\"false\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes when subadmin.access_history is "Y"; the equal and notEqual roles are the reverse of
   * most Yes/No selects on this page.
   */
  private boolean _jspx_meth_logic_equal_14(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("subadmin.access_history");
    tag.setValue("Y");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\" selected=\"selected\">Yes</option>\r\n <option value=\"N\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks No for every subadmin.access_history value other than "Y".
   */
  private boolean _jspx_meth_logic_notEqual_8(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("subadmin.access_history");
    tag.setValue("Y");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\">Yes</option>\r\n <option value=\"N\" selected=\"selected\"\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Writes expiry.max_distance into the day-limit field.
   */
  private boolean _jspx_meth_bean_write_10(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("expiry.max_distance");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

  /**
   * Marks No when password.entry_hidden is the string "false".
   */
  private boolean _jspx_meth_logic_equal_15(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.entry_hidden");
    tag.setValue("false");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"true\">Yes</option>\r\n <option value=\"false\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes for every password.entry_hidden value other than "false".
   */
  private boolean _jspx_meth_logic_notEqual_9(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.entry_hidden");
    tag.setValue("false");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"true\" selected=\"selected\">Yes</option>\r\n <option value=\"false\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * Marks No when expiry.allow_historical is "N".
   */
  private boolean _jspx_meth_logic_equal_16(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("expiry.allow_historical");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\">Yes</option>\r\n <option value=\"N\" selected=\"selected\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Yes for every expiry.allow_historical value other than "N".
   */
  private boolean _jspx_meth_logic_notEqual_10(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) _jspx_th_logic_notEqual_0.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("expiry.allow_historical");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"Y\" selected=\"selected\">Yes</option>\r\n <option value=\"N\">No</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_notEqual_0.reuse(tag);
    return false;
  }

  /**
   * One of three mutually exclusive helpers for password.history; each writes the full list of
   * three options and differs only in which one is selected, here "C".
   */
  private boolean _jspx_meth_logic_equal_17(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.history");
    tag.setValue("C");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"C\" selected=\"selected\">Choose when password is created</option>\r\n <option value=\"F\">Always</option>\r\n <option value=\"L\">Never</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Always, value "F", for password.history; it shares its option markup with the "C" and
   * "L" helpers.
   */
  private boolean _jspx_meth_logic_equal_18(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.history");
    tag.setValue("F");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"C\">Choose when password is created</option>\r\n <option value=\"F\" selected=\"selected\">Always</option>\r\n <option value=\"L\">Never</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Marks Never, value "L", for password.history.
   */
  private boolean _jspx_meth_logic_equal_19(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.history");
    tag.setValue("L");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n <option value=\"C\">Choose when password is created</option>\r\n <option value=\"F\">Always</option>\r\n <option value=\"L\" selected=\"selected\">Never</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * One of four helpers for password.audit; each writes all four options, and this one selects
   * Configurable for "C".
   */
  private boolean _jspx_meth_logic_equal_20(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.audit");
    tag.setValue("C");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"C\" selected=\"selected\">Configurable</option>\r\n  <option value=\"F\">Always Alert and Log</option>\r\n  <option value=\"L\">Always Log</option>\r\n  <option value=\"N\">Do nothing</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Selects Always Alert and Log when password.audit is "F".
   */
  private boolean _jspx_meth_logic_equal_21(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.audit");
    tag.setValue("F");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"C\">Configurable</option>\r\n  <option value=\"F\" selected=\"selected\">Always Alert and Log</option>\r\n  <option value=\"L\">Always Log</option>\r\n  <option value=\"N\">Do nothing</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Selects Always Log when password.audit is "L".
   */
  private boolean _jspx_meth_logic_equal_22(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.audit");
    tag.setValue("L");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"C\">Configurable</option>\r\n  <option value=\"F\">Always Alert and Log</option>\r\n  <option value=\"L\" selected=\"selected\">Always Log</option>\r\n  <option value=\"N\">Do nothing</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Selects Do nothing when password.audit is "N"; this is the last option in the select.
   */
  private boolean _jspx_meth_logic_equal_23(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) _jspx_th_logic_equal_0.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("password.audit");
    tag.setValue("N");
    int _jspx_eval = tag.doStartTag();
    if (_jspx_eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"C\">Configurable</option>\r\n  <option value=\"F\">Always Alert and Log</option>\r\n  <option value=\"L\">Always Log</option>\r\n  <option value=\"N\" selected=\"selected\">Do nothing</option>\r\n");
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_logic_equal_0.reuse(tag);
    return false;
  }

  /**
   * Writes report.separator into the separator field; bean:write escaping keeps a character such
   * as a quote or ampersand from breaking the markup.
   */
  private boolean _jspx_meth_bean_write_11(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) _jspx_th_bean_write_0.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);

    tag.setName("report.separator");
    tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_th_bean_write_0.reuse(tag);
    return false;
  }

}
