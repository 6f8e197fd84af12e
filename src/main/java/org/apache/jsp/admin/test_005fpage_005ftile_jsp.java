/*
 * Renders a fixed sample page with example text, a text field, a text area and two radio buttons,
 * then a bordered box holding a form that asks to confirm a style sheet change. The only dynamic
 * part is the hidden "stylesheet" field. renderStylesheet writes its value through a bean write
 * tag, between the two fixed writes in _jspService. A true result from renderStylesheet means
 * SKIP_PAGE and ends the request before the form is closed.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;

/**
 * Test page showing sample controls and a style sheet confirmation form
 */
public final class test_005fpage_005ftile_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * The one tag library descriptor this page uses.
     */
    private static Vector dependants = new Vector<>(1);

    static {
        dependants.add("/WEB-INF/struts-bean.tld");
    }

    public final List getDependants() {
        return dependants;
    }

    // org.apache.struts.taglib.bean.WriteTag
    private TagHandlerPool writePool;

    /**
     * The only pool, needed by renderStylesheet, so it must exist before any request.
     */
    public final void _jspInit() {
        writePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        writePool.release();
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
            // 8192-byte buffer with auto-flush, a session required, no error page URL.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            // This write ends just after the opening quote of the hidden input's value attribute,
            // so whatever renderStylesheet writes next becomes that field's value.
            out.write("\r\n\r\n<center>\r\n<p>Example Text.</p>\r\n<p><input type=\"text\" value=\"Example Text Line\"/></p>\r\n<p><textarea rows=\"10\" cols=\"40\">Example Text Area</textarea></p>\r\n<p>\r\n<input type=\"radio\" name=\"example\" value=\"r1\" checked/> Example Radio Button 1<br/>  \r\n<input type=\"radio\" name=\"example\" value=\"r2\" /> Example Radio Button 2<br/>  \r\n</p>\r\n</center>\r\n\r\n<div style=\"border: 2px solid black; background: #dddddd\">\r\n<p align=\"center\">Please confirm you wish to alter the style sheet.<br/></p>\r\n<form action=\"ConfirmAppearance\">\r\n<input type=\"hidden\" name=\"stylesheet\" value=\"");

            // On true the closing quote, the buttons and the end of the form are never written.
            if (renderStylesheet(pageContext)) return;

            // Closes the value quote and the input, then adds two submit buttons; only the clicked
            // one is sent, under its name "Confirm" or "reject". The form names no method, so by
            // the HTML default it submits by GET to ConfirmAppearance, resolved against this
            // page's URL.
            out.write("\"/>\r\n<input type=\"submit\" name=\"Confirm\" value=\"Yes\"/>\r\n<input type=\"submit\" name=\"reject\" value=\"No\"/>\r\n</form>\r\n</div>");
        } catch (Throwable t) {
            // Any Throwable other than SkipPageException clears the unflushed buffer and is passed
            // to the page context.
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

    // <bean:write name="stylesheet"/>
    private boolean renderStylesheet(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        WriteTag writeTag = (WriteTag) writePool.get(
                writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        writeTag.setPageContext(pageContext);
        // Not nested inside another tag, so it has no parent.
        writeTag.setParent(null);
        // Only name is set, with no property, so the object stored under "stylesheet" is written
        // itself rather than one of its properties.
        writeTag.setName("stylesheet");

        // No body, so only doEndTag's result is checked.
        writeTag.doStartTag();
        if (writeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }

        writePool.reuse(writeTag);
        return false;
    }

    // Tag class fields required by renderStylesheet
    /*package*/ static Class writeTagClass;

    /**
     * Loads the write tag class the first time it is needed; the caller keeps it in writeTagClass.
     * A missing class becomes a NoClassDefFoundError that carries the original cause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
