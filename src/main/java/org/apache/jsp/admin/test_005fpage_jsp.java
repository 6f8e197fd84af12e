/*
 * Renders a page by passing it to the shared template at /system/template.jsp through a Tiles
 * insert tag. The page supplies a pageTitle string and a pageName that points at the tile for the
 * body. Each request runs _jspService, which opens a page context, writes two line breaks and
 * calls insertTemplate. That method drives the insert tag's start, body and end phases, and calls
 * the two put helpers inside the body so they register values with the enclosing insert tag. The
 * three handler pools are created in _jspInit and released in _jspDestroy, so init must run before
 * any request reaches the page.
 */
package org.apache.jsp.admin;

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

public final class test_005fpage_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Filled once by the static block; getDependants hands back this same vector rather than a copy.
   */
  private static Vector<String> _jspx_dependants = new Vector<>(1);

  /**
   * Each use takes a handler from its own pool and gives it back only after a normal doEndTag.
   */
  private TagHandlerPool insertTagPool;
  private TagHandlerPool pageTitlePutTagPool;
  private TagHandlerPool pageNamePutTagPool;

  static {
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
  }

  public final List getDependants()
  {
    return _jspx_dependants;
  }

  public final void _jspInit()
  {
    insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitlePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageNamePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy()
  {
    insertTagPool.release();
    pageTitlePutTagPool.release();
    pageNamePutTagPool.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Keeps the page writer so the catch block can clear its buffer; out stays null until the
    // catch assigns it.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Asks for no error page URL, session participation, an 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      _jspx_out = pageContext.getOut();
      _jspx_out.write("\r\n\r\n");

    // A true result means a tag returned SKIP_PAGE, so the service stops writing at once; the
    // finally block still releases the page context.
    if ((insertTemplate(pageContext))) return;

    } catch (Throwable t) {
      // SkipPageException is a requested stop and is swallowed; any other throwable discards
      // buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early return, once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Returns true only when a tag's doEndTag returns SKIP_PAGE; false means the template finished and
 * the handler is back in its pool.
 */
private boolean insertTemplate( PageContext pageContext )
  throws Throwable
{

  JspWriter out = pageContext.getOut();
  // insert the shared page template
  InsertTag insertTag = (InsertTag) insertTagPool.get(InsertTag.class);
  insertTag.setPageContext(pageContext);
  insertTag.setParent(null);
  insertTag.setPage("/system/template.jsp");
  int evalInsert = insertTag.doStartTag();
  // The body holding the put tags runs unless doStartTag returns SKIP_BODY, and repeats only while
  // doAfterBody returns EVAL_BODY_AGAIN.
  if (evalInsert != Tag.SKIP_BODY) {
    do {
      out.write("\r\n\t");
      // An early return here leaves the insert handler out of its pool, because the reuse call
      // below is skipped.
      if (putPageTitle(insertTag, pageContext)) return true;
      out.write("\r\n\t");
      if (putPageName(insertTag, pageContext)) return true;
      out.write("\r\n");
      int evalDoAfterBody = insertTag.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (insertTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  insertTagPool.reuse(insertTag);
  return false;
}

/**
 * Registers pageTitle with the parent insert tag as a string; the parent must be a Tag, since it
 * is cast.
 */
private boolean putPageTitle( JspTag parent , PageContext pageContext )
  throws Throwable
{

  pageContext.getOut();
  PutTag putTag = (PutTag) pageTitlePutTagPool.get(PutTag.class);
  putTag.setPageContext(pageContext);
  putTag.setParent((Tag) parent);
  putTag.setName("pageTitle");
  putTag.setValue("Stylesheet Test Page");
  putTag.setType("string");
  putTag.doStartTag();
  if (putTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  pageTitlePutTagPool.reuse(putTag);
  return false;
}

/**
 * Registers pageName as the body tile path; no type is set, unlike the title.
 */
private boolean putPageName( JspTag parent , PageContext pageContext )
  throws Throwable
{

  pageContext.getOut();
  PutTag putTag = (PutTag) pageNamePutTagPool.get(PutTag.class);
  putTag.setPageContext(pageContext);
  putTag.setParent((Tag) parent);
  putTag.setName("pageName");
  putTag.setValue("/admin/test_page_tile.jsp");
  putTag.doStartTag();
  if (putTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  pageNamePutTagPool.reuse(putTag);
  return false;
}
}
