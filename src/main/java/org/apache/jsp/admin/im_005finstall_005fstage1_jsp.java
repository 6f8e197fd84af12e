/*
 * Renders an admin page by inserting the Tiles template "/system/template.jsp" and handing it two
 * attributes: a page title and the path of the tile to show. _jspService sets up the page context
 * and writer, then calls renderTemplate. renderTemplate runs the insert tag through its start,
 * body and end steps, and calls putPageTitle and putPageName inside the body so both put tags have
 * the insert tag as their parent. A helper returns true when a tag's doEndTag asks to skip the
 * rest of the page, and each caller passes that true up so _jspService returns early.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class im_005finstall_005fstage1_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, returned by getDependants; it holds one entry,
   * the Tiles descriptor.
   */
  private static java.util.Vector dependants;

  /**
   * Each pool caches handlers for one tag usage; the typed put and the untyped put draw from
   * separate pools.
   */
  private org.apache.jasper.runtime.TagHandlerPool insertTagPool;
  private org.apache.jasper.runtime.TagHandlerPool typedPutTagPool;
  private org.apache.jasper.runtime.TagHandlerPool putTagPool;

  static {
    dependants = new java.util.Vector(1);
    dependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return dependants;
  }

  public final void _jspInit() {
    // The pools must exist before _jspService runs, because every render helper calls get on them.
    insertTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    typedPutTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    putTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    // Frees the cached handlers; no pool may be used after this.
    insertTagPool.release();
    typedPutTagPool.release();
    putTagPool.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session is needed, an 8192-byte output buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // The writer is kept in _jspx_out so the catch block can clear that writer's buffer.
      _jspx_out = out;


      out.write("\r\n\r\n");
      // A true result means a tag returned SKIP_PAGE, so nothing more is written for this request.
      if (renderTemplate(pageContext)) return;
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is swallowed; any other Throwable first discards
      // buffered output, then goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return, so the page context is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean renderTemplate(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tiles:insert
    org.apache.struts.tiles.taglib.InsertTag insertTag = (org.apache.struts.tiles.taglib.InsertTag) insertTagPool.get(org.apache.struts.tiles.taglib.InsertTag.class);
    insertTag.setPageContext(_jspx_page_context);
    insertTag.setParent(null);
    insertTag.setPage("/system/template.jsp");
    // The body, and so both put tags, runs only when doStartTag does not return SKIP_BODY.
    int startResult = insertTag.doStartTag();
    if (startResult != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("\t");
        // The put tags receive insertTag as their parent; that link is how their values reach the
        // insert.
        if (putPageTitle((javax.servlet.jsp.tagext.JspTag) insertTag, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t");
        if (putPageName((javax.servlet.jsp.tagext.JspTag) insertTag, _jspx_page_context))
          return true;
        out.write("\r\n");
        // The body, with both puts, repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = insertTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag performs the insert. On SKIP_PAGE the method returns before reuse, so the handler
    // does not go back to the pool.
    if (insertTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    insertTagPool.reuse(insertTag);
    return false;
  }

  private boolean putPageTitle(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag putTag = (org.apache.struts.tiles.taglib.PutTag) typedPutTagPool.get(org.apache.struts.tiles.taglib.PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    putTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    putTag.setName("pageTitle");
    putTag.setValue("Install Integration Module");
    // The type "string" makes Tiles treat the title as literal text.
    putTag.setType("string");
    putTag.doStartTag();
    if (putTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    typedPutTagPool.reuse(putTag);
    return false;
  }

  private boolean putPageName(javax.servlet.jsp.tagext.JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag putTag = (org.apache.struts.tiles.taglib.PutTag) putTagPool.get(org.apache.struts.tiles.taglib.PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    putTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
    putTag.setName("pageName");
    // No type is set, unlike the title put; the value is a JSP path.
    putTag.setValue("/admin/im_install_stage1_tile.jsp");
    putTag.doStartTag();
    if (putTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    putTagPool.reuse(putTag);
    return false;
  }
}
