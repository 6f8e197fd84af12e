/*
 * Serves a page whose whole content comes from the Tiles template /system/template.jsp, filled
 * with the title "Password Search" and the body /system/adv_search_tile.jsp. _jspService opens a
 * page context, writes a blank line and hands control to insertTemplate. The insert tag's body
 * calls putPageTitle and then putPageName, so both values are put under the insert tag before it
 * ends. Each helper returns true when a tag asks to skip the rest of the page, and that true is
 * passed straight up so the request stops. Three tag pools are made in _jspInit, released in
 * _jspDestroy, and each keeps handlers for one tag use.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class adv_005fsearch_jsp extends HttpJspBase
  implements JspSourceDependent
{

  /**
   * Filled once in the static block with the Tiles tag library descriptor; getDependants hands out
   * this same shared list.
   */
  private static Vector _jspx_dependants;

  /**
   * Each pool backs exactly one helper method, so a handler set up for the title is only ever
   * reused for the title.
   */
  private TagHandlerPool insertTagPool;
  private TagHandlerPool putTitleTagPool;
  private TagHandlerPool putNameTagPool;

  public final List getDependants()
  {
    return _jspx_dependants;
  }

  public final void _jspInit()
  {
    insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    putTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    putNameTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy()
  {
    insertTagPool.release();
    putTitleTagPool.release();
    putNameTagPool.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    PageContext pageContext = null;
    Object page = null;
    Object config = null;
    JspWriter out = null;
    JspFactory _jspxFactory = null;

    try {
	_jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Asks for a session and an 8192-character buffer with auto-flush, so output can still be
      // cleared if an error comes before the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();

      out = pageContext.getOut();

      out.write("\r\n\r\n");
      if (insertTemplate(pageContext))
        return;
    } catch (Throwable t) {
      // A SkipPageException only ends the page early and is left alone; any other error drops
      // buffered output and goes to the page's error handling.
      if (!(t instanceof SkipPageException)) {
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early return, so the page context always goes back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean insertTemplate(PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    InsertTag insertTag = (InsertTag) insertTagPool.get(InsertTag.class);
    insertTag.setPageContext(_jspx_page_context);
    insertTag.setParent(null);

    insertTag.setPage("/system/template.jsp");
    int evalInsert = insertTag.doStartTag();
    // With SKIP_BODY neither put is made, and control goes straight to doEndTag.
    if (evalInsert != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("\t");
        if (putPageTitle(insertTag, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t");
        if (putPageName(insertTag, _jspx_page_context))
          return true;
        out.write("\r\n");
        // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN; any other answer ends
        // the loop after one pass.
        int evalDoAfterBody = insertTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }while (true);
    }
    // On SKIP_PAGE the method returns before reuse, so the handler goes back to the pool only
    // after a normal end.
    if (insertTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    insertTagPool.reuse(insertTag);
    return false;
  }

  private boolean putPageTitle(JspTag parent, PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();

    PutTag putTag = (PutTag) putTitleTagPool.get(PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    // The parent link is how the put tag reaches the enclosing insert tag that receives its name
    // and value.
    putTag.setParent((Tag) parent);

    putTag.setName("pageTitle");

    putTag.setValue("Password Search");

    // Marks the title as a plain string value, while putPageName leaves the type unset.
    putTag.setType("string");
    putTag.doStartTag();
    if (putTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    putTitleTagPool.reuse(putTag);
    return false;
  }

  private boolean putPageName(JspTag parent, PageContext _jspx_page_context)
          throws Throwable
  {
    _jspx_page_context.getOut();

    PutTag putTag = (PutTag) putNameTagPool.get(PutTag.class);
    putTag.setPageContext(_jspx_page_context);
    putTag.setParent((Tag) parent);

    putTag.setName("pageName");

    putTag.setValue("/system/adv_search_tile.jsp");
    putTag.doStartTag();
    if (putTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    putNameTagPool.reuse(putTag);
    return false;
  }

  static
  {
    _jspx_dependants = new Vector(1);
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
  }
}
