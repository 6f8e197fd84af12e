/*
 * Builds the delete-users page by inserting /system/template.jsp through a Tiles insert tag and
 * putting two attributes into it: pageTitle, a string "Select users to Delete", and pageName, the
 * path /admin/delete_users_tile.jsp. _jspService calls renderTemplate, which calls the two put
 * helpers inside the insert tag's body. Handlers come from three pools set up in _jspInit and
 * released in _jspDestroy, and each helper returns true to stop the page when a tag's doEndTag
 * returns SKIP_PAGE.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

public final class delete_005fusers_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector tldDependants = new java.util.Vector(1);

  /**
   * Separate pools are kept for the two put tags because one also sets type and the other does
   * not; handlers are pooled by attribute set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_insert_page;  
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_put_value_name;

  static {
    tldDependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return tldDependants;
  }

  public final void _jspInit() {
    _jspx_tagPool_tiles_insert_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_value_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_value_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_tiles_insert_page.release();
    _jspx_tagPool_tiles_put_value_type_name.release();
    _jspx_tagPool_tiles_put_value_name.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    // A page context with a session and an 8192-byte autoflushing buffer is set up before any
    // output; only line breaks are written before the template insert.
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
      // Everything visible comes from the inserted template; a true result stops the page.
      if (renderTemplate(pageContext))
        return;
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releases the page context on every exit, including the early return.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * The put tags must run inside the insert tag's body, between its doStartTag and doEndTag, so
   * their values are attached to this insert; the body repeats only while doAfterBody returns
   * EVAL_BODY_AGAIN.
   */
  private boolean renderTemplate(PageContext context) throws Throwable {
    javax.servlet.jsp.JspWriter out = context.getOut();
    org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_page.get(insertTagClass == null ? (insertTagClass = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
    _jspx_th_tiles_insert_0.setPageContext(context);
    _jspx_th_tiles_insert_0.setParent(null);
    _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("\t");
        // If a put tag asks to skip the page, the method returns true without reaching the insert
        // tag's doEndTag or returning its handler to the pool.
        if (renderPageTitle(_jspx_th_tiles_insert_0, context))
          return true;
        out.write("\r\n");
        out.write("\t");
        if (renderPageName(_jspx_th_tiles_insert_0, context))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
    return false;
  }
  
  /**
   * Puts pageTitle with type "string", so the value is passed as literal text rather than as a
   * page path.
   */
  private boolean renderPageTitle(JspTag tag, PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_value_type_name.get(putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
    _jspx_th_tiles_put_0.setPageContext(context);
    _jspx_th_tiles_put_0.setParent((Tag)tag);
    _jspx_th_tiles_put_0.setName("pageTitle");
    _jspx_th_tiles_put_0.setValue("Select users to Delete");
    _jspx_th_tiles_put_0.setType("string");
    _jspx_th_tiles_put_0.doStartTag();
    if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_0);
    return false;
  }
  
  /**
   * Puts pageName as /admin/delete_users_tile.jsp with no type given; true means doEndTag returned
   * SKIP_PAGE.
   */
  private boolean renderPageName(JspTag tag, PageContext context) throws Throwable {
    context.getOut();
    org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_1 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_value_name.get(putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
    _jspx_th_tiles_put_1.setPageContext(context);
    _jspx_th_tiles_put_1.setParent((Tag)tag);
    _jspx_th_tiles_put_1.setName("pageName");
    _jspx_th_tiles_put_1.setValue("/admin/delete_users_tile.jsp");
    _jspx_th_tiles_put_1.doStartTag();
    if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_1);
    return false;
  }
  /**
   * Both classes are loaded lazily on first use and cached; putTagClass serves both put helpers.
   */
  static Class insertTagClass;
  static Class putTagClass;

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the original exception as
     * its cause.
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
