/*
 * Renders the outstanding restricted access requests page by inserting /system/template.jsp
 * through a Tiles insert tag. It gives the template two attributes: pageTitle as a plain string
 * and pageName naming /system/ra_outstanding_tile.jsp. _jspService writes two line breaks and
 * calls renderTemplate. renderTemplate runs both put helpers inside the insert tag's body, so they
 * attach their values before its doEndTag. A true result from any helper means a tag asked to skip
 * the page, and it travels back up to end the request.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

/**
 * Page that inserts the outstanding requests tile into the system template.
 */
public final class ra_005foutstanding_jsp extends org.apache.jasper.runtime.HttpJspBase 
	implements org.apache.jasper.runtime.JspSourceDependent {
	
  /**
   * The single tag library descriptor this page relies on, handed to the container through
   * getDependants.
   */
  private static java.util.Vector dependencyFiles;
  static {
    dependencyFiles = new java.util.Vector(1);
    dependencyFiles.add("/WEB-INF/struts-tiles.tld");
  }
  
  public java.util.List getDependants() {
    return dependencyFiles;
  }

  // Tag handler pool definitions 
  private org.apache.jasper.runtime.TagHandlerPool insertTagPool;
  private org.apache.jasper.runtime.TagHandlerPool pageTitlePutPool;
  private org.apache.jasper.runtime.TagHandlerPool pageNamePutPool;

  /**
   * The two put helpers draw from separate pools, so each handler is reused only for its own
   * attribute; this must run before any request.
   */
  public void _jspInit() {
    insertTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitlePutPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageNamePutPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    insertTagPool.release();
    pageTitlePutPool.release();
    pageNamePutPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter out = null;
    PageContext pageContext = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Same page context settings as the tile: no error page, a session, an 8192-byte buffer and
      // auto-flush.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
    
      out.write("\r\n");
      out.write("\r\n");

    // True ends the request early; the finally block still releases the page context.
    if (renderTemplate((PageContext) pageContext))
      return;

    } catch (Throwable t) {
      // SkipPageException is swallowed as a normal stop; any other throwable clears buffered
      // output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * A 0 start return skips both puts; otherwise the body repeats while doAfterBody returns
   * EVAL_BODY_AGAIN. Returns true when a put or this tag's doEndTag asks to skip the page.
   */
  private boolean renderTemplate(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    InsertTag insertTag = (InsertTag) insertTagPool.get(insertTagClass == null ? (insertTagClass = classForName("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
    insertTag.setPageContext(pageContext);
    insertTag.setParent(null);
    insertTag.setPage("/system/template.jsp");
    int insertStart = insertTag.doStartTag();
    if (insertStart != 0) {
      do {
        out.write(13);
        out.write(10);
        out.write('\t');

    if (renderPageTitle(insertTag, (PageContext) pageContext))
      return true;

        out.write(13);
        out.write(10);
        out.write('\t');

    if (renderPageName(insertTag, (PageContext) pageContext))
      return true;

        out.write(13);
        out.write(10);
        int evalDoAfterBody = insertTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (insertTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    insertTagPool.reuse(insertTag);
    return false;
  }

  /**
   * Typed as string, so Tiles passes the title text itself rather than treating it as a page to
   * include.
   */
  private boolean renderPageTitle(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    PutTag putTag = (PutTag) pageTitlePutPool.get(putTagClass == null ? (putTagClass = classForName("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
    putTag.setPageContext(pageContext);
    putTag.setParent((Tag) parent);
    putTag.setName("pageTitle");
    putTag.setValue("Outstanding Restricted Access Requests");
    putTag.setType("string");
    putTag.doStartTag();
    if (putTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    pageTitlePutPool.reuse(putTag);
    return false;
  }

  /**
   * Unlike the title, no type is set, and the value is the tile page path.
   */
  private boolean renderPageName(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    PutTag putTag = (PutTag) pageNamePutPool.get(putTagClass == null ? (putTagClass = classForName("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
    putTag.setPageContext(pageContext);
    putTag.setParent((Tag) parent);
    putTag.setName("pageName");
    putTag.setValue("/system/ra_outstanding_tile.jsp");
    putTag.doStartTag();
    if (putTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    pageNamePutPool.reuse(putTag);
    return false;
  }
  /**
   * Resolved on first use by classForName; both put helpers share putTagClass.
   */
  static Class insertTagClass;
  static Class putTagClass;

  /**
   * Turns ClassNotFoundException into a NoClassDefFoundError carrying the caught exception as its
   * cause.
   */
  private static Class classForName(String classname) {
      try{
        return Class.forName(classname);
      } catch (java.lang.ClassNotFoundException e) {
        java.lang.NoClassDefFoundError ne = new java.lang.NoClassDefFoundError();
        ne.initCause(e);
        throw ne;
      }
  }
}
