/*
 * Renders the shared HTML frame of a password-management web interface: a head with title,
 * stylesheets and a timed background-colour script, an account bar, a left menu whose sections
 * depend on session flags, error and status boxes, and a content cell filled by a Tiles insert.
 * _jspService writes the fixed markup in page order and calls one private helper at each point
 * where a custom tag's output belongs. Every helper writes through the same PageContext writer, so
 * call order is output order. Each helper borrows a Struts or Tiles tag handler from one of eight
 * pools created in _jspInit, runs the tag life cycle, and hands the handler back. A true result
 * means a tag asked to skip the rest of the page, and it is passed straight up so nothing more is
 * written.
 */
package org.apache.jsp.system;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.tiles.taglib.GetTag;
import org.apache.struts.tiles.taglib.InsertTag;

/**
 * HttpJspBase drives the life cycle: _jspInit once at servlet init, _jspService once per request,
 * _jspDestroy at shutdown. The pool fields are shared by every request this instance serves, so
 * helpers borrow a handler for the length of one call and keep nothing per request in fields.
 */
public final class template_jsp extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Tag library descriptors this page depends on. The initial capacity of 4 matches the four
   * entries added in the static block, and getDependants hands this list to the container so it
   * can notice when one of them changes.
   */
  private static Vector dependants = new Vector(4);
  /**
   * Pool of tiles:get handlers, used by writePageTitle and writeTitleHeading. Each call borrows
   * its own handler and returns it after doEndTag.
   */
  private TagHandlerPool tilesGetPool;
  /**
   * Pool of html:rewrite handlers; writeRewrittenStylesheet is its only user.
   */
  private TagHandlerPool htmlRewritePool;
  /**
   * Pool of logic:notEmpty handlers shared by the five conditional sections (extra stylesheet,
   * subadmin menu, admin menu, error box, message box). The sections run one after another, so at
   * most one handler from this pool is out at a time.
   */
  private TagHandlerPool notEmptyPool;
  /**
   * Pool of bean:write handlers for the stylesheet value, timeout, user name, error text and
   * message text.
   */
  private TagHandlerPool beanWritePool;
  /**
   * Link handlers that also receive a style attribute. Only the change-password and logout links
   * in the account bar draw from this pool; menu links use linkPool instead.
   */
  private TagHandlerPool styledLinkPool;
  /**
   * Link handlers given only page and linkName. All menu entries except the two report links use
   * it, including those nested inside a notEmpty section while that section's handler is still
   * borrowed from notEmptyPool.
   */
  private TagHandlerPool linkPool;
  /**
   * Link handlers that also set a target. Only the two CSV report links draw from it.
   */
  private TagHandlerPool targetLinkPool;
  /**
   * Pool of tiles:insert handlers; insertPageBody is its only user.
   */
  private TagHandlerPool tilesInsertPool;

  static {
    // Registers the bean, html, logic and tiles descriptors, one per tag library whose handlers
    // this page drives.
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
    dependants.add("/WEB-INF/struts-tiles.tld");
  }

  /**
   * Returns the static list filled in the static initializer, so every instance reports the same
   * four descriptors.
   */
  public final List getDependants()
  {
    return dependants;
  }

  /**
   * Creates each pool from this servlet's config. It must run before any request, because every
   * helper uses these fields without a null check.
   */
  public final void _jspInit() {
    this.tilesGetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.htmlRewritePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.notEmptyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.beanWritePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.styledLinkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.linkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.targetLinkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.tilesInsertPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool at shutdown. The fields still point at the released
   * pools afterwards, so no request may reach _jspService after this.
   */
  public final void _jspDestroy()
  {
    this.tilesGetPool.release();
    this.htmlRewritePool.release();
    this.notEmptyPool.release();
    this.beanWritePool.release();
    this.styledLinkPool.release();
    this.linkPool.release();
    this.targetLinkPool.release();
    this.tilesInsertPool.release();
  }

  /**
   * Builds one response. It sets the content type and no-cache headers and obtains a page context,
   * then alternates fixed markup with helper calls in the exact order the HTML must appear. Any
   * helper that returns true ends the method at once, leaving the rest of the page unwritten.
   * Because those early returns sit inside the try, the finally block still releases the page
   * context on that path.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try
    {
      // The container installs the default factory; it supplies and later reclaims the PageContext
      // for this request.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output exists, so the ISO-8859-1 charset governs every character written
      // below. It matches the Content-Type meta tag written into the head.
      response.setContentType("text/html; charset=ISO-8859-1");
      // The arguments are: no error page URL; true to use a session, so one is created if the
      // request has none; an 8192-character output buffer; and true for autoflush, so a full
      // buffer is sent rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the catch block can return to the top-level page writer when it
      // clears output.
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

      // These headers follow a write of blank lines and still take effect only because that text
      // sits in the 8192-character buffer and the response is not yet committed. Under the servlet
      // rules, headers set after the buffer has flushed are ignored, so these calls must stay
      // ahead of any large output.
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      // An Expires value of 0 is not a valid HTTP date, and HTTP caches treat such a value as
      // already expired.
      response.setHeader("Expires", "0");

      // The title opens with a fixed prefix and is left open; writePageTitle supplies the text
      // before the closing tag is written.
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n<html>\r\n<head>\r\n\r\n<title>EPS : ");

      // each helper returns true when a tag asked to skip the rest of the page
      if (writePageTitle(pageContext)) return;

      out.write("</title>\r\n\r\n<meta http-equiv=\"Pragma\" content=\"NO-CACHE\" > \r\n<meta http-equiv=\"Expires\" content=\"0\" >\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=ISO-8859-1\" >\r\n\r\n<link rel=\"StyleSheet\" href=\"");

      // The rewritten URL lands between the href quotes that the previous write opened and the
      // next write closes.
      if (writeRewrittenStylesheet(pageContext)) return;

      out.write("\" type=\"text/css\">\r\n\r\n");

      // Any extra stylesheet is linked after the base one, so in the CSS cascade its rules win
      // over base rules of equal specificity.
      if (stylesheetSection(pageContext)) return;

      // The script passes its code to setTimeout as a string and leaves the delay argument open
      // for writeTimeout to fill in.
      out.write("\r\n\r\n<script type=\"text/javascript\">\r\nsetTimeout(\"document.bgColor='#660066'\",");

      // The value written here becomes the delay in milliseconds. For example, a timeout attribute
      // of 600000 makes the background turn purple after 600000 ms, that is ten minutes, without a
      // reload.
      if (writeTimeout(pageContext)) return;

      out.write(");\r\n</script> \r\n</head>\r\n\r\n<body>\r\n<div class=\"accountinfo\">Your account : <b>");

      // The account name is read from the session, not the request, so it is shown on every page
      // for the logged-in user.
      if (writeUserName(pageContext)) return;

      out.write("</b> | ");

      if (changePasswordLink(pageContext)) return;

      // Character codes 32, 124 and 32 write a space, a vertical bar and a space, the separator
      // between the two account links.
      out.write(32);
      out.write(124);
      out.write(32);

      if (logoutLink(pageContext)) return;

      out.write("&nbsp;</div>\r\n\r\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">\r\n\r\n<tr>\r\n  <td colspan=\"3\"><div id=\"pagetitle\"><p>EPS : ");

      // The heading reuses the same Tiles attribute as the title, through a separate handler
      // borrowed from the same pool.
      if (writeTitleHeading(pageContext)) return;

      out.write("</p></div></td>\r\n</tr>\r\n\r\n<tr>\r\n <td valign=\"top\" class=\"menu\" rowspan=\"2\" align=\"center\">\r\n \t<div class=\"menucontainer\">\r\n \t<div class=\"menutop\">&nbsp;</div>\r\n \t\r\n \t<div class=\"menutitle\">Passwords</div> \t\r\n    ");

      // The four links in the Passwords menu are written for every user, with no session check.
      if (viewEditPasswordLink(pageContext)) return;

      out.write("\r\n    ");

      if (searchPasswordLink(pageContext)) return;

      out.write("\r\n    ");

      if (expiringPasswordLink(pageContext)) return;

      out.write("\r\n    ");

      if (viewPersonalPasswordLink(pageContext)) return;

      out.write("\r\n    \r\n");

      // Create and Import appear only when the session carries a non-empty subadmin flag.
      if (subadminSection(pageContext)) return;

      out.write("\r\n\r\n    ");

      // The RA Requests link sits between the subadmin and admin sections and is unconditional.
      if (raRequestsLink(pageContext)) return;

      out.write("\r\n\r\n");

      // The Users, Groups, Events, System and Reports menus, plus the restrictions link, are
      // written only when the session's admin flag is non-empty.
      if (adminSection(pageContext)) return;

      out.write("\r\n \t<div class=\"menubottom\">&nbsp;</div>\r\n \t</div>\r\n  </td>\r\n\r\n  <td valign=\"top\" align=\"center\" width=\"100%\">\r\n    <table width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" align=\"center\">\r\n\r\n");

      // The error box is written before the status message box, so when both request attributes
      // are set the error appears first.
      if (errorSection(pageContext)) return;

      out.write("\r\n\r\n");

      if (messageSection(pageContext)) return;

      out.write("\r\n\r\n");

      // The content cell's body comes from whatever the Tiles attribute pageName names, so each
      // page definition picks the body while this frame stays the same.
      if (insertPageBody(pageContext)) return;

      // The closing markup is reached only when no helper asked to skip the page.
      out.write("\r\n\r\n      </td>\r\n    </tr>\r\n    </table>\r\n\r\n  </td>\r\n</tr>\r\n</table>\r\n</body>\r\n</html>\r\n");
    }
    catch (Throwable t)
    {
      // A SkipPageException is swallowed, so a tag or forward can end the page quietly. Every
      // other throwable goes through the page's error handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // A buffer size of 0 means an unbuffered writer with nothing to discard. Otherwise
        // clearBuffer drops only text that has not yet been flushed; anything autoflushed earlier
        // is already sent.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // handlePageException passes the throwable to the container's error handling for this page
        // context.
        if (pageContext != null) pageContext.handlePageException(t);
      } } finally {
      // Runs on every path, including the early returns above, so each borrowed page context is
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the Tiles attribute pageTitle from the current component context into the title
   * element. This tag has no body, so the doStartTag result is ignored and only doEndTag's result
   * matters. The handler gets a null parent because it is not nested in another tag.
   */
  private boolean writePageTitle(PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    GetTag _jspx_th_tiles_get_0 = (GetTag)this.tilesGetPool.get(GetTag.class);
    _jspx_th_tiles_get_0.setPageContext(pageContext);
    _jspx_th_tiles_get_0.setParent(null);

    _jspx_th_tiles_get_0.setName("pageTitle");
    _jspx_th_tiles_get_0.doStartTag();
    // 5 is Tag.SKIP_PAGE. The method returns true before reuse, so on that path the handler is not
    // handed back to the pool.
    if (_jspx_th_tiles_get_0.doEndTag() == 5) {
      return true;
    }
    // The handler goes back to the pool only after doEndTag has finished with it, so a later call
    // can take the same instance.
    this.tilesGetPool.reuse(_jspx_th_tiles_get_0);
    return false;
  }

  /**
   * Produces the URL for the base stylesheet and prints it bare; the surrounding link element's
   * quotes come from _jspService.
   */
  private boolean writeRewrittenStylesheet(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag)this.htmlRewritePool.get(RewriteTag.class);
    _jspx_th_html_rewrite_0.setPageContext(pageContext);
    _jspx_th_html_rewrite_0.setParent(null);

    // A leading slash marks a context-relative path, so the URL resolves under the web
    // application's context rather than the current request path.
    _jspx_th_html_rewrite_0.setPage("/eps.css");
    _jspx_th_html_rewrite_0.doStartTag();
    if (_jspx_th_html_rewrite_0.doEndTag() == 5) {
      return true;
    }
    this.htmlRewritePool.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  /**
   * Adds a second stylesheet link only when the request attribute stylesheet is present and not
   * empty. The body is written straight to the page writer with no pushBody, and the do-while lets
   * the tag ask for further passes.
   */
  private boolean stylesheetSection(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag)this.notEmptyPool.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_0.setParent(null);

    _jspx_th_logic_notEmpty_0.setName("stylesheet");
    _jspx_th_logic_notEmpty_0.setScope("request");
    int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
    if (_jspx_eval_logic_notEmpty_0 != 0) {
      do {
        out.write("\r\n<link rel=\"StyleSheet\" href=\"");

        // A true result from the nested write skips both this tag's doEndTag and its return to the
        // pool, carrying the skip request up to _jspService.
        if (writeStylesheetValue(_jspx_th_logic_notEmpty_0, pageContext)) return true;

        out.write("\" type=\"text/css\">\r\n");

        // 2 is IterationTag.EVAL_BODY_AGAIN. Any other value, normally SKIP_BODY, ends the loop
        // after a single pass.
        int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }

    if (_jspx_th_logic_notEmpty_0.doEndTag() == 5) {
      return true;
    }
    this.notEmptyPool.reuse(_jspx_th_logic_notEmpty_0);
    return false;
  }

  /**
   * Prints the same request attribute that stylesheetSection has just checked, so it writes only
   * when the value is known to be non-empty.
   */
  private boolean writeStylesheetValue(JspTag _jspx_th_logic_notEmpty_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag)this.beanWritePool.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    // Setting the enclosing notEmpty handler as parent lets this tag find its ancestor through
    // getParent, matching the nesting of the markup.
    _jspx_th_bean_write_0.setParent((Tag)_jspx_th_logic_notEmpty_0);

    _jspx_th_bean_write_0.setName("stylesheet");
    _jspx_th_bean_write_0.setScope("request");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == 5) {
      return true;
    }
    this.beanWritePool.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Prints the request attribute timeout straight into the script as setTimeout's delay argument.
   * The value must be a plain numeric literal for the script to parse; for example, 900000 yields
   * a call that fires after 900 seconds.
   */
  private boolean writeTimeout(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_1 = (WriteTag)this.beanWritePool.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent(null);

    _jspx_th_bean_write_1.setName("timeout");
    _jspx_th_bean_write_1.setScope("request");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == 5) {
      return true;
    }
    this.beanWritePool.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Looks up the attribute named user.name in session scope. The dotted text is the whole
   * attribute key, not a bean followed by a property.
   */
  private boolean writeUserName(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_2 = (WriteTag)this.beanWritePool.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent(null);

    _jspx_th_bean_write_2.setName("user.name");
    _jspx_th_bean_write_2.setScope("session");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == 5) {
      return true;
    }
    this.beanWritePool.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Builds the account bar's change-password link with underlining turned off. This is the
   * body-carrying link pattern repeated by every link helper below: doStartTag picks whether the
   * text Change Password is skipped, written directly, or buffered for the tag, and doAfterBody
   * decides whether the body runs again.
   */
  private boolean changePasswordLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_0 = (LinkTag)this.styledLinkPool.get(LinkTag.class);
    _jspx_th_html_link_0.setPageContext(pageContext);
    _jspx_th_html_link_0.setParent(null);

    _jspx_th_html_link_0.setPage("/system/AlterLoginPassword");

    _jspx_th_html_link_0.setStyle("text-decoration: none");

    _jspx_th_html_link_0.setLinkName("changepassword");
    int _jspx_eval_html_link_0 = _jspx_th_html_link_0.doStartTag();
    // 0 is SKIP_BODY: no link text is written and control goes straight to doEndTag.
    if (_jspx_eval_html_link_0 != 0) {
      // 1 is EVAL_BODY_INCLUDE, which writes the body through the current writer. Any other
      // non-zero value, such as EVAL_BODY_BUFFERED (2), pushes a BodyContent so the tag receives
      // the text itself.
      if (_jspx_eval_html_link_0 != 1) {
        // pushBody returns a new nested writer and makes it the page context's current writer; out
        // points at it until the matching popBody.
        out = pageContext.pushBody();
        _jspx_th_html_link_0.setBodyContent((BodyContent)out);
        _jspx_th_html_link_0.doInitBody();
      }
      // Trace: if doStartTag returned 2, the text goes into the BodyContent; doAfterBody returning
      // 0 breaks the loop after one pass, and popBody below restores the page writer before
      // doEndTag.
      while (true) {
        out.write("Change Password");
        int evalDoAfterBody = _jspx_th_html_link_0.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      // Pops only when a push happened. Without this, pageContext.getOut() in later helpers would
      // return this tag's buffer instead of the page writer.
      if (_jspx_eval_html_link_0 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_0.doEndTag() == 5) {
      return true;
    }
    this.styledLinkPool.reuse(_jspx_th_html_link_0);
    return false;
  }

  /**
   * Builds the logout link in the same style as the change-password link. Its path is /Logout at
   * the context root rather than under /system.
   */
  private boolean logoutLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_1 = (LinkTag)this.styledLinkPool.get(LinkTag.class);
    _jspx_th_html_link_1.setPageContext(pageContext);
    _jspx_th_html_link_1.setParent(null);

    _jspx_th_html_link_1.setPage("/Logout");

    _jspx_th_html_link_1.setStyle("text-decoration: none");

    _jspx_th_html_link_1.setLinkName("logout");
    int _jspx_eval_html_link_1 = _jspx_th_html_link_1.doStartTag();
    if (_jspx_eval_html_link_1 != 0) {
      if (_jspx_eval_html_link_1 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_1.setBodyContent((BodyContent)out);
        _jspx_th_html_link_1.doInitBody();
      }
      while (true) {
        out.write("Logout");
        int evalDoAfterBody = _jspx_th_html_link_1.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_1 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_1.doEndTag() == 5) {
      return true;
    }
    this.styledLinkPool.reuse(_jspx_th_html_link_1);
    return false;
  }

  /**
   * Fills the on-page heading with the same pageTitle attribute as the browser title, so the two
   * always show the same text.
   */
  private boolean writeTitleHeading(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    GetTag _jspx_th_tiles_get_1 = (GetTag)this.tilesGetPool.get(GetTag.class);
    _jspx_th_tiles_get_1.setPageContext(pageContext);
    _jspx_th_tiles_get_1.setParent(null);

    _jspx_th_tiles_get_1.setName("pageTitle");
    _jspx_th_tiles_get_1.doStartTag();
    if (_jspx_th_tiles_get_1.doEndTag() == 5) {
      return true;
    }
    this.tilesGetPool.reuse(_jspx_th_tiles_get_1);
    return false;
  }

  /**
   * First link of the Passwords menu. It takes no parent or style, so its look comes only from the
   * stylesheets linked in the head.
   */
  private boolean viewEditPasswordLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_2 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_2.setPageContext(pageContext);
    _jspx_th_html_link_2.setParent(null);

    _jspx_th_html_link_2.setPage("/system/Explorer");

    _jspx_th_html_link_2.setLinkName("vieweditpassword");
    int _jspx_eval_html_link_2 = _jspx_th_html_link_2.doStartTag();
    if (_jspx_eval_html_link_2 != 0) {
      if (_jspx_eval_html_link_2 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_2.setBodyContent((BodyContent)out);
        _jspx_th_html_link_2.doInitBody();
      }
      while (true) {
        out.write("View/Edit");
        int evalDoAfterBody = _jspx_th_html_link_2.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_2 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_2.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_2);
    return false;
  }

  /**
   * Menu link to the password search action; apart from path, link name and text it matches
   * viewEditPasswordLink.
   */
  private boolean searchPasswordLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_3 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_3.setPageContext(pageContext);
    _jspx_th_html_link_3.setParent(null);

    _jspx_th_html_link_3.setPage("/system/PasswordSearch");

    _jspx_th_html_link_3.setLinkName("searchpassword");
    int _jspx_eval_html_link_3 = _jspx_th_html_link_3.doStartTag();
    if (_jspx_eval_html_link_3 != 0) {
      if (_jspx_eval_html_link_3 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_3.setBodyContent((BodyContent)out);
        _jspx_th_html_link_3.doInitBody();
      }
      while (true) {
        out.write("Search");
        int evalDoAfterBody = _jspx_th_html_link_3.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_3 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_3.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_3);
    return false;
  }

  /**
   * Menu link to the expiring-passwords view, labelled Expiring.
   */
  private boolean expiringPasswordLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_4 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_4.setPageContext(pageContext);
    _jspx_th_html_link_4.setParent(null);

    _jspx_th_html_link_4.setPage("/system/ExpiringPasswords");

    _jspx_th_html_link_4.setLinkName("expiringpassword");
    int _jspx_eval_html_link_4 = _jspx_th_html_link_4.doStartTag();
    if (_jspx_eval_html_link_4 != 0) {
      if (_jspx_eval_html_link_4 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_4.setBodyContent((BodyContent)out);
        _jspx_th_html_link_4.doInitBody();
      }
      while (true) {
        out.write("Expiring");
        int evalDoAfterBody = _jspx_th_html_link_4.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_4 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_4.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_4);
    return false;
  }

  /**
   * Menu link to the user's personal folder, labelled Personal; it is the last unconditional entry
   * of the Passwords menu.
   */
  private boolean viewPersonalPasswordLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_5 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_5.setPageContext(pageContext);
    _jspx_th_html_link_5.setParent(null);

    _jspx_th_html_link_5.setPage("/system/ViewPersonalFolder");

    _jspx_th_html_link_5.setLinkName("viewpersonalpassword");
    int _jspx_eval_html_link_5 = _jspx_th_html_link_5.doStartTag();
    if (_jspx_eval_html_link_5 != 0) {
      if (_jspx_eval_html_link_5 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_5.setBodyContent((BodyContent)out);
        _jspx_th_html_link_5.doInitBody();
      }
      while (true) {
        out.write("Personal");
        int evalDoAfterBody = _jspx_th_html_link_5.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_5 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_5.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_5);
    return false;
  }

  /**
   * Writes the Create and Import links only when the session attribute user.is.subadmin is present
   * and non-empty. Both nested helpers receive this handler as parent, and a true from either ends
   * the method before this tag's doEndTag.
   */
  private boolean subadminSection(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag)this.notEmptyPool.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_1.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_1.setParent(null);

    _jspx_th_logic_notEmpty_1.setName("user.is.subadmin");
    _jspx_th_logic_notEmpty_1.setScope("session");
    int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1.doStartTag();
    if (_jspx_eval_logic_notEmpty_1 != 0) {
      do {
        out.write("\r\n    ");

        if (createPasswordLink(_jspx_th_logic_notEmpty_1, pageContext)) return true;

        out.write("\r\n    ");

        if (importPasswordLink(_jspx_th_logic_notEmpty_1, pageContext)) return true;

        // Character codes 13 and 10 write a CR LF line break after the Import link.
        out.write(13);
        out.write(10);
        int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }

    if (_jspx_th_logic_notEmpty_1.doEndTag() == 5) {
      return true;
    }
    this.notEmptyPool.reuse(_jspx_th_logic_notEmpty_1);
    return false;
  }

  /**
   * Create link inside the subadmin section. Its target lives under /system even though only
   * subadmin sessions see it.
   */
  private boolean createPasswordLink(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_6 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_6.setPageContext(pageContext);
    // The enclosing notEmpty handler comes in as a JspTag and is cast to Tag because setParent
    // takes a classic Tag.
    _jspx_th_html_link_6.setParent((Tag)_jspx_th_logic_notEmpty_1);

    _jspx_th_html_link_6.setPage("/system/CreatePassword");

    _jspx_th_html_link_6.setLinkName("createpassword");
    int _jspx_eval_html_link_6 = _jspx_th_html_link_6.doStartTag();
    if (_jspx_eval_html_link_6 != 0) {
      if (_jspx_eval_html_link_6 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_6.setBodyContent((BodyContent)out);
        _jspx_th_html_link_6.doInitBody();
      }
      while (true) {
        out.write("Create");
        int evalDoAfterBody = _jspx_th_html_link_6.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_6 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_6.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_6);
    return false;
  }

  /**
   * Import link inside the subadmin section; unlike the create link, its target is under
   * /subadmin.
   */
  private boolean importPasswordLink(JspTag _jspx_th_logic_notEmpty_1, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_7 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_7.setPageContext(pageContext);
    _jspx_th_html_link_7.setParent((Tag)_jspx_th_logic_notEmpty_1);

    _jspx_th_html_link_7.setPage("/subadmin/ImportPasswordFile");

    _jspx_th_html_link_7.setLinkName("importpassword");
    int _jspx_eval_html_link_7 = _jspx_th_html_link_7.doStartTag();
    if (_jspx_eval_html_link_7 != 0) {
      if (_jspx_eval_html_link_7 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_7.setBodyContent((BodyContent)out);
        _jspx_th_html_link_7.doInitBody();
      }
      while (true) {
        out.write("Import");
        int evalDoAfterBody = _jspx_th_html_link_7.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_7 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_7.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_7);
    return false;
  }

  /**
   * Top-level RA Requests link with a null parent, shown to every user.
   */
  private boolean raRequestsLink(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_8 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_8.setPageContext(pageContext);
    _jspx_th_html_link_8.setParent(null);

    _jspx_th_html_link_8.setPage("/system/ViewRARequests");

    _jspx_th_html_link_8.setLinkName("rarequests");
    int _jspx_eval_html_link_8 = _jspx_th_html_link_8.doStartTag();
    if (_jspx_eval_html_link_8 != 0) {
      if (_jspx_eval_html_link_8 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_8.setBodyContent((BodyContent)out);
        _jspx_th_html_link_8.doInitBody();
      }
      while (true) {
        out.write("RA Requests");
        int evalDoAfterBody = _jspx_th_html_link_8.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_8 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_8.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_8);
    return false;
  }

  /**
   * Writes the full admin menu only when the session attribute user.is.admin is present and
   * non-empty. The body mixes fixed menu titles with twenty link helpers in display order, each
   * given this handler as parent. The first true result from any of them ends the method at once,
   * skipping the remaining links, this tag's doEndTag and its return to the pool.
   */
  private boolean adminSection(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    NotEmptyTag _jspx_th_logic_notEmpty_2 = (NotEmptyTag)this.notEmptyPool.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_2.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_2.setParent(null);

    _jspx_th_logic_notEmpty_2.setName("user.is.admin");
    _jspx_th_logic_notEmpty_2.setScope("session");
    int _jspx_eval_logic_notEmpty_2 = _jspx_th_logic_notEmpty_2.doStartTag();
    if (_jspx_eval_logic_notEmpty_2 != 0) {
      do {
        out.write("\r\n    ");

        // The restrictions link comes before the Users title, so it shows at the end of the
        // Passwords menu for admins only.
        if (passwordRestrictionsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n\r\n \t<div class=\"menutitle\">Users</div> \t\r\n    ");

        if (viewEditUsersLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (createUserLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (deleteUsersLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (importUsersLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (usersAuthenticationLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n\r\n \t<div class=\"menutitle\">Groups</div> \t\r\n\r\n    ");

        if (viewEditGroupsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (createGroupLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (deleteGroupsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (importGroupsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    \r\n \t<div class=\"menutitle\">Events</div> \t\r\n    ");

        if (viewEventsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (eventSettingsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n\r\n \t<div class=\"menutitle\">System</div> \t\r\n    ");

        if (appearanceLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (configurationLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (customFieldsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (databaseLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (systemDetailsLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (integrationModulesLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        // CR, LF and tab (13, 10, 9) precede the network-zones link.
        out.write(13);
        out.write(10);
        out.write(9);

        if (ipZonesLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        // The same CR, LF, tab sequence precedes the license link.
        out.write(13);
        out.write(10);
        out.write(9);

        if (licenseLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n\t\r\n \t<div class=\"menutitle\">Reports</div> \t\r\n    ");

        if (passwordsCsvLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    ");

        if (userAccessCsvLink(_jspx_th_logic_notEmpty_2, pageContext)) return true;

        out.write("\r\n    \r\n");

        // With a one-pass condition tag, doAfterBody returns SKIP_BODY and the admin menu is
        // written once.
        int evalDoAfterBody = _jspx_th_logic_notEmpty_2.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }

    if (_jspx_th_logic_notEmpty_2.doEndTag() == 5) {
      return true;
    }
    this.notEmptyPool.reuse(_jspx_th_logic_notEmpty_2);
    return false;
  }

  /**
   * Admin-only link to password restriction settings, placed at the end of the Passwords menu.
   */
  private boolean passwordRestrictionsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_9 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_9.setPageContext(pageContext);
    _jspx_th_html_link_9.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_9.setPage("/admin/PasswordRestrictions");

    _jspx_th_html_link_9.setLinkName("passwordrestrictions");
    int _jspx_eval_html_link_9 = _jspx_th_html_link_9.doStartTag();
    if (_jspx_eval_html_link_9 != 0) {
      if (_jspx_eval_html_link_9 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_9.setBodyContent((BodyContent)out);
        _jspx_th_html_link_9.doInitBody();
      }
      while (true) {
        out.write("Restrictions");
        int evalDoAfterBody = _jspx_th_html_link_9.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_9 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_9.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_9);
    return false;
  }

  /**
   * First entry under Users; it reuses the View/Edit text that the Passwords menu also uses, with
   * a different target path.
   */
  private boolean viewEditUsersLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_10 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_10.setPageContext(pageContext);
    _jspx_th_html_link_10.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_10.setPage("/admin/ViewUsers");

    _jspx_th_html_link_10.setLinkName("vieweditusers");
    int _jspx_eval_html_link_10 = _jspx_th_html_link_10.doStartTag();
    if (_jspx_eval_html_link_10 != 0) {
      if (_jspx_eval_html_link_10 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_10.setBodyContent((BodyContent)out);
        _jspx_th_html_link_10.doInitBody();
      }
      while (true) {
        out.write("View/Edit");
        int evalDoAfterBody = _jspx_th_html_link_10.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_10 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_10.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_10);
    return false;
  }

  /**
   * Admin link to create a user, labelled Create like the subadmin password link but pointing
   * under /admin.
   */
  private boolean createUserLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_11 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_11.setPageContext(pageContext);
    _jspx_th_html_link_11.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_11.setPage("/admin/CreateUser");

    _jspx_th_html_link_11.setLinkName("createuser");
    int _jspx_eval_html_link_11 = _jspx_th_html_link_11.doStartTag();
    if (_jspx_eval_html_link_11 != 0) {
      if (_jspx_eval_html_link_11 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_11.setBodyContent((BodyContent)out);
        _jspx_th_html_link_11.doInitBody();
      }
      while (true) {
        out.write("Create");
        int evalDoAfterBody = _jspx_th_html_link_11.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_11 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_11.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_11);
    return false;
  }

  /**
   * Admin link to the user deletion page.
   */
  private boolean deleteUsersLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_12 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_12.setPageContext(pageContext);
    _jspx_th_html_link_12.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_12.setPage("/admin/DeleteUsers");

    _jspx_th_html_link_12.setLinkName("deleteusers");
    int _jspx_eval_html_link_12 = _jspx_th_html_link_12.doStartTag();
    if (_jspx_eval_html_link_12 != 0) {
      if (_jspx_eval_html_link_12 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_12.setBodyContent((BodyContent)out);
        _jspx_th_html_link_12.doInitBody();
      }
      while (true) {
        out.write("Delete");
        int evalDoAfterBody = _jspx_th_html_link_12.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_12 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_12.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_12);
    return false;
  }

  /**
   * Admin link to the user file import page.
   */
  private boolean importUsersLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_13 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_13.setPageContext(pageContext);
    _jspx_th_html_link_13.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_13.setPage("/admin/ImportUserFile");

    _jspx_th_html_link_13.setLinkName("importusers");
    int _jspx_eval_html_link_13 = _jspx_th_html_link_13.doStartTag();
    if (_jspx_eval_html_link_13 != 0) {
      if (_jspx_eval_html_link_13 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_13.setBodyContent((BodyContent)out);
        _jspx_th_html_link_13.doInitBody();
      }
      while (true) {
        out.write("Import");
        int evalDoAfterBody = _jspx_th_html_link_13.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_13 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_13.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_13);
    return false;
  }

  /**
   * Admin link to the authentication sources page, the last entry under Users.
   */
  private boolean usersAuthenticationLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_14 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_14.setPageContext(pageContext);
    _jspx_th_html_link_14.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_14.setPage("/admin/AuthSources");

    _jspx_th_html_link_14.setLinkName("usersauthentication");
    int _jspx_eval_html_link_14 = _jspx_th_html_link_14.doStartTag();
    if (_jspx_eval_html_link_14 != 0) {
      if (_jspx_eval_html_link_14 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_14.setBodyContent((BodyContent)out);
        _jspx_th_html_link_14.doInitBody();
      }
      while (true) {
        out.write("Authentication");
        int evalDoAfterBody = _jspx_th_html_link_14.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_14 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_14.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_14);
    return false;
  }

  /**
   * First entry under Groups; it also uses the View/Edit label.
   */
  private boolean viewEditGroupsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_15 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_15.setPageContext(pageContext);
    _jspx_th_html_link_15.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_15.setPage("/admin/ViewGroups");

    _jspx_th_html_link_15.setLinkName("vieweditgroups");
    int _jspx_eval_html_link_15 = _jspx_th_html_link_15.doStartTag();
    if (_jspx_eval_html_link_15 != 0) {
      if (_jspx_eval_html_link_15 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_15.setBodyContent((BodyContent)out);
        _jspx_th_html_link_15.doInitBody();
      }
      while (true) {
        out.write("View/Edit");
        int evalDoAfterBody = _jspx_th_html_link_15.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_15 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_15.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_15);
    return false;
  }

  /**
   * Admin link to create a group.
   */
  private boolean createGroupLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_16 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_16.setPageContext(pageContext);
    _jspx_th_html_link_16.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_16.setPage("/admin/CreateGroup");

    _jspx_th_html_link_16.setLinkName("creategroup");
    int _jspx_eval_html_link_16 = _jspx_th_html_link_16.doStartTag();
    if (_jspx_eval_html_link_16 != 0) {
      if (_jspx_eval_html_link_16 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_16.setBodyContent((BodyContent)out);
        _jspx_th_html_link_16.doInitBody();
      }
      while (true) {
        out.write("Create");
        int evalDoAfterBody = _jspx_th_html_link_16.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_16 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_16.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_16);
    return false;
  }

  /**
   * Admin link to the group deletion page.
   */
  private boolean deleteGroupsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_17 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_17.setPageContext(pageContext);
    _jspx_th_html_link_17.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_17.setPage("/admin/DeleteGroups");

    _jspx_th_html_link_17.setLinkName("deletegroups");
    int _jspx_eval_html_link_17 = _jspx_th_html_link_17.doStartTag();
    if (_jspx_eval_html_link_17 != 0) {
      if (_jspx_eval_html_link_17 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_17.setBodyContent((BodyContent)out);
        _jspx_th_html_link_17.doInitBody();
      }
      while (true) {
        out.write("Delete");
        int evalDoAfterBody = _jspx_th_html_link_17.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_17 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_17.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_17);
    return false;
  }

  /**
   * Admin link to the group file import page, the last entry under Groups.
   */
  private boolean importGroupsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_18 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_18.setPageContext(pageContext);
    _jspx_th_html_link_18.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_18.setPage("/admin/ImportGroupFile");

    _jspx_th_html_link_18.setLinkName("importgroups");
    int _jspx_eval_html_link_18 = _jspx_th_html_link_18.doStartTag();
    if (_jspx_eval_html_link_18 != 0) {
      if (_jspx_eval_html_link_18 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_18.setBodyContent((BodyContent)out);
        _jspx_th_html_link_18.doInitBody();
      }
      while (true) {
        out.write("Import");
        int evalDoAfterBody = _jspx_th_html_link_18.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_18 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_18.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_18);
    return false;
  }

  /**
   * First entry under Events, labelled View.
   */
  private boolean viewEventsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_19 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_19.setPageContext(pageContext);
    _jspx_th_html_link_19.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_19.setPage("/admin/ViewEvents");

    _jspx_th_html_link_19.setLinkName("viewevents");
    int _jspx_eval_html_link_19 = _jspx_th_html_link_19.doStartTag();
    if (_jspx_eval_html_link_19 != 0) {
      if (_jspx_eval_html_link_19 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_19.setBodyContent((BodyContent)out);
        _jspx_th_html_link_19.doInitBody();
      }
      while (true) {
        out.write("View");
        int evalDoAfterBody = _jspx_th_html_link_19.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_19 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_19.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_19);
    return false;
  }

  /**
   * Events settings link; its path is the e-mail setup page, while its text reads Settings.
   */
  private boolean eventSettingsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_20 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_20.setPageContext(pageContext);
    _jspx_th_html_link_20.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_20.setPage("/admin/SetupEmail");

    _jspx_th_html_link_20.setLinkName("eventsettings");
    int _jspx_eval_html_link_20 = _jspx_th_html_link_20.doStartTag();
    if (_jspx_eval_html_link_20 != 0) {
      if (_jspx_eval_html_link_20 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_20.setBodyContent((BodyContent)out);
        _jspx_th_html_link_20.doInitBody();
      }
      while (true) {
        out.write("Settings");
        int evalDoAfterBody = _jspx_th_html_link_20.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_20 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_20.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_20);
    return false;
  }

  /**
   * First entry under System, linking to the appearance page.
   */
  private boolean appearanceLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_21 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_21.setPageContext(pageContext);
    _jspx_th_html_link_21.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_21.setPage("/admin/GetAppearance");

    _jspx_th_html_link_21.setLinkName("appearance");
    int _jspx_eval_html_link_21 = _jspx_th_html_link_21.doStartTag();
    if (_jspx_eval_html_link_21 != 0) {
      if (_jspx_eval_html_link_21 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_21.setBodyContent((BodyContent)out);
        _jspx_th_html_link_21.doInitBody();
      }
      while (true) {
        out.write("Appearance");
        int evalDoAfterBody = _jspx_th_html_link_21.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_21 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_21.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_21);
    return false;
  }

  /**
   * System link labelled Configuration, pointing at the system setup page.
   */
  private boolean configurationLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_22 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_22.setPageContext(pageContext);
    _jspx_th_html_link_22.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_22.setPage("/admin/SetupSystem");

    _jspx_th_html_link_22.setLinkName("configuration");
    int _jspx_eval_html_link_22 = _jspx_th_html_link_22.doStartTag();
    if (_jspx_eval_html_link_22 != 0) {
      if (_jspx_eval_html_link_22 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_22.setBodyContent((BodyContent)out);
        _jspx_th_html_link_22.doInitBody();
      }
      while (true) {
        out.write("Configuration");
        int evalDoAfterBody = _jspx_th_html_link_22.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_22 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_22.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_22);
    return false;
  }

  /**
   * System link to the custom fields page. Its link name is in camel case, unlike the other
   * entries.
   */
  private boolean customFieldsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_23 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_23.setPageContext(pageContext);
    _jspx_th_html_link_23.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_23.setPage("/admin/CustomFields");

    _jspx_th_html_link_23.setLinkName("customFields");
    int _jspx_eval_html_link_23 = _jspx_th_html_link_23.doStartTag();
    if (_jspx_eval_html_link_23 != 0) {
      if (_jspx_eval_html_link_23 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_23.setBodyContent((BodyContent)out);
        _jspx_th_html_link_23.doInitBody();
      }
      while (true) {
        out.write("Custom Fields");
        int evalDoAfterBody = _jspx_th_html_link_23.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_23 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_23.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_23);
    return false;
  }

  /**
   * System link labelled Database, pointing at the JDBC configuration page.
   */
  private boolean databaseLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_24 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_24.setPageContext(pageContext);
    _jspx_th_html_link_24.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_24.setPage("/admin/SetupJDBCConfiguration");

    _jspx_th_html_link_24.setLinkName("database");
    int _jspx_eval_html_link_24 = _jspx_th_html_link_24.doStartTag();
    if (_jspx_eval_html_link_24 != 0) {
      if (_jspx_eval_html_link_24 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_24.setBodyContent((BodyContent)out);
        _jspx_th_html_link_24.doInitBody();
      }
      while (true) {
        out.write("Database");
        int evalDoAfterBody = _jspx_th_html_link_24.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_24 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_24.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_24);
    return false;
  }

  /**
   * System link labelled Details, pointing at the system view page.
   */
  private boolean systemDetailsLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_25 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_25.setPageContext(pageContext);
    _jspx_th_html_link_25.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_25.setPage("/admin/ViewSystem");

    _jspx_th_html_link_25.setLinkName("details");
    int _jspx_eval_html_link_25 = _jspx_th_html_link_25.doStartTag();
    if (_jspx_eval_html_link_25 != 0) {
      if (_jspx_eval_html_link_25 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_25.setBodyContent((BodyContent)out);
        _jspx_th_html_link_25.doInitBody();
      }
      while (true) {
        out.write("Details");
        int evalDoAfterBody = _jspx_th_html_link_25.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_25 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_25.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_25);
    return false;
  }

  /**
   * System link to the integration modules page.
   */
  private boolean integrationModulesLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_26 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_26.setPageContext(pageContext);
    _jspx_th_html_link_26.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_26.setPage("/admin/IntegrationModules");

    _jspx_th_html_link_26.setLinkName("integrationmodules");
    int _jspx_eval_html_link_26 = _jspx_th_html_link_26.doStartTag();
    if (_jspx_eval_html_link_26 != 0) {
      if (_jspx_eval_html_link_26 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_26.setBodyContent((BodyContent)out);
        _jspx_th_html_link_26.doInitBody();
      }
      while (true) {
        out.write("Integration");
        int evalDoAfterBody = _jspx_th_html_link_26.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_26 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_26.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_26);
    return false;
  }

  /**
   * System link labelled Network Zones, pointing at the IP zone editor.
   */
  private boolean ipZonesLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_27 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_27.setPageContext(pageContext);
    _jspx_th_html_link_27.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_27.setPage("/admin/EditIPZones");

    _jspx_th_html_link_27.setLinkName("ipzones");
    int _jspx_eval_html_link_27 = _jspx_th_html_link_27.doStartTag();
    if (_jspx_eval_html_link_27 != 0) {
      if (_jspx_eval_html_link_27 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_27.setBodyContent((BodyContent)out);
        _jspx_th_html_link_27.doInitBody();
      }
      while (true) {
        out.write("Network Zones");
        int evalDoAfterBody = _jspx_th_html_link_27.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_27 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_27.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_27);
    return false;
  }

  /**
   * Last System entry, labelled License, pointing at the licence setup page.
   */
  private boolean licenseLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_28 = (LinkTag)this.linkPool.get(LinkTag.class);
    _jspx_th_html_link_28.setPageContext(pageContext);
    _jspx_th_html_link_28.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_28.setPage("/admin/SetupLicence");

    _jspx_th_html_link_28.setLinkName("license");
    int _jspx_eval_html_link_28 = _jspx_th_html_link_28.doStartTag();
    if (_jspx_eval_html_link_28 != 0) {
      if (_jspx_eval_html_link_28 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_28.setBodyContent((BodyContent)out);
        _jspx_th_html_link_28.doInitBody();
      }
      while (true) {
        out.write("License");
        int evalDoAfterBody = _jspx_th_html_link_28.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_28 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_28.doEndTag() == 5) {
      return true;
    }
    this.linkPool.reuse(_jspx_th_html_link_28);
    return false;
  }

  /**
   * First Reports entry. It draws from targetLinkPool because, unlike the other menu links, it
   * also sets a target.
   */
  private boolean passwordsCsvLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_29 = (LinkTag)this.targetLinkPool.get(LinkTag.class);
    _jspx_th_html_link_29.setPageContext(pageContext);
    _jspx_th_html_link_29.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_29.setPage("/admin/Passwords.csv");

    _jspx_th_html_link_29.setLinkName("passwordscvs");

    // A target of _blank opens the CSV in a new browser window, leaving the current page in place.
    _jspx_th_html_link_29.setTarget("_blank");
    int _jspx_eval_html_link_29 = _jspx_th_html_link_29.doStartTag();
    if (_jspx_eval_html_link_29 != 0) {
      if (_jspx_eval_html_link_29 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_29.setBodyContent((BodyContent)out);
        _jspx_th_html_link_29.doInitBody();
      }
      while (true) {
        out.write("All Passwords");
        int evalDoAfterBody = _jspx_th_html_link_29.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_29 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_29.doEndTag() == 5) {
      return true;
    }
    this.targetLinkPool.reuse(_jspx_th_html_link_29);
    return false;
  }

  /**
   * Second Reports entry, linking to the user access CSV in a new window, from the same pool as
   * the other report link.
   */
  private boolean userAccessCsvLink(JspTag _jspx_th_logic_notEmpty_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    LinkTag _jspx_th_html_link_30 = (LinkTag)this.targetLinkPool.get(LinkTag.class);
    _jspx_th_html_link_30.setPageContext(pageContext);
    _jspx_th_html_link_30.setParent((Tag)_jspx_th_logic_notEmpty_2);

    _jspx_th_html_link_30.setPage("/admin/UserAccess.csv");

    _jspx_th_html_link_30.setLinkName("useraccesscvs");

    _jspx_th_html_link_30.setTarget("_blank");
    int _jspx_eval_html_link_30 = _jspx_th_html_link_30.doStartTag();
    if (_jspx_eval_html_link_30 != 0) {
      if (_jspx_eval_html_link_30 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_link_30.setBodyContent((BodyContent)out);
        _jspx_th_html_link_30.doInitBody();
      }
      while (true) {
        out.write("User Access");
        int evalDoAfterBody = _jspx_th_html_link_30.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      if (_jspx_eval_html_link_30 != 1) {
        out = pageContext.popBody();
      }
    }

    if (_jspx_th_html_link_30.doEndTag() == 5) {
      return true;
    }
    this.targetLinkPool.reuse(_jspx_th_html_link_30);
    return false;
  }

  /**
   * Wraps the request attribute error in a div with id errormessage, and only when that attribute
   * is present and non-empty. When it is absent, nothing is written, not even an empty div.
   */
  private boolean errorSection(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    NotEmptyTag _jspx_th_logic_notEmpty_3 = (NotEmptyTag)this.notEmptyPool.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_3.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_3.setParent(null);

    _jspx_th_logic_notEmpty_3.setName("error");
    _jspx_th_logic_notEmpty_3.setScope("request");
    int _jspx_eval_logic_notEmpty_3 = _jspx_th_logic_notEmpty_3.doStartTag();
    if (_jspx_eval_logic_notEmpty_3 != 0) {
      do {
        out.write("\r\n        <div id=\"errormessage\">");

        if (errorMessageWriter(_jspx_th_logic_notEmpty_3, pageContext)) return true;

        out.write("</div>\r\n");

        int evalDoAfterBody = _jspx_th_logic_notEmpty_3.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }

    if (_jspx_th_logic_notEmpty_3.doEndTag() == 5) {
      return true;
    }
    this.notEmptyPool.reuse(_jspx_th_logic_notEmpty_3);
    return false;
  }

  /**
   * Prints the error text inside the box opened by errorSection, reading the same request
   * attribute the condition checked.
   */
  private boolean errorMessageWriter(JspTag _jspx_th_logic_notEmpty_3, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_3 = (WriteTag)this.beanWritePool.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag)_jspx_th_logic_notEmpty_3);

    _jspx_th_bean_write_3.setName("error");
    _jspx_th_bean_write_3.setScope("request");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == 5) {
      return true;
    }
    this.beanWritePool.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Builds the status box exactly like errorSection, but from the request attribute message and
   * into a div with id statusmessage.
   */
  private boolean messageSection(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    NotEmptyTag _jspx_th_logic_notEmpty_4 = (NotEmptyTag)this.notEmptyPool.get(NotEmptyTag.class);
    _jspx_th_logic_notEmpty_4.setPageContext(pageContext);
    _jspx_th_logic_notEmpty_4.setParent(null);

    _jspx_th_logic_notEmpty_4.setName("message");
    _jspx_th_logic_notEmpty_4.setScope("request");
    int _jspx_eval_logic_notEmpty_4 = _jspx_th_logic_notEmpty_4.doStartTag();
    if (_jspx_eval_logic_notEmpty_4 != 0) {
      do {
        out.write("\r\n        <div id=\"statusmessage\">");

        if (messageWriter(_jspx_th_logic_notEmpty_4, pageContext)) return true;

        out.write("</div>\r\n");

        int evalDoAfterBody = _jspx_th_logic_notEmpty_4.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }

    if (_jspx_th_logic_notEmpty_4.doEndTag() == 5) {
      return true;
    }
    this.notEmptyPool.reuse(_jspx_th_logic_notEmpty_4);
    return false;
  }

  /**
   * Prints the status text inside the box opened by messageSection.
   */
  private boolean messageWriter(JspTag _jspx_th_logic_notEmpty_4, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_4 = (WriteTag)this.beanWritePool.get(WriteTag.class);
    _jspx_th_bean_write_4.setPageContext(pageContext);
    _jspx_th_bean_write_4.setParent((Tag)_jspx_th_logic_notEmpty_4);

    _jspx_th_bean_write_4.setName("message");
    _jspx_th_bean_write_4.setScope("request");
    _jspx_th_bean_write_4.doStartTag();
    if (_jspx_th_bean_write_4.doEndTag() == 5) {
      return true;
    }
    this.beanWritePool.reuse(_jspx_th_bean_write_4);
    return false;
  }

  /**
   * Inserts the page body into the content cell through Tiles. It is the last helper called, so
   * every frame section above is already in the output before the body is written.
   */
  private boolean insertPageBody(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    InsertTag _jspx_th_tiles_insert_0 = (InsertTag)this.tilesInsertPool.get(InsertTag.class);
    _jspx_th_tiles_insert_0.setPageContext(pageContext);
    _jspx_th_tiles_insert_0.setParent(null);

    // setAttribute names a Tiles attribute whose value chooses what to insert, rather than a fixed
    // path. For example, a definition that sets pageName to a particular page inserts that page
    // here.
    _jspx_th_tiles_insert_0.setAttribute("pageName");
    _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_th_tiles_insert_0.doEndTag() == 5) {
      return true;
    }
    this.tilesInsertPool.reuse(_jspx_th_tiles_insert_0);
    return false;
  }
}
