/*
 * Renders the form a user sees when their login password has expired, posting the current password
 * and two copies of the new one. _jspService writes fixed HTML in pieces and calls a helper at
 * each dynamic spot: a rewritten form action URL, the user name read from the session, and an
 * optional status message. Each helper takes a tag handler from its pool, runs it, and returns
 * true only when the tag asks to skip the rest of the page. Because the static text and the helper
 * calls are interleaved on one writer, their order fixes where each dynamic value lands in the
 * markup.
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

public final class forced_005fupdate_005flogin_005fpassword_005ftile_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * Three descriptors (bean, html, logic), matching the three entries the static block adds.
    */
   private static Vector tldFiles = new Vector(3);
   private TagHandlerPool rewriteTagPool;
   /**
    * Shared by writeUserName and writeControlText, which each get their own handler from it and
    * return it separately.
    */
   private TagHandlerPool writeTagPool;
   private TagHandlerPool notEmptyTagPool;
   static Class rewriteTagClass;
   static Class writeTagClass;
   /**
    * Filled lazily by loadTagClass on first use and kept for later requests.
    */
   static Class notEmptyTagClass;

   public final List getDependants() {
      return tldFiles;
   }

   public final void _jspInit() {
      this.rewriteTagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.writeTagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this.notEmptyTagPool = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
   }

   public final void _jspDestroy() {
      this.rewriteTagPool.release();
      this.writeTagPool.release();
      this.notEmptyTagPool.release();
   }

   public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      JspFactory _jspxFactory = null;
      Object page = this;
      JspWriter _jspx_out = null;
      PageContext pageContext = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // The page context buffers 8192 characters and requires a session, which writeUserName
         // reads from.
         pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
         ServletContext application = pageContext.getServletContext();
         ServletConfig config = pageContext.getServletConfig();
         HttpSession session = pageContext.getSession();
         JspWriter out = pageContext.getOut();
         _jspx_out = out;
         // The text stops just after the opening quote of the action attribute, so whatever the
         // rewrite tag writes becomes the form's target. It must run before the closing quote is
         // written at 247.
         out.write("\r\n\r\n\r\n\r\n<center>\r\n<form action=\"");
         if (this.rewriteLoginLink(pageContext)) {
            return;
         }

         // The hidden field forced=Y goes out with each submission. The text ends mid-sentence so
         // that the user name is written right after "for ".
         out.write("\" method=\"post\" name=\"passwordchange\" accept-charset=\"ISO-8859-1\">\r\n<input type=\"hidden\" name=\"forced\" value=\"Y\" />\r\n <div id=\"errormessage\">Your password has expired and must be changed.</div>\r\n \r\n <p>Please enter the current and new login passwords for ");
         if (this.writeUserName(pageContext)) {
            return;
         }

         // The server side receives the fields currentpassword, password1 and password2; password1
         // and password2 hold the new password typed twice.
         out.write("</p>\r\n <table>\r\n  <tr>\r\n   <td><b>Current Password : </b></td><td><input type=\"password\" name=\"currentpassword\"/></td>\r\n  </tr>\r\n  <tr><td colspan=\"2\">&nbsp;</td></tr>\r\n  <tr>\r\n   <td><b>New Password : </b></td><td><input type=\"password\" name=\"password1\"/></td>\r\n  </tr>\r\n  <tr>\r\n   <td><b>Re-type New Password : </b></td><td><input type=\"password\" name=\"password2\"/></td>\r\n  </tr>\r\n  <tr>\r\n   <td colspan=\"2\" align=\"center\"><input type=\"submit\" value=\"Update your login password\"/></td>\r\n  </tr>\r\n </table>\r\n</form>\r\n");
         // Runs after the form is closed, so any status message appears below it, still inside the
         // center element.
         if (this.renderStatusIfNotEmpty(pageContext)) {
            return;
         }

         // Reached only when no helper asked to skip the page; on an early return this closing
         // markup is never sent.
         out.write("\r\n</center>\r\n");
      } catch (Throwable e) {
         Throwable t = e;
         if (!(e instanceof SkipPageException)) {
            // Clears the partly written form from the buffer, so the error handling does not send
            // a half-built page.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
               _jspx_out.clearBuffer();
            }

            if (pageContext != null) {
               pageContext.handlePageException(t);
            }
         }
      } finally {
         if (_jspxFactory != null) {
            _jspxFactory.releasePageContext(pageContext);
         }

      }

   }

   /**
    * Writes the URL for the context-relative path /system/ChangeLoginPassword straight into the
    * output, with no parent tag. SKIP_PAGE (5) from doEndTag leaves the handler out of the pool
    * and stops the page.
    */
   private boolean rewriteLoginLink(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      RewriteTag _jspx_th_html_005frewrite_005f0 = (RewriteTag)this.rewriteTagPool.get(rewriteTagClass == null ? (rewriteTagClass = loadTagClass("org.apache.struts.taglib.html.RewriteTag")) : rewriteTagClass);
      _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
      ((Tag)_jspx_th_html_005frewrite_005f0).setParent((Tag)null);
      _jspx_th_html_005frewrite_005f0.setPage("/system/ChangeLoginPassword");
      _jspx_th_html_005frewrite_005f0.doStartTag();
      if (_jspx_th_html_005frewrite_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.rewriteTagPool.reuse(_jspx_th_html_005frewrite_005f0);
         return false;
      }
   }

   /**
    * Writes the object stored under the attribute name "user.name" in session scope, so a session
    * must exist and hold it when this runs.
    */
   private boolean writeUserName(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      WriteTag _jspx_th_bean_005fwrite_005f0 = (WriteTag)this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
      _jspx_th_bean_005fwrite_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fwrite_005f0.setParent((Tag)null);
      _jspx_th_bean_005fwrite_005f0.setName("user.name");
      _jspx_th_bean_005fwrite_005f0.setScope("session");
      _jspx_th_bean_005fwrite_005f0.doStartTag();
      if (_jspx_th_bean_005fwrite_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.writeTagPool.reuse(_jspx_th_bean_005fwrite_005f0);
         return false;
      }
   }

   /**
    * Opens a notEmpty check on "control.text". When the check passes, it wraps the text in a
    * statusmessage div by calling writeControlText inside the body. If doStartTag returns 0
    * (SKIP_BODY), nothing is written and only doEndTag runs.
    */
   private boolean renderStatusIfNotEmpty(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      NotEmptyTag _jspx_th_logic_005fnotEmpty_005f0 = (NotEmptyTag)this.notEmptyTagPool.get(notEmptyTagClass == null ? (notEmptyTagClass = loadTagClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
      _jspx_th_logic_005fnotEmpty_005f0.setPageContext(_jspx_page_context);
      ((Tag)_jspx_th_logic_005fnotEmpty_005f0).setParent((Tag)null);
      // No scope is set on the check, while the inner write reads request scope specifically.
      _jspx_th_logic_005fnotEmpty_005f0.setName("control.text");
      int _jspx_eval_logic_005fnotEmpty_005f0 = _jspx_th_logic_005fnotEmpty_005f0.doStartTag();
      if (_jspx_eval_logic_005fnotEmpty_005f0 != 0) {
         do {
            // The opening div is written before the value and the closing tag after it, so a true
            // result from writeControlText leaves the div unclosed as the page stops.
            out.write("\r\n<div id=\"statusmessage\">");
            if (this.writeControlText(_jspx_th_logic_005fnotEmpty_005f0, _jspx_page_context)) {
               return true;
            }

            out.write("</div>\r\n");
            int evalDoAfterBody = _jspx_th_logic_005fnotEmpty_005f0.doAfterBody();
            // Repeats the div only when doAfterBody returns 2 (EVAL_BODY_AGAIN); any other value
            // ends the loop after one pass.
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);
      }

      // 5 is SKIP_PAGE; otherwise the handler goes back to its pool and rendering continues.
      if (_jspx_th_logic_005fnotEmpty_005f0.doEndTag() == 5) {
         return true;
      } else {
         this.notEmptyTagPool.reuse(_jspx_th_logic_005fnotEmpty_005f0);
         return false;
      }
   }

   /**
    * Writes the request-scope "control.text" value with the notEmpty tag as its parent, so it runs
    * only inside that tag's body.
    */
   private boolean writeControlText(JspTag _jspx_th_logic_005fnotEmpty_005f0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      WriteTag _jspx_th_bean_005fwrite_005f1 = (WriteTag)this.writeTagPool.get(writeTagClass == null ? (writeTagClass = loadTagClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
      _jspx_th_bean_005fwrite_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fwrite_005f1.setParent((Tag)_jspx_th_logic_005fnotEmpty_005f0);
      _jspx_th_bean_005fwrite_005f1.setName("control.text");
      _jspx_th_bean_005fwrite_005f1.setScope("request");
      _jspx_th_bean_005fwrite_005f1.doStartTag();
      if (_jspx_th_bean_005fwrite_005f1.doEndTag() == 5) {
         return true;
      } else {
         this.writeTagPool.reuse(_jspx_th_bean_005fwrite_005f1);
         return false;
      }
   }

   /**
    * Called at most once per tag class while its cache field is null; a missing class becomes a
    * NoClassDefFoundError carrying the original cause.
    */
   private static Class loadTagClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }

   static {
      // Bean, html and logic descriptors, one for each Struts tag family this page uses.
      tldFiles.add("/WEB-INF/struts-bean.tld");
      tldFiles.add("/WEB-INF/struts-html.tld");
      tldFiles.add("/WEB-INF/struts-logic.tld");
   }
}
