/*
 * Builds the system information page by running a Tiles insert of the template
 * "/system/template.jsp" with two put values: the title "System Information" and the tile path
 * "/admin/showsystem_tile.jsp". Control goes from _jspService to renderTemplate, which opens the
 * insert tag. In its body, renderTitle and then renderPageName each nest a put tag under that
 * insert tag. A true result from any render method signals SKIP_PAGE and ends the request at once.
 * The three handler pools are fields set up in _jspInit and freed in _jspDestroy.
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
 * Generates the <i>showsystem</i> page.
 */
public final class showsystem_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * The single descriptor this page uses, exposed through getDependants for change checks.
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
     * Separate pool for the page-name put; the title put, which also sets a type, uses
     * putTitlePool.
     */
    private TagHandlerPool putNamePool;

    /**
     * The render methods read these pool fields, so initialisation has to come before any call to
     * _jspService.
     */
    public final void _jspInit() {
        insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Gives back every handler the three pools still hold.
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
            // No error page, session required, an 8192-byte buffer and auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\r\n\r\n");

            // A true result means SKIP_PAGE was returned by a tag; the method ends, and finally
            // still releases the page context.
            if (renderTemplate(pageContext)) return;

        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other error clears the unflushed buffer
            // and is handed to the page context.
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
        // The insert tag has no enclosing tag, hence the null parent.
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");

        // Body loop: skipped only on SKIP_BODY, otherwise run once and repeated while doAfterBody
        // returns EVAL_BODY_AGAIN, with the title put always before the page-name put.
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
        // Both puts have finished before the insert tag ends; on SKIP_PAGE the handler is not
        // returned to the pool.
        if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        // Back into the pool for reuse by later requests.
        insertTagPool.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    // <tiles:put name="pageTitle" value="System Information" type="string"/>
    private boolean renderTitle(JspTag _jspx_th_tiles_insert_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        // tiles:put
        PutTag _jspx_th_tiles_put_0 = (PutTag) putTitlePool.get(
                putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_tiles_put_0.setPageContext(pageContext);
        // The insert tag from renderTemplate becomes the parent, so this value belongs to that
        // insert.
        _jspx_th_tiles_put_0.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("System Information");
        // Unlike the page-name put, this one sets a type as well.
        _jspx_th_tiles_put_0.setType("string");

        // No body is present, so the doStartTag result is ignored and doEndTag alone decides
        // whether to continue.
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        putTitlePool.reuse(_jspx_th_tiles_put_0);
        return false;
    }

    // <tiles:put name="pageName" value="/admin/showsystem_tile.jsp"/>
    private boolean renderPageName(JspTag _jspx_th_tiles_insert_0, PageContext _jspx_page_context) throws Throwable {
        // This parameter is the page context that renderTemplate passes along, under another name.
        _jspx_page_context.getOut();

        // PutTag
        PutTag _jspx_th_tiles_put_1 = (PutTag) putNamePool.get(
                putTagClass == null ? (putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
        _jspx_th_tiles_put_1.setPageContext(_jspx_page_context);
        // Nested under the same insert tag as the title put.
        _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/showsystem_tile.jsp");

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
     * Resolves a tag class the first time it is needed; callers keep it in a static field
     * afterwards. ClassNotFoundException is rethrown as NoClassDefFoundError with the original as
     * its cause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
