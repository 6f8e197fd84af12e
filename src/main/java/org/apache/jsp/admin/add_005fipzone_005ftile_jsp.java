/*
 * Renders an HTML form for creating a network zone. The form posts a zone name, an IP version
 * radio choice, and the first and last addresses of a range, with each address split into separate
 * text fields. _jspService writes the page through the page context's writer and calls
 * _jspx_meth_html_rewrite_0 to emit the form's action URL with the Struts html:rewrite tag. That
 * tag handler comes from a pool that _jspInit creates and _jspDestroy releases, so _jspInit must
 * run before any request is served.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class add_005fipzone_005ftile_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds the one tag library descriptor path the page uses, and getDependants returns it as is.
     */
    private static Vector tldDependants = new java.util.Vector(1);

    static {
        tldDependants.add("/WEB-INF/struts-html.tld");
    }

    public final java.util.List getDependants() {
        return tldDependants;
    }

    /**
     * Pool of html:rewrite handlers; it is null until _jspInit runs, and _jspx_meth_html_rewrite_0
     * would fail before then.
     */
    private TagHandlerPool _jspx_tagPool_html_rewrite_page;

    public final void _jspInit() {
        _jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        _jspx_tagPool_html_rewrite_page.release();
    }

    /**
     * Per request, sets text/html and gets a page context with session support, an 8192-byte
     * buffer and autoflush, then writes the form through that context's writer.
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
            // A copy of the writer that the catch block uses to discard buffered output after a
            // failure.
            _jspx_out = out;

            out.write("\r\n\r\n<form action=\"");
            // The action attribute is written in three pieces: the opening quote, then the
            // rewritten URL from this call, then the closing quote with the rest of the form. On a
            // true result the page stops here and the form is never finished.
            if (_jspx_meth_html_rewrite_0(pageContext)) return;
            // IPv4 is checked by default. Each IPv4 address uses four fields (start_ip_v4_0 to _3,
            // end_ip_v4_0 to _3) and each IPv6 address uses eight (_0 to _7), indexed from zero in
            // address order.
            out.write("\" method=\"POST\" name=\"newzone\">\r\n\r\n<table>\r\n<tr>\r\n <td>Zone Name :</td>\r\n <td><input type=\"text\" size=\"40\" name=\"zonename\"/></td>\r\n</tr>\r\n<tr>\r\n<td align=\"center\"><b>Type</b></td>\r\n<td><b>Range</b></td>\r\n</tr>\r\n\r\n<tr>\r\n<td><input type=\"radio\" name=\"ip.version\" value=\"4\" checked=\"checked\" /> IPv4</td>\r\n<td>\r\n<table>\r\n <tr>\r\n  <td>First IP Address in Range :</td>\r\n  <td>\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v4_0\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v4_1\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v4_2\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v4_3\"/>\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>Last IP Address in Range :</td>\r\n  <td>\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v4_0\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v4_1\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v4_2\"/>.\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v4_3\"/>\r\n  </td>\r\n </tr>\r\n </table>\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<td><input type=\"radio\" name=\"ip.version\" value=\"6\" /> IPv6</td>\r\n<td>\r\n<table>\r\n <tr>\r\n  <td>First IP Address in Range :</td>\r\n  <td>\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_0\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_1\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_2\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_3\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_4\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_5\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_6\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"start_ip_v6_7\"/>\r\n  </td>\r\n </tr>\r\n <tr>\r\n  <td>Last IP Address in Range :</td>\r\n  <td>\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_0\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_1\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_2\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_3\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_4\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_5\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_6\"/>:\r\n \t<input type=\"text\" size=\"3\" name=\"end_ip_v6_7\"/>\r\n  </td>\r\n </tr>\r\n</table>\r\n</td>\r\n</tr>\r\n<tr>\r\n <td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Create Zone\"/></td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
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
            // Runs on every exit, including the early return, so the page context always goes back
            // to the factory once it has been obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Takes a RewriteTag from the pool, binds it to this request's page context as a top-level
     * tag, targets /admin/StoreIPZone, and runs start then end. If doEndTag returns SKIP_PAGE it
     * returns true at once; otherwise it puts the handler back in the pool and returns false.
     */
    private boolean _jspx_meth_html_rewrite_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  html:rewrite
        org.apache.struts.taglib.html.RewriteTag _jspx_th_html_rewrite_0 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_html_rewrite_page.get(org.apache.struts.taglib.html.RewriteTag.class);
        _jspx_th_html_rewrite_0.setPageContext(pageContext);
        _jspx_th_html_rewrite_0.setParent(null);
        _jspx_th_html_rewrite_0.setPage("/admin/StoreIPZone");
        int _jspx_eval_html_rewrite_0 = _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
        return false;
    }
}
