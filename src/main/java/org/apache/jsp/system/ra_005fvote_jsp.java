/*
 * Builds a whole page by inserting the Tiles template /system/template.jsp. It passes the template
 * a pageTitle string and a pageName holding the path of the vote tile page. _jspService writes two
 * line breaks, then calls insertTemplate, which opens the insert tag and calls putPageTitle and
 * putPageName inside its body. Each put takes the insert tag as its parent, so its value attaches
 * to that insert before the insert tag ends. The pools are created in _jspInit and released in
 * _jspDestroy.
 */
package org.apache.jsp.system;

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

public final class ra_005fvote_jsp extends org.apache.jasper.runtime.HttpJspBase
                 implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The only tag library this page depends on is the Tiles one.
   */
  private static java.util.Vector dependants;
  
  static {
    dependants = new java.util.Vector(1);
    dependants.add("/WEB-INF/struts-tiles.tld");
  }

  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * putTypedTagPool holds put handlers that are given a type, and putTagPool holds those that are
   * not, so a reused handler never carries a type it was not meant to have.
   */
  private org.apache.jasper.runtime.TagHandlerPool insertTagPool;
  private org.apache.jasper.runtime.TagHandlerPool putTypedTagPool;
  private org.apache.jasper.runtime.TagHandlerPool putTagPool;

  public void _jspInit() {
    insertTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    putTypedTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    putTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    insertTagPool.release();
    putTypedTagPool.release();
    putTagPool.release();
  }

  /**
   * The same service structure as the tile pages: a buffered page context, a single early return
   * on SKIP_PAGE, and cleanup in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter originalOut = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      originalOut = out;

      out.write("\r\n");
      out.write("\r\n");
      if (insertTemplate(pageContext))
        return;
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = originalOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Returns true when any nested put or the insert itself asks to skip the page. The body loop
   * runs once per pass that doAfterBody extends with EVAL_BODY_AGAIN.
   */
  private boolean insertTemplate(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  tiles:insert
    org.apache.struts.tiles.taglib.InsertTag tag = (org.apache.struts.tiles.taglib.InsertTag) insertTagPool.get(org.apache.struts.tiles.taglib.InsertTag.class);
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.setPage("/system/template.jsp");
    int startResult = tag.doStartTag();
    if (startResult != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("\t");
        // Returning true here leaves the loop without calling doEndTag on the insert tag and
        // without putting it back in insertTagPool.
        if (putPageTitle(tag, pageContext))
          return true;
        out.write("\r\n");
        out.write("\t");
        if (putPageName(tag, pageContext))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = tag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag on the insert tag is the step that renders the template with the attributes the
    // puts supplied. The insert handler goes back to its pool only after that.
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    insertTagPool.reuse(tag);
    return false;
  }

  /**
   * The parent must be a Tag, here the enclosing insert tag, and the cast fails otherwise. The
   * type string makes Tiles treat the title as literal text rather than a page to include.
   */
  private boolean putPageTitle(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag tag = (org.apache.struts.tiles.taglib.PutTag) putTypedTagPool.get(org.apache.struts.tiles.taglib.PutTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("pageTitle");
    tag.setValue("Restricted Access - Vote on request");
    tag.setType("string");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    putTypedTagPool.reuse(tag);
    return false;
  }

  /**
   * No type is set, unlike putPageTitle, which is why this handler comes from putTagPool. How the
   * value /system/ra_vote_tile.jsp is used is left to the template.
   */
  private boolean putPageName(JspTag parent, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  tiles:put
    org.apache.struts.tiles.taglib.PutTag tag = (org.apache.struts.tiles.taglib.PutTag) putTagPool.get(org.apache.struts.tiles.taglib.PutTag.class);
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("pageName");
    tag.setValue("/system/ra_vote_tile.jsp");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    putTagPool.reuse(tag);
    return false;
  }
}
