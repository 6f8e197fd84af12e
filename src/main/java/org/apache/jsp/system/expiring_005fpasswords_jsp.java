/*
 * Serves a page by handing a fixed template page to a Tiles insert tag, which receives a string
 * title attribute and a page-path attribute. _jspService opens a page context and calls
 * insertTemplate, whose body calls putPageTitle and then putPageName with the insert tag as their
 * parent. Each tag handler comes from a per-field pool that _jspInit creates and _jspDestroy
 * releases, so init must run before any request. A true result from any helper means a tag asked
 * to skip the rest of the page, and it climbs back up so that _jspService returns at once.
 */
package org.apache.jsp.system;

import java.io.IOException;
import java.util.List;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class expiring_005fpasswords_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * Lists the tag library descriptors this page depends on; the static block at the end fills it
    * and getDependants returns the same shared instance.
    */
   private static Vector tldFiles = new Vector(1);
   /**
    * Each pool holds reusable handlers for one tag use: the insert tag here, and the two put tags
    * below.
    */
   private TagHandlerPool insertTagPool;
   private TagHandlerPool pageTitlePool;
   private TagHandlerPool pageNamePool;
   /**
    * Cached on the first load by loadTagClass; both put helpers share putTagClass but draw from
    * different pools.
    */
   static Class insertTagClass;
   static Class putTagClass;

   public final List getDependants() {
      return tldFiles;
   }

   /**
    * Creates the three pools from this servlet's config; _jspService dereferences them, so a
    * request arriving before this would fail with a NullPointerException.
    */
   public final void _jspInit() {
      this.insertTagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.pageTitlePool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.pageNamePool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
   }

   /**
    * Lets each pool let go of the handlers it still holds once the page is taken out of service.
    */
   public final void _jspDestroy() {
      this.insertTagPool.release();
      this.pageTitlePool.release();
      this.pageNamePool.release();
   }

   public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      JspFactory _jspxFactory = null;
      Object page = this;
      JspWriter _jspx_out = null;
      PageContext pageContext = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // No error page URL, a session is required, an 8192-character output buffer, and
         // auto-flush on.
         pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
         ServletContext application = pageContext.getServletContext();
         ServletConfig config = pageContext.getServletConfig();
         HttpSession session = pageContext.getSession();
         JspWriter out = pageContext.getOut();
         _jspx_out = out;
         out.write("\r\n\r\n");
         // A true result means a tag returned SKIP_PAGE, so nothing more is written; the finally
         // block still releases the page context.
         if (this.insertTemplate(pageContext)) {
            return;
         }
      } catch (Throwable e) {
         Throwable t = e;
         // SkipPageException is swallowed on purpose, since it only ends output early; any other
         // throwable first drops buffered output and then goes to the page context's error
         // handling.
         if (!(e instanceof SkipPageException)) {
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
               _jspx_out.clearBuffer();
            }

            if (pageContext != null) {
               pageContext.handlePageException(t);
            }
         }
      } finally {
         // Runs on every path, including the early return, so the page context is always given
         // back to the factory.
         if (_jspxFactory != null) {
            _jspxFactory.releasePageContext(pageContext);
         }

      }

   }

   /**
    * Sets the page context, then a null parent (this is a top-level tag), then the template path,
    * before doStartTag, as the tag lifecycle requires. The put tags in the body register their
    * attributes on this tag, and the template is rendered when doEndTag runs.
    */
   private boolean insertTemplate(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InsertTag _jspx_th_tiles_005finsert_005f0 = (InsertTag)this.insertTagPool.get(insertTagClass == null ? (insertTagClass = loadTagClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
      _jspx_th_tiles_005finsert_005f0.setPageContext(_jspx_page_context);
      ((Tag)_jspx_th_tiles_005finsert_005f0).setParent((Tag)null);
      _jspx_th_tiles_005finsert_005f0.setPage("/system/template.jsp");
      int _jspx_eval_tiles_005finsert_005f0 = _jspx_th_tiles_005finsert_005f0.doStartTag();
      // 0 is SKIP_BODY; with any other start result the body runs at least once.
      if (_jspx_eval_tiles_005finsert_005f0 != 0) {
         do {
            // Carriage return, line feed and tab: the whitespace around the put tags in the page
            // text.
            out.write(13);
            out.write(10);
            out.write(9);
            if (this.putPageTitle(_jspx_th_tiles_005finsert_005f0, _jspx_page_context)) {
               return true;
            }

            out.write(13);
            out.write(10);
            out.write(9);
            if (this.putPageName(_jspx_th_tiles_005finsert_005f0, _jspx_page_context)) {
               return true;
            }

            out.write(13);
            out.write(10);
            int evalDoAfterBody = _jspx_th_tiles_005finsert_005f0.doAfterBody();
            // 2 is EVAL_BODY_AGAIN, so the body repeats only while the tag asks for it.
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);
      }

      // 5 is SKIP_PAGE. On that path the handler is not handed back to the pool; only the normal
      // path calls reuse.
      if (_jspx_th_tiles_005finsert_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.insertTagPool.reuse(_jspx_th_tiles_005finsert_005f0);
         return false;
      }
   }

   /**
    * Sets "pageTitle" to a literal string. The type "string" makes Tiles treat the value as text
    * instead of a path to include.
    */
   private boolean putPageTitle(JspTag _jspx_th_tiles_005finsert_005f0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PutTag _jspx_th_tiles_005fput_005f0 = (PutTag)this.pageTitlePool.get(putTagClass == null ? (putTagClass = loadTagClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
      _jspx_th_tiles_005fput_005f0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_005fput_005f0.setParent((Tag)_jspx_th_tiles_005finsert_005f0);
      _jspx_th_tiles_005fput_005f0.setName("pageTitle");
      _jspx_th_tiles_005fput_005f0.setValue("Expiring Passwords");
      _jspx_th_tiles_005fput_005f0.setType("string");
      _jspx_th_tiles_005fput_005f0.doStartTag();
      if (_jspx_th_tiles_005fput_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.pageTitlePool.reuse(_jspx_th_tiles_005fput_005f0);
         return false;
      }
   }

   /**
    * Sets "pageName" to a JSP path with no type given, so the template gets a page path rather
    * than fixed text.
    */
   private boolean putPageName(JspTag _jspx_th_tiles_005finsert_005f0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PutTag _jspx_th_tiles_005fput_005f1 = (PutTag)this.pageNamePool.get(putTagClass == null ? (putTagClass = loadTagClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
      _jspx_th_tiles_005fput_005f1.setPageContext(_jspx_page_context);
      _jspx_th_tiles_005fput_005f1.setParent((Tag)_jspx_th_tiles_005finsert_005f0);
      _jspx_th_tiles_005fput_005f1.setName("pageName");
      _jspx_th_tiles_005fput_005f1.setValue("/system/expiring_passwords_tile.jsp");
      _jspx_th_tiles_005fput_005f1.doStartTag();
      if (_jspx_th_tiles_005fput_005f1.doEndTag() == 5) {
         return true;
      } else {
         this.pageNamePool.reuse(_jspx_th_tiles_005fput_005f1);
         return false;
      }
   }

   /**
    * Turns a missing tag class into a NoClassDefFoundError that keeps the ClassNotFoundException
    * as its cause, so the failure surfaces as a linkage error on first use.
    */
   private static Class loadTagClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }

   static {
      // The one Tiles descriptor, matching the initial capacity of 1 given to the Vector.
      tldFiles.add("/WEB-INF/struts-tiles.tld");
   }
}
