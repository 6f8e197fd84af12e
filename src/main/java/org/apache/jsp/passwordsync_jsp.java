/*
 * Serves the password synchronisation page by giving the shared Tiles template, template.jsp, a
 * title string and the path of the tile that holds the form. _jspInit must run before any request
 * so that the three tag handler pools exist. Each request takes handlers from them, sets their
 * attributes, runs the tag lifecycle and returns them. _jspService calls renderTemplate, which
 * calls the two put helpers inside the insert tag's body; a true return from any helper means the
 * rest of the page is skipped.
 */
package org.apache.jsp;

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

import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class passwordsync_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The Tiles descriptor this page depends on, returned by getDependants.
   */
  private static java.util.Vector dependantFiles = new Vector(1);

  static {
    dependantFiles.add("/WEB-INF/struts-tiles.tld");
  }

  public final java.util.List getDependants() {
    return dependantFiles;
  }

  /**
   * There is one pool per tag and attribute set; a handler is only reused for the same attributes
   * it had before.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_insert;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_put_value_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiles_put_type_name_value;

  public final void _jspInit() {
    // getServletConfig only returns the config after the servlet has been initialised, so the
    // pools cannot be built in field initialisers.
    _jspx_tagPool_tiles_insert = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_value_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_type_name_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_tiles_insert.release();
    _jspx_tagPool_tiles_put_value_name.release();
    _jspx_tagPool_tiles_put_type_name_value.release();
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
      // The arguments are: no error page, a session required, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n");
      // A true result skips the rest of the page; the finally block still releases the page
      // context.
      if (renderTemplate(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException is swallowed. Any other failure discards unflushed output and goes to
      // the page's error handling.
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

  private boolean renderTemplate(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		InsertTag insertTag = (InsertTag) _jspx_tagPool_tiles_insert
				.get(InsertTag.class);
		insertTag.setPageContext(pageContext);
		insertTag.setParent(null);
		insertTag.setPage("template.jsp");
		// On SKIP_BODY the put tags never run.
		if (insertTag.doStartTag() != Tag.SKIP_BODY) {
			int evalDoAfterBody;
			do {
				out.write('\r');
				out.write('\n');
				out.write('\t');

				// Both puts take the insert tag as parent so their values reach this insertion
				// before doEndTag renders the template.
				if (renderTitleTag(insertTag, pageContext))
					return true;
				out.write('\r');
				out.write('\n');
				out.write('\t');

				if (renderPageNameTag(insertTag, pageContext))
					return true;
				out.write('\r');
				out.write('\n');

				// EVAL_BODY_AGAIN repeats the body, which writes both values again.
				evalDoAfterBody = insertTag.doAfterBody();

			} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		}
		// On SKIP_PAGE this returns at once; the handler goes back to its pool only on the normal
		// path.
		if (insertTag.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_tiles_insert.reuse(insertTag);
		return false;
	}

	private boolean renderTitleTag(JspTag _jspx_th_tiles_insert_0, PageContext pageContext) throws Throwable {
  	pageContext.getOut();
			PutTag putTag = (PutTag) _jspx_tagPool_tiles_put_value_name
					.get(PutTag.class);
			putTag.setPageContext(pageContext);
			putTag.setParent((Tag) _jspx_th_tiles_insert_0);
			putTag.setName("pageTitle");
			// This title matches the heading row that the tile itself writes.
			putTag.setValue("Synchronize Passwords");
			putTag.setType("string");
			putTag.doStartTag();
			if (putTag.doEndTag() == Tag.SKIP_PAGE)
				return true;
			_jspx_tagPool_tiles_put_value_name.reuse(putTag);
		return false;
	}

	private boolean renderPageNameTag(JspTag _jspx_th_tiles_insert_0, PageContext pageContext) throws Throwable {
  	pageContext.getOut();
			// This put uses a separate pool from the title put, so a handler reused here never
			// carries the string type.
			PutTag putTag = (PutTag) _jspx_tagPool_tiles_put_type_name_value
					.get(PutTag.class);
			putTag.setPageContext(pageContext);
			putTag.setParent((Tag) _jspx_th_tiles_insert_0);
			putTag.setName("pageName");
			// Names the tile whose form fills the template's body.
			putTag.setValue("/passwordsync_tile.jsp");
			putTag.doStartTag();
			if (putTag.doEndTag() == Tag.SKIP_PAGE)
				return true;
			_jspx_tagPool_tiles_put_type_name_value.reuse(putTag);
		return false;
	}

}
