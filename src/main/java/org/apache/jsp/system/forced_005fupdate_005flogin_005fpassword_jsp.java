/*
 * Serves a page that hands a no-menu template to a Tiles insert tag, with a string title attribute
 * and a page-path attribute. _jspService obtains a page context and delegates to insertTemplate,
 * which runs putPageTitle and then putPageName inside the insert tag's body. The tag handlers live
 * in three pools, which _jspInit creates and _jspDestroy releases, and the two put helpers share
 * one cached tag class. A SKIP_PAGE result anywhere is reported as true and passed up the chain,
 * ending the request early.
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

public final class forced_005fupdate_005flogin_005fpassword_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * Holds the single Tiles descriptor added by the static block; getDependants hands out this
    * same list.
    */
   private static Vector tldFiles = new Vector(1);
   private TagHandlerPool insertTagPool;
   /**
    * Separate pools for the title and name put tags, although both hold the same handler class.
    */
   private TagHandlerPool pageTitlePool;
   private TagHandlerPool pageNamePool;
   static Class insertTagClass;
   /**
    * Null until the first put helper runs; loadTagClass fills it, and later calls reuse the cached
    * value.
    */
   static Class putTagClass;

   public final List getDependants() {
      return tldFiles;
   }

   /**
    * Must complete before _jspService runs, because every helper dereferences one of these pools.
    */
   public final void _jspInit() {
      this.insertTagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.pageTitlePool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.pageNamePool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
   }

   /**
    * Releases the handlers the pools still hold once the page is retired.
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
         // Arguments: no error page, a session required, an 8192-character buffer, and auto-flush
         // on.
         pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
         ServletContext application = pageContext.getServletContext();
         ServletConfig config = pageContext.getServletConfig();
         HttpSession session = pageContext.getSession();
         JspWriter out = pageContext.getOut();
         _jspx_out = out;
         out.write("\r\n\r\n");
         // Returns at once when a tag requested SKIP_PAGE; the finally block below still releases
         // the page context.
         if (this.insertTemplate(pageContext)) {
            return;
         }
      } catch (Throwable e) {
         Throwable t = e;
         // Only throwables other than SkipPageException are treated as errors. For those, the
         // buffer is cleared only when one exists (a size other than 0), and the page context
         // handles the error only when it was created.
         if (!(e instanceof SkipPageException)) {
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
               _jspx_out.clearBuffer();
            }

            if (pageContext != null) {
               pageContext.handlePageException(t);
            }
         }
      } finally {
         // Executes on both normal and early exits, so the context obtained above always goes back
         // to the factory.
         if (_jspxFactory != null) {
            _jspxFactory.releasePageContext(pageContext);
         }

      }

   }

   /**
    * Points the insert tag at /system/nomenutemplate.jsp after giving it the page context and a
    * null parent. Attributes put during the body are registered on this tag, and the template is
    * rendered at doEndTag.
    */
   private boolean insertTemplate(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InsertTag _jspx_th_tiles_005finsert_005f0 = (InsertTag)this.insertTagPool.get(insertTagClass == null ? (insertTagClass = loadTagClass("org.apache.struts.tiles.taglib.InsertTag")) : insertTagClass);
      _jspx_th_tiles_005finsert_005f0.setPageContext(_jspx_page_context);
      ((Tag)_jspx_th_tiles_005finsert_005f0).setParent((Tag)null);
      _jspx_th_tiles_005finsert_005f0.setPage("/system/nomenutemplate.jsp");
      int _jspx_eval_tiles_005finsert_005f0 = _jspx_th_tiles_005finsert_005f0.doStartTag();
      // A start result of 0 (SKIP_BODY) skips the put tags entirely, so the template would get
      // neither attribute.
      if (_jspx_eval_tiles_005finsert_005f0 != 0) {
         do {
            // Writes CR, LF and tab, the whitespace between the tags in the page text.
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
            // Any value other than 2 (EVAL_BODY_AGAIN) ends the loop, so with the usual result the
            // body runs exactly once.
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);
      }

      // SKIP_PAGE (5) returns true without pooling the handler; otherwise the handler is reused
      // for later requests.
      if (_jspx_th_tiles_005finsert_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.insertTagPool.reuse(_jspx_th_tiles_005finsert_005f0);
         return false;
      }
   }

   /**
    * Registers "pageTitle" as literal text because its type is "string"; its parent is the insert
    * tag passed in.
    */
   private boolean putPageTitle(JspTag _jspx_th_tiles_005finsert_005f0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PutTag _jspx_th_tiles_005fput_005f0 = (PutTag)this.pageTitlePool.get(putTagClass == null ? (putTagClass = loadTagClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
      _jspx_th_tiles_005fput_005f0.setPageContext(_jspx_page_context);
      _jspx_th_tiles_005fput_005f0.setParent((Tag)_jspx_th_tiles_005finsert_005f0);
      _jspx_th_tiles_005fput_005f0.setName("pageTitle");
      _jspx_th_tiles_005fput_005f0.setValue("Password Synchronisation");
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
    * Registers "pageName" as a JSP path with no type set, for the template to receive as an
    * attribute.
    */
   private boolean putPageName(JspTag _jspx_th_tiles_005finsert_005f0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PutTag _jspx_th_tiles_005fput_005f1 = (PutTag)this.pageNamePool.get(putTagClass == null ? (putTagClass = loadTagClass("org.apache.struts.tiles.taglib.PutTag")) : putTagClass);
      _jspx_th_tiles_005fput_005f1.setPageContext(_jspx_page_context);
      _jspx_th_tiles_005fput_005f1.setParent((Tag)_jspx_th_tiles_005finsert_005f0);
      _jspx_th_tiles_005fput_005f1.setName("pageName");
      _jspx_th_tiles_005fput_005f1.setValue("/system/forced_update_login_password_tile.jsp");
      _jspx_th_tiles_005fput_005f1.doStartTag();
      if (_jspx_th_tiles_005fput_005f1.doEndTag() == 5) {
         return true;
      } else {
         this.pageNamePool.reuse(_jspx_th_tiles_005fput_005f1);
         return false;
      }
   }

   /**
    * Loads a tag class by name, rethrowing a missing class as a NoClassDefFoundError whose cause
    * is the original exception.
    */
   private static Class loadTagClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }

   static {
      // The lone dependency, which fits the capacity of 1 given to the Vector.
      tldFiles.add("/WEB-INF/struts-tiles.tld");
   }
}
