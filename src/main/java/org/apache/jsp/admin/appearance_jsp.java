/*
 * Serves the stylesheet admin page by inserting the /system/template.jsp layout with two
 * attributes: a string title and, as pageName, the path of /admin/appearance_tile.jsp. _jspService
 * writes a line break and calls insertTemplate, which runs the Tiles insert tag and, inside its
 * body, calls putPageTitle and putPageName with the insert tag as parent so each put registers its
 * attribute on that insert. Each helper returns true only when its tag asks to skip the rest of
 * the page, and that result is passed up to stop processing. Handler pools live from _jspInit
 * until _jspDestroy.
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

public final class appearance_jsp extends HttpJspBase implements JspSourceDependent
{

    /**
     * Returns the static list holding the Tiles descriptor.
     */
    public final List getDependants()
    {
        return appearance_jsp._jspx_dependants;
    }

    /**
     * Each pool serves one helper; both put helpers take PutTag instances, but from separate
     * pools.
     */
    public final void _jspInit()
    {
        insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageNamePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the three pools; helpers must not run after this.
     */
    public final void _jspDestroy()
    {
        insertTagPool.release();
        pageTitlePutTagPool.release();
        pageNamePutTagPool.release();
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try
        {
            response.setContentType("text/html");
            // Same page-context setup as the tile page: session support, an 8192-character buffer
            // and auto-flush.
            _jspx_page_context = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context.getServletContext();
            _jspx_page_context.getServletConfig();
            _jspx_page_context.getSession();
            out = _jspx_page_context.getOut();
            _jspx_out = out;
            out.write("\r\n\r\n");
            // The template insert is the whole page body; a true result means SKIP_PAGE, so
            // nothing more is written.
            if (insertTemplate(_jspx_page_context))
            {
                return;
            }
        }
        catch (Throwable t)
        {
            // A requested page skip is not an error and is dropped here.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                {
                    // Drops unsent output so an error response does not follow a partial page.
                    out.clearBuffer();
                }
                if (_jspx_page_context != null)
                {
                    _jspx_page_context.handlePageException(t);
                }
            }
        }
        finally
        {
            if (_jspxFactory != null)
            {
                // Runs on every path, including the early return.
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * doStartTag lets the body run so the nested puts can register their attributes before
     * doEndTag renders the template.
     */
    private boolean insertTemplate(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        InsertTag _jspx_th_tiles_insert_0 = (InsertTag)insertTagPool.get(InsertTag.class);
        _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write('\r');
                out.write('\n');
                out.write('\t');
                // The insert tag is passed down as parent so the put attaches its attribute to
                // this insert.
                if (putPageTitle(_jspx_th_tiles_insert_0, _jspx_page_context))
                {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                out.write('\t');
                if (putPageName(_jspx_th_tiles_insert_0, _jspx_page_context))
                {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        // Only a normal end returns the handler to insertTagPool.
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            insertTagPool.reuse(_jspx_th_tiles_insert_0);
            return false;
        }
    }

    /**
     * Puts pageTitle as the fixed text "Stylesheet configuration" with type string, so the
     * template gets it as a plain value rather than a page.
     */
    private boolean putPageTitle(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        PutTag _jspx_th_tiles_put_0 = (PutTag)pageTitlePutTagPool.get(PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_put_0.setParent((Tag)_jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("Stylesheet configuration");
        _jspx_th_tiles_put_0.setType("string");
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            pageTitlePutTagPool.reuse(_jspx_th_tiles_put_0);
            return false;
        }
    }

    /**
     * Puts pageName as the path of the tile page; unlike the title, no type is set here.
     */
    private boolean putPageName(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        PutTag _jspx_th_tiles_put_1 = (PutTag)pageNamePutTagPool.get(PutTag.class);
        _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
        _jspx_th_tiles_put_1.setParent((Tag)_jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/appearance_tile.jsp");
        _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            pageNamePutTagPool.reuse(_jspx_th_tiles_put_1);
            return false;
        }
    }

    /**
     * Static list read by getDependants, filled in the static block below.
     */
    private static Vector _jspx_dependants;
    private TagHandlerPool insertTagPool;
    private TagHandlerPool pageTitlePutTagPool;
    private TagHandlerPool pageNamePutTagPool;

    static 
    {
        // Capacity 1 matches the single descriptor added.
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    }
}
