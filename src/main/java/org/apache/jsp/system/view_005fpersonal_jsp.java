/*
 * Renders a page by handing the layout to a Tiles template and adds only two line breaks of its
 * own. _jspService builds a page context, then insertTemplate opens a tiles insert of
 * "/system/template.jsp". Inside the insert body, putPageTitle and putPageName attach the
 * "pageTitle" and "pageName" attributes to that insert. Tag handlers are taken from three pools
 * that _jspInit creates and _jspDestroy releases, so _jspInit must run before any request is
 * served. Each helper returns true when a tag asks to skip the rest of the page, and that value is
 * passed up so that _jspService stops early.
 */
package org.apache.jsp.system;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class view_005fpersonal_jsp extends HttpJspBase
  implements JspSourceDependent {

  /**
   * Holds the one tag library descriptor this page depends on, and getDependants hands back this
   * shared Vector.
   */
  private static java.util.Vector dependants = new java.util.Vector( 1 );
  static {
    dependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return dependants;
  }

  /**
   * Each pool serves one tag and attribute combination, so a put with a type attribute and a put
   * without one come from different pools.
   */
  private TagHandlerPool insertPagePool;
  private TagHandlerPool putValueNameTypePool;
  private TagHandlerPool putValueNamePool;

  public final void _jspInit() {
    insertPagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    putValueNameTypePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    putValueNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    insertPagePool.release();
    putValueNameTypePool.release();
    putValueNamePool.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments mean no error page URL, a session is needed, an 8192-byte output buffer is
      // used, and autoflush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n");

                if ( insertTemplate(pageContext) )
                return;
            
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so it is swallowed; any other
      // throwable clears buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return after insertTemplate, so the page context
      // is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean insertTemplate(PageContext pageContext)
        throws Throwable {

    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    //  tiles:insert
    org.apache.struts.tiles.taglib.InsertTag insertTag = (org.apache.struts.tiles.taglib.InsertTag) insertPagePool.get(org.apache.struts.tiles.taglib.InsertTag.class);
    insertTag.setPageContext(_jspx_page_context);
    insertTag.setParent(null);
    insertTag.setPage("/system/template.jsp");
    // If doStartTag returns SKIP_BODY, neither put runs, and only doEndTag is called.
    int evalStartTag = insertTag.doStartTag();
    if (evalStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t");
        if ( putPageTitle(insertTag,pageContext) )
        return true;
        out.write("\r\n\t");
        if ( putPageName(insertTag,pageContext) )
        return true;
        out.write("\r\n");
        // The body, and with it both puts, repeats for as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = insertTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
      } while (true);
    }
    // On SKIP_PAGE the method returns true before reuse, so that handler is not put back into the
    // pool.
    if (insertTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
    insertPagePool.reuse(insertTag);
    return false;

  }

  private boolean putPageTitle(JspTag parentTag, PageContext pageContext)
        throws Throwable {

    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag putTag = (org.apache.struts.tiles.taglib.PutTag) putValueNameTypePool.get(org.apache.struts.tiles.taglib.PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    // Setting the enclosing insert tag as parent lets the put find which insert it adds its
    // attribute to.
    putTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    putTag.setName("pageTitle");
    putTag.setValue("Personal Passwords");
    // The "string" type marks the value as literal text for the template, not as a page to
    // include.
    putTag.setType("string");
    putTag.doStartTag();
    if (putTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
    putValueNameTypePool.reuse(putTag);
    return false;

  }

  private boolean putPageName(JspTag parentTag, PageContext pageContext)
        throws Throwable {

    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag putTag = (org.apache.struts.tiles.taglib.PutTag) putValueNamePool.get(org.apache.struts.tiles.taglib.PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    putTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    putTag.setName("pageName");
    // No type is set here, which is why this handler comes from putValueNamePool rather than the
    // typed pool.
    putTag.setValue("/system/view_personal_tile.jsp");
    putTag.doStartTag();
    if (putTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
    putValueNamePool.reuse(putTag);
    return false;

  }
}
