/*
 * Renders the body of an admin page that lists network zones from the "ipzones" attribute, which
 * logic:empty and logic:notEmpty look up across the page context scopes. _jspService writes a
 * create-zone link. It then writes either a no-zones message or a table, iterating the collection
 * into "thisZone" and "counter" and passing each element to renderZoneRows, which calls one small
 * helper per bean:write or html:rewrite cell. Every helper borrows a tag handler from a pool
 * filled in _jspInit, runs its start, body and end calls, and hands the handler back. A true
 * result means some handler's doEndTag returned SKIP_PAGE, and each caller then returns at once,
 * so nothing more is written.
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
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultRowTag;

public final class ipzones_005ftile_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * One pool per tag usage, created in _jspInit and released in _jspDestroy; _jspService relies
    * on _jspInit having run first, or its get calls would hit null fields.
    */
   private TagHandlerPool linkTagPool, emptyTagPool, notEmptyTagPool, iterateTagPool, resultRowTagPool, writeTagPool, rewriteTagPool;

   public final void _jspInit() {
      linkTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      emptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      resultRowTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
   }
   public final void _jspDestroy() {
      linkTagPool.release();
      emptyTagPool.release();
      notEmptyTagPool.release();
      iterateTagPool.release();
      resultRowTagPool.release();
      writeTagPool.release();
      rewriteTagPool.release();
   }

   /**
    * Writes go through out, which is swapped to a BodyContent while logic:iterate buffers its body
    * and restored afterwards; pageOut keeps the page-level writer for the error path.
    */
   public final void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      JspWriter pageOut = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // Arguments: this servlet, no error page URL, session required, an 8192-character buffer
         // and auto-flush on.
         pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         out = pageContext.getOut();
         pageOut = out;

         // The create link sits inside <p><i>; renderCreateLink returns true only when the link
         // tag asked to skip the page, and then nothing after it is written.
         out.write("\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "<p><i>");
         /*
          * Render create link
          */
         if (renderCreateLink(pageContext))
            return;
         out.write("</i></p>\r\n" + "\r\n");
         /*
          * Render no zones defined message
          */
         if (renderNoZonesMessage(pageContext))
            return;
         // The empty check runs before the notEmpty block, and both test the same "ipzones" name
         // with opposite outcomes, so a request shows either the message or the table.
         out.write("\r\n");
         //  logic:notEmpty
         NotEmptyTag notEmptyTag = (NotEmptyTag) notEmptyTagPool.get(NotEmptyTag.class);
         notEmptyTag.setPageContext(pageContext);
         notEmptyTag.setParent(null);
         // When the attribute is null, absent or an empty collection, the whole table, header
         // included, is skipped.
         notEmptyTag.setName("ipzones");
         int notEmptyStart = notEmptyTag.doStartTag();
         // The body is written straight to out with no body buffer pushed, so the table header
         // goes directly to the page writer.
         if (notEmptyStart != Tag.SKIP_BODY) {
            do {
               out.write("\r\n" + "<table cellspacing=\"0\" cellpadding=\"0\">\r\n" + "<tr>\r\n" + "<td><b>Zone Name</b></td>\r\n" + "<td>&nbsp;</td>\r\n" + "<td><b>First IP in zone</b></td>\r\n" + "<td>&nbsp;</td>\r\n" + "<td><b>Last IP in zone</b></td>\r\n" + "<td>&nbsp;</td>\r\n" + "<td>&nbsp;</td>\r\n" + "<td>&nbsp;</td>\r\n" + "</tr>\r\n" + "\r\n");
               //  logic:iterate
               IterateTag iterateTag = (IterateTag) iterateTagPool.get(IterateTag.class);
               iterateTag.setPageContext(pageContext);
               // The iterate tag is nested under notEmptyTag. It exposes each element as
               // "thisZone" and its zero-based position as "counter", so three zones give three
               // passes with counter 0, 1 and 2.
               iterateTag.setParent(notEmptyTag);
               iterateTag.setId("thisZone");
               iterateTag.setName("ipzones");
               iterateTag.setIndexId("counter");
               int iterateStart = iterateTag.doStartTag();
               if (iterateStart != Tag.SKIP_BODY) {
                  // When the tag requests buffering, each pass writes into a BodyContent.
                  // renderZoneRows reaches that buffer through pageContext.getOut(), and the
                  // iterate tag's doAfterBody moves each buffered row to the enclosing writer.
                  if (iterateStart != Tag.EVAL_BODY_INCLUDE) {
                     out = pageContext.pushBody();
                     iterateTag.setBodyContent((BodyContent) out);
                     iterateTag.doInitBody();
                  }
                  // the scripting variables are looked up but not used here
                  pageContext.findAttribute("thisZone");
                  pageContext.findAttribute("counter");
                  int iterateAfterBody;
                  // One pass per element; doStartTag set the first element, and doAfterBody moves
                  // to the next and returns EVAL_BODY_AGAIN until the collection is used up.
                  do {
                     out.write("\r\n");
                     /*
                      * render a row of the zones table
                      */
                     if (renderZoneRows(iterateTag, pageContext))
                        return;
                     out.write("\r\n");
                     iterateAfterBody = iterateTag.doAfterBody();
                     pageContext.findAttribute("thisZone");
                     pageContext.findAttribute("counter");
                  } while (iterateAfterBody == IterationTag.EVAL_BODY_AGAIN);
                  // popBody pairs with the pushBody above; without it the closing </table> and
                  // everything after would be written into the body buffer instead of the page
                  // writer.
                  if (iterateStart != Tag.EVAL_BODY_INCLUDE)
                     out = pageContext.popBody();
               }
               // On SKIP_PAGE the method returns without writing the rest; the finally block still
               // releases the page context.
               if (iterateTag.doEndTag() == Tag.SKIP_PAGE)
                  return;
               // The handler is handed back only after doEndTag has completed, so the pool can
               // serve it to a later request.
               iterateTagPool.reuse(iterateTag);
               out.write("\r\n" + "\r\n" + "</table>\r\n");
            } while (notEmptyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
         }
         if (notEmptyTag.doEndTag() == Tag.SKIP_PAGE)
            return;
         notEmptyTagPool.reuse(notEmptyTag);
         out.write("\r\n");
      } catch (Throwable t) {
         // SkipPageException means a tag stopped the page on purpose, so nothing is cleared or
         // reported for it.
         if (!(t instanceof SkipPageException)) {
            // The buffer is cleared through pageOut rather than out, because out may still be a
            // BodyContent when the failure happens inside the iteration; handlePageException then
            // reports the error.
            if (pageOut != null && pageOut.getBufferSize() != 0)
               pageOut.clearBuffer();
            if (pageContext != null)
               pageContext.handlePageException(t);
         }
      } finally {
         if (_jspxFactory != null)
            _jspxFactory.releasePageContext(pageContext);
      }
   }
   /**
    * Tag library descriptors the page uses, returned by getDependants so the container can tell
    * which files the page depends on; the initial capacity of 4 matches the four entries.
    */
   private static Vector dependants = new Vector(4);
   static {
      dependants
            .add("/WEB-INF/atcore-jsptags.tld");
      dependants
            .add("/WEB-INF/struts-bean.tld");
      dependants
            .add("/WEB-INF/struts-html.tld");
      dependants
            .add("/WEB-INF/struts-logic.tld");
   }

   public final List getDependants() {
      return dependants;
   }
    /**
     * Renders an html:link to /admin/add_ipzone.jsp with the fixed text "Create New Network Zone".
     * If the start result is neither SKIP_BODY nor EVAL_BODY_INCLUDE, the text goes into a pushed
     * BodyContent that the tag reads as its link text. With EVAL_BODY_INCLUDE the text is written
     * straight to out.
     */
    private boolean renderCreateLink(PageContext pageContext)
         throws Throwable {
      JspWriter out = pageContext.getOut();
      //  html:link
      LinkTag linkTag = (LinkTag) linkTagPool.get(LinkTag.class);
      linkTag.setPageContext(pageContext);
      linkTag.setParent(null);
      //  html:link
      linkTag.setPage("/admin/add_ipzone.jsp");
      int startResult = linkTag.doStartTag();
      if (startResult != Tag.SKIP_BODY) {
         if (startResult != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            linkTag.setBodyContent((BodyContent) out);
            linkTag.doInitBody();
         }
         do {
            out
                  .write("Create New Network Zone");
         } while (linkTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
         // The popBody result is not kept because this out is local; the caller's writer was never
         // replaced, so only the page context's writer stack needs restoring.
         if (startResult != Tag.EVAL_BODY_INCLUDE)
            pageContext.popBody();
      }
      if (linkTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      linkTagPool.reuse(linkTag);
      return false;
   }

   /**
    * Writes the no-zones paragraph when logic:empty finds "ipzones" null, absent or empty; the
    * body is written directly with no buffer pushed, and it repeats only if doAfterBody asks for
    * that.
    */
   private boolean renderNoZonesMessage(PageContext pageContext)
         throws Throwable {
      JspWriter out = pageContext.getOut();
      //  logic:empty
      EmptyTag emptyTag = (EmptyTag) emptyTagPool.get(EmptyTag.class);
      emptyTag.setPageContext(pageContext);
      emptyTag.setParent(null);
      //  logic:empty
      emptyTag.setName("ipzones");
      int startResult = emptyTag.doStartTag();
      if (startResult != Tag.SKIP_BODY) {
         do {
            out
                  .write("\r\n" + "<p>No zones have been defined</p>\r\n");
         } while (emptyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (emptyTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      emptyTagPool.reuse(emptyTag);
      return false;
   }

   /**
    * Writes one row body for the current "thisZone" element inside atc:resultRow, which is given
    * the name of the "counter" attribute. The cells, in order, are the name, " : ", the first IP,
    * " to ", the last IP, a spacer, then the edit and delete links. Each href is a rewritten
    * action URL plus "?zoneid=" and the zone id, so with context path /ctx and id 7 the edit href
    * is /ctx/admin/EditIPZone?zoneid=7.
    */
   private boolean renderZoneRows(JspTag parent, PageContext pageContext)
         throws Throwable {
      JspWriter out = pageContext.getOut();
      //  atc:resultRow
      ResultRowTag resultRowTag = (ResultRowTag) resultRowTagPool.get(ResultRowTag.class);
      resultRowTag.setPageContext(pageContext);
      // The parent is the enclosing iterate handler passed in by _jspService.
      resultRowTag.setParent((Tag) parent);
      //  atc:resultRow
      resultRowTag.setCounterVariable("counter");
      int startResult = resultRowTag.doStartTag();
      if (startResult != Tag.SKIP_BODY) {
         do {
            out.write("\r\n"
                  + " <td>");
            /*
             * Every row shows: zone name : first ip to last ip,
             * followed by the edit and delete links
             */
            if (renderZoneName(resultRowTag, pageContext))
               return true;
            out
                  .write("</td>\r\n"
                        + " <td>&nbsp;:&nbsp;</td>\r\n"
                        + " <td>");
            if (renderStartIp(resultRowTag, pageContext))
               return true;
            out
                  .write("</td>\r\n"
                        + " <td>&nbsp;to&nbsp;</td>\r\n"
                        + " <td>");
            if (renderEndIp(resultRowTag, pageContext))
               return true;
            out
                  .write("</td>\r\n"
                        + " <td>&nbsp;</td>\r\n"
                        + " <td>\r\n"
                        + "  <font size=\"-1\">[<a\thref=\"");
            // html:rewrite writes only the URL, so the "?zoneid=" text and the closing quote come
            // from the literal writes around it.
            if (renderEditLink(resultRowTag, pageContext))
               return true;
            out
                  .write("?zoneid=");
            if (renderEditZoneId(resultRowTag, pageContext))
               return true;
            out
                  .write("\"\r\n"
                        + "  \t\t\t\t\t\tname=\"edit_");
            // bean:write filters HTML characters by default. So "Office" gives name="edit_Office",
            // and a quote inside a name becomes &quot; instead of ending the attribute.
            if (renderEditZoneName(resultRowTag, pageContext))
               return true;
            out
                  .write("\">edit</a>]</font>\r\n"
                        + " </td>\r\n"
                        + " <td>\r\n"
                        + "  <font size=\"-1\">[<a\thref=\"");
            if (renderDeleteLink(resultRowTag, pageContext))
               return true;
            out
                  .write("?zoneid=");
            if (renderDeleteZoneId(resultRowTag, pageContext))
               return true;
            out
                  .write("\"\r\n"
                        + "  \t\t\t\t\t\tname=\"del_");
            if (renderDeleteZoneName(resultRowTag, pageContext))
               return true;
            out
                  .write("\">delete</a>]</font>\r\n"
                        + "</td>\r\n");
         } while (resultRowTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (resultRowTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      resultRowTagPool.reuse(resultRowTag);
      return false;
   }

   /**
    * Writes the name property of the "thisZone" bean. bean:write has no body, so only doStartTag
    * and doEndTag are called. ignore is not set, so a missing "thisZone" bean makes the tag throw
    * a JspException, which reaches the catch in _jspService.
    */
   private boolean renderZoneName(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("name");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Same steps as renderZoneName but with the startIpText property, filling the "First IP in
    * zone" column.
    */
   private boolean renderStartIp(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("startIpText");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Same steps with the endIpText property, filling the "Last IP in zone" column.
    */
   private boolean renderEndIp(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("endIpText");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Writes the context-relative /admin/EditIPZone URL; html:rewrite adds the context path and
    * encodes the session id into the URL when the response requires it.
    */
   private boolean renderEditLink(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  html:rewrite
      RewriteTag rewriteTag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
      rewriteTag.setPageContext(pageContext);
      rewriteTag.setParent((Tag) parent);
      //  html:rewrite
      rewriteTag.setPage("/admin/EditIPZone");
      rewriteTag.doStartTag();
      if (rewriteTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      rewriteTagPool.reuse(rewriteTag);
      return false;
   }

   /**
    * Writes the id property as the zoneid query value, giving ?zoneid=7 for an id of 7.
    */
   private boolean renderEditZoneId(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("id");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Writes the name a second time, now inside the link's name attribute after "edit_".
    */
   private boolean renderEditZoneName(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("name");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Same as renderEditLink but for /admin/DeleteIPZone, so delete requests carry the same zoneid
    * query.
    */
   private boolean renderDeleteLink(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  html:rewrite
      RewriteTag rewriteTag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
      rewriteTag.setPageContext(pageContext);
      rewriteTag.setParent((Tag) parent);
      //  html:rewrite
      rewriteTag.setPage("/admin/DeleteIPZone");
      rewriteTag.doStartTag();
      if (rewriteTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      rewriteTagPool.reuse(rewriteTag);
      return false;
   }

   /**
    * Writes the id again, as the zoneid query value of the delete link.
    */
   private boolean renderDeleteZoneId(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("id");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }

   /**
    * Writes the name after "del_" in the delete link's name attribute, giving name="del_Office"
    * for a zone named Office.
    */
   private boolean renderDeleteZoneName(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  bean:write
      WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
      writeTag.setPageContext(pageContext);
      writeTag.setParent((Tag) parent);
      //  bean:write
      writeTag.setName("thisZone");
      //  bean:write
      writeTag.setProperty("name");
      writeTag.doStartTag();
      if (writeTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      writeTagPool.reuse(writeTag);
      return false;
   }
}
