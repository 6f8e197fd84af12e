/*
 * Renders an HTML fragment that lists expired passwords and passwords due to expire, read from the
 * request-scope attributes "passwords.expired" and "passwords.expiring" and their ".count"
 * companions. _jspService writes the two sections in turn. Each section pairs a Struts empty tag,
 * which prints a "none" message, with a notEmpty tag that wraps an iterate tag emitting one link
 * per password to /system/ViewPassword with id and otid parameters. Tag handlers come from pools
 * built in _jspInit and released in _jspDestroy. Each private helper runs one tag and returns true
 * when that tag's doEndTag asked to skip the page, and _jspService then returns at once.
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
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

public final class expiring_005fpasswords_005ftile_jsp
        extends HttpJspBase
        implements JspSourceDependent
{
  /**
   * Tag library descriptors the page's tags come from, handed to the container through
   * getDependants.
   */
  private static final List _jspx_dependants;
  private TagHandlerPool emptyTagPool;
  private TagHandlerPool notEmptyTagPool;
  /**
   * Write tags are split over three pools by the attributes they set: this one for name plus
   * scope, propertyWriteTagPool for name plus property, and nameWriteTagPool for name alone. A
   * handler therefore always goes back to the pool whose handlers carry the same attribute shape.
   */
  private TagHandlerPool scopedWriteTagPool;
  private TagHandlerPool iterateTagPool;
  private TagHandlerPool rewriteTagPool;
  private TagHandlerPool propertyWriteTagPool;
  private TagHandlerPool nameWriteTagPool;
  
  public expiring_005fpasswords_005ftile_jsp() {}
  
  static {
    // Sized for exactly the three descriptors added below.
    _jspx_dependants = new Vector(3);
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
  }
  
  public final List getDependants() {
    return _jspx_dependants;
  }
  
  /**
   * Every pool is built from this servlet's config. This must run before _jspService, which
   * dereferences the pools without a null check.
   */
  public final void _jspInit() {
    emptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    scopedWriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertyWriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    nameWriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
  
  /**
   * Releases the handlers every pool still holds, so no pool may be used after this call.
   */
  public final void _jspDestroy() {
    emptyTagPool.release();
    notEmptyTagPool.release();
    scopedWriteTagPool.release();
    iterateTagPool.release();
    rewriteTagPool.release();
    propertyWriteTagPool.release();
    nameWriteTagPool.release();
  }
  
  public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;
    
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are: no error page URL, a session is needed, an 8192-character output buffer,
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      // Leading markup is written before either section, so it appears even when both lists are
      // empty.
      out.write("\r\n\r\n\r\n\r\n<hr/>\r\n");
      
      // helpers return true when a tag asked to skip the rest of the page
      if (writeNoExpiredPasswords(pageContext)) {
        return;
      }
      
      out.write("\r\n\r\n");
      
      // The body below renders only when "passwords.expired" in request scope is present and
      // non-empty. Otherwise doStartTag returns 0 (SKIP_BODY) and the section is skipped.
      NotEmptyTag notEmptyExpired = (NotEmptyTag)notEmptyTagPool.get(NotEmptyTag.class);
      notEmptyExpired.setPageContext(pageContext);
      notEmptyExpired.setParent(null);
      
      notEmptyExpired.setName("passwords.expired");
      notEmptyExpired.setScope("request");
      int evalNotEmptyExpired = notEmptyExpired.doStartTag();
      if (evalNotEmptyExpired != 0) {
        do {
          out.write("\r\n<p>");
          
          // The count is written inside the notEmpty body, so the sentence never appears for an
          // empty list.
          if (writeExpiredCount(notEmptyExpired, pageContext)) {
            return;
          }
          out.write(" Password(s) have expired.</p>\r\n<p>\r\n");
          

          // The iterate tag's parent is the notEmpty tag so nested tags can find their enclosing
          // tag. On each pass it exposes the current element as the page attribute "thisPassword",
          // which the link helpers read by that name.
          IterateTag iterateExpired = (IterateTag)iterateTagPool.get(IterateTag.class);
          iterateExpired.setPageContext(pageContext);
          iterateExpired.setParent(notEmptyExpired);
          
          iterateExpired.setId("thisPassword");
          iterateExpired.setName("passwords.expired");
          iterateExpired.setScope("request");
          int evalIterateExpired = iterateExpired.doStartTag();
          if (evalIterateExpired != 0) {
            Object thisPassword = null;
            // anything but EVAL_BODY_INCLUDE (1) buffers the body
            if (evalIterateExpired != 1) {
              // pushBody swaps out for a BodyContent that collects the loop's output. popBody
              // further down restores the enclosing writer, and the two calls must stay paired or
              // later output lands in the wrong writer.
              out = pageContext.pushBody();
              iterateExpired.setBodyContent((BodyContent) out);
              iterateExpired.doInitBody();
            }
            // Read again after doInitBody and after every doAfterBody, because the tag changes the
            // attribute as it advances.
            thisPassword = pageContext.findAttribute("thisPassword");
            do {
              out.write("\r\n<a href=\"");
              
              if (writeExpiredViewLink(iterateExpired, pageContext)) {
                return;
              }
              out.write("?id=");
              
              if (writeExpiredIdLink(iterateExpired, pageContext)) {
                return;
              }
              out.write("&otid=");
              
              if (writeExpiredOtidLink(iterateExpired, pageContext)) {
                return;
              }
              // Character codes for the closing quote of the href value and the ">" that ends the
              // opening anchor tag.
              out.write(34);
              out.write(62);
              
              if (writeExpiredLinkText(iterateExpired, pageContext)) {
                return;
              }
              out.write("</a>\r\n<br/>\r\n");
              // doAfterBody returns 2 (EVAL_BODY_AGAIN) while elements remain. For a three-element
              // list the body runs three times, and the third call returns another value, which
              // breaks the loop.
              int evalIterateAfterBody = iterateExpired.doAfterBody();
              thisPassword = pageContext.findAttribute("thisPassword");
              if (evalIterateAfterBody != 2) break;
            } while (true);
            if (evalIterateExpired != 1) {
              out = pageContext.popBody();
            }
          }
          
          // 5 is SKIP_PAGE. Returning skips the rest of the page, while the finally block below
          // still releases the page context.
          if (iterateExpired.doEndTag() == 5) {
            return;
          }
          

          // The handler goes back to its pool only after doEndTag has finished without skipping
          // the page.
          iterateTagPool.reuse(iterateExpired);
          out.write("\r\n</p>\r\n");
          // The notEmpty tag normally does not ask for its body again, so this loop runs once.
          int evalDoAfterBody = notEmptyExpired.doAfterBody();
          if (evalDoAfterBody != 2) break;
        } while (true);
      }
      if (notEmptyExpired.doEndTag() == 5) {
        return;
      }
      notEmptyTagPool.reuse(notEmptyExpired);
      

      out.write("\r\n<hr/>\r\n");
      
      // The second section mirrors the first for "passwords.expiring" and also adds each
      // password's timeToExpire.
      if (writeNoExpiringPasswords(pageContext)) {
        return;
      }
      out.write("\r\n\r\n");
      
      NotEmptyTag notEmptyExpiring = (NotEmptyTag)notEmptyTagPool.get(NotEmptyTag.class);
      notEmptyExpiring.setPageContext(pageContext);
      notEmptyExpiring.setParent(null);
      
      notEmptyExpiring.setName("passwords.expiring");
      notEmptyExpiring.setScope("request");
      int evalNotEmptyExpiring = notEmptyExpiring.doStartTag();
      if (evalNotEmptyExpiring != 0) {
        do {
          out.write("\r\n<p>");
          
          if (writeExpiringCount(notEmptyExpiring, pageContext)) {
            return;
          }
          out.write(" Password(s) will expire in the near future.</p>\r\n<p>\r\n");
          

          IterateTag iterateExpiring = (IterateTag)iterateTagPool.get(IterateTag.class);
          iterateExpiring.setPageContext(pageContext);
          iterateExpiring.setParent(notEmptyExpiring);
          
          iterateExpiring.setId("thisPassword");
          iterateExpiring.setName("passwords.expiring");
          iterateExpiring.setScope("request");
          int evalIterateExpiring = iterateExpiring.doStartTag();
          if (evalIterateExpiring != 0) {
            Object thisPassword = null;
            if (evalIterateExpiring != 1) {
              out = pageContext.pushBody();
              iterateExpiring.setBodyContent((BodyContent) out);
              iterateExpiring.doInitBody();
            }
            thisPassword = pageContext.findAttribute("thisPassword");
            do {
              out.write("\r\n<a href=\"");
              
              if (writeExpiringViewLink(iterateExpiring, pageContext)) {
                return;
              }
              out.write("?id=");
              
              if (writeExpiringIdLink(iterateExpiring, pageContext)) {
                return;
              }
              out.write("&otid=");
              
              if (writeExpiringOtidLink(iterateExpiring, pageContext)) {
                return;
              }
              out.write(34);
              out.write(62);
              
              if (writeExpiringLinkText(iterateExpiring, pageContext)) {
                return;
              }
              // After the link text, the element's timeToExpire property is written in parentheses
              // in a smaller font.
              out.write("</a>&nbsp;<font size=\"-1\">(");
              
              if (writeExpiringDaysLeft(iterateExpiring, pageContext)) {
                return;
              }
              out.write(")</font>\r\n<br/>\r\n");
              int evalIterateAfterBody = iterateExpiring.doAfterBody();
              thisPassword = pageContext.findAttribute("thisPassword");
              if (evalIterateAfterBody != 2) break;
            } while (true);
            if (evalIterateExpiring != 1) {
              out = pageContext.popBody();
            }
          }
          
          if (iterateExpiring.doEndTag() == 5) {
            return;
          }
          

          iterateTagPool.reuse(iterateExpiring);
          out.write("\r\n</p>\r\n");
          int evalDoAfterBody = notEmptyExpiring.doAfterBody();
          if (evalDoAfterBody != 2) break;
        } while (true);
      }
      if (notEmptyExpiring.doEndTag() == 5) {
        return;
      }
      notEmptyTagPool.reuse(notEmptyExpiring);
      

      // Trailing rule, reached only when no tag asked to skip the page.
      out.write("\r\n<hr/>\r\n");
    } catch (Throwable t) {
      // A SkipPageException means a tag requested an early stop and is swallowed. Any other
      // throwable first discards buffered, unflushed output, then goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  /**
   * Prints the italic "none" message when "passwords.expired" in request scope is absent or empty.
   * It returns true only when the empty tag's doEndTag returns 5 (SKIP_PAGE), and in that case the
   * handler is not put back in the pool.
   */
  private boolean writeNoExpiredPasswords(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EmptyTag emptyTag = (EmptyTag)emptyTagPool.get(EmptyTag.class);
    emptyTag.setPageContext(pageContext);
    emptyTag.setParent(null);
    
    emptyTag.setName("passwords.expired");
    emptyTag.setScope("request");
    int evalEmpty = emptyTag.doStartTag();
    if (evalEmpty != 0) {
      do {
        out.write("\r\n<p><i>No passwords have expired.</i></p>\r\n");
        int evalDoAfterBody = emptyTag.doAfterBody();
        // Any value other than 2 (EVAL_BODY_AGAIN) stops the body, so the message prints once.
        if (evalDoAfterBody != 2) break;
      } while (true);
    }
    if (emptyTag.doEndTag() == 5)
      return true;
    emptyTagPool.reuse(emptyTag);
    return false;
  }
  
  /**
   * Writes the request-scope "passwords.expired.count" value into the enclosing notEmpty body.
   * doStartTag's result is ignored because this write tag has no body, and its output is produced
   * during doStartTag.
   */
  private boolean writeExpiredCount(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)scopedWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("passwords.expired.count");
    writeTag.setScope("request");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    scopedWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Writes the URL for the page /system/ViewPassword, built by the Struts rewrite tag, as the href
   * target before the query string that _jspService appends.
   */
  private boolean writeExpiredViewLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    RewriteTag rewriteTag = (RewriteTag)rewriteTagPool.get(RewriteTag.class);
    rewriteTag.setPageContext(pageContext);
    rewriteTag.setParent((Tag)parentTag);
    
    rewriteTag.setPage("/system/ViewPassword");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == 5)
      return true;
    rewriteTagPool.reuse(rewriteTag);
    return false;
  }
  
  /**
   * Writes the id property of the current "thisPassword" element as the id query value.
   */
  private boolean writeExpiredIdLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)propertyWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("thisPassword");
    writeTag.setProperty("id");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    propertyWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Writes the "nextOtid" attribute for the otid query value. No scope is set, so the attribute is
   * looked up across scopes rather than only in request scope, and its value is the same for every
   * link.
   */
  private boolean writeExpiredOtidLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)nameWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("nextOtid");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    nameWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Writes the current "thisPassword" element itself, not one of its properties, as the visible
   * link text.
   */
  private boolean writeExpiredLinkText(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)nameWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("thisPassword");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    nameWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Counterpart of writeNoExpiredPasswords for "passwords.expiring", with its own message. It uses
   * the same empty-tag pool and the same SKIP_PAGE rule.
   */
  private boolean writeNoExpiringPasswords(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EmptyTag emptyTag = (EmptyTag)emptyTagPool.get(EmptyTag.class);
    emptyTag.setPageContext(pageContext);
    emptyTag.setParent(null);
    
    emptyTag.setName("passwords.expiring");
    emptyTag.setScope("request");
    int evalEmpty = emptyTag.doStartTag();
    if (evalEmpty != 0) {
      do {
        out.write("\r\n<p><i>No passwords will expire in the near future.</i></p>\r\n");
        int evalDoAfterBody = emptyTag.doAfterBody();
        if (evalDoAfterBody != 2) break;
      } while (true);
    }
    if (emptyTag.doEndTag() == 5)
      return true;
    emptyTagPool.reuse(emptyTag);
    return false;
  }
  
  /**
   * Writes "passwords.expiring.count" from request scope inside the second notEmpty body, using
   * the scope-and-name write pool.
   */
  private boolean writeExpiringCount(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)scopedWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("passwords.expiring.count");
    writeTag.setScope("request");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    scopedWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Same target page as the expired section, so both lists link to one view with different ids.
   */
  private boolean writeExpiringViewLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    RewriteTag rewriteTag = (RewriteTag)rewriteTagPool.get(RewriteTag.class);
    rewriteTag.setPageContext(pageContext);
    rewriteTag.setParent((Tag)parentTag);
    
    rewriteTag.setPage("/system/ViewPassword");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == 5)
      return true;
    rewriteTagPool.reuse(rewriteTag);
    return false;
  }
  
  /**
   * Writes the id property of the current expiring element as the id query value.
   */
  private boolean writeExpiringIdLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)propertyWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("thisPassword");
    writeTag.setProperty("id");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    propertyWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Same "nextOtid" lookup as the expired section, searched without a fixed scope.
   */
  private boolean writeExpiringOtidLink(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)nameWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("nextOtid");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    nameWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Writes the current expiring element as the link text.
   */
  private boolean writeExpiringLinkText(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)nameWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("thisPassword");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    nameWriteTagPool.reuse(writeTag);
    return false;
  }
  
  /**
   * Writes the timeToExpire property of the current element. It is taken from the property-shaped
   * pool because it sets both name and property.
   */
  private boolean writeExpiringDaysLeft(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    WriteTag writeTag = (WriteTag)propertyWriteTagPool.get(WriteTag.class);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag)parentTag);
    
    writeTag.setName("thisPassword");
    writeTag.setProperty("timeToExpire");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == 5)
      return true;
    propertyWriteTagPool.reuse(writeTag);
    return false;
  }
}
