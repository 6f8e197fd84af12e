/*
 * Serves the network zones admin page by inserting the Tiles template /system/template.jsp with
 * two attributes: "pageTitle", a string set to "Network Zones", and "pageName", set to
 * "/admin/ipzones_tile.jsp". _jspService sets up the page context and calls renderTemplate.
 * renderTemplate runs the insert tag and calls one put helper per attribute inside its body. A
 * true result from any of them means a tag returned SKIP_PAGE, and the rest of the page is
 * dropped.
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

public final class ipzones_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * Separate pools for the insert tag and for each of the two put usages; filled in _jspInit and
    * released in _jspDestroy.
    */
   private TagHandlerPool insertTagPool, titlePutTagPool, pageNamePutTagPool;

   public final void _jspInit() {
      insertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      titlePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      pageNamePutTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
   }
   public final void _jspDestroy() {
      insertTagPool.release();
      titlePutTagPool.release();
      pageNamePutTagPool.release();
   }

   public final void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // Arguments: no error page URL, session required, an 8192-character buffer and auto-flush
         // on.
         pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         out = pageContext.getOut();

         out.write("\r\n" + "\r\n");
         /*
          * This JSP uses a Tiles template to render.
          */
         if (renderTemplate(pageContext))
            return;
      } catch (Throwable t) {
         // SkipPageException is left alone; any other failure clears the unsent buffer and goes to
         // handlePageException. Here out is never replaced by a body buffer, so it is still the
         // page writer.
         if (!(t instanceof SkipPageException)) {
            if (out != null && out.getBufferSize() != 0)
               out.clearBuffer();
            if (pageContext != null)
               pageContext.handlePageException(t);
         }
      } finally {
         if (_jspxFactory != null)
            _jspxFactory.releasePageContext(pageContext);
      }
   }
   /**
    * getDependants reports the Tiles tag library descriptor as the only file this page depends on.
    */
   private static Vector dependants = new Vector(1);
   static {
      dependants
            .add("/WEB-INF/struts-tiles.tld");
   }

   public final List getDependants() {
      return dependants;
   }
    /**
     * The put tags must run inside the insert tag's body, after doStartTag and before doEndTag.
     * Each put hands its attribute to the enclosing insert tag, and the template is included only
     * in insertTag.doEndTag, so a put that ran later would not reach the template. No body buffer
     * is pushed, so the whitespace writes go to the page writer.
     */
    private boolean renderTemplate(PageContext pageContext)
         throws Throwable {
      JspWriter out = pageContext.getOut();
      //  tiles:insert
      InsertTag insertTag = (InsertTag) insertTagPool.get(InsertTag.class);
      insertTag.setPageContext(pageContext);
      insertTag.setParent(null);
      //  tiles:insert
      insertTag.setPage("/system/template.jsp");
      int startResult = insertTag.doStartTag();
      if (startResult != Tag.SKIP_BODY) {
         do {
            out.write("\r\n"
                  + "\t");
            if (renderTitlePut(insertTag, pageContext))
               return true;
            out
                  .write("\r\n"
                        + "\t");
            if (renderPageNamePut(insertTag, pageContext))
               return true;
            out.write("\r\n");
         } while (insertTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      if (insertTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      insertTagPool.reuse(insertTag);
      return false;
   }

   private boolean renderTitlePut(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  tiles:put
      PutTag putTag = (PutTag) titlePutTagPool.get(PutTag.class);
      putTag.setPageContext(pageContext);
      // Setting the insert handler as parent is what lets the put tag find the tag that collects
      // its attribute.
      putTag.setParent((Tag) parent);
      //  tiles:put
      putTag.setName("pageTitle");
      //  tiles:put
      putTag.setValue("Network Zones");
      //  tiles:put
      putTag.setType("string");
      // Type "string" makes the template receive "Network Zones" as plain text rather than a page
      // to include.
      putTag.doStartTag();
      if (putTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      titlePutTagPool.reuse(putTag);
      return false;
   }

   /**
    * Unlike renderTitlePut, no type is set here, so the value is passed untyped and Tiles decides
    * how to use it when the template reads it.
    */
   private boolean renderPageNamePut(JspTag parent, PageContext pageContext)
         throws Throwable {
      pageContext.getOut();
      //  tiles:put
      PutTag putTag = (PutTag) pageNamePutTagPool.get(PutTag.class);
      putTag.setPageContext(pageContext);
      putTag.setParent((Tag) parent);
      //  tiles:put
      putTag.setName("pageName");
      //  tiles:put
      putTag.setValue("/admin/ipzones_tile.jsp");
      putTag.doStartTag();
      if (putTag.doEndTag() == Tag.SKIP_PAGE)
         return true;
      pageNamePutTagPool.reuse(putTag);
      return false;
   }
}
