/*
 * Renders the group-deletion screen by inserting the shared template /system/template.jsp and
 * handing it two attributes, a pageTitle string and a pageName path. The service method calls
 * renderTemplate, which borrows an insert tag and, inside its body, runs two put tags parented to
 * that insert tag. Each helper returns true only when a tag's end step asked to skip the rest of
 * the page. The pools built in _jspInit must exist before any request is served.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class delete_005fgroups_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Only the Tiles descriptor is listed, since this page uses only insert and put tags.
     */
    private static java.util.Vector tldFiles = new java.util.Vector(1);
    static {
        tldFiles.add ("/WEB-INF/struts-tiles.tld");
    }

    public final java.util.List getDependants () {
        return tldFiles;
    }
    /**
     * The title and name put tags get separate pools even though both hold PutTag handlers, so
     * each use has its own handlers.
     */
    private TagHandlerPool insertTagPool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool pageNamePool;

    public final void _jspInit() {
        insertTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        pageTitlePool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        pageNamePool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
    }

    /**
     * Releases the pooled handlers; like the rest of the class, this relies on _jspInit having
     * run.
     */
    public final void _jspDestroy() {
        insertTagPool.release ();
        pageTitlePool.release ();
        pageNamePool.release ();
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        
        JspFactory     _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter            out     = null;

        try {
        	_jspxFactory = JspFactory.getDefaultFactory();
        	response.setContentType("text/html");
        	
        	// Page context with a session, an 8192-character buffer and auto-flush; a later
        	// failure clears this buffer before error handling.
        	pageContext = _jspxFactory.getPageContext(this, request, response, 
        							  null, true, 8192, true);
        	pageContext.getServletContext();
        	pageContext.getServletConfig();
        	pageContext.getSession();
        	out = pageContext.getOut();

        	
        
        out.write("\r\n\r\n");
      // The whole page is the template insertion; a true result means a tag ended the page and
      // nothing more is written.
      if (renderTemplate(pageContext)) return;
  }
    catch( Throwable t ) {
        if (!(t instanceof SkipPageException)) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
    }
    finally {
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    }

    private boolean renderTemplate( javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
          org.apache.struts.tiles.taglib.InsertTag _jspx_th_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) insertTagPool.get(insertTagClass == null ? (insertTagClass = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
          _jspx_th_insert_0.setPageContext(pageContext);
          _jspx_th_insert_0.setParent(null);
          // The template path is fixed; what varies per page is the set of attributes put in the
          // body.
          _jspx_th_insert_0.setPage("/system/template.jsp");
          int _jspx_eval_insert_0 = _jspx_th_insert_0.doStartTag();
          if (_jspx_eval_insert_0 != Tag.SKIP_BODY) {
              do {
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
            // Both put tags run inside the insert body with the insert tag as their parent, so
            // their values attach to this insertion.
            if (renderPageTitle(_jspx_th_insert_0, pageContext)) return true;
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
              if (renderPageName(_jspx_th_insert_0, pageContext)) return true;
                  out.write('\r');
                  out.write('\n');
                  int tmp = _jspx_th_insert_0.doAfterBody();
                  if (tmp != BodyTag.EVAL_BODY_AGAIN) break;
              } while (true);
          }
          // On SKIP_PAGE the handler is not returned to the pool and the caller stops.
          if (_jspx_th_insert_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
          insertTagPool.reuse(_jspx_th_insert_0);
        return false;

    }

    private boolean renderPageTitle( javax.servlet.jsp.tagext.JspTag _jspx_th_insert_0, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        org.apache.struts.tiles.taglib.PutTag _jspx_th_put_0 = (org.apache.struts.tiles.taglib.PutTag) pageTitlePool.get(putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_put_0.setPageContext(pageContext);
        _jspx_th_put_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_insert_0);
        _jspx_th_put_0.setName("pageTitle");
        _jspx_th_put_0.setValue("Select groups to delete");
        // Marked as type string so the title is treated as literal text; the pageName put sets no
        // type.
        _jspx_th_put_0.setType("string");
        _jspx_th_put_0.doStartTag();
        if (_jspx_th_put_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        pageTitlePool.reuse(_jspx_th_put_0);
        return false;

    }

    private boolean renderPageName( javax.servlet.jsp.tagext.JspTag _jspx_th_insert_0, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        org.apache.struts.tiles.taglib.PutTag _jspx_th_put_1 = (org.apache.struts.tiles.taglib.PutTag) pageNamePool.get(putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_put_1.setPageContext(pageContext);
        _jspx_th_put_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_insert_0);
        _jspx_th_put_1.setName("pageName");
        // A page path handed to the template under the name pageName; what the template does with
        // it is up to the template.
        _jspx_th_put_1.setValue("/admin/delete_groups_tile.jsp");
        _jspx_th_put_1.doStartTag();
        if (_jspx_th_put_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        pageNamePool.reuse(_jspx_th_put_1);
        return false;

    }

    /**
     * Both put methods share putTagClass, so the PutTag class is loaded once, whichever method
     * runs first.
     */
    static Class insertTagClass;
    static Class putTagClass;

    // Loads a tag handler class, reporting a missing class as NoClassDefFoundError
    private static Class loadClass(String name_)
    {
        try
        {
            // Class.forName resolves through this class's loader; the ClassNotFoundException
            // survives as the cause of the thrown error.
            return Class.forName(name_);
        }
        catch (ClassNotFoundException e)
        {
            NoClassDefFoundError e_ = new NoClassDefFoundError();
            throw (NoClassDefFoundError) e_.initCause(e);
        }
    }
}
