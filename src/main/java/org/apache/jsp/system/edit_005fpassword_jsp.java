/*
 * Serves the "Update Password" page by filling the Tiles template /system/template.jsp with that
 * title and the body /system/edit_password_tile.jsp. The request enters _jspService, which sets up
 * the page context and calls insertTemplate. During the insert tag's body, putPageTitle runs first
 * and putPageName second, each adding one named value to the insert tag. A true result from any
 * helper means a tag asked to skip the page, and every caller returns at once on it. Handler pools
 * are created in _jspInit and released in _jspDestroy.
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

public final class edit_005fpassword_jsp extends HttpJspBase
  implements JspSourceDependent
{

  /**
   * Built once by the static block and shared by all instances; it names the Tiles descriptor this
   * page depends on.
   */
  private static Vector _jspx_dependants;

  /**
   * One pool per tag use keeps the insert, title and name handlers apart between requests.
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
      // The final true enables auto-flush; the 8192-character buffer lets an error path clear
      // output that has not yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();

      out = pageContext.getOut();

      out.write("\r\n\r\n");
      if (insertTemplate(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException marks a deliberate early stop and is ignored; other errors clear the
      // buffer and are passed to the page context.
      if (!(t instanceof SkipPageException)) {
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always returns the page context, whether the service ended normally, early or with an
      // error.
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
    // A SKIP_BODY answer means the title and page name are never put.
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
        int evalDoAfterBody = insertTag.doAfterBody();
        // Looping continues only on EVAL_BODY_AGAIN; the usual single pass breaks here.
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }while (true);
    }
    // A SKIP_PAGE answer returns true before reuse, so only a normally ended handler is handed
    // back to the pool.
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
    // Setting the insert tag as parent lets this put find the tag it adds its value to.
    putTag.setParent((Tag) parent);

    putTag.setName("pageTitle");

    putTag.setValue("Update Password");

    // Only the title carries the "string" type; the page-name put sets no type at all.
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

    putTag.setValue("/system/edit_password_tile.jsp");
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
