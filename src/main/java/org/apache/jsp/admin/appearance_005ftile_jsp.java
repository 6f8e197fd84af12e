/*
 * Renders an admin form that posts to /admin/SetAppearance and lets the user choose between the
 * default stylesheet and a custom one given by URL. _jspService writes fixed HTML in order and,
 * between chunks, calls one helper per Struts tag. Each helper takes a handler from one of four
 * pools set up in _jspInit, runs it against the request-scope attribute "stylesheet", and returns
 * true only when the tag asks to skip the rest of the page, which makes _jspService return at
 * once. Each Empty/NotEmpty pair tests the same attribute, so only one member of a pair writes its
 * markup. A missing or empty value checks the "N" radio and shows a blank field, while a non-empty
 * value checks "Y" and pre-fills the field through WriteStylesheetValue.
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

/**
 * The container drives the page through _jspInit, _jspService and _jspDestroy inherited from
 * HttpJspBase; JspSourceDependent exposes the tag library descriptors the page depends on.
 */
public final class appearance_005ftile_jsp extends HttpJspBase implements JspSourceDependent
{

    /**
     * Returns the static list filled in the static block: the bean, html and logic Struts
     * descriptors.
     */
    public final List getDependants()
    {
        return appearance_005ftile_jsp._jspx_dependants;
    }

    /**
     * Every helper reads these fields, so this must run before any request is served. Handlers of
     * the same class share a pool, so all three EmptyTag uses draw from emptyTagPool.
     */
    public final void _jspInit()
    {
        rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        emptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all four pools; no helper may run after this.
     */
    public final void _jspDestroy()
    {
        rewriteTagPool.release();
        emptyTagPool.release();
        notEmptyTagPool.release();
        writeTagPool.release();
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
            // Creates a page context with session support, an 8192-character buffer and auto-flush
            // on, so output up to that size can still be discarded if an error follows.
            _jspx_page_context = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context.getServletContext();
            _jspx_page_context.getServletConfig();
            _jspx_page_context.getSession();
            out = _jspx_page_context.getOut();
            _jspx_out = out;
            // The action URL is written by RewriteTag between the opening quote here and the
            // closing quote at the start of the next chunk.
            out.write("\r\n\r\n\r\n\r\n<form action=\"");
            // A true result means a tag returned SKIP_PAGE; returning skips the rest of the form,
            // while finally still releases the page context.
            if (RewriteTag(_jspx_page_context))
            {
                return;
            }
            out.write("\" method=\"post\">\r\n<p>Please select the stylesheet you wish to use.</p>\r\n<table>\r\n<tr>\r\n <td>\r\n");
            // This pair and the two that follow run back to back on the same attribute, so each
            // table cell gets one radio or field from its pair.
            if (EmptyCustomNoRadio(_jspx_page_context))
            {
                return;
            }
            out.write('\r');
            out.write('\n');
            if (NotEmptyCustomNoRadio(_jspx_page_context))
            {
                return;
            }
            out.write("\r\n </td>\r\n <td align=\"left\">Default</td>\r\n</tr>\r\n<tr>\r\n <td>\r\n");
            if (EmptyCustomYesRadio(_jspx_page_context))
            {
                return;
            }
            out.write('\r');
            out.write('\n');
            if (NotEmptyCustomYesRadio(_jspx_page_context))
            {
                return;
            }
            out.write("\r\n </td>\r\n <td align=\"left\">Customised stylesheet available from the url specified below</td>\r\n</tr>\r\n<tr>\r\n <td></td>\r\n <td>\r\n");
            if (EmptyStylesheetText(_jspx_page_context))
            {
                return;
            }
            out.write('\r');
            out.write('\n');
            if (NotEmptyStylesheetText(_jspx_page_context))
            {
                return;
            }
            out.write("\r\n</tr>\r\n</table>\r\n<p><input type=\"submit\" value=\"Update stylesheet settings\"/></p>\r\n</form>");
        }
        catch (Throwable t)
        {
            // SkipPageException means a tag asked to stop the page rather than an error, so it is
            // dropped without further handling.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;
                // Discards buffered, unsent output so the error response does not follow half a
                // form; the size check skips writers with no buffer.
                if (out != null && out.getBufferSize() != 0)
                {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null)
                {
                    // No error page URL was passed to getPageContext, so this hands the throwable
                    // back to the container instead of forwarding.
                    _jspx_page_context.handlePageException(t);
                }
            }
        }
        finally
        {
            if (_jspxFactory != null)
            {
                // Runs on every path, including the early returns, so the page context goes back
                // to the factory.
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Writes the URL for /admin/SetAppearance with the context path prepended and the session id
     * encoded when needed. Returns true only if doEndTag gives SKIP_PAGE, and in that case the
     * handler is not handed back to the pool.
     */
    private boolean RewriteTag(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag)rewriteTagPool.get(RewriteTag.class);
        _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
        // Top-level tag, so it has no enclosing parent.
        _jspx_th_html_rewrite_0.setParent(null);
        _jspx_th_html_rewrite_0.setPage("/admin/SetAppearance");
        _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            rewriteTagPool.reuse(_jspx_th_html_rewrite_0);
            return false;
        }
    }

