/*
 * Serves the page for configuring an authentication source by handing the whole layout to a Tiles
 * insert tag for "/system/template.jsp". _jspService obtains a page context and writer, then calls
 * the insert method, which runs the insert tag's start, body and end steps. Inside that body it
 * calls the two put methods in order, so "pageTitle" and "pageName" are set on the insert tag
 * before it ends. Each tag handler is borrowed from one of three pools that _jspInit creates and
 * _jspDestroy releases. Each tag method returns true when a tag asks to skip the rest of the page,
 * and its caller then returns at once.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class edit_005fauthsource_005fconfigure_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Filled once in the static block; getDependants hands out this same shared list rather than a
     * copy.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(1);
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Put tags that set a type use a different pool from those that do not, so a pooled handler is
     * only reused with the same set of setters.
     */
    private TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_name;
    private TagHandlerPool _jspx_tagPool_tiles_insert_page;

    public void _jspInit() {
        _jspx_tagPool_tiles_insert_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_value_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiles_put_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_tiles_insert_page.release();
        _jspx_tagPool_tiles_put_value_type_name.release();
        _jspx_tagPool_tiles_put_value_name.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext pageContext = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Asks for no error page, a session, an 8192-character buffer and auto-flush; the
            // buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n\r\n");

            // A true result means a tag returned SKIP_PAGE, so nothing more is written.
            if (_jspx_meth_tiles_insert_0(pageContext)) return;

        } catch (Throwable t) {
            // SkipPageException ends the page without error handling; any other failure clears
            // buffered output and is passed to the page context.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on normal end, skip and failure alike, returning the page context whenever the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    private boolean _jspx_meth_tiles_insert_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  tiles:insert
        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_tagPool_tiles_insert_page.get(InsertTag.class);
        _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        // The body, and with it both put tags, runs only if doStartTag does not return SKIP_BODY,
        // and repeats while doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n\t");
                if (_jspx_meth_tiles_put_0(_jspx_th_tiles_insert_0, _jspx_page_context))
                    return true;
                out.write("\r\n\t");
                if (_jspx_meth_tiles_put_1(_jspx_th_tiles_insert_0, _jspx_page_context))
                    return true;
                out.write("\r\n");
                int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The insert tag includes the template at its end step, after the puts have supplied their
        // attributes; SKIP_PAGE here stops the page.
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // A handler goes back to its pool only after a full start-to-end cycle; an early return
        // leaves it out.
        _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    private boolean _jspx_meth_tiles_put_0(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  tiles:put
        PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_tagPool_tiles_put_value_type_name.get(PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
        // The insert tag is set as parent so the put tag can hand its attribute to that enclosing
        // insert.
        _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("Configure Authentication Source");
        // With type "string" the value is used as literal text for the title rather than as a page
        // to include.
        _jspx_th_tiles_put_0.setType("string");
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_0);
        return false;
    }

    /**
     * Sets no type, so its handler comes from the pool for name and value only; the value is the
     * path of the tile used as the page body.
     */
    private boolean _jspx_meth_tiles_put_1(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  tiles:put
        PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_tagPool_tiles_put_value_name.get(PutTag.class);
        _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
        _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/edit_authsource_configure_tile.jsp");
        _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_1);
        return false;
    }
}
