/*
 * Renders the integration modules admin page by inserting the shared /system/template.jsp through
 * a Tiles insert tag. The insert tag's body runs two put tags: one sets pageTitle to the string
 * "Integration Modules", the other sets pageName to the tile page that lists the modules. The
 * template is included only when the insert tag ends, so both puts must finish first. Each helper
 * takes a handler from its own pool created in _jspInit, and returns true if a doEndTag asks to
 * skip the page, which makes every caller return at once.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class integrationmodules_jsp
        extends HttpJspBase
        implements JspSourceDependent {
    //---------------------------------------------------------------------------------------------
    // fields ...

    private static Vector dependants;

    // The two put pools are separate even though both hold PutTag handlers; each is created in
    // _jspInit and released in _jspDestroy.
    private TagHandlerPool insertTagPool;
    private TagHandlerPool putTitlePool;
    private TagHandlerPool putPageNamePool;

  //---------------------------------------------------------------------------------------------
  // implementation of the JspSourceDependent interface ...

    public final List getDependants() {
        return dependants;
    }

  //---------------------------------------------------------------------------------------------
  // jsp life-cycle methods ...

    public final void _jspInit() {
        // Pools must exist before the first request, since the helpers use them without null
        // checks.
        insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        putPageNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        // Releasing the pools lets their handlers be released when the page goes out of service.
        insertTagPool.release();
        putTitlePool.release();
        putPageNamePool.release();
    }

  //---------------------------------------------------------------------------------------------
  // write output ...

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory jspFactory = null;
        Object page = null;
        Object pageObject = page;
        JspWriter out = null;
        PageContext pageContext = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // No error page URL, a session is required, an 8192-byte buffer, and autoflush on.
            pageContext = jspFactory.getPageContext(this, request, response, null, true,
                    8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            out.write("\r\n\r\n");
            // All output after the leading line breaks comes from the insert; true means SKIP_PAGE
            // was returned, and the finally block still runs.
            if (writeTemplateInsert(pageContext)) {
                return;
            }
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; other throwables discard unflushed output
            // and go to the page context's exception handling.
            if (!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, so the page context always goes back to the factory.
            if (jspFactory != null) jspFactory.releasePageContext(pageContext);
        }
    }

  //---------------------------------------------------------------------------------------------
  // custom tag handlers ...

    private boolean writeTemplateInsert(PageContext pageContext)
            throws Throwable {
        // <tiles:insert>
        JspWriter out = pageContext.getOut();
        // The insert tag's body is written straight through with no pushBody and serves only to
        // run the put tags, which register their attributes on this parent; the template is
        // included when doEndTag runs.
        org.apache.struts.tiles.taglib.InsertTag insertTag = (org.apache.struts.tiles.taglib.InsertTag) insertTagPool.get(
                (insertTagClass == null
                        ? (insertTagClass =
                   classForName("org.apache.struts.tiles.taglib.InsertTag"))
                        : insertTagClass));
        insertTag.setPageContext(pageContext);
        insertTag.setParent(null);
        insertTag.setPage("/system/template.jsp");
        int in_evalDoAfterBody = 0;
        if (insertTag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write('\r');
                out.write('\n');
                out.write('\t');
                if (writePageTitlePut(insertTag, pageContext))
                    return true;
                out.write('\r');
                out.write('\n');
                out.write('\t');
                if (writePageNamePut(insertTag, pageContext))
                    return true;
                out.write('\r');
                out.write('\n');
                in_evalDoAfterBody = insertTag.doAfterBody();
            } while (in_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
        }
        // On SKIP_PAGE the handler is not returned to the pool and the caller stops.
        if (insertTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        insertTagPool.reuse(insertTag);
        return false;
    }

    private boolean writePageTitlePut(JspTag parent, PageContext pageContext)
            throws Throwable {
        // <tiles:put>
        pageContext.getOut();
        // Type string marks the title as a literal value rather than a page to include.
        org.apache.struts.tiles.taglib.PutTag titlePutTag = (org.apache.struts.tiles.taglib.PutTag) putTitlePool.get(
                (putTagClass == null
                        ? (putTagClass =
                   classForName("org.apache.struts.tiles.taglib.PutTag"))
                        : putTagClass));
        titlePutTag.setPageContext(pageContext);
        titlePutTag.setParent((Tag) parent);
        titlePutTag.setName("pageTitle");
        titlePutTag.setValue("Integration Modules");
        titlePutTag.setType("string");
        // A put tag has no body here, so the start result is not checked and only doEndTag decides
        // whether the page goes on.
        titlePutTag.doStartTag();
        if (titlePutTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        putTitlePool.reuse(titlePutTag);
        return false;
    }

    private boolean writePageNamePut(JspTag parent, PageContext pageContext)
            throws Throwable {
        // <tiles:put>
        pageContext.getOut();
        // Hands the template the path of the tile page under pageName; unlike the title, no type
        // is set.
        org.apache.struts.tiles.taglib.PutTag pageNamePutTag = (org.apache.struts.tiles.taglib.PutTag) putPageNamePool.get(
                (putTagClass == null
                        ? (putTagClass =
                   classForName("org.apache.struts.tiles.taglib.PutTag"))
                        : putTagClass));
        pageNamePutTag.setPageContext(pageContext);
        pageNamePutTag.setParent((Tag) parent);
        pageNamePutTag.setName("pageName");
        pageNamePutTag.setValue("/admin/integrationmodules_tile.jsp");
        pageNamePutTag.doStartTag();
        if (pageNamePutTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        putPageNamePool.reuse(pageNamePutTag);
        return false;
    }

  //---------------------------------------------------------------------------------------------
  // utility methods ...

    static Class insertTagClass;
    // Shared by both put helpers, though each draws handlers from its own pool.
    static Class putTagClass;

    // Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
    // callers need no checked handling.
    private static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

  //---------------------------------------------------------------------------------------------
  // static initialiser ...

    static {
        // Only the Tiles descriptor is listed, matching the one tag library this page uses.
        dependants = new Vector(1);
        dependants.add("/WEB-INF/struts-tiles.tld");
    }
}
