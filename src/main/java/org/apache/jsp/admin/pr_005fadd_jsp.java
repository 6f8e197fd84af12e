/*
 * Builds the add-password-restriction page by handing layout to the Tiles template
 * /system/template.jsp. _jspService calls insertTemplate, which runs a Tiles insert tag and,
 * inside its body, two put tags that pass a string title and the path of the form page
 * /admin/pr_add_tile.jsp as the pageName attribute. Handlers come from pools built in _jspInit and
 * released in _jspDestroy. A true result from any helper means SKIP_PAGE was returned, and it
 * propagates up so _jspService returns at once.
 */
package org.apache.jsp.admin;

import java.io.IOException;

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

public final class pr_005fadd_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Only the Tiles descriptor is listed; getDependants returns this vector so the container can
     * detect when the page must be rebuilt.
     */
    private static java.util.Vector _jspx_dependants;
    
    static {
        _jspx_dependants = new java.util.Vector(1);
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    }
    
    /**
     * One pool for the insert tag and two for put tags; putTitle and putPageName each draw from a
     * different put pool.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_template;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_name;
    private TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
    static Class insertTagClass;
    static Class putTagClass;
    
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }
    
    public final void _jspInit() {
        this._jspx_tagPool_tiles_insert_template = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_tiles_put_value_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_tiles_put_value_type_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }
    
    public final void _jspDestroy() {
        this._jspx_tagPool_tiles_insert_template.release();
        this._jspx_tagPool_tiles_put_value_name.release();
        this._jspx_tagPool_tiles_put_value_type_name.release();
    }
    
    /**
     * Writes two line breaks and then hands the rest of the output to insertTemplate; the catch
     * and finally follow the same rules as in the form page.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        java.lang.Object page = null;
        java.lang.Object config = null;
        JspWriter out = null;
        PageContext pageContext = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            out.write("\r\n\r\n");
            if (this.insertTemplate(pageContext)) {
                return;
            }
        }
        catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        }
        finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    
    /**
     * Runs the insert tag for /system/template.jsp; its nested puts must run inside its body so
     * they attach to this insert before doEndTag renders the template.
     */
    private boolean insertTemplate(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InsertTag _jspx_th_tiles_insert_0 = (InsertTag)this._jspx_tagPool_tiles_insert_template.get((pr_005fadd_jsp.insertTagClass == null) ? (pr_005fadd_jsp.insertTagClass = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : pr_005fadd_jsp.insertTagClass);
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent((Tag)null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
        final int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        // 0 is Tag.SKIP_BODY; any other start result evaluates the body, and the loop repeats
        // while doAfterBody returns 2, IterationTag.EVAL_BODY_AGAIN.
        if (_jspx_eval_tiles_insert_0 != 0) {
            do {
                // Characters 13, 10 and 9 are carriage return, line feed and tab, reproducing the
                // body's whitespace around each put.
                out.write(13);
                out.write(10);
                out.write(9);
                if (this.putTitle(_jspx_th_tiles_insert_0, pageContext)) {
                    return true;
                }
                out.write(13);
                out.write(10);
                out.write(9);
                if (this.putPageName(_jspx_th_tiles_insert_0, pageContext)) {
                    return true;
                }
                out.write(13);
                out.write(10);
            } while (_jspx_th_tiles_insert_0.doAfterBody() == 2);
        }
        // 5 is Tag.SKIP_PAGE; returning true here skips reuse, so the handler stays out of the
        // pool.
        if (_jspx_th_tiles_insert_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_tiles_insert_template.reuse(_jspx_th_tiles_insert_0);
        return false;
    }
    
    /**
     * Puts pageTitle as a string value; the parent is the enclosing insert so the put can find the
     * insert it belongs to.
     */
    private boolean putTitle(final JspTag _jspx_th_tiles_insert_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PutTag _jspx_th_tiles_put_0 = (PutTag)this._jspx_tagPool_tiles_put_value_name.get((pr_005fadd_jsp.putTagClass == null) ? (pr_005fadd_jsp.putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : pr_005fadd_jsp.putTagClass);
        _jspx_th_tiles_put_0.setPageContext(pageContext);
        _jspx_th_tiles_put_0.setParent((Tag)_jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_0.setName("pageTitle");
        _jspx_th_tiles_put_0.setValue("Add Password Restriction");
        _jspx_th_tiles_put_0.setType("string");
        _jspx_th_tiles_put_0.doStartTag();
        if (_jspx_th_tiles_put_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_0);
        return false;
    }
    
    /**
     * Puts pageName as the form page's path with no type set; like putTitle, a true result ends
     * the page.
     */
    private boolean putPageName(final JspTag _jspx_th_tiles_insert_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PutTag _jspx_th_tiles_put_1 = (PutTag)this._jspx_tagPool_tiles_put_value_type_name.get((pr_005fadd_jsp.putTagClass == null) ? (pr_005fadd_jsp.putTagClass = loadClass("org.apache.struts.tiles.taglib.PutTag")) : pr_005fadd_jsp.putTagClass);
        _jspx_th_tiles_put_1.setPageContext(pageContext);
        _jspx_th_tiles_put_1.setParent((Tag)_jspx_th_tiles_insert_0);
        _jspx_th_tiles_put_1.setName("pageName");
        _jspx_th_tiles_put_1.setValue("/admin/pr_add_tile.jsp");
        _jspx_th_tiles_put_1.doStartTag();
        if (_jspx_th_tiles_put_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_1);
        return false;
    }
    
    /**
     * Looks up a tag class once per static field; failure is rethrown as NoClassDefFoundError
     * carrying the ClassNotFoundException as cause.
     */
    private static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
