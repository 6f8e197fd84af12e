/*
 * Renders the HTML fragment for choosing groups to delete, driven by a page attribute named groups
 * that is looked up in any scope. The service method writes a message when groups is empty and,
 * when it is not, a form that posts the checked group ids to ../admin/ConfirmDeleteGroup. Each
 * rendering step is its own method: it borrows a tag handler from that use's pool, sets its page
 * context, parent and attributes, runs the start, body and end cycle, and hands the handler back.
 * A true return means a tag ended the page, and every caller passes it straight up. The pools are
 * created in _jspInit and released in _jspDestroy, so rendering needs init to have run first.
 */
package org.apache.jsp.admin;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.logic.IterateTag;

public final class delete_005fgroups_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptor paths reported through getDependants; the list is static and shared,
     * so every caller receives this same Vector rather than a copy.
     */
    private static java.util.Vector tldFiles = new java.util.Vector(4);
    static {
        tldFiles.add ("/WEB-INF/atcore-jsptags.tld");
        tldFiles.add ("/WEB-INF/struts-bean.tld");
        tldFiles.add ("/WEB-INF/struts-html.tld");
        tldFiles.add ("/WEB-INF/struts-logic.tld");
    }

    public final java.util.List getDependants () {
        return tldFiles;
    }
    /**
     * One pool per tag use; each pool hands out handlers of the class loaded on first use and
     * takes them back through reuse.
     */
    private TagHandlerPool emptyTagPool;
    private TagHandlerPool notEmptyTagPool;
    private TagHandlerPool iterateTagPool;
    private TagHandlerPool tableLimitingTagPool;
    private TagHandlerPool resultElementTagPool;
    private TagHandlerPool writeTagPool;

    public final void _jspInit() {
        // Each pool is built from this servlet's configuration; the pools must exist before
        // _jspService runs, since every render method calls get on them without a null check.
        emptyTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        notEmptyTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        iterateTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        tableLimitingTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        resultElementTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
        writeTagPool = TagHandlerPool.getTagHandlerPool (getServletConfig ());
    }

    public final void _jspDestroy() {
        // Releases the handlers each pool holds; it assumes _jspInit ran, otherwise these calls
        // throw NullPointerException.
        emptyTagPool.release ();
        notEmptyTagPool.release ();
        iterateTagPool.release ();
        tableLimitingTagPool.release ();
        resultElementTagPool.release ();
        writeTagPool.release ();
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        
        JspFactory     _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter            out     = null;

        try {
        	_jspxFactory = JspFactory.getDefaultFactory();
        	response.setContentType("text/html");
        	
        	// Requests a page context with a session, an 8192-character output buffer and
        	// auto-flush on; its writer is where every render method writes.
        	pageContext = _jspxFactory.getPageContext(this, request, response, 
        							  null, true, 8192, true);
        	pageContext.getServletContext();
        	pageContext.getServletConfig();
        	pageContext.getSession();
        	out = pageContext.getOut();

        	
        
        out.write("\r\n\r\n\r\n\r\n\r\n");
      // The empty and not-empty checks both test groups, so normally only one of them writes
      // output; if either returns true the page stops at once.
      if (renderEmptyGroupsMessage(pageContext)) return;
      out.write("\r\n\r\n");
          if (renderGroupList(pageContext)) return;
  }
    catch( Throwable t ) {
        // SkipPageException means a tag deliberately ended the page, so it is swallowed; any other
        // failure discards unflushed output and goes to the page's error handling.
        if (!(t instanceof SkipPageException)) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
    }
    finally {
        // Runs on every path, including early returns, so the page context always goes back to the
        // factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    }

    private boolean renderEmptyGroupsMessage( javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        // The handler class is loaded once and cached in a static field; later calls use the
        // cached Class.
        org.apache.struts.taglib.logic.EmptyTag _jspx_th_empty_0 = (org.apache.struts.taglib.logic.EmptyTag) emptyTagPool.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
        _jspx_th_empty_0.setPageContext(pageContext);
        _jspx_th_empty_0.setParent(null);
        _jspx_th_empty_0.setName("groups");

        int _jspx_eval_empty_0 = _jspx_th_empty_0.doStartTag();
        // With the Struts empty tag, the body is evaluated only when groups is missing, null or
        // empty; the loop repeats the body for as long as doAfterBody asks for it again.
        if (_jspx_eval_empty_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n<p>No groups have been defined</p>\r\n");
                int tmp = _jspx_th_empty_0.doAfterBody();
                if (tmp != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        // The handler goes back to the pool only when the page continues; true tells the caller to
        // stop.
        if (_jspx_th_empty_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        emptyTagPool.reuse(_jspx_th_empty_0);
        return false;

    }

    private boolean renderGroupList( javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        org.apache.struts.taglib.logic.NotEmptyTag _jspx_th_notEmpty_0 = (org.apache.struts.taglib.logic.NotEmptyTag) notEmptyTagPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
        _jspx_th_notEmpty_0.setPageContext(pageContext);
        _jspx_th_notEmpty_0.setParent(null);
        _jspx_th_notEmpty_0.setName("groups");

        int _jspx_eval_notEmpty_0 = _jspx_th_notEmpty_0.doStartTag();
        if (_jspx_eval_notEmpty_0 != Tag.SKIP_BODY) {
            do {
                // Opens the form and the table row that the iterated checkboxes are written into;
                // the submit row written after the loop spans three columns, matching the width 3
                // given to the table-limiting tag.
                out.write("\r\n<p>Please select the groups to delete</p>\r\n<form action=\"../admin/ConfirmDeleteGroup\" method=\"post\" name=\"groupselection\">\r\n<table>\r\n<tr>\r\n");
          org.apache.struts.taglib.logic.IterateTag _jspx_th_iterate_1 = (org.apache.struts.taglib.logic.IterateTag) iterateTagPool.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
          _jspx_th_iterate_1.setPageContext(pageContext);
          _jspx_th_iterate_1.setParent(_jspx_th_notEmpty_0);
          // Each element of groups is exposed as thisGroup and its index as counter; the nested
          // tags read both names.
          _jspx_th_iterate_1.setId("thisGroup");
          _jspx_th_iterate_1.setName("groups");
          _jspx_th_iterate_1.setIndexId("counter");
          int _jspx_eval_iterate_1 = _jspx_th_iterate_1.doStartTag();
          if (_jspx_eval_iterate_1 != Tag.SKIP_BODY) {
              // When the iterate tag asks for buffering instead of plain inclusion, output is
              // redirected into a BodyContent; because the nested render methods fetch
              // pageContext.getOut(), they write into that buffer too.
              if (_jspx_eval_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_iterate_1.setBodyContent((BodyContent) out);
                  _jspx_th_iterate_1.doInitBody();
              }
              pageContext.findAttribute("thisGroup");
              pageContext.findAttribute("counter");
              do {
                  out.write('\r');
                  out.write('\n');
            // For each element, the table-limiting tag runs first and then the checkbox markup,
            // both keyed to the same counter variable.
            if (renderTableLimiting(_jspx_th_iterate_1, pageContext)) return true;
                  out.write('\r');
                  out.write('\n');
              if (renderResultElements(_jspx_th_iterate_1, pageContext)) return true;
                  out.write('\r');
                  out.write('\n');
                  int tmp = _jspx_th_iterate_1.doAfterBody();
                  pageContext.findAttribute("thisGroup");
                  pageContext.findAttribute("counter");
                  if (tmp != IterateTag.EVAL_BODY_AGAIN) break;
              } while (true);
              // Restores the outer writer only if a body was pushed, which keeps each push paired
              // with a pop.
              if (_jspx_eval_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
          }
          if (_jspx_th_iterate_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
          iterateTagPool.reuse(_jspx_th_iterate_1);
                // Closes the row, adds the submit button and ends the form; this is still inside
                // the not-empty body, so it is written once per pass of that body.
                out.write("\r\n</tr>\r\n<tr><td colspan=\"3\" align=\"center\"><input type=\"submit\" value=\"Delete Groups\"/></td></tr>\r\n</table>\r\n</form>\r\n");
                int tmp = _jspx_th_notEmpty_0.doAfterBody();
                if (tmp != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (_jspx_th_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        notEmptyTagPool.reuse(_jspx_th_notEmpty_0);
        return false;

    }

    private boolean renderTableLimiting( javax.servlet.jsp.tagext.JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
      // This handler is given no body, so the result of doStartTag is not checked; only its end
      // tag can stop the page.
      uk.co.midatro.jsptags.TableLimitingTag _jspx_th_tableLimiter_0 = (uk.co.midatro.jsptags.TableLimitingTag) tableLimitingTagPool.get(tableLimitingTagClass == null ? (tableLimitingTagClass = loadClass("uk.co.midatro.jsptags.TableLimitingTag")) : tableLimitingTagClass);
      _jspx_th_tableLimiter_0.setPageContext(pageContext);
      // The parent is the current iterate tag, passed in as a JspTag and cast back to Tag.
      _jspx_th_tableLimiter_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iterate_1);
      // Width 3 and the counter name are the only settings made here; how they shape the rows is
      // decided inside the tag.
      _jspx_th_tableLimiter_0.setWidth(3);
      _jspx_th_tableLimiter_0.setCounterVariable("counter");
      _jspx_th_tableLimiter_0.doStartTag();
      if (_jspx_th_tableLimiter_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      tableLimitingTagPool.reuse(_jspx_th_tableLimiter_0);
        return false;

    }

    private boolean renderResultElements( javax.servlet.jsp.tagext.JspTag _jspx_th_iterate_1, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
      uk.co.midatro.jsptags.ResultElementTag _jspx_th_resultElement_0 = (uk.co.midatro.jsptags.ResultElementTag) resultElementTagPool.get(resultElementTagClass == null ? (resultElementTagClass = loadClass("uk.co.midatro.jsptags.ResultElementTag")) : resultElementTagClass);
      _jspx_th_resultElement_0.setPageContext(pageContext);
      _jspx_th_resultElement_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iterate_1);
      _jspx_th_resultElement_0.setCounterVariable("counter");
      int _jspx_eval_resultElement_0 = _jspx_th_resultElement_0.doStartTag();
      if (_jspx_eval_resultElement_0 != Tag.SKIP_BODY) {
        do {
          // Each pass writes one checkbox, with its id taken from groupName, its value from
          // groupId and its visible label from groupName again. For a group with groupName Sales
          // and groupId 4, the output is <input type="checkbox" name="group_id" id="Sales"
          // value="4" />Sales.
          out.write("\r\n<input\ttype=\"checkbox\"\r\n\t\tname=\"group_id\"\r\n\t\tid=\"");
          if (renderGroupName(_jspx_th_resultElement_0, pageContext)) return true;
          out.write("\"\r\n\t\tvalue=\"");
          if (renderGroupId(_jspx_th_resultElement_0, pageContext)) return true;
          out.write("\" />");
          if (renderGroupLabel(_jspx_th_resultElement_0, pageContext)) return true;
          out.write('\r');
          out.write('\n');
          int tmp = _jspx_th_resultElement_0.doAfterBody();
          if (tmp != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
      if (_jspx_th_resultElement_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      resultElementTagPool.reuse(_jspx_th_resultElement_0);
        return false;

    }

    private boolean renderGroupName( javax.servlet.jsp.tagext.JspTag _jspx_th_resultElement_0, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        // All three write uses share writeTagPool; on the normal path each handler is returned
        // before the next one is taken, so one pooled instance can serve all three in turn.
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_0 = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_write_0.setPageContext(pageContext);
        _jspx_th_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_resultElement_0);
        // Prints the groupName property of the current thisGroup element into the checkbox id
        // attribute.
        _jspx_th_write_0.setName("thisGroup");
        _jspx_th_write_0.setProperty("groupName");
        _jspx_th_write_0.doStartTag();
        if (_jspx_th_write_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        writeTagPool.reuse(_jspx_th_write_0);
        return false;

    }

    private boolean renderGroupId( javax.servlet.jsp.tagext.JspTag _jspx_th_resultElement_0, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_1 = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_write_1.setPageContext(pageContext);
        _jspx_th_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_resultElement_0);
        _jspx_th_write_1.setName("thisGroup");
        // Prints groupId, which becomes the submitted group_id value for a checked box.
        _jspx_th_write_1.setProperty("groupId");
        _jspx_th_write_1.doStartTag();
        if (_jspx_th_write_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        writeTagPool.reuse(_jspx_th_write_1);
        return false;

    }

    private boolean renderGroupLabel( javax.servlet.jsp.tagext.JspTag _jspx_th_resultElement_0, javax.servlet.jsp.PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.WriteTag _jspx_th_write_2 = (org.apache.struts.taglib.bean.WriteTag) writeTagPool.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_write_2.setPageContext(pageContext);
        _jspx_th_write_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_resultElement_0);
        _jspx_th_write_2.setName("thisGroup");
        // Same property as renderGroupName, written after the input as its visible label.
        _jspx_th_write_2.setProperty("groupName");
        _jspx_th_write_2.doStartTag();
        if (_jspx_th_write_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        writeTagPool.reuse(_jspx_th_write_2);
        return false;

    }

    /**
     * Handler classes, null until first needed and then set by the conditional at each pool
     * lookup.
     */
    static Class emptyTagClass;
    static Class notEmptyTagClass;
    static Class iterateTagClass;
    static Class tableLimitingTagClass;
    static Class resultElementTagClass;
    static Class writeTagClass;

    // Loads a tag handler class, reporting a missing class as NoClassDefFoundError
    private static Class loadClass(String name_)
    {
        try
        {
            // Class.forName resolves through this class's own loader and initializes the class;
            // the ClassNotFoundException is kept as the cause of the thrown error.
            return Class.forName(name_);
        }
        catch (ClassNotFoundException e)
        {
            NoClassDefFoundError e_ = new NoClassDefFoundError();
            throw (NoClassDefFoundError) e_.initCause(e);
        }
    }
}
