/*
 * Renders the system information table as HTML, one row per element of the collection stored under
 * the name "sysinfo". _jspService writes the table's opening and closing markup around renderRows.
 * renderRows runs an iterate tag that exposes each element as "thisEntry" and its index as
 * "counter". On every pass, renderBodyContent runs a ResultRowTag given the name "counter", and
 * inside it renderKey and renderValue write the element's key and value properties into cells. A
 * true result from any render method signals SKIP_PAGE and makes every caller return, so the
 * closing table markup is then left out.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.logic.IterateTag;

import uk.co.midatro.jsptags.ResultRowTag;

/**
 * Displays the system information table
 */
public final class showsystem_005ftile_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Three descriptor paths, one per tag library used, reported through getDependants.
     */
    private static Vector dependants = new Vector<>(3);

    static {
        dependants.add("/WEB-INF/atcore-jsptags.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
    }

    public final List getDependants() {
        return dependants;
    }

    // org.apache.struts.taglib.logic.IterateTag
    private TagHandlerPool iteratePool;

    // ResultRowTag
    private TagHandlerPool resultRowPool;

    // org.apache.struts.taglib.bean.WriteTag
    private TagHandlerPool writePool;

    /**
     * One pool per tag type; the key and value write tags share writePool because both set the
     * same two attributes.
     */
    public final void _jspInit() {
        iteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        resultRowPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        iteratePool.release();
        resultRowPool.release();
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
            // An 8192-byte buffer with auto-flush and a required session; no error page URL is
            // given.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            // Opening markup for a centred table with no padding or spacing; the rows are written
            // between this and the closing write.
            out.write("\r\n\r\n\r\n\r\n<center>\r\n<table cellpadding=\"0\" cellspacing=\"0\">\r\n");

            // On true the closing table and center tags are never written.
            if (renderRows(pageContext)) return;

            out.write("\r\n</table>\r\n</center>\r\n");
        } catch (Throwable t) {
            // Any Throwable other than SkipPageException clears what is still buffered and goes to
            // the page context's exception handling.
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

    // <logic:iterate>
    private boolean renderRows(PageContext pageContext) throws Throwable {
        // Starts as the page writer and is replaced by a body buffer when the iterate tag asks for
        // one.
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        IterateTag _iterate = (IterateTag) iteratePool.get(
                iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
        _iterate.setPageContext(pageContext);
        _iterate.setParent(null);
        // id and indexId give the names under which the nested tags find the current element and
        // its index; name gives the attribute that holds the collection.
        _iterate.setId("thisEntry");
        _iterate.setName("sysinfo");
        _iterate.setIndexId("counter");

        // Three outcomes: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body straight to
        // the page writer, and any other value sets up a BodyContent first.
        int doStart = _iterate.doStartTag();
        if (doStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // buffered body when the tag asks for one
            if (doStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes the BodyContent the page context's writer, so renderBodyContent,
                // which reads pageContext.getOut(), also writes into it; doInitBody runs once,
                // before the first pass.
                out = pageContext.pushBody();
                _iterate.setBodyContent((BodyContent) out);
                _iterate.doInitBody();
            }

            pageContext.findAttribute("thisEntry");
            pageContext.findAttribute("counter");
            int doAfter;
            // Each pass writes a line break, one set of cells and another line break, and repeats
            // while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write("\r\n");
                if (renderBodyContent(_iterate, pageContext))
                    return true;
                out.write("\r\n");
                doAfter = _iterate.doAfterBody();
                pageContext.findAttribute("thisEntry");
                pageContext.findAttribute("counter");
            } while (doAfter == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);

            // Undoes the pushBody above; the same doStart test guards both, so push and pop stay
            // paired on the normal path.
            if (doStart != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // doEndTag runs after the writer has been restored.
        if (_iterate.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }

        iteratePool.reuse(_iterate);
        return false;
    }

    // ResultRowTag with counterVariable="counter"
    private boolean renderBodyContent(JspTag _iterate, PageContext pageContext) throws Throwable {
        // Whatever writer the page context holds now, which is the iterate tag's BodyContent when
        // the body is buffered.
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        ResultRowTag _rows = (ResultRowTag) resultRowPool.get(
                resultRowTagClass == null ? (resultRowTagClass = loadClass("uk.co.midatro.jsptags.ResultRowTag")) : resultRowTagClass);
        _rows.setPageContext(pageContext);
        _rows.setParent((Tag) _iterate);
        // Passes the row tag the same index name that the iterate tag set as indexId.
        _rows.setCounterVariable("counter");

        // Unless SKIP_BODY, the cells are written at least once and again while doAfterBody
        // returns EVAL_BODY_AGAIN.
        int doStart = _rows.doStartTag();
        if (doStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // Cells in order: bold key, a non-breaking-space spacer, then the value aligned
                // right. The two render calls fill the gaps between these fixed strings, so their
                // order matters.
                out.write("\r\n<td><b>");
                if (renderKey(_rows, pageContext))
                    return true;
                out.write("</b></td>\r\n<td>&nbsp;</td>\r\n<td align=\"right\">");
                if (renderValue(_rows, pageContext))
                    return true;
                out.write("</td>\r\n");
            } while (_rows.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        if (_rows.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }

        resultRowPool.reuse(_rows);
        return false;
    }

    // <bean:write name="thisEntry" property="key"/>
    private boolean renderKey(JspTag _rows, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        WriteTag keyTag = (WriteTag) writePool.get(
                writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        keyTag.setPageContext(pageContext);
        // Parent is the row tag; "thisEntry" is the element set by the iterate tag, and its "key"
        // property is written.
        keyTag.setParent((Tag) _rows);
        keyTag.setName("thisEntry");
        keyTag.setProperty("key");

        // The write tag has no body, so only the doEndTag result is checked.
        keyTag.doStartTag();
        if (keyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }

        // The key and value handlers are taken from and returned to the same pool.
        writePool.reuse(keyTag);
        return false;
    }

    // <bean:write name="thisEntry" property="value"/>
    private boolean renderValue(JspTag _rows, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        WriteTag valueTag = (WriteTag) writePool.get(
                writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        valueTag.setPageContext(pageContext);
        // Same setup as renderKey except that the "value" property is read.
        valueTag.setParent((Tag) _rows);
        valueTag.setName("thisEntry");
        valueTag.setProperty("value");

        valueTag.doStartTag();
        if (valueTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }

        writePool.reuse(valueTag);
        return false;
    }

    // Tag class fields required by renderRows, renderBodyContent, renderKey, renderValue
    /*package*/ static Class iterateTagClass;
    /*package*/ static Class resultRowTagClass;
    /*package*/ static Class writeTagClass;


    /**
     * Loads a tag class on first use; the caller stores it in its static field, so later passes
     * reuse it. A missing class surfaces as a NoClassDefFoundError with the original exception as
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
