/*
 * Renders one user's admin editing fragment as HTML in three parts. The first is a details form
 * posted to UpdateUserDetails. The second is two columns of links that remove the user from a
 * group or add them to one. The third is a login-restrictions form sent to UpdateUserRestrictions.
 * _jspService writes the static markup in page order, and at each dynamic spot it calls a private
 * helper that borrows a Struts tag handler from a pool, sets its bean name and property, runs it
 * and hands it back. Values come from the scoped attributes user, authsource, auth_list, groups
 * and restrictions. A helper returns true when its tag asks to skip the rest of the page, and each
 * caller then returns at once.
 */
package org.apache.jsp.admin;

/**
 * <p>Renders the admin tile for editing a user's details, group membership and login restrictions.
 *
 */

public final class edit_005fuser_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static and shared by all instances. The static block fills it once with the three Struts tag
   * library descriptors whose tags this page uses, and getDependants hands it out as is.
   */
  private static java.util.Vector tldPaths;
  /**
   * Pool for bean:write handlers. Every borrower sets exactly a name and a property before running
   * the handler, so a handler taken from here is always fully reconfigured for its new spot.
   */
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  /**
   * Pool for logic:empty handlers, each configured with a name and a property.
   */
  private org.apache.jasper.runtime.TagHandlerPool emptyTagPool;
  /**
   * logic:notEmpty handlers that are given both a name and a property. They are kept apart from
   * notEmptyTagPool, whose handlers get only a name, so a handler carrying a leftover property is
   * never reused where only a name is set, where that property would change what gets tested.
   */
  private org.apache.jasper.runtime.TagHandlerPool notEmptyPropertyTagPool;
  /**
   * Pool for logic:equal handlers. Every use sets a name, a property and a comparison value.
   */
  private org.apache.jasper.runtime.TagHandlerPool equalTagPool;
  /**
   * Pool for logic:notEqual handlers, set up with the same three attributes as equalTagPool and
   * always used as the complement of a matching equal test.
   */
  private org.apache.jasper.runtime.TagHandlerPool notEqualTagPool;
  /**
   * Pool for logic:iterate handlers. Each use sets an id, under which the current element is
   * exposed, and the name of the collection.
   */
  private org.apache.jasper.runtime.TagHandlerPool iterateTagPool;
  /**
   * logic:notEmpty handlers given only a name. They guard the collections user.groups, groups and
   * restrictions before those are iterated.
   */
  private org.apache.jasper.runtime.TagHandlerPool notEmptyTagPool;

  static {
    // The initial capacity of three matches the three descriptor paths added right after.
    tldPaths = new java.util.Vector(3);
    tldPaths.add("/WEB-INF/struts-bean.tld");
    tldPaths.add("/WEB-INF/struts-html.tld");
    tldPaths.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * Returns the shared static list itself rather than a copy, so any change made through the
   * returned reference would be seen by every instance.
   */
  public final java.util.List getDependants() {
    return tldPaths;
  }

  /**
   * Creates one pool per tag kind and attribute set from this servlet's configuration. It has to
   * run before any request, because every helper dereferences these fields without a null check.
   */
  public final void _jspInit() {
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyPropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit. After this no request can be served, because the
   * helpers would borrow from released pools.
   */
  public final void _jspDestroy() {
    writeTagPool.release();
    emptyTagPool.release();
    notEmptyPropertyTagPool.release();
    equalTagPool.release();
    notEqualTagPool.release();
    iterateTagPool.release();
    notEmptyTagPool.release();
  }

  /**
   * Writes the whole fragment top to bottom. Static HTML is written inline, and each dynamic value
   * or conditional block is delegated to a helper in the exact order it appears in the HTML, so
   * moving a call moves its output. A true result from any helper ends the method there, and
   * nothing after that point is written.
   */
  public final void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.PageContext pageContext = null;


    try {
      // The factory is kept in a local so the finally block can release the page context through
      // it, even when later setup fails.
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, so the header is in place before any
      // output is produced.
      response.setContentType("text/html");
      // Uses no error page URL, requires a session, and sets an 8192-character buffer with
      // auto-flush on. With auto-flush the buffer is sent to the client whenever it fills instead
      // of raising an overflow, and the buffer size also bounds how much output the catch block
      // can still discard.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      final javax.servlet.ServletContext application = pageContext.getServletContext();
      final javax.servlet.ServletConfig config = pageContext.getServletConfig();
      final javax.servlet.http.HttpSession session = pageContext.getSession();
      // Helpers never receive this writer directly. They each call pageContext.getOut(), which
      // matters once an iterate tag pushes a body buffer.
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Opens the details form, posted with POST, and starts the hidden userId field. Its value is
      // filled in by the next helper before the closing quote is written.
      out.write("<form action=\"../admin/UpdateUserDetails\" method=\"POST\" name=\"userdetails\">\r\n<input type=\"hidden\" name=\"userId\" value=\"");
      if (writeDetailsUserId(pageContext))
        return;
      // Closes the hidden field and starts the details table. The username cell shows the name as
      // text and repeats it in a hidden field, so the form submits it without letting it be
      // edited.
      out.write("\"/>\r\n<table width=\"80%\">\r\n<tr class=\"miniheader\"><td colspan=\"4\">User Details</td></tr>\r\n<tr>\r\n <td valign=\"middle\">\r\n<b>Username:</b>\r\n</td>\r\n<td>\r\n<font size=\"-1\">\r\n ");
      if (writeUserNameLabel(pageContext))
        return;
      // The hidden username field is marked readonly. Its value is written by a separate helper
      // from the visible label.
      out.write("\r\n <input type=\"hidden\" name=\"username\" value=\"");
      if (writeUserNameHidden(pageContext))
        return;
      out.write("\" readonly />\r\n</font>\r\n</td>\r\n<td valign=\"middle\">\r\n<b>Full Name:</b>\r\n</td>\r\n<td>\r\n<font size=\"-1\">\r\n");
      // The empty/notEmpty pair on user.fullName writes the fn input blank when the property is
      // empty, and pre-filled with the current value otherwise.
      if (emptyFullName(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (notEmptyFullName(pageContext))
        return;
      out.write("\r\n</font>\r\n</td>\r\n</tr>\r\n<tr>\r\n <td valign=\"middle\">\r\n<b>Email:</b>\r\n</td>\r\n<td>\r\n<font size=\"-1\">\r\n");
      // The same pair on user.email writes the em input, either blank or pre-filled.
      if (emptyEmail(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (notEmptyEmail(pageContext))
        return;
      // Starts the auth_source select. Its options come from three helpers run in sequence.
      out.write("\r\n</font>\r\n</td>\r\n <td>\r\n  <b>Authenticated by:</b>\r\n </td>\r\n <td>\r\n  <select name=\"auth_source\">\r\n");
      // If authsource.sourceId equals "0", only option 0 is written, selected. Otherwise the
      // current source is written first, selected, followed by an unselected option 0.
      // iterateAuthSources then appends one option per element of auth_list as given, without
      // skipping the current source. For example, sourceId 3 gives option 3 selected, then 0, then
      // every listed source.
      if (equalDefaultAuthSource(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (notEqualDefaultAuthSource(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (iterateAuthSources(pageContext))
        return;
      // Starts the user.type select. It submits 0, 1 or 2, and the current type is marked as
      // selected.
      out.write("\r\n  </select>\r\n </td>\r\n</tr>\r\n<tr>\r\n<td valign=\"middle\">\r\n<b>User Type:</b>\r\n</td>\r\n<td>\r\n<select name=\"user.type\"> \r\n");
      // The administrator flag takes precedence. If user.administrator equals "true", option 0 is
      // selected. Otherwise notEqualAdministrator chooses between options 1 and 2 using
      // subadministrator, so a user with both flags true shows as 0.
      if (equalAdministrator(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (notEqualAdministrator(pageContext))
        return;
      // Starts the user.enabled select, which submits Y or N.
      out.write("\r\n</select>\r\n</td>\r\n<td><b>Status :</b></td>\r\n<td>\r\n <select name=\"user.enabled\">\r\n ");
      // Selects Y when user.enabled equals "true". Any other value, including false, selects N.
      if (equalEnabled(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      out.write(' ');
      if (notEqualEnabled(pageContext))
        return;
      // Both password inputs are rendered with no value, so a password the user already has is
      // never echoed into the page.
      out.write("\r\n </select>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td><b>New Password :</b></td>\r\n<td><input type=\"password\" name=\"password1\" size=\"20\"/></td>\r\n<td><b>Confirm Password :</b></td>\r\n<td><input type=\"password\" name=\"password2\" size=\"20\"/></td>\r\n</tr>\r\n\r\n<tr>\r\n<td colspan=\"4\" align=\"center\">\r\n<b>Force user to change password at next login :</b>&nbsp;\r\n");
      // Exactly one of these two helpers writes something for the force-change row: either a plain
      // Yes, or the fpwd checkbox.
      if (equalPasswordNeverChanged(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      if (notEqualPasswordNeverChanged(pageContext))
        return;
      // Ends the details form. Group membership is shown outside any form, so its links act
      // immediately when clicked and do not submit unsaved edits from the details form.
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr><td colspan=\"4\" width=\"100%\" align=\"center\"><input type=\"submit\" value=\"Update Details\"/></td></tr>\r\n\r\n</table>\r\n</form>\r\n\r\n\r\n<table width=\"80%\">\r\n<tr class=\"miniheader\"><td colspan=\"2\">Group Membership</td></tr>\r\n<tr valign=\"top\">\r\n<td width=\"50%\" style=\"border-right: 1px solid black; padding-right: 5px\" align=\"center\">\r\n<p><b>Current Membership</b><br/>(Click on name to remove user from a group)</p>\r\n<p>\r\n");
      // Writes nothing in the current-membership cell when the collection named user.groups is
      // empty.
      if (notEmptyUserGroups(pageContext))
        return;
      out.write("\r\n</p>\r\n</td>\r\n<td align=\"center\">\r\n<p><b>Available Groups</b><br/>(Click on name to add user to a group)</p>\r\n<p>\r\n");
      // Writes nothing in the available-groups cell when groups is empty.
      if (notEmptyGroups(pageContext))
        return;
      // The restrictions form repeats the user id in its own hidden field, because a form submits
      // only its own inputs. It has no method attribute, so the browser uses its default GET.
      out.write("\r\n</p>\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n<form action=\"../admin/UpdateUserRestrictions\">\r\n<input type=\"hidden\" name=\"userId\" value=\"");
      if (writeRestrictionsUserId(pageContext))
        return;
      out.write("\"/>\r\n<table width=\"80%\">\r\n<tr class=\"miniheader\"><td colspan=\"2\">Login Restrictions</td></tr>\r\n<tr>\r\n<td colspan=\"2\" align=\"center\">\r\n<font size=\"-1\"><b>Please note:</b> rules denying access take precedence. Therefore if two zones overlap, and one is configured\r\nto allow access, and the other is configured to deny access, the user will be denied access if they log\r\nin from a system in the overlapping region.</font>\r\n</td>\r\n</tr>\r\n");
      // Adds one table row per restriction zone. With no restrictions, only the note and the
      // submit button appear.
      if (notEmptyRestrictions(pageContext))
        return;
      out.write("\r\n<tr>\r\n<td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Update Restrictions\" /></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
    } catch (final java.lang.Throwable t) {
      // SkipPageException is a normal way for a tag to stop the page, so it is swallowed. Any
      // other throwable goes to handlePageException after the pending output is cleared.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Discards output still in the 8192-character buffer, so the error handling does not
        // append to half-written HTML. Anything already auto-flushed has already reached the
        // client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a helper reports skip-page, so the
      // page context always goes back to the factory that supplied it.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes user.userId into the hidden userId field of the details form. Only doEndTag's result
   * decides the return value: true tells _jspService to stop.
   */
  private boolean writeDetailsUserId(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("userId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Handing the handler back lets the next write helper in this same request borrow it again and
    // reconfigure it.
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.userName as the visible text of the username cell.
   */
  private boolean writeUserNameLabel(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("userName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.userName again, this time into the value of the hidden username input. It is a
   * separate call because it sits at a different place in the output.
   */
  private boolean writeUserNameHidden(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("userName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the blank fn input only when user.fullName is empty. The body goes straight to out, and
   * the loop repeats only while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean emptyFullName(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:empty
    final org.apache.struts.taglib.logic.EmptyTag tag = (org.apache.struts.taglib.logic.EmptyTag) emptyTagPool.get(org.apache.struts.taglib.logic.EmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("fullName");
    final int evalStart = tag.doStartTag();
    // SKIP_BODY means the property is not empty, so nothing is written here and notEmptyFullName
    // supplies the input instead.
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"text\"\r\n\t\tname=\"fn\"/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes an fn input pre-filled with the current full name. The value is produced by a nested
   * write helper between the quote characters written around it.
   */
  private boolean notEmptyFullName(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    final org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyPropertyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("fullName");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"text\"\r\n\t\tname=\"fn\"\r\n\t\tvalue=\"");
        // If the nested write asks to skip the page, this returns true at once so that _jspService
        // stops as well.
        if (writeFullName((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("\"/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEmptyPropertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.fullName inside the value attribute. The enclosing notEmpty tag is passed as its
   * parent, so the handler can find the tag it sits in.
   */
  private boolean writeFullName(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("fullName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the blank em input only when user.email is empty. It mirrors emptyFullName.
   */
  private boolean emptyEmail(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:empty
    final org.apache.struts.taglib.logic.EmptyTag tag = (org.apache.struts.taglib.logic.EmptyTag) emptyTagPool.get(org.apache.struts.taglib.logic.EmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("email");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"text\"\r\n\t\tname=\"em\"/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes an em input whose value comes from writeEmail, only when user.email is not empty.
   */
  private boolean notEmptyEmail(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    final org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyPropertyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("email");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input\ttype=\"text\"\r\n\t\tname=\"em\"\r\n\t\tvalue=\"");
        // Propagates a skip-page request from the nested write, just as notEmptyFullName does.
        if (writeEmail((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("\"/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    notEmptyPropertyTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.email into the em value attribute, with the notEmpty tag as its parent.
   */
  private boolean writeEmail(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("email");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the single option 0, marked as selected, when authsource.sourceId equals "0". In that
   * case notEqualDefaultAuthSource writes nothing.
   */
  private boolean equalDefaultAuthSource(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("authsource");
    tag.setProperty("sourceId");
    tag.setValue("0");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option\tvalue=\"0\"\r\n  \t\t\tselected=\"selected\">The EPS</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * When authsource.sourceId is not "0", writes the current source as the selected option, using
   * its id as the value and its name as the text, then an unselected option 0 so the user can
   * switch back.
   */
  private boolean notEqualDefaultAuthSource(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEqual
    final org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("authsource");
    tag.setProperty("sourceId");
    tag.setValue("0");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The id helper has to run before the name helper because the id goes into the value
        // attribute and the name goes into the option text.
        out.write("\r\n  <option\tvalue=\"");
        if (writeAuthSourceId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("\"\r\n  \t\t\tselected=\"selected\">");
        if (writeAuthSourceName((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("</option>\r\n  <option\tvalue=\"0\">The EPS</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes authsource.sourceId into the value of the selected option.
   */
  private boolean writeAuthSourceId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("authsource");
    tag.setProperty("sourceId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes authsource.name as the visible text of the selected option.
   */
  private boolean writeAuthSourceName(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("authsource");
    tag.setProperty("name");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Loops over auth_list and exposes each element under the name thisSource, which the two nested
   * write helpers look up themselves. Each element yields one option, with sourceId as its value
   * and name as its text. An empty list writes nothing.
   */
  private boolean iterateAuthSources(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    // Not final, because it is switched to a body buffer and back when the iterate tag buffers its
    // body.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:iterate
    final org.apache.struts.taglib.logic.IterateTag tag = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setId("thisSource");
    tag.setName("auth_list");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      java.lang.Object thisSource = null;
      // Any start result other than EVAL_BODY_INCLUDE means the tag wants its body buffered. out
      // becomes a new BodyContent, which is given to the tag before doInitBody. Nested helpers
      // call pageContext.getOut() themselves, so they write into that same buffer.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      // Reads back the element bound for the first pass. The write helpers do their own lookup of
      // thisSource by name.
      thisSource = pageContext.findAttribute("thisSource");
      do {
        out.write("\r\n  <option value=\"");
        if (writeThisSourceId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('"');
        out.write('>');
        if (writeThisSourceName((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("</option> \r\n");
        // doAfterBody moves to the next element. The loop continues only while it returns
        // EVAL_BODY_AGAIN, and the element is re-read after each move.
        final int evalDoAfterBody = tag.doAfterBody();
        thisSource = pageContext.findAttribute("thisSource");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer. Without this, later helpers, which call
      // pageContext.getOut(), would write into this tag's buffer.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    iterateTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current element's sourceId as the option value.
   */
  private boolean writeThisSourceId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisSource");
    tag.setProperty("sourceId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current element's name as the option text.
   */
  private boolean writeThisSourceName(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisSource");
    tag.setProperty("name");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * When user.administrator equals "true", writes all three type options with 0 selected and
   * marked as current.
   */
  private boolean equalAdministrator(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("administrator");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<option value=\"0\" selected=\"selected\">EPS Administrator (current)</option>\r\n<option value=\"1\">Password Administrator</option>\r\n<option value=\"2\">Normal User</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * For any administrator value other than "true", defers to the nested subadministrator pair. The
   * line breaks and spaces around the nested calls only lay out the HTML.
   */
  private boolean notEqualAdministrator(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEqual
    final org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("administrator");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        out.write(' ');
        // If either nested helper reports skip-page, true is passed straight up without finishing
        // this tag.
        if (equalSubadministrator((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        out.write(' ');
        if (notEqualSubadministrator((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Runs only inside notEqualAdministrator's body, so it applies only to users whose administrator
   * is not "true". It selects option 1 when user.subadministrator equals "true".
   */
  private boolean equalSubadministrator(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("subadministrator");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"0\">EPS Administrator</option>\r\n  <option value=\"1\" selected=\"selected\">Password Administrator (current)</option>\r\n  <option value=\"2\">Normal User</option>\r\n ");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Covers every remaining case, meaning subadministrator is anything but "true", and selects
   * option 2.
   */
  private boolean notEqualSubadministrator(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEqual
    final org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("subadministrator");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"0\">EPS Administrator</option>\r\n  <option value=\"1\">Password Administrator</option>\r\n  <option value=\"2\" selected=\"selected\">Normal User (current)</option>\r\n ");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * When user.enabled equals "true", writes Y selected and marked current, followed by N.
   */
  private boolean equalEnabled(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("enabled");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"Y\" selected=\"selected\">Enabled (current)</option><option value=\"N\">Disabled</option>\r\n ");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * For any other enabled value, writes Y unselected and N selected and marked current.
   */
  private boolean notEqualEnabled(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEqual
    final org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("enabled");
    tag.setValue("true");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <option value=\"Y\">Enabled</option><option value=\"N\" selected=\"selected\">Disabled (current)</option>\r\n ");
        final int evalDoAfterBody = tag.doAfterBody();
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

  // A password last changed on 00000000 means a change is already forced at next login.
  private boolean equalPasswordNeverChanged(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("passwordLastChanged");
    tag.setValue("00000000");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Shows Yes as plain text with no checkbox, so this form cannot submit fpwd in that case.
        out.write("\r\n<i>Yes</i>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * For any other passwordLastChanged value, offers an unchecked fpwd checkbox with value Y. An
   * unticked checkbox is not sent with a form at all, so fpwd=Y arrives only when it is ticked.
   */
  private boolean notEqualPasswordNeverChanged(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEqual
    final org.apache.struts.taglib.logic.NotEqualTag tag = (org.apache.struts.taglib.logic.NotEqualTag) notEqualTagPool.get(org.apache.struts.taglib.logic.NotEqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("passwordLastChanged");
    tag.setValue("00000000");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input type=\"checkbox\" name=\"fpwd\" value=\"Y\"/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Guards the current-membership list. The whole string user.groups is passed as the bean name
   * with no property, and the same name is then given to the nested iterate.
   */
  private boolean notEmptyUserGroups(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    final org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user.groups");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        // The nested iterate gets this notEmpty tag as its parent and runs only when the
        // collection is not empty.
        if (iterateUserGroups((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes one RemoveUserFromGroup link per element of the user.groups collection, with each
   * element bound as thisGroup.
   */
  private boolean iterateUserGroups(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:iterate
    final org.apache.struts.taglib.logic.IterateTag tag = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setId("thisGroup");
    tag.setName("user.groups");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      java.lang.Object thisGroup = null;
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      thisGroup = pageContext.findAttribute("thisGroup");
      do {
        // Each link carries group_id, the edited user's userId and next_page=EditUser. The
        // ampersands are written as &amp; because the URL sits inside an HTML attribute. userId
        // comes from the user bean, not from thisGroup.
        out.write("\r\n<a href=\"RemoveUserFromGroup?group_id=");
        if (writeMemberGroupId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("&amp;userId=");
        if (writeMemberUserId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("&amp;next_page=EditUser\"\r\n\tname=\"removefromg_");
        // Each anchor's name is removefromg_ followed by the group name, which gives every link in
        // this column its own name.
        if (writeMemberGroupNameAttribute((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('"');
        out.write('>');
        if (writeMemberGroupNameText((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("</a><br/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
        // Re-reads thisGroup after doAfterBody has moved to the next element.
        thisGroup = pageContext.findAttribute("thisGroup");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer so the text that follows in notEmptyUserGroups and
      // _jspService goes to the page, not to this buffer.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    iterateTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current element's groupId as the group_id query value.
   */
  private boolean writeMemberGroupId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.userId into the link's query. It is the same value for every link in the loop.
   */
  private boolean writeMemberUserId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("userId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the group name as the suffix of the anchor's name attribute.
   */
  private boolean writeMemberGroupNameAttribute(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the same group name again, this time as the visible link text.
   */
  private boolean writeMemberGroupNameText(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Guards the available-groups column. Nothing is written there when groups is empty.
   */
  private boolean notEmptyGroups(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    final org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("groups");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (iterateGroups((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes one AddUserToGroup link per element of groups, with the same shape as the removal
   * links. Every element gets a link, because this code does not filter out groups that already
   * appear in user.groups. Reusing the id thisGroup does not clash, because the two loops run one
   * after the other and are never nested.
   */
  private boolean iterateGroups(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:iterate
    final org.apache.struts.taglib.logic.IterateTag tag = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setId("thisGroup");
    tag.setName("groups");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      java.lang.Object thisGroup = null;
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      thisGroup = pageContext.findAttribute("thisGroup");
      do {
        out.write("\r\n<a href=\"AddUserToGroup?group_id=");
        if (writeAvailableGroupId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("&amp;userId=");
        if (writeAvailableUserId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        // The addtog_ prefix keeps these link names distinct from the removefromg_ names in the
        // other column, even for the same group.
        out.write("&amp;next_page=EditUser\"\r\n\tname=\"addtog_");
        if (writeAvailableGroupNameAttribute((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('"');
        out.write('>');
        if (writeAvailableGroupNameText((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("</a><br/>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
        // Re-reads the element bound for the next pass, as in the other loops.
        thisGroup = pageContext.findAttribute("thisGroup");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body buffer pushed above, so the writer stack is back where it was before this
      // tag started.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    iterateTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the current element's groupId into the AddUserToGroup query.
   */
  private boolean writeAvailableGroupId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.userId into the link, just as in the removal links.
   */
  private boolean writeAvailableUserId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("user");
    tag.setProperty("userId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the group name into the anchor's name after the addtog_ prefix.
   */
  private boolean writeAvailableGroupNameAttribute(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the group name as the visible text of the add link.
   */
  private boolean writeAvailableGroupNameText(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisGroup");
    tag.setProperty("groupName");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes user.userId into the hidden field of the restrictions form. It is a separate call from
   * writeDetailsUserId because the two fields belong to different forms.
   */
  private boolean writeRestrictionsUserId(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("user");
    tag.setProperty("userId");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Guards the restrictions rows. When restrictions is empty, no zone rows are written.
   */
  private boolean notEmptyRestrictions(final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    final org.apache.struts.taglib.logic.NotEmptyTag tag = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(org.apache.struts.taglib.logic.NotEmptyTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("restrictions");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (iterateRestrictions((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * Writes one table row per element of restrictions, bound as thisZone. Each row shows the zone
   * name and a select of D, Y and N with the current rule selected.
   */
  private boolean iterateRestrictions(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:iterate
    final org.apache.struts.taglib.logic.IterateTag tag = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(org.apache.struts.taglib.logic.IterateTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setId("thisZone");
    tag.setName("restrictions");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      java.lang.Object thisZone = null;
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        tag.doInitBody();
      }
      thisZone = pageContext.findAttribute("thisZone");
      do {
        out.write("\r\n<tr>\r\n <td>");
        if (writeZoneName((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        // The select name embeds the zone id, so id 7 gives zone_7. The form therefore sends one
        // parameter per zone, each carrying D, Y or N.
        out.write("</td>\r\n <td align=\"right\">\r\n  <select name=\"zone_");
        if (writeZoneId((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("\">\r\n");
        // At most one of the three equal tests can match, since their values differ. A rule other
        // than D, Y or N matches none and leaves that select with no options.
        if (equalZoneRuleDefault((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (equalZoneRuleAllow((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (equalZoneRuleDeny((javax.servlet.jsp.tagext.JspTag) tag, pageContext))
          return true;
        out.write("\r\n  </select>\r\n </td>\r\n</tr>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
        // Re-reads thisZone after doAfterBody has moved to the next zone.
        thisZone = pageContext.findAttribute("thisZone");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffer pushed above, before doEndTag runs, so the writer that follows is the
      // enclosing one again.
      if (evalStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    iterateTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the zone's name in the first cell of its row.
   */
  private boolean writeZoneName(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisZone");
    tag.setProperty("name");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * Writes the zone's id, which becomes the suffix of the select name.
   */
  private boolean writeZoneId(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  bean:write
    final org.apache.struts.taglib.bean.WriteTag tag = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(org.apache.struts.taglib.bean.WriteTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisZone");
    tag.setProperty("id");
    final int evalStart = tag.doStartTag();
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    writeTagPool.reuse(tag);
    return false;
  }

  /**
   * When the zone's rule equals "D", writes the three options with D, shown as treat zone as
   * unknown, selected.
   */
  private boolean equalZoneRuleDefault(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisZone");
    tag.setProperty("rule");
    tag.setValue("D");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"D\" selected=\"selected\">Treat zone as unknown</option>\r\n   <option value=\"Y\">Allow</option>\r\n   <option value=\"N\">Deny</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * When the zone's rule equals "Y", writes the same three options with Allow selected.
   */
  private boolean equalZoneRuleAllow(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisZone");
    tag.setProperty("rule");
    tag.setValue("Y");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"D\">Treat zone as unknown</option>\r\n   <option value=\"Y\" selected=\"selected\">Allow</option>\r\n   <option value=\"N\">Deny</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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

  /**
   * When the zone's rule equals "N", writes the same three options with Deny selected.
   */
  private boolean equalZoneRuleDeny(final javax.servlet.jsp.tagext.JspTag parent, final javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable {
    final javax.servlet.jsp.JspWriter out = pageContext.getOut();
    //  logic:equal
    final org.apache.struts.taglib.logic.EqualTag tag = (org.apache.struts.taglib.logic.EqualTag) equalTagPool.get(org.apache.struts.taglib.logic.EqualTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    tag.setName("thisZone");
    tag.setProperty("rule");
    tag.setValue("N");
    final int evalStart = tag.doStartTag();
    if (evalStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n   <option value=\"D\">Treat zone as unknown</option>\r\n   <option value=\"Y\">Allow</option>\r\n   <option value=\"N\" selected=\"selected\">Deny</option>\r\n");
        final int evalDoAfterBody = tag.doAfterBody();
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
}
