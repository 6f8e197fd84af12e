/*
 * Serves a page whose content comes entirely from the Tiles template "/system/template.jsp", apart
 * from two leading line breaks. _jspService sets up the page context and output writer, then calls
 * insertTemplate. insertTemplate runs the insert tag, and in its body calls putPageTitle and
 * putPageName, which give that insert a "pageTitle" string and a "pageName" page path. The three
 * tag handler pools are shared by all requests: they are created in _jspInit and released in
 * _jspDestroy. A true result from any helper means a tag returned SKIP_PAGE, and the request ends
 * without further output.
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

public final class view_005fsubnodes_jsp extends HttpJspBase
  implements JspSourceDependent {

  /**
   * The single descriptor listed here is what getDependants reports as this page's dependency.
   */
  private static java.util.Vector dependants = new java.util.Vector( 1 );
  static {
    dependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return dependants;
  }

  /**
   * The pools are keyed by attribute set: typed puts and untyped puts never share a pool.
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
      // Deliberate page ends through SkipPageException produce no error; other failures drop the
      // buffered output before handlePageException is called.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releasing the page context here covers normal completion, early return and exceptions
      // alike.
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
    int evalStartTag = insertTag.doStartTag();
    // A SKIP_BODY start result bypasses both puts, so the template would get neither attribute.
    if (evalStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t");
        if ( putPageTitle(insertTag,pageContext) )
        return true;
        out.write("\r\n\t");
        if ( putPageName(insertTag,pageContext) )
        return true;
        out.write("\r\n");
        int evalDoAfterBody = insertTag.doAfterBody();
        // Any result other than EVAL_BODY_AGAIN ends the body loop after a single pass.
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
      } while (true);
    }
    // The handler is returned to insertPagePool only when the page goes on; on SKIP_PAGE it is
    // left out of the pool.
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
    // The parent link to the insert tag is how this put attaches "pageTitle" to the enclosing
    // insert.
    putTag.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
    putTag.setName("pageTitle");
    putTag.setValue("Password Hierarchy");
    // With type "string" the template receives the title as plain text.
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
    // Left untyped, which is why this handler comes from putValueNamePool rather than
    // putValueNameTypePool.
    putTag.setValue("/system/view_subnodes_tile.jsp");
    putTag.doStartTag();
    if (putTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
    putValueNamePool.reuse(putTag);
    return false;

  }
}
