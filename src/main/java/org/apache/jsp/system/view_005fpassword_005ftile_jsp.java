/*
 * Renders the password detail view as HTML from request and session attributes, using Struts bean,
 * html and logic tag handlers. _jspService writes the fixed markup in order and hands each
 * tag-driven fragment to a private helper. Helpers nest the way the tags nest, each passing its
 * own handler down as the parent of the next. Every helper takes a handler from a pool made in
 * _jspInit, sets its attributes, runs the start, body and end cycle, and hands the handler back. A
 * helper returns true only when a tag's doEndTag asked to skip the rest of the page, and every
 * caller then returns at once. The pools are released by _jspDestroy.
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
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

/**
 * Servlet for the page: HttpJspBase routes each request to _jspService, and through
 * JspSourceDependent the container learns which tag library descriptors the page relies on.
 */
public final class view_005fpassword_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Context-relative paths of the three tag library descriptors in use; the Vector is static, so
   * every instance shares it, and getDependants returns this same object rather than a copy.
   */
  private static Vector<String> dependants = new Vector<String>(3);

  static {
    // Order carries no meaning here; the list only records which descriptors the page relies on.
    dependants.add("/WEB-INF/struts-bean.tld");
    dependants.add("/WEB-INF/struts-html.tld");
    dependants.add("/WEB-INF/struts-logic.tld");
  }

  /**
   * Each pool serves handlers for one combination of tag attributes, so writeNameScopePool holds
   * bean:write handlers given name and scope. Every use drawn from a pool sets the same
   * attributes, so no value left over from an earlier use survives into the next one.
   */
  private TagHandlerPool writeNameScopePool;
  private TagHandlerPool equalNameValueScopePool;
  /**
   * Serves bean:write handlers given name, property and scope, such as the password, id, username,
   * location, expiry and notes fields.
   */
  private TagHandlerPool writeNamePropertyScopePool;
  private TagHandlerPool notEmptyNameScopePool;
  private TagHandlerPool emptyNameScopePool;
  /**
   * Serves logic:empty handlers that test a property of the password bean (username,
   * expiryInHumanForm) rather than a whole attribute.
   */
  private TagHandlerPool emptyNamePropertyScopePool;
  private TagHandlerPool notEmptyNamePropertyScopePool;
  /**
   * Serves html:rewrite handlers that only set page, for the form actions and image URLs.
   */
  private TagHandlerPool rewritePagePool;
  /**
   * Serves bean:write handlers given name and property but no scope, so the lookup searches every
   * scope; used for ids and for the iterated entry's key and value.
   */
  private TagHandlerPool writeNamePropertyPool;
  /**
   * Serves logic:equal handlers without scope; only the scripts check uses it.
   */
  private TagHandlerPool equalNameValuePool;
  /**
   * Serves logic:equal handlers that compare a property of the password bean, such as modifiable,
   * enabled or passwordType.
   */
  private TagHandlerPool equalNamePropertyValueScopePool;
  /**
   * Serves the logic:notEmpty handler for cfields, which sets no scope.
   */
  private TagHandlerPool notEmptyNamePool;
  /**
   * Holds logic:iterate handlers; only the custom-fields loop in _jspService draws from it.
   */
  private TagHandlerPool iteratePool;
  /**
   * Serves html:link handlers with page, paramId, paramName, paramProperty and scope.
   */
  private TagHandlerPool linkPool;
  /**
   * Kept apart from linkPool because the delete link also sets linkName, so its handlers carry one
   * more attribute.
   */
  private TagHandlerPool linkWithNamePool;

  /**
   * Handler classes, resolved on first use through loadClass and cached here for every later pool
   * lookup across all requests.
   */
  static Class notEmptyTagClass;
  static Class iterateTagClass;
  static Class writeTagClass;
  static Class equalTagClass;
  static Class emptyTagClass;
  static Class rewriteTagClass;
  static Class linkTagClass;

  /**
   * Resolves a handler class through Class.forName. A missing class is rethrown as
   * NoClassDefFoundError with the ClassNotFoundException as its cause, so the many call sites in
   * pool lookups need not handle a checked exception.
   */
  private static Class loadClass (String name) {
    try {
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Hands the container the descriptor list built in the static block.
   */
  public final List<String> getDependants() {
    return dependants;
  }

  /**
   * Creates the fifteen pools from the servlet config. Every helper dereferences these fields, so
   * they must be set before the first request reaches _jspService.
   */
  public final void _jspInit() {
    writeNameScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalNameValueScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeNamePropertyScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyNameScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyNameScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyNamePropertyScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyNamePropertyScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewritePagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeNamePropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalNameValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalNamePropertyValueScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    linkPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    linkWithNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the fifteen pools made in _jspInit, which lets the pooled handlers run their
   * own release; the fields keep pointing at the released pools afterwards.
   */
  public final void _jspDestroy() {
    writeNameScopePool.release();
    equalNameValueScopePool.release();
    writeNamePropertyScopePool.release();
    notEmptyNameScopePool.release();
    emptyNameScopePool.release();
    emptyNamePropertyScopePool.release();
    notEmptyNamePropertyScopePool.release();
    rewritePagePool.release();
    writeNamePropertyPool.release();
    equalNameValuePool.release();
    equalNamePropertyValueScopePool.release();
    notEmptyNamePool.release();
    iteratePool.release();
    linkPool.release();
    linkWithNamePool.release();
  }

  /**
   * Writes the page top to bottom. The redirect script, the IE copy script, the timepoint notice
   * and the missing-password notices come first at top level; then one outer notEmpty on password
   * wraps the whole detail table, the custom fields, the notes and the action links.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    JspWriter out = null;
    JspWriter pageOut = null;
    PageContext pageContext = null;

    try {
      // The page context is obtained with no error page URL, a session required, an 8192-character
      // buffer and autoflush on.
      factory = JspFactory.getDefaultFactory();
      // Set before the writer is obtained so the content type is fixed before any output can be
      // flushed.
      response.setContentType("text/html");
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // pageOut keeps the page-level writer because out is swapped for a body buffer inside the
      // iterate loop, and the error path must go back to the real one.
      pageOut = out;

      // Opens a script that reopens ../system/Explorer in the same window after a delay written
      // between the literal pieces by writeTimeout; an attribute of 60000 gives setTimeout(...,
      // 60000 ), a one-minute wait, since setTimeout counts milliseconds.
      out.write("\r\n\r\n\r\n\r\n<script type=\"text/javascript\" language=\"JavaScript\">\r\nsetTimeout(\"window.open('../system/Explorer','_self');\", ");
      // A true result means a tag ended the page; returning here still runs the finally block, so
      // the page context is released on that path too.
      if (writeTimeout(pageContext))
        return;
      out.write(" );\r\n</script>\r\n\r\n");
      // Emits the IE-only copy script and its hidden form before the table, so the copy button
      // rendered later can call CopyPassword.
      if (equalBrowserIe(pageContext))
        return;
      out.write("\r\n\r\n");
      // Optional line naming the point in time the details are shown for.
      if (notEmptyTimepoint(pageContext))
        return;
      out.write("\r\n\r\n\r\n");
      // Notices for a missing password bean; they sit outside the detail block, which is skipped
      // in the same case.
      if (emptyPassword(pageContext))
        return;
      out.write("\r\n\r\n");
      // The outer notEmpty on the request attribute password guards every row below, so nothing of
      // the table renders when it is null or empty. Its handler is the parent passed into the
      // nested helpers.
      NotEmptyTag passwordTag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
      passwordTag.setPageContext(pageContext);
      passwordTag.setParent(null);
      passwordTag.setName("password");
      passwordTag.setScope("request");
      int evalPassword = passwordTag.doStartTag();
      // NotEmptyTag answers SKIP_BODY or EVAL_BODY_INCLUDE, so the body is written straight to out
      // without a buffer, and the loop runs once unless doAfterBody asks for another pass.
      if (evalPassword != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<table>\r\n<tr class=\"miniheader\"><td colspan=\"2\">");
          if (writePasswordTitle(passwordTag, pageContext))
            return;
          out.write("</td></tr>\r\n<tr>\r\n <td class=\"fieldname\"><b>Username:</b></td>\r\n <td class=\"fieldvalue\"><div id=\"username\">\r\n");
          // This empty check and the notEmpty check that follows test the same username property
          // with opposite conditions, so exactly one of the placeholder or the name is written.
          if (emptyUsername(passwordTag, pageContext))
            return;
          out.write('\r');
          out.write('\n');
          if (notEmptyUsername(passwordTag, pageContext))
            return;
          out.write("\r\n </div></td>\r\n</tr>\r\n<tr>\r\n <td class=\"fieldname\"><b>Password:</b></td>\r\n <td class=\"fieldvalue\">\r\n <table>\r\n  <tr>\r\n  <td>\r\n\r\n");
          // Only one of the two display checks can match; if display holds neither "false" nor
          // "true", the password cell gets no show or hide form at all.
          if (equalDisplayFalse(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n");
          if (equalDisplayTrue(passwordTag, pageContext))
            return;
          out.write("\r\n    \r\n");
          // Copy button appears under the same browser test as the script written earlier.
          if (equalBrowserIeCopyButton(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n");
          // Randomize form, shown only when scripts equals true and the password is modifiable.
          if (equalScripts(passwordTag, pageContext))
            return;
          out.write("\r\n    </td>\r\n  </tr>\r\n  </table>\r\n </td>\r\n</tr>\r\n<tr>\r\n <td class=\"fieldname\"><b>System Name:</b></td>\r\n <td class=\"fieldvalue\"><div id=\"system\">");
          if (writeLocation(passwordTag, pageContext))
            return;
          out.write("</div></td>\r\n</tr>\r\n<tr>\r\n <td class=\"fieldname\"><b>Expires:</b></td>\r\n <td class=\"fieldvalue\">\r\n\r\n");
          // Like the username pair, exactly one of "Never" or the expiry text is written for any
          // expiryInHumanForm value.
          if (emptyExpiry(passwordTag, pageContext))
            return;
          out.write('\r');
          out.write('\n');
          if (notEmptyExpiry(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n</td>\r\n</tr>\r\n\r\n");
          // Status row, only when no dt is set.
          if (emptyDtStatus(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n");
          // Custom fields section. cfields has no scope, so every scope is searched, and the whole
          // block, iterate handler included, is skipped when the attribute is absent or empty.
          NotEmptyTag fieldsTag = (NotEmptyTag) notEmptyNamePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
          fieldsTag.setPageContext(pageContext);
          fieldsTag.setParent(passwordTag);
          fieldsTag.setName("cfields");
          int evalFields = fieldsTag.doStartTag();
          if (evalFields != Tag.SKIP_BODY) {
            do {
              out.write('\r');
              out.write('\n');
              // Each element of cfields is exposed under the id thisEntry, which writeEntryKey and
              // writeEntryValue read back through their own lookups.
              IterateTag iterateTag = (IterateTag) iteratePool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
              iterateTag.setPageContext(pageContext);
              iterateTag.setParent(fieldsTag);
              iterateTag.setId("thisEntry");
              iterateTag.setName("cfields");
              // When there is at least one element, IterateTag asks for a buffered body, so a
              // BodyContent is pushed and out is pointed at it. The tag copies that buffer to the
              // enclosing writer in its doAfterBody, so everything written inside the loop below
              // reaches the page through it.
              int evalIterate = iterateTag.doStartTag();
              if (evalIterate != Tag.SKIP_BODY) {
                if (evalIterate != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  iterateTag.setBodyContent((BodyContent) out);
                  iterateTag.doInitBody();
                }
                pageContext.findAttribute("thisEntry");
                // For a cfields map holding Port→22 and Host→db1, the body runs twice in the map's
                // iteration order, giving rows "Port:" "22" and "Host:" "db1"; doAfterBody returns
                // EVAL_BODY_AGAIN while entries remain.
                do {
                  out.write("\r\n<tr>\r\n <td class=\"fieldname\"><b>");
                  if (writeEntryKey(iterateTag, pageContext))
                    return;
                  out.write(":</b></td>\r\n <td class=\"fieldvalue\">");
                  if (writeEntryValue(iterateTag, pageContext))
                    return;
                  out.write("</td>\r\n</tr>\r\n");
                  int evalDoAfterBody = iterateTag.doAfterBody();
                  pageContext.findAttribute("thisEntry");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // popBody hands back the enclosing writer, and assigning it to out is needed;
                // without it, the rest of the page would go into a buffer that has already been
                // popped.
                if (evalIterate != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // A handler whose doEndTag ends the page is not handed back to its pool; only a
              // normal finish reaches the reuse call.
              if (iterateTag.doEndTag() == Tag.SKIP_PAGE)
                return;
              iteratePool.reuse(iterateTag);
              out.write('\r');
              out.write('\n');
              int evalDoAfterBody = fieldsTag.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (fieldsTag.doEndTag() == Tag.SKIP_PAGE)
            return;
          notEmptyNamePool.reuse(fieldsTag);
          // Notes are written inside a pre block, so their line breaks show as written.
          out.write("\r\n\r\n<tr><td colspan=\"3\" align=\"center\"><b>Notes</b></td></tr>\r\n<tr><td colspan=\"3\">\r\n<pre>\r\n");
          if (writeNotes(passwordTag, pageContext))
            return;
          out.write("\r\n</pre>\r\n</td></tr>\r\n</table>\r\n\r\n<p>\r\n\r\n\r\n");
          // Action links, offered only when no dt is set.
          if (emptyDtActions(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n");
          // History link, governed by showHistoryOption rather than by dt.
          if (equalShowHistory(passwordTag, pageContext))
            return;
          out.write("\r\n\r\n</p>\r\n");
          // Ends the outer password block; for a notEmpty tag this pass runs once.
          int evalDoAfterBody = passwordTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (passwordTag.doEndTag() == Tag.SKIP_PAGE)
        return;
      notEmptyNameScopePool.reuse(passwordTag);
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        // With autoflush and an 8192-character buffer, output beyond the first full buffer may
        // already have been sent; clearBuffer drops only what is still buffered, and a size of 0
        // would mean there is no buffer to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so each page context obtained is
      // released.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the request attribute password.timeout, whose name, dot included, is taken literally as
   * one attribute name, into the setTimeout call. bean:write has no body, so only doStartTag and
   * doEndTag run. With ignore at its default, a missing attribute makes the tag throw, and that
   * ends in the catch of _jspService.
   */
  private boolean writeTimeout(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("password.timeout");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Only when the request attribute browser equals IE does this emit the CopyPassword script and a
   * hidden form pwddummy whose pwd field holds the password. The script leaves early when
   * document.all is absent, and it copies the field through createTextRange.
   */
  private boolean equalBrowserIe(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("browser");
    tag.setValue("IE");
    tag.setScope("request");
    // The equal tag includes its body at most once; the loop shape only allows for a doAfterBody
    // that repeats.
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<script type=\"text/javascript\" language=\"JavaScript\">\r\nfunction CopyPassword()\r\n{\r\n\tif(!document.all)\r\n\t\treturn;\r\n\t\t\r\n\tpassword = document.pwddummy.pwd.createTextRange();\r\n\tpassword.execCommand(\"Copy\");\r\n}\r\n</script> \r\n\r\n<form name=\"pwddummy\" action=\"#\">\r\n<input type=\"hidden\" name=\"pwd\" value=\"");
        // The password text lands inside the value attribute of the hidden input, between the two
        // literal pieces around this call.
        if (writeCopyPassword(tag, pageContext))
          return true;
        out.write("\" />\r\n</form>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the password property of the request bean password into the hidden pwd field; the
   * bean:write tag's default filtering escapes HTML-special characters.
   */
  private boolean writeCopyPassword(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("password");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Adds a centered line only when timepoint_hr is set and non-empty in request scope;
   * writeTimepoint then writes that same attribute, so the notEmpty check keeps it from reaching a
   * missing value.
   */
  private boolean notEmptyTimepoint(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("timepoint_hr");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p align=\"center\">Details shown for ");
        if (writeTimepoint(tag, pageContext))
          return true;
        out.write("</p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes timepoint_hr as a whole attribute with no property, under the notEmpty tag as parent.
   */
  private boolean writeTimepoint(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("timepoint_hr");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Handles a request with no usable password bean. The two nested checks on dt are opposite, so
   * exactly one red notice appears: the missing-entry one when dt is empty and the no-history one
   * when dt is set.
   */
  private boolean emptyPassword(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNameScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setName("password");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (emptyDtNoEntry(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (notEmptyDtNoHistory(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Missing-entry notice, written only when dt is null or empty in request scope.
   */
  private boolean emptyDtNoEntry(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNameScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p align=\"center\" style=\"background: red; color: white\"><b>A password entry is not available for the password.</b></p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * No-history notice, written when dt is present in request scope; it is still only reached with
   * an empty password bean.
   */
  private boolean notEmptyDtNoHistory(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p align=\"center\" style=\"background: red; color: white\"><b>History recording for the password was not enabled at that time.</b></p>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the password bean itself with no property, so the header shows its string form.
   */
  private boolean writePasswordTitle(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Placeholder shown when username of the password bean is empty; a missing password bean cannot
   * reach here because the outer notEmpty has already checked it.
   */
  private boolean emptyUsername(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNamePropertyScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("username");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n[Empty Username]\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Wraps writeUsername so the name is written only when it is non-empty, the case the previous
   * helper leaves out.
   */
  private boolean notEmptyUsername(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNamePropertyScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("username");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (writeUsername(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes username into the div with id username; the same scope and pool are used as for the
   * other password properties.
   */
  private boolean writeUsername(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("username");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * When display equals "false", renders a POST form back to /system/ViewPassword carrying otid,
   * id and display=true, plus reason and dt when they are set, so submitting it reloads the view
   * with the password shown. equalDisplayTrue renders the mirror form with display=false, and only
   * one of the two forms with id passwordshowhideform can appear.
   */
  private boolean equalDisplayFalse(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("display");
    tag.setScope("request");
    tag.setValue("false");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<form action=\"");
        // The rewritten URL fills the form action; the attribute quotes and the rest of the form
        // tag come from the literals around this call.
        if (rewriteShowAction(tag, pageContext))
          return true;
        out.write("\" method=\"post\" id=\"passwordshowhideform\" style=\"display: inline;\">\r\n<input type=\"hidden\" name=\"otid\" value=\"");
        if (writeShowNextOtid(tag, pageContext))
          return true;
        out.write("\">\r\n<input type=\"hidden\" name=\"id\" value=\"");
        if (writeShowId(tag, pageContext))
          return true;
        // display is fixed to true here, which is what makes this form the show variant.
        out.write("\" />\r\n<input type=\"hidden\" name=\"display\" value=\"true\"  />\r\n");
        // The reason and dt fields are copied into the form only when present, so the next request
        // carries the same context.
        if (notEmptyShowReason(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (notEmptyShowDt(tag, pageContext))
          return true;
        out.write("\r\n<input type=\"submit\" value=\"Show Password\"/>\r\n</form>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * A context-relative page makes html:rewrite prefix the context path and encode a session id
   * when needed; with context /app this writes /app/system/ViewPassword.
   */
  private boolean rewriteShowAction(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // html:rewrite
    RewriteTag tag = (RewriteTag) rewritePagePool.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/ViewPassword");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePagePool.reuse(tag);
    return false;
  }

  /**
   * Writes nextOtid from request scope into the otid field of the show form.
   */
  private boolean writeShowNextOtid(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("nextOtid");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the id property of the password bean into the show form, so the follow-up request names
   * the same entry.
   */
  private boolean writeShowId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("id");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Hidden reason field, added only when the request attribute reason is non-empty;
   * writeShowReason writes that same attribute.
   */
  private boolean notEmptyShowReason(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("reason");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input  type=\"hidden\" name=\"reason\" value=\"");
        if (writeShowReason(tag, pageContext))
          return true;
        out.write("\">\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the reason attribute itself, with no property, into the field value.
   */
  private boolean writeShowReason(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("reason");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Hidden dt field, added only when dt is set, so a historical view stays historical after the
   * show request.
   */
  private boolean notEmptyShowDt(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input type=\"hidden\" name=\"dt\" value=\"");
        if (writeShowDt(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes dt into the hidden field opened by notEmptyShowDt.
   */
  private boolean writeShowDt(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * When display equals "true", writes the password as an image or as text according to
   * password.displaytype, then the hide form with display=false. Nothing else in this helper shows
   * the password, so a displaytype other than i or t leaves only the hide form.
   */
  private boolean equalDisplayTrue(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("display");
    tag.setScope("request");
    tag.setValue("true");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        // Image variant runs first, then the text variant; since displaytype holds one value, at
        // most one of them writes anything.
        if (equalDisplayTypeImage(tag, pageContext))
          return true;
        out.write("\r\n\r\n");
        if (equalDisplayTypeText(tag, pageContext))
          return true;
        out.write("\r\n\r\n<form action=\"");
        if (rewriteHideAction(tag, pageContext))
          return true;
        // display is fixed to false, the reverse of the show form.
        out.write("\" id=\"passwordshowhideform\" method=\"post\" style=\"display: inline;\">\r\n<input type=\"hidden\" name=\"display\" value=\"false\" />\r\n<input type=\"hidden\" name=\"otid\" value=\"");
        if (writeHideNextOtid(tag, pageContext))
          return true;
        out.write("\">\r\n<input type=\"hidden\" name=\"id\" value=\"");
        if (writeHideId(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        if (notEmptyHideReason(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (notEmptyHideDt(tag, pageContext))
          return true;
        out.write("\r\n<input type=\"submit\" value=\"Hide Password\"/>\r\n</form>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * password.displaytype equal to i selects image rendering. The nested empty and notEmpty checks
   * on dt then choose between the current image and a historical one, and exactly one of them
   * applies.
   */
  private boolean equalDisplayTypeImage(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password.displaytype");
    tag.setScope("request");
    tag.setValue("i");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (emptyDtImage(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (notEmptyDtImage(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Image for the current entry, used when dt is empty: with context /app and password id 7 the
   * src becomes /app/system/ViewPasswordImage?id=7.
   */
  private boolean emptyDtImage(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNameScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<img id=\"passworddisplay\" alt=\"The Password\" src=\"");
        if (rewriteImage(tag, pageContext))
          return true;
        // The query string is assembled from literals around the rewritten path, so the id is
        // appended after the URL the rewrite tag produced.
        out.write("?id=");
        if (writeImageId(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the context-prefixed /system/ViewPasswordImage path for the current-entry image.
   */
  private boolean rewriteImage(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // html:rewrite
    RewriteTag tag = (RewriteTag) rewritePagePool.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/ViewPasswordImage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePagePool.reuse(tag);
    return false;
  }

  /**
   * No scope is set, so password is searched for in every scope rather than only the request.
   */
  private boolean writeImageId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("id");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyPool.reuse(tag);
    return false;
  }

  /**
   * Historical image, used when dt is set: with id 7 and dt D the src becomes
   * /app/system/ViewPasswordImage?id=7&dt=D under context /app.
   */
  private boolean notEmptyDtImage(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<img id=\"passworddisplay\" src=\"");
        if (rewriteHistoricImage(tag, pageContext))
          return true;
        out.write("?id=");
        if (writeHistoricImageId(tag, pageContext))
          return true;
        out.write("&dt=");
        if (writeHistoricImageDt(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Same target path as rewriteImage; only the query appended by the caller differs.
   */
  private boolean rewriteHistoricImage(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // html:rewrite
    RewriteTag tag = (RewriteTag) rewritePagePool.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/ViewPasswordImage");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePagePool.reuse(tag);
    return false;
  }

  /**
   * Same scope-less lookup of password.id as writeImageId, under a different parent.
   */
  private boolean writeHistoricImageId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("id");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyPool.reuse(tag);
    return false;
  }

  /**
   * Appends the dt attribute after the literal &dt= written by the caller.
   */
  private boolean writeHistoricImageDt(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * password.displaytype equal to t writes the password as visible text and again into a hidden
   * input with id passworddisplay. The image variant uses that same id, but only one variant
   * matches a given displaytype.
   */
  private boolean equalDisplayTypeText(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password.displaytype");
    tag.setScope("request");
    tag.setValue("t");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (writeTextPassword(tag, pageContext))
          return true;
        out.write("\r\n<input type=\"hidden\" id=\"passworddisplay\" value=\"");
        if (writeTextPasswordValue(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Visible copy of the password property, written straight into the cell.
   */
  private boolean writeTextPassword(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("password");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Hidden copy inside the value attribute; it reads the same property as writeTextPassword.
   */
  private boolean writeTextPasswordValue(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("password");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Hide form action, the same /system/ViewPassword target as the show form.
   */
  private boolean rewriteHideAction(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // html:rewrite
    RewriteTag tag = (RewriteTag) rewritePagePool.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/ViewPassword");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePagePool.reuse(tag);
    return false;
  }

  /**
   * Writes nextOtid into the otid field of the hide form.
   */
  private boolean writeHideNextOtid(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("nextOtid");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the password id into the hide form.
   */
  private boolean writeHideId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("id");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Carries reason into the hide form only when it is non-empty, like notEmptyShowReason.
   */
  private boolean notEmptyHideReason(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("reason");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input  type=\"hidden\" name=\"reason\" value=\"");
        if (writeHideReason(tag, pageContext))
          return true;
        out.write("\">\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the reason attribute itself into the hide form field.
   */
  private boolean writeHideReason(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("reason");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Carries dt into the hide form only when it is set.
   */
  private boolean notEmptyHideDt(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<input type=\"hidden\" name=\"dt\" value=\"");
        if (writeHideDt(tag, pageContext))
          return true;
        out.write("\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes dt into the hidden field of the hide form.
   */
  private boolean writeHideDt(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNameScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Copy button, rendered under the same browser equals IE test as the script from equalBrowserIe,
   * so the button never appears without the CopyPassword function.
   */
  private boolean equalBrowserIeCopyButton(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("browser");
    tag.setValue("IE");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t<input type=\"button\" value=\"Copy Password\" onClick=\"CopyPassword()\" style=\"display: inline\" />\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * scripts is compared with "true" with no scope set, so every scope is searched; the randomize
   * form nested inside also needs the password to be modifiable.
   */
  private boolean equalScripts(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValuePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("scripts");
    tag.setValue("true");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (equalModifiableRandomize(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValuePool.reuse(tag);
    return false;
  }

  /**
   * When the modifiable property equals "true", renders an inline POST form to
   * /system/RandomizePassword carrying only the password id.
   */
  private boolean equalModifiableRandomize(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("modifiable");
    tag.setValue("true");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t <form action=\"");
        if (rewriteRandomize(tag, pageContext))
          return true;
        out.write("\" method=\"POST\" style=\"display: inline;\">\r\n\t  <input type=\"hidden\" name=\"id\" value=\"");
        if (writeRandomizeId(tag, pageContext))
          return true;
        out.write("\"/>\r\n\t  <input type=\"submit\" value=\"Randomize\" style=\"display: inline;\" />\r\n\t </form>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes the context-prefixed /system/RandomizePassword URL as the form action.
   */
  private boolean rewriteRandomize(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // html:rewrite
    RewriteTag tag = (RewriteTag) rewritePagePool.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/RandomizePassword");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePagePool.reuse(tag);
    return false;
  }

  /**
   * Writes the password id with a scope-less lookup into the randomize form.
   */
  private boolean writeRandomizeId(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("id");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyPool.reuse(tag);
    return false;
  }

  /**
   * Fills the System Name cell, inside the div with id system, from the location property.
   */
  private boolean writeLocation(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("location");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes Never when expiryInHumanForm is null or empty; notEmptyExpiry covers every other value.
   */
  private boolean emptyExpiry(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNamePropertyScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("expiryInHumanForm");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\nNever\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Guards writeExpiry, so the expiry text is written only when it is non-empty.
   */
  private boolean notEmptyExpiry(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNamePropertyScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("expiryInHumanForm");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (writeExpiry(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes expiryInHumanForm from the password bean in request scope.
   */
  private boolean writeExpiry(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("expiryInHumanForm");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Status row, offered only for the current view: dt must be empty, and notEmptySubadminStatus
   * then also needs user.is.subadmin.
   */
  private boolean emptyDtStatus(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNameScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (notEmptySubadminStatus(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Checks user.is.subadmin in request scope, while notEmptySubadminAccess checks the same name in
   * session scope; the row holds Enabled or Disabled from the two equal tests.
   */
  private boolean notEmptySubadminStatus(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("user.is.subadmin");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  <tr>\r\n    <td class=\"fieldname\"><b>Status :</b></td>\r\n    <td class=\"fieldvalue\">\r\n");
        // The enabled property is tested against "true" and then "false", so a value matching
        // neither leaves the status cell empty.
        if (equalEnabled(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (equalDisabled(tag, pageContext))
          return true;
        out.write("\r\n    </td>\r\n  </tr>\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes Enabled only when enabled equals "true".
   */
  private boolean equalEnabled(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("enabled");
    tag.setValue("true");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("Enabled");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Writes Disabled only when enabled equals "false".
   */
  private boolean equalDisabled(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("enabled");
    tag.setValue("false");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("Disabled");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Reads key from thisEntry, the element IterateTag exposes while the loop runs; with no scope,
   * the lookup finds it by searching every scope.
   */
  private boolean writeEntryKey(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("thisEntry");
    tag.setProperty("key");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyPool.reuse(tag);
    return false;
  }

  /**
   * Reads value from the same current element; for the entry Port→22 this writes 22.
   */
  private boolean writeEntryValue(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("thisEntry");
    tag.setProperty("value");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyPool.reuse(tag);
    return false;
  }

  /**
   * Writes the notes property inside the pre block opened by the caller.
   */
  private boolean writeNotes(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // bean:write
    WriteTag tag = (WriteTag) writeNamePropertyScopePool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("notes");
    tag.setScope("request");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePropertyScopePool.reuse(tag);
    return false;
  }

  /**
   * Action links, shown only when dt is empty, so a historical view offers none. Edit and alter
   * access need modifiable, alter integration needs user.is.admin in session, and delete needs
   * passwordType 1.
   */
  private boolean emptyDtActions(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:empty
    EmptyTag tag = (EmptyTag) emptyNameScopePool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("dt");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (equalModifiableActions(tag, pageContext))
          return true;
        out.write("\r\n\r\n");
        if (notEmptyAdmin(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (equalPasswordTypeDelete(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * When modifiable equals "true", offers the edit link and, for passwordType 0, the access link.
   */
  private boolean equalModifiableActions(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("modifiable");
    tag.setValue("true");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (linkEdit(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        if (equalPasswordTypeAccess(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Link to /system/EditPassword with id taken from password.id, e.g.
   * /app/system/EditPassword?id=42. The link tag buffers its body text and writes it inside the
   * anchor when it ends. The popped writer is not kept because nothing more is written here.
   */
  private boolean linkEdit(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // html:link
    LinkTag tag = (LinkTag) linkPool.get(linkTagClass == null ? (linkTagClass = loadClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/EditPassword");
    tag.setParamId("id");
    tag.setParamName("password");
    tag.setParamProperty("id");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      // The pushed BodyContent receives the link text; the link tag, not this method, decides
      // where that text ends up.
      if (evalBody != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("[Edit details]");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalBody != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    linkPool.reuse(tag);
    return false;
  }

  /**
   * Tests whether passwordType equals 0, and only then considers the access link.
   */
  private boolean equalPasswordTypeAccess(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("passwordType");
    tag.setValue("0");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (notEmptySubadminAccess(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Checks user.is.subadmin in session scope, unlike notEmptySubadminStatus, which checks request
   * scope.
   */
  private boolean notEmptySubadminAccess(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("user.is.subadmin");
    tag.setScope("session");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        // A non-breaking space separates this link from the edit link written just before.
        out.write("\r\n&nbsp;");
        if (linkAlterAccess(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Link to /subadmin/AlterAccess with the password id as the id parameter; it uses the same
   * buffering steps as linkEdit.
   */
  private boolean linkAlterAccess(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // html:link
    LinkTag tag = (LinkTag) linkPool.get(linkTagClass == null ? (linkTagClass = loadClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/subadmin/AlterAccess");
    tag.setParamId("id");
    tag.setParamName("password");
    tag.setParamProperty("id");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      if (evalBody != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("[Alter access]");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalBody != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    linkPool.reuse(tag);
    return false;
  }

  /**
   * Checks user.is.admin in session scope; the integration link needs this and passwordType 0, but
   * not modifiable.
   */
  private boolean notEmptyAdmin(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:notEmpty
    NotEmptyTag tag = (NotEmptyTag) notEmptyNameScopePool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("user.is.admin");
    tag.setScope("session");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (equalPasswordTypeIntegration(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyNameScopePool.reuse(tag);
    return false;
  }

  /**
   * Same passwordType 0 test as equalPasswordTypeAccess, here nested under the admin check.
   */
  private boolean equalPasswordTypeIntegration(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("passwordType");
    tag.setValue("0");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<br/>");
        if (linkAlterIntegration(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Link to /admin/AlterIntegrationScript with the password id as the id parameter.
   */
  private boolean linkAlterIntegration(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // html:link
    LinkTag tag = (LinkTag) linkPool.get(linkTagClass == null ? (linkTagClass = loadClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/admin/AlterIntegrationScript");
    tag.setParamId("id");
    tag.setParamName("password");
    tag.setParamProperty("id");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      if (evalBody != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("[Alter integration]");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalBody != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    linkPool.reuse(tag);
    return false;
  }

  /**
   * Tests whether passwordType equals 1; this is the only path to the delete link.
   */
  private boolean equalPasswordTypeDelete(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNamePropertyValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("password");
    tag.setProperty("passwordType");
    tag.setValue("1");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (linkDelete(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNamePropertyValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Link to /system/DeletePassword with the password id. It also sets linkName, so the anchor
   * carries the name deletepassword, which is why its handlers come from linkWithNamePool.
   */
  private boolean linkDelete(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // html:link
    LinkTag tag = (LinkTag) linkWithNamePool.get(linkTagClass == null ? (linkTagClass = loadClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/system/DeletePassword");
    tag.setParamId("id");
    tag.setParamName("password");
    tag.setParamProperty("id");
    tag.setScope("request");
    tag.setLinkName("deletepassword");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      if (evalBody != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("[Delete]");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalBody != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    linkWithNamePool.reuse(tag);
    return false;
  }

  /**
   * The history link depends on showHistoryOption equal to "true" in request scope and appears
   * whether or not dt is set.
   */
  private boolean equalShowHistory(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // logic:equal
    EqualTag tag = (EqualTag) equalNameValueScopePool.get(equalTagClass == null ? (equalTagClass = loadClass("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("showHistoryOption");
    tag.setValue("true");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<br/>");
        if (linkViewHistory(tag, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalNameValueScopePool.reuse(tag);
    return false;
  }

  /**
   * Link to /subadmin/ViewObjectEvents with the password id as the id parameter, built the same
   * way as the other links.
   */
  private boolean linkViewHistory(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    // html:link
    LinkTag tag = (LinkTag) linkPool.get(linkTagClass == null ? (linkTagClass = loadClass("org.apache.struts.taglib.html.LinkTag")) : linkTagClass);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/subadmin/ViewObjectEvents");
    tag.setParamId("id");
    tag.setParamName("password");
    tag.setParamProperty("id");
    tag.setScope("request");
    int evalBody = tag.doStartTag();
    if (evalBody != Tag.SKIP_BODY) {
      if (evalBody != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write("[View History]");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (evalBody != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    linkPool.reuse(tag);
    return false;
  }
}
