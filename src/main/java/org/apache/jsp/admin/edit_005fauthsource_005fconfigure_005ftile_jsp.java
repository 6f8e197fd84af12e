/*
 * Renders a POST form whose action URL is produced by a Struts rewrite tag for
 * /admin/UpdateAuthSource and whose body is the page /includes/authsource_config_panel.jsp,
 * inserted through a Tiles insert tag. _jspService writes the opening form markup, calls
 * renderFormAction to fill in the action attribute, then calls renderConfigPanel before closing
 * the form. Both helpers take handlers from pools created in _jspInit and return true when
 * doEndTag asks to skip the rest of the page.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class edit_005fauthsource_005fconfigure_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Lists the two tag library descriptors the page depends on; getDependants returns this shared
   * static list.
   */
  private static java.util.Vector tldDependants = new java.util.Vector(2);

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_rewrite_page;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_insert_page;

  static {
    tldDependants.add("/WEB-INF/struts-html.tld");
    tldDependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return tldDependants;
  }

  /**
   * Creates the rewrite and insert pools; they must exist before _jspService runs, and _jspDestroy
   * releases both.
   */
  public final void _jspInit() {
    _jspx_tagPool_html_rewrite_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_insert_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_html_rewrite_page.release();
    _jspx_tagPool_tiles_insert_page.release();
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<form action=\"");
      // The rewrite tag's output fills the action attribute between the quote marks, so the call
      // must come right after writing <form action=" and before the closing quote.
      if (renderFormAction(pageContext))
        return;
      out.write("\" method=\"POST\">\r\n");
      // The panel page is inserted inside the form, so any inputs it writes are submitted with it.
      if (renderConfigPanel(pageContext))
        return;
      out.write("\r\n");
      out.write("</form>\r\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; any other throwable clears buffered output and
      // goes to handlePageException, and the finally block releases the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Rewrites /admin/UpdateAuthSource into a URL written to the current output; true means doEndTag
   * returned SKIP_PAGE.
   */
  private boolean renderFormAction(PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.taglib.html.RewriteTag _jspx_th_html_rewrite_0 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_html_rewrite_page.get(rewriteTagClass == null ? (rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    _jspx_th_html_rewrite_0.setPageContext(context);
    _jspx_th_html_rewrite_0.setParent(null);
    _jspx_th_html_rewrite_0.setPage("/admin/UpdateAuthSource");
    _jspx_th_html_rewrite_0.doStartTag();
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  /**
   * Inserts /includes/authsource_config_panel.jsp with no body or put attributes; true means
   * doEndTag returned SKIP_PAGE, and the handler is returned to its pool only otherwise.
   */
  private boolean renderConfigPanel(PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_page.get(insertTagClass == null ? (insertTagClass = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
    _jspx_th_tiles_insert_0.setPageContext(context);
    _jspx_th_tiles_insert_0.setParent(null);
    _jspx_th_tiles_insert_0.setPage("/includes/authsource_config_panel.jsp");
    _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
    return false;
  }
  /**
   * Handler classes are loaded lazily on first use and cached in these unsynchronized statics.
   */
  static Class rewriteTagClass;
  static Class insertTagClass;

  /**
   * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the original as its cause.
   */
  private static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      NoClassDefFoundError r = new NoClassDefFoundError();
      r.initCause(e);
      throw r;
    }
  }
}
