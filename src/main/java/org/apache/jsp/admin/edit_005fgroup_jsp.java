/*
 * Serves the edit-group page by wrapping the shared "/system/template.jsp" layout in a Tiles
 * insert tag. The request path runs from _jspService through the insert method, whose tag body
 * calls the put methods that give the template a "pageTitle" string of "Edit Group" and a
 * "pageName" naming the group-editing tile. Handlers for the insert tag and both put tags come
 * from pools held in fields, built in _jspInit and released in _jspDestroy. A true result from any
 * tag method means a tag returned SKIP_PAGE, and each caller stops at once.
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

public final class edit_005fgroup_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Lists the single tag library descriptor this page relies on; built in the static block and
     * returned unchanged by getDependants.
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
     * One pool per tag and attribute combination; the two put tags differ by the type attribute,
     * so they draw handlers from separate pools.
     */
    private TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_name;
    private TagHandlerPool _jspx_tagPool_tiles_insert_page;

    /**
     * These pools must be set before the first request, since every tag method calls get on one of
     * them.
     */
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
            // No error page, session enabled, an 8192-character buffer with auto-flush, which lets
            // a failure clear output not yet sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the error path clears the right buffer.
            _jspx_out = out;

            out.write("\r\n\r\n");

            if (_jspx_meth_tiles_insert_0(pageContext)) return;

        } catch (Throwable t) {
            // Any Throwable other than SkipPageException wipes the buffered output, if a buffer
            // exists, and goes to the page context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory whether the page completed, skipped or
            // failed.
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
        // Unless doStartTag returns SKIP_BODY, the body writes whitespace and runs both puts,
        // looping while doAfterBody returns EVAL_BODY_AGAIN.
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
        // The template is included when the insert tag ends; a SKIP_PAGE result stops processing
        // before the handler is pooled again.
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    private boolean _jspx_meth_tiles_put_0(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  tiles:put
        PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_tagPool_tiles_put_value_type_name.get(PutTag.class);
        _jspx_th_tiles_put_0.setPageContext(_jspx_page_context);
        // Parented to the enclosing insert tag, which is where the put tag stores its named
        // attribute.
        _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("Edit Group");
        // Type "string" makes the title plain text rather than a page path.
        _jspx_th_tiles_put_0.setType("string");
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_0);
        return false;
    }

    /**
     * Without a type attribute this put uses the name-and-value pool; its value is the path of the
     * tile shown as the page body.
     */
    private boolean _jspx_meth_tiles_put_1(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  tiles:put
        PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_tagPool_tiles_put_value_name.get(PutTag.class);
        _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
        _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/edit_group_tile.jsp");
        _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_1);
        return false;
    }
}
