/*
 * Renders the body of an admin page that lists integration modules from the bean named
 * intmod.list. _jspService writes an install link, then a message that appears only when the list
 * is empty, then, when it is not empty, a table whose body the Struts iterate tag repeats once per
 * element. Each row is handed to writeResultRow, which nests helpers that write the module name
 * and the Uninstall and Scripts links built from the element's id property. Every helper takes a
 * handler from a pool set up in _jspInit, configures it, and runs the tag's start, body and end
 * calls. A helper returns true when a doEndTag asks to skip the rest of the page, and each caller
 * then returns at once.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.LinkTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultRowTag;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class integrationmodules_005ftile_jsp
        extends HttpJspBase
        implements JspSourceDependent {
    //---------------------------------------------------------------------------------------------
    // fields ...

    private static Vector dependants;

    // Each pool hands out handlers for one tag usage; all are created in _jspInit and released in
    // _jspDestroy, and a handler goes back to its pool only after its doEndTag finishes without
    // SKIP_PAGE.
    private TagHandlerPool linkTagPool;
    private TagHandlerPool emptyTagPool;
    private TagHandlerPool notEmptyTagPool;
    private TagHandlerPool iterateTagPool;
    private TagHandlerPool resultRowTagPool;
    private TagHandlerPool writeTagPool;
    // Serves both per-row links (Uninstall and Scripts); the unparameterised install link draws
    // from linkTagPool instead.
    private TagHandlerPool paramLinkTagPool;

  //---------------------------------------------------------------------------------------------
  // implementation of the JspSourceDependent interface ...

    public final List getDependants() {
        // Returns the tag library descriptor paths added in the static initialiser, so the
        // container can recheck this page when any of them changes.
        return dependants;
    }

  //---------------------------------------------------------------------------------------------
  // jsp life-cycle methods ...

    public final void _jspInit() {
        // The pools must exist before any request, because _jspService and every helper call get
        // and reuse on them without null checks.
        linkTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        emptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        resultRowTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        paramLinkTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public final void _jspDestroy() {
        // Releasing the pools lets the pooled handlers be released when the page is taken out of
        // service.
        linkTagPool.release();
        emptyTagPool.release();
        notEmptyTagPool.release();
        iterateTagPool.release();
        resultRowTagPool.release();
        writeTagPool.release();
        paramLinkTagPool.release();
    }

  //---------------------------------------------------------------------------------------------
  // write output ...

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        org.apache.struts.taglib.logic.NotEmptyTag notEmptyTag = null;  // <logic:notEmpty>
        org.apache.struts.taglib.logic.IterateTag iterateTag = null;  // <logic:iterate>
        JspFactory jspFactory = null;
        Object page = null;
        Object pageObject = page;
        JspWriter out = null;
        PageContext pageContext = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // No error page URL, a session is required, the buffer is 8192 bytes, and autoflush is
            // on.
            pageContext = jspFactory.getPageContext(this, request, response, null, true,
                    8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // out2 tracks where the row body goes: it becomes the BodyContent pushed for the
            // iterate tag and reverts on popBody, while out stays the page writer.
            JspWriter out2 = out;
            out.write("\r\n\r\n\r\n\r\n\r\n<p><i>");
            // True means a doEndTag returned SKIP_PAGE; returning here drops the rest of the
            // output, and the finally block still releases the page context.
            if (writeInstallLink(pageContext)) {
                return;
            }
            out.write("</i></p>\r\n\r\n");
            // The empty message shows only when intmod.list is null, an empty string or an empty
            // collection, so for a given list at most one of that message and the table below
            // appears.
            if (writeNoModulesMessage(pageContext)) {
                return;
            }
            out.write('\r');
            out.write('\n');
            // The handler class is looked up once and cached in the static field; the ternary
            // assigns it on first use, so later requests skip Class.forName.
            notEmptyTag = (NotEmptyTag) notEmptyTagPool.get(
                    (notEmptyTagClass == null
                            ? (notEmptyTagClass =
                       classForName("org.apache.struts.taglib.logic.NotEmptyTag"))
                            : notEmptyTagClass));
            notEmptyTag.setPageContext(pageContext);
            notEmptyTag.setParent(null);
            notEmptyTag.setName("intmod.list");
            // Looping on EVAL_BODY_AGAIN would re-emit the whole table, but the Struts condition
            // tag's inherited doAfterBody returns SKIP_BODY, so the table is written once.
            int lf_evalDoAfterBody = 0;
            if (notEmptyTag.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write("\r\n<table cellpadding=\"0\" cellspacing=\"0\">\r\n");
                    iterateTag = (IterateTag) iterateTagPool.get(
                            (iterateTagClass == null
                                    ? (iterateTagClass =
                               classForName("org.apache.struts.taglib.logic.IterateTag"))
                                    : iterateTagClass));
                    iterateTag.setPageContext(pageContext);
                    // Making the notEmpty tag the parent lets nested handlers walk up to their
                    // enclosing tags.
                    iterateTag.setParent(notEmptyTag);
                    iterateTag.setId("thisModule");
                    iterateTag.setName("intmod.list");
                    // Each element is exposed as thisModule and its index as counter; the row tag
                    // is told to read counter, and the link helpers read thisModule's id property.
                    iterateTag.setIndexId("counter");
                    int li_evalDoAfterBody = 0;
                    int li_startTag = iterateTag.doStartTag();
                    if (li_startTag != Tag.SKIP_BODY) {
                        Object thisModule = null;
                        // When the tag asks for buffering (anything but EVAL_BODY_INCLUDE), rows
                        // go into a pushed BodyContent that the tag moves to the enclosing writer;
                        // popBody must follow so later writes reach the page writer again.
                        if (li_startTag != Tag.EVAL_BODY_INCLUDE) {
                            out2 = pageContext.pushBody();
                            iterateTag.setBodyContent((BodyContent) out2);
                            iterateTag.doInitBody();
                        }
                        // These are refreshed after every doAfterBody because that call moves the
                        // attributes on to the next element.
                        thisModule = pageContext.findAttribute("thisModule");
                        Object counter = pageContext.findAttribute("counter");
                        do {
                            out2.write('\r');
                            out2.write('\n');
                            // writeResultRow writes through pageContext.getOut(), which after
                            // pushBody is the same BodyContent as out2.
                            if (writeResultRow(iterateTag, pageContext)) {
                                return;
                            }

                            out2.write('\r');
                            out2.write('\n');
                            // For a list of three modules, doStartTag exposes the first,
                            // doAfterBody returns EVAL_BODY_AGAIN twice and then SKIP_BODY, so
                            // three rows are written.
                            li_evalDoAfterBody = iterateTag.doAfterBody();

                            thisModule = pageContext.findAttribute("thisModule");
                            counter = pageContext.findAttribute("counter");
                        } while (li_evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);

                        if (li_startTag != Tag.EVAL_BODY_INCLUDE) out2 = pageContext.popBody();
                    }
                    // doEndTag runs even when the body was skipped; on SKIP_PAGE the method
                    // returns without giving the handler back to its pool.
                    if (iterateTag.doEndTag() ==
                            Tag.SKIP_PAGE) {
                        return;
                    }
                    iterateTagPool.reuse(iterateTag);

                    out.write("\r\n</table>\r\n");
                    lf_evalDoAfterBody = notEmptyTag.doAfterBody();
                } while (lf_evalDoAfterBody ==
                        IterationTag.EVAL_BODY_AGAIN);
            }
            if (notEmptyTag.doEndTag() ==
                    Tag.SKIP_PAGE) {
                return;
            }
            notEmptyTagPool.reuse(notEmptyTag);

            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other throwable first discards
            // unflushed buffered output, then goes to the page context's exception handling.
            if (!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns above, so the page context always
            // goes back to the factory.
            if (jspFactory != null) jspFactory.releasePageContext(pageContext);
        }
    }

  //---------------------------------------------------------------------------------------------
  // custom tag handlers ...

    private boolean writeInstallLink(PageContext pageContext)
            throws Throwable {
        // <html:link>
        JspWriter out = pageContext.getOut();
        // The link text is written as the tag's body; if doStartTag asks for buffering it goes
        // into a pushed BodyContent, and popBody restores the writer before doEndTag writes the
        // anchor.
        org.apache.struts.taglib.html.LinkTag installLinkTag = (org.apache.struts.taglib.html.LinkTag) linkTagPool.get(
                (linkTagClass == null
                        ? (linkTagClass = classForName("org.apache.struts.taglib.html.LinkTag"))
                        : linkTagClass));
        installLinkTag.setPageContext(pageContext);
        installLinkTag.setParent(null);
        // A page path is relative to the web application, so the tag prefixes the context path.
        installLinkTag.setPage("/admin/im_install_stage1.jsp");
        int hl_evalDoAfterBody = 0;
        int hl_startTag = installLinkTag.doStartTag();
        if (hl_startTag != Tag.SKIP_BODY) {
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                installLinkTag.setBodyContent((BodyContent) out);
                installLinkTag.doInitBody();
            }
            do {
                out.write("Install new integration module");
                hl_evalDoAfterBody = installLinkTag.doAfterBody();
            } while (hl_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
        }
        if (installLinkTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            // Signals _jspService to stop writing the page.
            return true;
        }
        linkTagPool.reuse(installLinkTag);
        return false;
    }

    private boolean writeNoModulesMessage(PageContext pageContext)
            throws Throwable {
        // <logic:empty>
        org.apache.struts.taglib.logic.EmptyTag emptyTag = null;
        JspWriter out = pageContext.getOut();
        // EmptyTag either includes its body straight through or skips it, so the message is
        // written to the page writer with no pushBody.
        emptyTag = (EmptyTag) emptyTagPool.get(
                (emptyTagClass == null
                        ? (emptyTagClass =
                   classForName("org.apache.struts.taglib.logic.EmptyTag"))
                        : emptyTagClass));
        emptyTag.setPageContext(pageContext);
        emptyTag.setParent(null);
        emptyTag.setName("intmod.list");
        int ne_evalDoAfterBody = 0;
        if (emptyTag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\r\n<p><i>No modules have been installed</i></p>\r\n");
                ne_evalDoAfterBody = emptyTag.doAfterBody();
            } while (ne_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
        }
        if (emptyTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        emptyTagPool.reuse(emptyTag);
        return false;
    }

    private boolean writeResultRow(JspTag parent, PageContext pageContext)
            throws Throwable {
        // result row tag
        uk.co.midatro.jsptags.ResultRowTag resultRowTag = null;
        JspWriter out = pageContext.getOut();
        // Builds one row: the module name, a spacer cell, then the Uninstall and Scripts links in
        // a smaller font; how the cells are wrapped is left to the row tag. Its parent is the
        // iterate tag, and a true from any nested helper is passed straight up.
        resultRowTag = (ResultRowTag) resultRowTagPool.get(
                (resultRowTagClass == null
                        ? (resultRowTagClass =
                   classForName("uk.co.midatro.jsptags.ResultRowTag"))
                        : resultRowTagClass));
        resultRowTag.setPageContext(pageContext);
        resultRowTag.setParent((Tag) parent);
        // Must match the indexId given to the iterate tag, or the row tag will not find the index.
        resultRowTag.setCounterVariable("counter");
        int att_evalDoAfterBody = 0;
        if (resultRowTag.doStartTag() !=
                Tag.SKIP_BODY) {
            do {
                out.write("\r\n <td>");
                if (writeModuleName(resultRowTag, pageContext)) {
                    return true;
                }
                out.write("</td>\r\n <td>&nbsp;</td>\r\n <td>\r\n  <font size=\"-1\">\r\n   ");
                if (writeUninstallLink(resultRowTag, pageContext)) {
                    return true;
                }
                out.write("&nbsp;\r\n   ");
                if (writeScriptsLink(resultRowTag, pageContext)) {
                    return true;
                }
                out.write("\r\n  </font>\r\n </td>\r\n");
                att_evalDoAfterBody = resultRowTag.doAfterBody();
            } while (att_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
        }
        if (resultRowTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        resultRowTagPool.reuse(resultRowTag);
        return false;
    }

    private boolean writeModuleName(JspTag parent, PageContext pageContext)
            throws Throwable {
        // <bean:write>
        pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag writeTag = null;
        // Writes the name property of the current thisModule element; this tag has no body here,
        // so only doStartTag and doEndTag are called and the start result is not checked.
        writeTag = (WriteTag) writeTagPool.get(
                (writeTagClass == null
                        ? (writeTagClass =
                   classForName("org.apache.struts.taglib.bean.WriteTag"))
                        : writeTagClass));
        writeTag.setPageContext(pageContext);
        writeTag.setParent((Tag) parent);
        writeTag.setName("thisModule");
        writeTag.setProperty("name");
        writeTag.doStartTag();
        if (writeTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        writeTagPool.reuse(writeTag);
        return false;
    }

    private boolean writeUninstallLink(JspTag parent, PageContext pageContext)
            throws Throwable {
        // <html:link>
        JspWriter out = pageContext.getOut();
        // With paramId modid, paramName thisModule and paramProperty id, the link carries the
        // current element's id: an element with id 7 gives
        // /admin/UninstallIntegrationModule?modid=7 after the context path.
        org.apache.struts.taglib.html.LinkTag uninstallLinkTag = (org.apache.struts.taglib.html.LinkTag) paramLinkTagPool.get(
                (linkTagClass == null
                        ? (linkTagClass = classForName("org.apache.struts.taglib.html.LinkTag"))
                        : linkTagClass));
        uninstallLinkTag.setPageContext(pageContext);
        uninstallLinkTag.setParent((Tag) parent);
        uninstallLinkTag.setPage("/admin/UninstallIntegrationModule");
        uninstallLinkTag.setParamId("modid");
        uninstallLinkTag.setParamName("thisModule");
        uninstallLinkTag.setParamProperty("id");
        uninstallLinkTag.setStyle("font-size:10px");
        int hl_evalDoAfterBody = 0;
        int hl_startTag = uninstallLinkTag.doStartTag();
        if (hl_startTag != Tag.SKIP_BODY) {
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                uninstallLinkTag.setBodyContent((BodyContent) out);
                uninstallLinkTag.doInitBody();
            }
            do {
                out.write("Uninstall");
                hl_evalDoAfterBody = uninstallLinkTag.doAfterBody();
            } while (hl_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
        }
        if (uninstallLinkTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        paramLinkTagPool.reuse(uninstallLinkTag);
        return false;
    }

    private boolean writeScriptsLink(JspTag parent, PageContext pageContext)
            throws Throwable {
        // <html:link>
        JspWriter out = pageContext.getOut();
        // Same shape as the Uninstall link, but the id is passed as imid, so an element with id 7
        // gives /admin/IntegrationModuleScripts?imid=7.
        org.apache.struts.taglib.html.LinkTag scriptsLinkTag = (org.apache.struts.taglib.html.LinkTag) paramLinkTagPool.get(
                (linkTagClass == null
                        ? (linkTagClass = classForName("org.apache.struts.taglib.html.LinkTag"))
                        : linkTagClass));
        scriptsLinkTag.setPageContext(pageContext);
        scriptsLinkTag.setParent((Tag) parent);
        scriptsLinkTag.setPage("/admin/IntegrationModuleScripts");
        scriptsLinkTag.setParamId("imid");
        scriptsLinkTag.setParamName("thisModule");
        scriptsLinkTag.setParamProperty("id");
        scriptsLinkTag.setStyle("font-size:10px");
        int hl_evalDoAfterBody = 0;
        int hl_startTag = scriptsLinkTag.doStartTag();
        if (hl_startTag != Tag.SKIP_BODY) {
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                scriptsLinkTag.setBodyContent((BodyContent) out);
                scriptsLinkTag.doInitBody();
            }
            do {
                out.write("Scripts");
                hl_evalDoAfterBody = scriptsLinkTag.doAfterBody();
            } while (hl_evalDoAfterBody ==
                    IterationTag.EVAL_BODY_AGAIN);
            if (hl_startTag != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
        }
        if (scriptsLinkTag.doEndTag() ==
                Tag.SKIP_PAGE) {
            return true;
        }
        paramLinkTagPool.reuse(scriptsLinkTag);
        return false;
    }

  //---------------------------------------------------------------------------------------------
  // utility methods ...

    static Class notEmptyTagClass;
    // These class caches are shared by all requests; a thread that still sees null simply loads
    // the same Class again.
    static Class iterateTagClass;
    static Class linkTagClass;
    static Class emptyTagClass;
    static Class resultRowTagClass;
    static Class writeTagClass;

    // Turns a missing class into NoClassDefFoundError with the ClassNotFoundException as its
    // cause, so callers need no checked handling and _jspService's catch sees it as a Throwable.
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
        // Lists the four tag library descriptors used by this page; the initial capacity matches
        // that count.
        dependants = new Vector(4);
        dependants.add("/WEB-INF/atcore-jsptags.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
    }
}
