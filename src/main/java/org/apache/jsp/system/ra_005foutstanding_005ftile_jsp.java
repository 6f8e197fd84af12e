/*
 * Renders the tile that lists restricted access requests awaiting the user's vote, read from the
 * request-scoped attribute requests.for.approval. _jspService first lets renderNoRequests write a
 * placeholder when that collection is empty. When it is not empty, _jspService opens a table and
 * iterates the collection, exposing each element as thisRequest and its index as counter.
 * renderResultRow writes each row, handing every field to a small helper. Each helper takes a
 * handler from a per-type pool filled in _jspInit and runs its lifecycle. It returns true when a
 * doEndTag asks to skip the page, and every caller passes that straight up so _jspService returns.
 */
package org.apache.jsp.system;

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

import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultRowTag;

/**
 * <p>
 * Tile listing the restricted access requests awaiting the user's vote.
 * </p>
 */
public final class ra_005foutstanding_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page relies on, handed to the JSP container through
   * getDependants.
   */
  private static java.util.Vector dependencyFiles;
  static {
        dependencyFiles = new java.util.Vector(4);
        dependencyFiles.add("/WEB-INF/atcore-jsptags.tld");
        dependencyFiles.add("/WEB-INF/struts-bean.tld");
        dependencyFiles.add("/WEB-INF/struts-html.tld");
        dependencyFiles.add("/WEB-INF/struts-logic.tld");
  }
  

  public java.util.List getDependants() {
    return dependencyFiles;
  }


  // Tag handler pool definitions 
  private org.apache.jasper.runtime.TagHandlerPool emptyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool notEmptyTagPool;
  private org.apache.jasper.runtime.TagHandlerPool iterateTagPool;
  private org.apache.jasper.runtime.TagHandlerPool resultRowTagPool;
  private org.apache.jasper.runtime.TagHandlerPool writeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool rewriteTagPool;
  private org.apache.jasper.runtime.TagHandlerPool equalTagPool;

  /**
   * Creates one pool per handler type from the servlet config; _jspService and the helpers take
   * handlers from these fields, so this must run before any request.
   */
  public void _jspInit() {
    emptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    resultRowTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewriteTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers each pool holds; the helpers need the pools, so nothing may render after
   * this.
   */
  public void _jspDestroy() {
    emptyTagPool.release();
    notEmptyTagPool.release();
    iterateTagPool.release();
    resultRowTagPool.release();
    writeTagPool.release();
    rewriteTagPool.release();
    equalTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter out = null;
    // page writer, kept apart from any pushed body content
    JspWriter pageOut = null;
    PageContext pageContext = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Page context with no error page, a session, an 8192-byte buffer and auto-flush; its writer
      // is the page-level writer saved in pageOut.
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      pageOut = out;

    
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // True means a tag asked to skip the page, so nothing more is written; the finally block still
    // releases the page context.
    if (renderNoRequests((PageContext) pageContext))
      return;

      out.write("\r\n");
      out.write("\r\n");
      // The handler class is looked up by name on first use and cached in a static field for later
      // requests.
      NotEmptyTag notEmptyTag = (NotEmptyTag) notEmptyTagPool.get(notEmptyTagClass == null ? (notEmptyTagClass = classForName("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
      notEmptyTag.setPageContext(pageContext);
      notEmptyTag.setParent(null);
      notEmptyTag.setName("requests.for.approval");
      notEmptyTag.setScope("request");
      // 0 is SKIP_BODY, so a missing or empty collection writes no table; this mirrors the empty
      // check in renderNoRequests.
      int notEmptyStart = notEmptyTag.doStartTag();
      if (notEmptyStart != 0) {
        do {
          out.write("\r\n");
          out.write("<center>\r\n");
          out.write("<table>\r\n");
          IterateTag iterateTag = (IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = classForName("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          iterateTag.setPageContext(pageContext);
          // Parented to the not-empty tag so nested handlers can walk up to their enclosing tag.
          iterateTag.setParent(notEmptyTag);
          iterateTag.setId("thisRequest");
          iterateTag.setName("requests.for.approval");
          iterateTag.setScope("request");
          iterateTag.setIndexId("counter");
          // Per the JSP tag constants, 0 (SKIP_BODY) means nothing to iterate and 1
          // (EVAL_BODY_INCLUDE) writes the body straight to the page. Any other value
          // (EVAL_BODY_BUFFERED) makes the page push a BodyContent that the tag receives before
          // the first pass.
          int iterateStart = iterateTag.doStartTag();
          if (iterateStart != 0) {
            if (iterateStart != 1) {
              // After pushBody, pageContext.getOut() returns this buffer, so renderResultRow and
              // its helpers, which each call getOut(), write into the iterate tag's body, not the
              // page.
              out = pageContext.pushBody();
              iterateTag.setBodyContent((BodyContent) out);
              iterateTag.doInitBody();
            }
            pageContext.findAttribute("thisRequest");
            pageContext.findAttribute("counter");
            do {
              out.write(13);
              out.write(10);

    // Writes one row for the current thisRequest; a true result returns at once.
    if (renderResultRow(iterateTag, (PageContext) pageContext))
      return;

              out.write(13);
              out.write(10);
              // The row repeats while the iterate tag returns EVAL_BODY_AGAIN; for three requests
              // the body runs three times.
              int evalDoAfterBody = iterateTag.doAfterBody();
              pageContext.findAttribute("thisRequest");
              pageContext.findAttribute("counter");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (iterateStart != 1) {
              // Must mirror the push above, or later writes such as the closing table tags would
              // keep going to the body content.
              out = pageContext.popBody();
            }
          }
          if (iterateTag.doEndTag() == Tag.SKIP_PAGE)
            return;
          // A handler goes back to its pool only after a normal end, ready for a later request.
          iterateTagPool.reuse(iterateTag);
          out.write("\r\n");
          out.write("</table>\r\n");
          out.write("</center>\r\n");
          // The not-empty body, the whole table, repeats only while this tag returns
          // EVAL_BODY_AGAIN.
          int evalDoAfterBody = notEmptyTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (notEmptyTag.doEndTag() == Tag.SKIP_PAGE)
        return;
      notEmptyTagPool.reuse(notEmptyTag);
      out.write(13);
      out.write(10);
    } catch (Throwable t) {
      // SkipPageException is the normal stop signal and is swallowed. Any other throwable clears
      // buffered output on pageOut, the page writer rather than a pushed body, and goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns above.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the placeholder paragraphs when requests.for.approval in request scope is missing or
   * empty. No body has been pushed yet, so getOut() here is the page writer. Returns true only
   * when doEndTag returns SKIP_PAGE.
   */
  private boolean renderNoRequests(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EmptyTag emptyTag = (EmptyTag) emptyTagPool.get(emptyTagClass == null ? (emptyTagClass = classForName("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
    emptyTag.setPageContext(pageContext);
    emptyTag.setParent(null);
    emptyTag.setName("requests.for.approval");
    emptyTag.setScope("request");
    int emptyStart = emptyTag.doStartTag();
    if (emptyStart != 0) {
      do {
        out.write("\r\n");
        out.write("<p>&nbsp;</p>\r\n");
        out.write("<p><i>There are no restricted access requests for you to approve or deny.</i></p>\r\n");
        int evalDoAfterBody = emptyTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (emptyTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyTagPool.reuse(emptyTag);
    return false;
  }

  /**
   * Writes the cells for one request inside a ResultRowTag whose parent is the iterate tag and
   * whose counter variable is named counter. The body repeats while doAfterBody returns
   * EVAL_BODY_AGAIN. Returns true as soon as a nested helper or its own doEndTag asks to skip the
   * page.
   */
  private boolean renderResultRow(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    ResultRowTag resultRowTag = (ResultRowTag) resultRowTagPool.get(resultRowTagClass == null ? (resultRowTagClass = classForName("uk.co.midatro.jsptags.ResultRowTag")) : resultRowTagClass);
    resultRowTag.setPageContext(pageContext);
    resultRowTag.setParent((Tag) parent);
    resultRowTag.setCounterVariable("counter");
    int resultRowStart = resultRowTag.doStartTag();
    if (resultRowStart != 0) {
      do {
        out.write("\r\n");
        out.write("<td>Request ID : ");

        if (writeRequestId(resultRowTag, (PageContext) pageContext))
          return true;

        out.write("</td>\r\n");
        // The href is built from three pieces: the AnalyseRARequest URL, the literal ?rarId=, and
        // the request id. For id 42 the query string is ?rarId=42, and the anchor name is rar_
        // followed by objectId.
        out.write("<td><a href=\"");

        if (writeAnalyseLink(resultRowTag, (PageContext) pageContext))
          return true;

        out.write("?rarId=");

        if (writeRequestIdParam(resultRowTag, (PageContext) pageContext))
          return true;

        out.write("\" name=\"rar_");

        if (writeObjectId(resultRowTag, (PageContext) pageContext))
          return true;

        out.write("\">[Vote on request]</a></td>\r\n");

        // current.state is compared with "A" and then "B", so at most one vote cell is written;
        // any other value writes none.
        if (writeApproveState(resultRowTag, (PageContext) pageContext))
          return true;

        out.write(13);
        out.write(10);

        if (writeBlockState(resultRowTag, (PageContext) pageContext))
          return true;

        out.write(13);
        out.write(10);
        int evalDoAfterBody = resultRowTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (resultRowTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    resultRowTagPool.reuse(resultRowTag);
    return false;
  }

  /**
   * Writes the id property of thisRequest as the visible Request ID; the write handler produces
   * the text in doStartTag and has no body.
   */
  private boolean writeRequestId(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag writeTag = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag) parent);
    writeTag.setName("thisRequest");
    writeTag.setProperty("id");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(writeTag);
    return false;
  }

  /**
   * Writes the URL for /system/AnalyseRARequest as the start of the href; the caller appends the
   * query string after it.
   */
  private boolean writeAnalyseLink(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    RewriteTag rewriteTag = (RewriteTag) rewriteTagPool.get(rewriteTagClass == null ? (rewriteTagClass = classForName("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
    rewriteTag.setPageContext(pageContext);
    rewriteTag.setParent((Tag) parent);
    rewriteTag.setPage("/system/AnalyseRARequest");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewriteTagPool.reuse(rewriteTag);
    return false;
  }

  /**
   * Writes the same id property again, this time as the rarId query value.
   */
  private boolean writeRequestIdParam(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag writeTag = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag) parent);
    writeTag.setName("thisRequest");
    writeTag.setProperty("id");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(writeTag);
    return false;
  }

  /**
   * Writes the objectId property, which here only forms the anchor name after rar_.
   */
  private boolean writeObjectId(JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    WriteTag writeTag = (WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = classForName("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
    writeTag.setPageContext(pageContext);
    writeTag.setParent((Tag) parent);
    writeTag.setName("thisRequest");
    writeTag.setProperty("objectId");
    writeTag.doStartTag();
    if (writeTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeTagPool.reuse(writeTag);
    return false;
  }

  /**
   * Writes the Approve vote cell when current.state equals "A".
   */
  private boolean writeApproveState(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EqualTag equalTag = (EqualTag) equalTagPool.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    equalTag.setPageContext(pageContext);
    equalTag.setParent((Tag) parent);
    // Reads the request-scoped attribute current.state, not a property of thisRequest, so every
    // row sees the same value.
    equalTag.setName("current.state");
    equalTag.setScope("request");
    equalTag.setValue("A");
    int equalStart = equalTag.doStartTag();
    if (equalStart != 0) {
      do {
        out.write("\r\n");
        out.write("<td>Current Vote : <b>Approve request</b></td>\r\n");
        int evalDoAfterBody = equalTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equalTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalTagPool.reuse(equalTag);
    return false;
  }

  /**
   * Writes the Block vote cell when current.state equals "B"; it has the same shape as
   * writeApproveState.
   */
  private boolean writeBlockState(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    EqualTag equalTag = (EqualTag) equalTagPool.get(equalTagClass == null ? (equalTagClass = classForName("org.apache.struts.taglib.logic.EqualTag")) : equalTagClass);
    equalTag.setPageContext(pageContext);
    equalTag.setParent((Tag) parent);
    equalTag.setName("current.state");
    equalTag.setScope("request");
    equalTag.setValue("B");
    int equalStart = equalTag.doStartTag();
    if (equalStart != 0) {
      do {
        out.write("\r\n");
        out.write("<td>Current Vote : <b>Block request</b></td>\r\n");
        int evalDoAfterBody = equalTag.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equalTag.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalTagPool.reuse(equalTag);
    return false;
  }
  /**
   * Handler classes are resolved lazily by classForName and shared by all instances; each is null
   * until first use.
   */
  static Class notEmptyTagClass;
  static Class iterateTagClass;
  static Class emptyTagClass;
  static Class resultRowTagClass;
  static Class writeTagClass;
  static Class rewriteTagClass;
  static Class equalTagClass;

  /**
   * Loads a class by name, turning ClassNotFoundException into a NoClassDefFoundError with the
   * caught exception as its cause, so callers handle no checked exception.
   */
  private static Class classForName(String classname) {
      try{
        return Class.forName(classname);
      } catch (java.lang.ClassNotFoundException e) {
        java.lang.NoClassDefFoundError ne = new java.lang.NoClassDefFoundError();
        ne.initCause(e);
        throw ne;
      }
  }
}
