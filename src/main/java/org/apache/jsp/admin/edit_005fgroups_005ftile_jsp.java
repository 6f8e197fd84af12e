/*
 * Renders the list of groups stored under the attribute "groups". When that collection is empty it
 * writes a centred notice; otherwise it writes a table in which each group becomes a link to
 * "/admin/EditGroup" carrying the group's groupId as "group_id". Each link is labelled with the
 * group's groupName and followed by "[Disabled]" when its enabled property equals "false". The
 * iterate tag exposes each element as "thisGroup" and its index as "counter", and the table-limit
 * and result-element tags inside the loop are given that counter name, the table-limit tag also a
 * width of 3. Tag methods nest like the page's tags: each borrows a handler from a pool set up in
 * _jspInit, runs its start, body and end steps, and returns true if the page must stop, which
 * every caller passes straight up.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultElementTag;
import uk.co.midatro.jsptags.TableLimitingTag;

public final class edit_005fgroups_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Four tag library descriptors, built once in the static block and returned as the same list
     * by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(4);
        _jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Eight pools, one per tag and attribute combination; the two bean:write tags share one pool
     * because they set the same attributes.
     */
    private TagHandlerPool _jspx_tagPool_logic_notEmpty_name;
    private TagHandlerPool _jspx_tagPool_logic_iterate_name_indexId_id;
    private TagHandlerPool _jspx_tagPool_logic_empty_name;
    private TagHandlerPool _jspx_tagPool_at_tableLimit_counterVariable_width;
    private TagHandlerPool _jspx_tagPool_at_resultElement_counterVariable;
    private TagHandlerPool _jspx_tagPool_html_rewrite_page_paramName_paramProperty_paramId;
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private TagHandlerPool _jspx_tagPool_logic_equal_value_property_name;

    /**
     * Each tag method calls get on one of these pools, so this must run before any request is
     * served.
     */
    public void _jspInit() {
        _jspx_tagPool_logic_empty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEmpty_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_name_indexId_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_at_tableLimit_counterVariable_width = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_at_resultElement_counterVariable = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_rewrite_page_paramName_paramProperty_paramId = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_equal_value_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers when the page goes out of service; nothing recreates the pools
     * afterwards.
     */
    public void _jspDestroy() {
        _jspx_tagPool_logic_empty_name.release();
        _jspx_tagPool_logic_notEmpty_name.release();
        _jspx_tagPool_logic_iterate_name_indexId_id.release();
        _jspx_tagPool_at_tableLimit_counterVariable_width.release();
        _jspx_tagPool_at_resultElement_counterVariable.release();
        _jspx_tagPool_html_rewrite_page_paramName_paramProperty_paramId.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_logic_equal_value_property_name.release();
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
            // No error page, session enabled, an 8192-character buffer and auto-flush; the buffer
            // lets the catch block clear output not yet sent.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Holds the page-level writer so that error handling clears the page buffer, not a
            // nested body buffer.
            _jspx_out = out;

            out.write("\r\n\r\n\r\n\r\n\r\n");

            // Both tags test the same "groups" attribute and are opposites, so at most one of
            // their bodies writes output for a request.
            if (_jspx_meth_logic_empty_0(pageContext)) return;
            out.write("\r\n\r\n");
            if (_jspx_meth_logic_notEmpty_0(pageContext)) return;
            out.write("\r\n");

        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other failure clears buffered output
            // and goes to the page context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on success, skip or failure alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes the no-groups notice when "groups" is missing or empty; the handler returns to its
     * pool only if the tag did not return SKIP_PAGE.
     */
    private boolean _jspx_meth_logic_empty_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  logic:empty
        EmptyTag _jspx_th_logic_empty_0 = (EmptyTag) _jspx_tagPool_logic_empty_name.get(EmptyTag.class);
        _jspx_th_logic_empty_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_empty_0.setParent(null);
        _jspx_th_logic_empty_0.setName("groups");
        int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
        if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n <p align=\"center\">No groups have been defined yet.</p>\r\n");
                int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_logic_empty_name.reuse(_jspx_th_logic_empty_0);
        return false;
    }

    /**
     * Wraps the iteration in the selection prompt and a single table row; the closing row and
     * table markup are written after the iterate method returns.
     */
    private boolean _jspx_meth_logic_notEmpty_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  logic:notEmpty
        NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_name.get(NotEmptyTag.class);
        _jspx_th_logic_notEmpty_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_notEmpty_0.setParent(null);
        _jspx_th_logic_notEmpty_0.setName("groups");
        int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
        if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n<p align=\"center\">Please select the group to view</p>\r\n<table>\r\n<tr>\r\n");
                if (_jspx_meth_logic_iterate_0(_jspx_th_logic_notEmpty_0, _jspx_page_context))
                    return true;
                out.write("\r\n</tr>\r\n</table>\r\n");
                int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_logic_notEmpty_name.reuse(_jspx_th_logic_notEmpty_0);
        return false;
    }

    /**
     * Runs one body pass per group, exposing the current element as "thisGroup" and its index as
     * "counter" for the nested tags.
     */
    private boolean _jspx_meth_logic_iterate_0(JspTag _jspx_th_logic_notEmpty_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  logic:iterate
        IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_name_indexId_id.get(IterateTag.class);
        _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
        _jspx_th_logic_iterate_0.setParent((Tag) _jspx_th_logic_notEmpty_0);
        _jspx_th_logic_iterate_0.setId("thisGroup");
        _jspx_th_logic_iterate_0.setName("groups");
        _jspx_th_logic_iterate_0.setIndexId("counter");
        int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
        if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
            // Unless the tag asks for EVAL_BODY_INCLUDE, each pass writes into a pushed
            // BodyContent that the iterate tag handles, and doInitBody runs once before the first
            // pass.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                _jspx_th_logic_iterate_0.doInitBody();
            }
            _jspx_page_context.findAttribute("thisGroup");
            _jspx_page_context.findAttribute("counter");
            // Each pass runs the table-limit tag before the result element, so the counter-based
            // handling comes before that element's cell is written; the loop repeats while
            // doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write("\r\n");
                if (_jspx_meth_at_tableLimit_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return true;
                out.write("\r\n");
                if (_jspx_meth_at_resultElement_0(_jspx_th_logic_iterate_0, _jspx_page_context))
                    return true;
                out.write("\r\n");
                int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                _jspx_page_context.findAttribute("thisGroup");
                _jspx_page_context.findAttribute("counter");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the body only when one was pushed, restoring the outer writer before doEndTag
            // runs; an early SKIP_PAGE return skips this pop.
            if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_logic_iterate_name_indexId_id.reuse(_jspx_th_logic_iterate_0);
        return false;
    }

    /**
     * Has no body; it only receives the name of the counter variable and a width of 3, and its
     * start and end steps do whatever output it makes.
     */
    private boolean _jspx_meth_at_tableLimit_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  at:tableLimit
        TableLimitingTag _jspx_th_at_tableLimit_0 = (TableLimitingTag) _jspx_tagPool_at_tableLimit_counterVariable_width.get(TableLimitingTag.class);
        _jspx_th_at_tableLimit_0.setPageContext(_jspx_page_context);
        _jspx_th_at_tableLimit_0.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_at_tableLimit_0.setWidth(3);
        _jspx_th_at_tableLimit_0.setCounterVariable("counter");
        _jspx_th_at_tableLimit_0.doStartTag();
        if (_jspx_th_at_tableLimit_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_at_tableLimit_counterVariable_width.reuse(_jspx_th_at_tableLimit_0);
        return false;
    }

    /**
     * Wraps one group's link and disabled marker; the body runs unless doStartTag returns
     * SKIP_BODY and repeats while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_at_resultElement_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  at:resultElement
        ResultElementTag _jspx_th_at_resultElement_0 = (ResultElementTag) _jspx_tagPool_at_resultElement_counterVariable.get(ResultElementTag.class);
        _jspx_th_at_resultElement_0.setPageContext(_jspx_page_context);
        _jspx_th_at_resultElement_0.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_at_resultElement_0.setCounterVariable("counter");
        int _jspx_eval_at_resultElement_0 = _jspx_th_at_resultElement_0.doStartTag();
        if (_jspx_eval_at_resultElement_0 != Tag.SKIP_BODY) {
            do {
                // The link's href comes from the rewrite tag, its name attribute from groupId and
                // its text from groupName, all written into the same writer in this order.
                out.write("\r\n<a href=\"");
                if (_jspx_meth_html_rewrite_0(_jspx_th_at_resultElement_0, _jspx_page_context))
                    return true;
                out.write("\"\r\n   name=\"");
                if (_jspx_meth_bean_write_1(_jspx_th_at_resultElement_0, _jspx_page_context))
                    return true;
                out.write("\">\r\n");
                if (_jspx_meth_bean_write_2(_jspx_th_at_resultElement_0, _jspx_page_context))
                    return true;
                out.write("\r\n</a>");
                if (_jspx_meth_logic_equal_2(_jspx_th_at_resultElement_0, _jspx_page_context))
                    return true;
                out.write("\r\n");
                int evalDoAfterBody = _jspx_th_at_resultElement_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_at_resultElement_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_at_resultElement_counterVariable.reuse(_jspx_th_at_resultElement_0);
        return false;
    }

    /**
     * Builds the link for "/admin/EditGroup" with a request parameter "group_id" whose value is
     * the groupId property of "thisGroup"; for a groupId of 7 the parameter is group_id=7.
     */
    private boolean _jspx_meth_html_rewrite_0(JspTag _jspx_th_at_resultElement_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  html:rewrite
        RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page_paramName_paramProperty_paramId.get(RewriteTag.class);
        _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
        _jspx_th_html_rewrite_0.setParent((Tag) _jspx_th_at_resultElement_0);
        _jspx_th_html_rewrite_0.setPage("/admin/EditGroup");
        _jspx_th_html_rewrite_0.setParamId("group_id");
        _jspx_th_html_rewrite_0.setParamName("thisGroup");
        _jspx_th_html_rewrite_0.setParamProperty("groupId");
        _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_html_rewrite_page_paramName_paramProperty_paramId.reuse(_jspx_th_html_rewrite_0);
        return false;
    }

    /**
     * Writes the groupId of the current group into the anchor's name attribute.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_at_resultElement_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_at_resultElement_0);
        _jspx_th_bean_write_1.setName("thisGroup");
        _jspx_th_bean_write_1.setProperty("groupId");
        _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Takes its handler from the same pool as the previous write; that works because the earlier
     * handler was returned to the pool before this get.
     */
    private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_at_resultElement_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:write
        WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_property_name.get(WriteTag.class);
        _jspx_th_bean_write_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_2.setParent((Tag) _jspx_th_at_resultElement_0);
        _jspx_th_bean_write_2.setName("thisGroup");
        _jspx_th_bean_write_2.setProperty("groupName");
        _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
        return false;
    }

    /**
     * Compares the enabled property of "thisGroup" against "false" and writes the disabled marker
     * right after the closing anchor only when they match.
     */
    private boolean _jspx_meth_logic_equal_2(JspTag _jspx_th_at_resultElement_0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  logic:equal
        EqualTag _jspx_th_logic_equal_2 = (EqualTag) _jspx_tagPool_logic_equal_value_property_name.get(EqualTag.class);
        _jspx_th_logic_equal_2.setPageContext(_jspx_page_context);
        _jspx_th_logic_equal_2.setParent((Tag) _jspx_th_at_resultElement_0);
        _jspx_th_logic_equal_2.setName("thisGroup");
        _jspx_th_logic_equal_2.setProperty("enabled");
        _jspx_th_logic_equal_2.setValue("false");
        int _jspx_eval_logic_equal_2 = _jspx_th_logic_equal_2.doStartTag();
        if (_jspx_eval_logic_equal_2 != Tag.SKIP_BODY) {
            do {
                out.write("&nbsp;[Disabled]");
                int evalDoAfterBody = _jspx_th_logic_equal_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_logic_equal_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_logic_equal_value_property_name.reuse(_jspx_th_logic_equal_2);
        return false;
    }
}
