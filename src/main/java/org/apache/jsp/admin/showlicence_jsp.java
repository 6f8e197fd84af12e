/*
 * Serves the license page by passing two values to a shared Tiles template at
 * "/system/template.jsp" instead of writing its own body markup. _jspService sets up the page
 * context and writer, then calls renderTemplate. renderTemplate opens an insert tag, and inside
 * its body renderTitle and renderPageName each run a put tag nested under that insert tag. They
 * supply the title "License Details" and the tile path "/admin/showlicence_tile.jsp". Any render
 * method returns true when a tag ends with SKIP_PAGE, and each caller then returns at once, so
 * nothing after it is written.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

/**
 * Renders the license page
 */
public final class showlicence_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Tag library descriptor paths this page depends on, handed to the JSP container through
     * getDependants so it can check them for changes.
     */
    private static Vector dependants = new Vector<>(1);

    static {
        dependants.add("/WEB-INF/struts-tiles.tld");
    }

    public final List getDependants() {
        return dependants;
    }

    // org.apache.struts.tiles.taglib.InsertTag
    private TagHandlerPool insertTagPool;

    // org.apache.struts.tiles.taglib.PutTag
    private TagHandlerPool putTitlePool;
    /**
     * Both put pools hold PutTag handlers: putTitlePool serves the put that also sets a type,
     * putNamePool the one that does not.
     */
    private TagHandlerPool putNamePool;

    /**
     * Each pool is built from this servlet's config; the render methods call get on these fields,
     * so this must run before the first request.
     */
    public final void _jspInit() {
        insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Frees the handlers held by all three pools when the page is taken out of service.
     */
    public final void _jspDestroy() {
        insertTagPool.release();
        putTitlePool.release();
        putNamePool.release();
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments: no error page URL, a session required, an 8192-byte output buffer and
            // auto-flush on, so output beyond the buffer is flushed to the client rather than
            // failing.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\r\n\r\n");

            // True means a tag ended with SKIP_PAGE; returning here skips the rest of the method,
            // while the finally block still releases the page context.
            if (renderTemplate(pageContext)) return;

        } catch (Throwable t) {
            // SkipPageException is a deliberate stop and is swallowed; any other Throwable,
            // including a NoClassDefFoundError from loadClass, drops the output not yet flushed
            // and goes to the page context's exception handling.
            if (!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // <tiles:insert page="/system/template.jsp">
    private boolean renderTemplate(PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        // InsertTag
        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) insertTagPool.get(
                insertTagClass == null ? (insertTagClass = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        // Parent is null because the insert tag is the outermost tag; the put tags below take it
        // as their parent.
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");

        // Unless doStartTag returns SKIP_BODY, the body runs at least once and repeats while
        // doAfterBody returns EVAL_BODY_AGAIN; each pass runs the title put, then the page-name
        // put.
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        if (_jspx_eval_tiles_insert_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write("\r\n\t");
                if (renderTitle(_jspx_th_tiles_insert_0, pageContext))
                    return true;
                out.write("\r\n\t");
                if (renderPageName(_jspx_th_tiles_insert_0, pageContext))
                    return true;
                out.write("\r\n");
            } while (_jspx_th_tiles_insert_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        // Both put tags have run before doEndTag. On SKIP_PAGE the method returns true before the
        // handler goes back to the pool.
        if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        // Reached only on the normal path; the pooled handler becomes available to the next
        // request.
        insertTagPool.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    // <tiles:put name="pageTitle" value="License Details" type="string"/>
    private boolean renderTitle(JspTag _jspx_th_tiles_insert_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        // PutTag
        PutTag _jspx_th_tiles_put_0 = (PutTag) putTitlePool.get(
                putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_tiles_put_0.setPageContext(pageContext);
        // The parent is the insert tag passed in by renderTemplate, which ties this put to that
        // insert.
        _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("License Details");
        // Only this put sets a type; renderPageName leaves it unset.
        _jspx_th_tiles_put_0.setType("string");

        // The put has no body here, so the doStartTag result is not checked and only doEndTag
        // decides whether rendering goes on.
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        putTitlePool.reuse(_jspx_th_tiles_put_0);
        return false;
    }

    // <tiles:put name="pageName" value="/admin/showlicence_tile.jsp"/>
    private boolean renderPageName(JspTag _jspx_th_tiles_insert_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        // PutTag
        PutTag _jspx_th_tiles_put_1 = (PutTag) putNamePool.get(
                putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_tiles_put_1.setPageContext(pageContext);
        // Same parent as the title put, so both values attach to the same insert tag.
        _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/showlicence_tile.jsp");

        _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        putNamePool.reuse(_jspx_th_tiles_put_1);
        return false;
    }

    // Tag class fields required by renderTemplate, renderTitle, renderPageName
    /*package*/ static Class insertTagClass;
    /*package*/ static Class putTagClass;


    /**
     * Called the first time a render method needs a tag class; the result is stored in the static
     * class field, so later calls skip the lookup. A missing class becomes a NoClassDefFoundError
     * that carries the ClassNotFoundException as its cause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
