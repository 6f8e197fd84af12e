/*
 * Renders the HTML form for adding a password restriction: a plain name field, then text inputs
 * for minimum and maximum length, fields for upper case, lower case, numeric and non-alphanumeric
 * characters, the set of non-alphanumeric characters to use, and a validity period in days.
 * _jspService writes the static markup in page order and calls one helper per dynamic element.
 * Each helper takes a tag handler from a pool created in _jspInit, configures it, runs doStartTag
 * and doEndTag, and hands it back with reuse. A helper returning true means its tag asked to skip
 * the rest of the page, so _jspService stops writing and returns.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.RewriteTag;

import uk.co.midatro.jsptags.TextInputTag;

public final class pr_005fadd_005ftile_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Tag library descriptors this page depends on, returned by getDependants so the container can
     * tell when the page must be rebuilt; filled once in the static block below.
     */
    private static java.util.Vector _jspx_dependants;
    
    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
    }
    
    /**
     * Pool of Struts rewrite tag handlers for the form's action URL; created in _jspInit and
     * released in _jspDestroy, so no request may be served outside that span.
     */
    private TagHandlerPool _jspx_tagPool_html_rewrite_page;
    /**
     * Pool shared by every text input that sets type, size, name and value; seven of the eight
     * inputs draw from it.
     */
    private TagHandlerPool _jspx_tagPool_atcore_textInput_value_type_size_name;
    /**
     * Separate pool for the one text input that sets no value (chars.special), so its handlers
     * never carry a value attribute.
     */
    private TagHandlerPool _jspx_tagPool_atcore_textInput_type_size_name;
    /**
     * Handler classes cached on first use by loadClass and shared by all instances of this page.
     */
    static Class rewriteTagClass;
    static Class textInputTagClass;
    
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }
    
    /**
     * Builds the three pools from this servlet's config; this must happen before _jspService,
     * whose helpers call get on them.
     */
    public final void _jspInit() {
        this._jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_atcore_textInput_value_type_size_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        this._jspx_tagPool_atcore_textInput_type_size_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }
    
    /**
     * Releases every pool built in _jspInit, which lets the pools discard their idle handlers.
     */
    public final void _jspDestroy() {
        this._jspx_tagPool_html_rewrite_page.release();
        this._jspx_tagPool_atcore_textInput_value_type_size_name.release();
        this._jspx_tagPool_atcore_textInput_type_size_name.release();
    }
    
    /**
     * Writes the page top to bottom, interleaving static HTML with helper calls, so the helpers
     * must run in this exact order for the markup to nest correctly.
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
            // Asks for no error page, a session, an 8192-character buffer and auto-flush; the
            // buffer is what the catch block below can clear.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The action attribute is left open here; rewriteStage2Link writes the URL between the
            // two quotes, and the next write closes it.
            out.write("\r\n\r\n\r\n<form action=\"");
            // A true result means the rewrite tag returned SKIP_PAGE, so the remaining form is not
            // written; finally still releases the page context.
            if (this.rewriteStage2Link(pageContext)) {
                return;
            }
            // The Name field is plain markup with no tag handler and no default value.
            out.write("\" method=\"post\" name=\"addform\">\r\n<table>\r\n<tr>\r\n<td>Name</td>\r\n<td><input type=\"text\" name=\"name\" size=\"20\"></td>\r\n</tr>\r\n<tr>\r\n<td>Minimum Length</td>\r\n<td>");
            if (this.minLengthInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Maximum Length</td>\r\n<td>");
            if (this.maxLengthInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Upper case letters</td>\r\n<td>");
            if (this.upperCaseInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Lower case letters</td>\r\n<td>");
            if (this.lowerCaseInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Numerics</td>\r\n<td>");
            if (this.numericInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Non-alphanumeric characters</td>\r\n<td>");
            if (this.specialInput(pageContext)) {
                return;
            }
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Non-alphanumeric characters to use</td>\r\n<td>");
            if (this.specialCharsInput(pageContext)) {
                return;
            }
            // The label tells the user that 0 means no expiry; lifetimeInput pre-fills 0, so an
            // untouched form submits a non-expiring period.
            out.write("</td>\r\n</tr>\r\n<tr>\r\n<td>Default validity period<br/><i>(Enter 0 for non-expiring)</i></td>\r\n<td>");
            if (this.lifetimeInput(pageContext)) {
                return;
            }
            out.write(" days</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Add\"></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
        }
        catch (Throwable t) {
            // SkipPageException is swallowed so a tag can end the page quietly; any other failure
            // discards buffered output, when there is a buffer, before the page context handles
            // the error.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        }
        finally {
            // Runs on every exit, including the early returns above, so the page context is always
            // handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    
    /**
     * Writes the rewritten URL for /admin/PasswordRestrictionsAddStage2 into the open action
     * attribute and returns true only when the tag ends the page.
     */
    private boolean rewriteStage2Link(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        // Loads RewriteTag on the first call and reuses the cached Class afterwards; the pool then
        // supplies a free handler of that class.
        final RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag)this._jspx_tagPool_html_rewrite_page.get((pr_005fadd_005ftile_jsp.rewriteTagClass == null) ? (pr_005fadd_005ftile_jsp.rewriteTagClass = loadClass("org.apache.struts.taglib.html.RewriteTag")) : pr_005fadd_005ftile_jsp.rewriteTagClass);
        _jspx_th_html_rewrite_0.setPageContext(pageContext);
        _jspx_th_html_rewrite_0.setParent(null);
        _jspx_th_html_rewrite_0.setPage("/admin/PasswordRestrictionsAddStage2");
        _jspx_th_html_rewrite_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; in that case the method returns before reuse, so this handler is not
        // put back into the pool.
        if (_jspx_th_html_rewrite_0.doEndTag() == 5) {
            return true;
        }
        // Returning the handler only after doEndTag lets the next request get a fully finished
        // instance from the pool.
        this._jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
        return false;
    }
    
    /**
     * Writes the size.min input, two characters wide, pre-filled with 0; the SKIP_PAGE and pool
     * handling match rewriteStage2Link.
     */
    private boolean minLengthInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_0 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_0.setPageContext(pageContext);
        _jspx_th_atcore_textInput_0.setParent(null);
        _jspx_th_atcore_textInput_0.setType("text");
        _jspx_th_atcore_textInput_0.setName("size.min");
        _jspx_th_atcore_textInput_0.setSize(2);
        _jspx_th_atcore_textInput_0.setValue("0");
        _jspx_th_atcore_textInput_0.doStartTag();
        if (_jspx_th_atcore_textInput_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_0);
        return false;
    }
    
    /**
     * Writes the size.max input, two characters wide, pre-filled with 16, so a fresh form proposes
     * lengths from 0 to 16.
     */
    private boolean maxLengthInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_1 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_1.setPageContext(pageContext);
        _jspx_th_atcore_textInput_1.setParent(null);
        _jspx_th_atcore_textInput_1.setType("text");
        _jspx_th_atcore_textInput_1.setName("size.max");
        _jspx_th_atcore_textInput_1.setSize(2);
        _jspx_th_atcore_textInput_1.setValue("16");
        _jspx_th_atcore_textInput_1.doStartTag();
        if (_jspx_th_atcore_textInput_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_1);
        return false;
    }
    
    /**
     * Writes the upper.min input, two characters wide, pre-filled with 0.
     */
    private boolean upperCaseInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_2 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_2.setPageContext(pageContext);
        _jspx_th_atcore_textInput_2.setParent(null);
        _jspx_th_atcore_textInput_2.setType("text");
        _jspx_th_atcore_textInput_2.setName("upper.min");
        _jspx_th_atcore_textInput_2.setSize(2);
        _jspx_th_atcore_textInput_2.setValue("0");
        _jspx_th_atcore_textInput_2.doStartTag();
        if (_jspx_th_atcore_textInput_2.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_2);
        return false;
    }
    
    /**
     * Writes the lower.min input, two characters wide, pre-filled with 0.
     */
    private boolean lowerCaseInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_3 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_3.setPageContext(pageContext);
        _jspx_th_atcore_textInput_3.setParent(null);
        _jspx_th_atcore_textInput_3.setType("text");
        _jspx_th_atcore_textInput_3.setName("lower.min");
        _jspx_th_atcore_textInput_3.setSize(2);
        _jspx_th_atcore_textInput_3.setValue("0");
        _jspx_th_atcore_textInput_3.doStartTag();
        if (_jspx_th_atcore_textInput_3.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_3);
        return false;
    }
    
    /**
     * Writes the numeric.min input, two characters wide, pre-filled with 0.
     */
    private boolean numericInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_4 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_4.setPageContext(pageContext);
        _jspx_th_atcore_textInput_4.setParent(null);
        _jspx_th_atcore_textInput_4.setType("text");
        _jspx_th_atcore_textInput_4.setName("numeric.min");
        _jspx_th_atcore_textInput_4.setSize(2);
        _jspx_th_atcore_textInput_4.setValue("0");
        _jspx_th_atcore_textInput_4.doStartTag();
        if (_jspx_th_atcore_textInput_4.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_4);
        return false;
    }
    
    /**
     * Writes the special.min input, two characters wide, pre-filled with 0.
     */
    private boolean specialInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_5 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_5.setPageContext(pageContext);
        _jspx_th_atcore_textInput_5.setParent(null);
        _jspx_th_atcore_textInput_5.setType("text");
        _jspx_th_atcore_textInput_5.setName("special.min");
        _jspx_th_atcore_textInput_5.setSize(2);
        _jspx_th_atcore_textInput_5.setValue("0");
        _jspx_th_atcore_textInput_5.doStartTag();
        if (_jspx_th_atcore_textInput_5.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_5);
        return false;
    }
    
    /**
     * Writes the chars.special input, twenty characters wide and with no value set, which is why
     * it uses the pool without a value attribute.
     */
    private boolean specialCharsInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_6 = (TextInputTag)this._jspx_tagPool_atcore_textInput_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_6.setPageContext(pageContext);
        _jspx_th_atcore_textInput_6.setParent(null);
        _jspx_th_atcore_textInput_6.setType("text");
        _jspx_th_atcore_textInput_6.setName("chars.special");
        _jspx_th_atcore_textInput_6.setSize(20);
        _jspx_th_atcore_textInput_6.doStartTag();
        if (_jspx_th_atcore_textInput_6.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_type_size_name.reuse(_jspx_th_atcore_textInput_6);
        return false;
    }
    
    /**
     * Writes the lifetime input, three characters wide and pre-filled with 0, so it shows up to
     * 999 days without scrolling.
     */
    private boolean lifetimeInput(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final TextInputTag _jspx_th_atcore_textInput_7 = (TextInputTag)this._jspx_tagPool_atcore_textInput_value_type_size_name.get((pr_005fadd_005ftile_jsp.textInputTagClass == null) ? (pr_005fadd_005ftile_jsp.textInputTagClass = loadClass("uk.co.midatro.jsptags.TextInputTag")) : pr_005fadd_005ftile_jsp.textInputTagClass);
        _jspx_th_atcore_textInput_7.setPageContext(pageContext);
        _jspx_th_atcore_textInput_7.setParent(null);
        _jspx_th_atcore_textInput_7.setType("text");
        _jspx_th_atcore_textInput_7.setName("lifetime");
        _jspx_th_atcore_textInput_7.setSize(3);
        _jspx_th_atcore_textInput_7.setValue("0");
        _jspx_th_atcore_textInput_7.doStartTag();
        if (_jspx_th_atcore_textInput_7.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_atcore_textInput_value_type_size_name.reuse(_jspx_th_atcore_textInput_7);
        return false;
    }
    
    /**
     * Resolves a tag handler class by name; a missing class surfaces as NoClassDefFoundError with
     * the original ClassNotFoundException as its cause.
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
