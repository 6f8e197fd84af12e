/*
 * Serves the create-network-zone page by inserting the Tiles template /system/template.jsp with
 * two attributes. pageTitle is the string "Create Network Zone", and pageName is
 * /admin/add_ipzone_tile.jsp, the form page. _jspService calls _jspx_meth_tiles_insert_0, which
 * runs the insert tag and calls both put methods inside its body, passing the insert tag as their
 * parent. Each of three tag handler pools is created in _jspInit, used per request through get and
 * reuse, and released in _jspDestroy. A true result from any helper means a tag asked to skip the
 * page, and every caller then returns at once.
 */
package org.apache.jsp.admin;

import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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

public final class add_005fipzone_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds the one tag library descriptor path the page uses, and getDependants returns it as is.
     */
    private static Vector tldDependants = new java.util.Vector(1);

    static {
        tldDependants.add("/WEB-INF/struts-tiles.tld");
    }

    public final java.util.List getDependants() {
        return tldDependants;
    }

    /**
     * Pools of handlers grouped by the attributes each tag sets: insert with page, put with value,
     * type and name, and put with name and value.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_page;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
    private TagHandlerPool _jspx_tagPool_tiles_put_name_value;

    public final void _jspInit() {
        _jspx_tagPool_tiles_insert_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_value_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_name_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        _jspx_tagPool_tiles_insert_page.release();
        _jspx_tagPool_tiles_put_value_type_name.release();
        _jspx_tagPool_tiles_put_name_value.release();
    }

    /**
     * Per request, gets a page context with session support, an 8192-byte buffer and autoflush.
     * All visible output comes from the inserted template.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n");
            // Only two line breaks are written before the insert; a true result means a tag asked
            // to skip the page, so nothing more is done.
            if (_jspx_meth_tiles_insert_0(pageContext)) return;
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly. Any other throwable first discards unsent
            // buffered output, then goes to the page context for error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early return, so the page context goes back to the
            // factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Takes an InsertTag from the pool, sets its page to the template and calls doStartTag. If a
     * put helper returns true, this method returns true straight away and skips doEndTag and the
     * reuse of the insert handler. Otherwise it ends with doEndTag and returns the handler to the
     * pool.
     */
    private boolean _jspx_meth_tiles_insert_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  tiles:insert
        org.apache.struts.tiles.taglib.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.tiles.taglib.InsertTag) _jspx_tagPool_tiles_insert_page.get(org.apache.struts.tiles.taglib.InsertTag.class);
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        // The body, and so both put calls, runs only when doStartTag does not return SKIP_BODY;
        // otherwise the template gets neither attribute.
        if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n\t");
                if (_jspx_meth_tiles_put_0(_jspx_th_tiles_insert_0, pageContext))
                    return true;
                out.write("\r\n\t");
                if (_jspx_meth_tiles_put_1(_jspx_th_tiles_insert_0, pageContext))
                    return true;
                out.write("\r\n");
                int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
                // The body, whitespace and both puts, repeats only while doAfterBody returns
                // EVAL_BODY_AGAIN; any other value leaves the loop.
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The insert tag's end handling comes after both puts, so the attributes are already set
        // when it runs.
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    /**
     * Puts pageTitle as a string-typed value into the enclosing insert. It returns true on
     * SKIP_PAGE from doEndTag, otherwise it returns the handler to its pool and false.
     */
    private boolean _jspx_meth_tiles_put_0(JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  tiles:put
        org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_value_type_name.get(org.apache.struts.tiles.taglib.PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(pageContext);
        // The insert tag is set as parent, so the put can reach its enclosing insert through the
        // tag hierarchy.
        _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("Create Network Zone");
        _jspx_th_tiles_put_0.setType("string");
        int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_0);
        return false;
    }

    /**
     * Puts pageName with the form page's path and sets no type, so this handler comes from the
     * name-and-value pool rather than the one used for pageTitle.
     */
    private boolean _jspx_meth_tiles_put_1(JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  tiles:put
        org.apache.struts.tiles.taglib.PutTag _jspx_th_tiles_put_1 = (org.apache.struts.tiles.taglib.PutTag) _jspx_tagPool_tiles_put_name_value.get(org.apache.struts.tiles.taglib.PutTag.class);
        _jspx_th_tiles_put_1.setPageContext(pageContext);
        // Same parent wiring as pageTitle: both puts must target the same insert tag passed down
        // from _jspx_meth_tiles_insert_0.
        _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/add_ipzone_tile.jsp");
        int _jspx_eval_tiles_put_1 = _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_name_value.reuse(_jspx_th_tiles_put_1);
        return false;
    }
}