    /**
     * Writes a pre-checked "N" radio only when request attribute stylesheet is missing or empty
     * (null, empty string or empty collection).
     */
    private boolean EmptyCustomNoRadio(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        EmptyTag _jspx_th_logic_empty_0 = (EmptyTag)emptyTagPool.get(EmptyTag.class);
        _jspx_th_logic_empty_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_empty_0.setParent(null);
        _jspx_th_logic_empty_0.setName("stylesheet");
        _jspx_th_logic_empty_0.setScope("request");
        int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
        // SKIP_BODY means the condition failed and nothing is written; otherwise the body is
        // written once and repeated only while doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\r\n  <input type=\"radio\" name=\"sheet.custom\" value=\"N\" checked=\"checked\" />\r\n");
                int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        // Only a normal end returns the handler to the pool; on SKIP_PAGE it is left out and the
        // caller stops the page.
        if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            emptyTagPool.reuse(_jspx_th_logic_empty_0);
            return false;
        }
    }

    /**
     * Counterpart of EmptyCustomNoRadio: with a non-empty stylesheet the "N" radio is written
     * unchecked.
     */
    private boolean NotEmptyCustomNoRadio(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag)notEmptyTagPool.get(NotEmptyTag.class);
        _jspx_th_logic_notEmpty_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_notEmpty_0.setParent(null);
        _jspx_th_logic_notEmpty_0.setName("stylesheet");
        _jspx_th_logic_notEmpty_0.setScope("request");
        int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
        if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\r\n  <input type=\"radio\" name=\"sheet.custom\" value=\"N\" /> \r\n");
                int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            notEmptyTagPool.reuse(_jspx_th_logic_notEmpty_0);
            return false;
        }
    }

    /**
     * With no stylesheet set, the "Y" radio is written unchecked, alongside the checked "N" radio
     * from EmptyCustomNoRadio.
     */
    private boolean EmptyCustomYesRadio(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        EmptyTag _jspx_th_logic_empty_1 = (EmptyTag)emptyTagPool.get(EmptyTag.class);
        _jspx_th_logic_empty_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_empty_1.setParent(null);
        _jspx_th_logic_empty_1.setName("stylesheet");
        _jspx_th_logic_empty_1.setScope("request");
        int _jspx_eval_logic_empty_1 = _jspx_th_logic_empty_1.doStartTag();
        if (_jspx_eval_logic_empty_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\r\n  <input type=\"radio\" name=\"sheet.custom\" value=\"Y\" />\r\n");
                int evalDoAfterBody = _jspx_th_logic_empty_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_empty_1.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            emptyTagPool.reuse(_jspx_th_logic_empty_1);
            return false;
        }
    }

    /**
     * With a stylesheet set, the "Y" radio is written checked, so the form shows the current
     * custom setting.
     */
    private boolean NotEmptyCustomYesRadio(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag)notEmptyTagPool.get(NotEmptyTag.class);
        _jspx_th_logic_notEmpty_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_notEmpty_1.setParent(null);
        _jspx_th_logic_notEmpty_1.setName("stylesheet");
        _jspx_th_logic_notEmpty_1.setScope("request");
        int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1.doStartTag();
        if (_jspx_eval_logic_notEmpty_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\r\n  <input type=\"radio\" name=\"sheet.custom\" value=\"Y\" checked=\"checked\" /> \r\n");
                int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_notEmpty_1.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            notEmptyTagPool.reuse(_jspx_th_logic_notEmpty_1);
            return false;
        }
    }

    /**
     * Shown when no stylesheet is set: an 80-column text field named stylesheet with no value.
     */
    private boolean EmptyStylesheetText(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        EmptyTag _jspx_th_logic_empty_2 = (EmptyTag)emptyTagPool.get(EmptyTag.class);
        _jspx_th_logic_empty_2.setPageContext(_jspx_page_context);
        _jspx_th_logic_empty_2.setParent(null);
        _jspx_th_logic_empty_2.setName("stylesheet");
        _jspx_th_logic_empty_2.setScope("request");
        int _jspx_eval_logic_empty_2 = _jspx_th_logic_empty_2.doStartTag();
        if (_jspx_eval_logic_empty_2 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\r\n\t<input type=\"text\" size=\"80\" name=\"stylesheet\" />\r\n");
                int evalDoAfterBody = _jspx_th_logic_empty_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_empty_2.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            emptyTagPool.reuse(_jspx_th_logic_empty_2);
            return false;
        }
    }

    /**
     * Pre-fills the text field with the current value when one is set.
     */
    private boolean NotEmptyStylesheetText(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        NotEmptyTag _jspx_th_logic_notEmpty_2 = (NotEmptyTag)notEmptyTagPool.get(NotEmptyTag.class);
        _jspx_th_logic_notEmpty_2.setPageContext(_jspx_page_context);
        _jspx_th_logic_notEmpty_2.setParent(null);
        _jspx_th_logic_notEmpty_2.setName("stylesheet");
        _jspx_th_logic_notEmpty_2.setScope("request");
        int _jspx_eval_logic_notEmpty_2 = _jspx_th_logic_notEmpty_2.doStartTag();
        if (_jspx_eval_logic_notEmpty_2 != Tag.SKIP_BODY)
        {
            do
            {
                // The body is split around WriteStylesheetValue so the value lands between the
                // quotes of value=.
                out.write("\r\n\t<input type=\"text\" size=\"80\" name=\"stylesheet\" value=\"");
                // If the nested write asks to skip the page, this returns at once, before doEndTag
                // runs and without returning its own handler to the pool.
                if (WriteStylesheetValue(_jspx_th_logic_notEmpty_2, _jspx_page_context))
                {
                    return true;
                }
                out.write("\" />\r\n");
                int evalDoAfterBody = _jspx_th_logic_notEmpty_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_notEmpty_2.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            notEmptyTagPool.reuse(_jspx_th_logic_notEmpty_2);
            return false;
        }
    }

    /**
     * Writes the request attribute stylesheet as text; with the Struts default filter setting,
     * HTML special characters such as quotes are written as entities. The enclosing NotEmptyTag is
     * set as parent so the handler sits inside it in the tag tree.
     */
    private boolean WriteStylesheetValue(JspTag _jspx_th_logic_notEmpty_2, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        WriteTag _jspx_th_bean_write_0 = (WriteTag)writeTagPool.get(WriteTag.class);
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((Tag)_jspx_th_logic_notEmpty_2);
        _jspx_th_bean_write_0.setName("stylesheet");
        _jspx_th_bean_write_0.setScope("request");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        } else
        {
            writeTagPool.reuse(_jspx_th_bean_write_0);
            return false;
        }
    }

    /**
     * Static and filled once in the static block; read by getDependants.
     */
    private static Vector _jspx_dependants;
    /**
     * Each pool is created in _jspInit and released in _jspDestroy.
     */
    private TagHandlerPool rewriteTagPool;
    private TagHandlerPool emptyTagPool;
    private TagHandlerPool notEmptyTagPool;
    private TagHandlerPool writeTagPool;

    static 
    {
        // Capacity 3 matches the three descriptors added below.
        _jspx_dependants = new Vector(3);
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    }
}
