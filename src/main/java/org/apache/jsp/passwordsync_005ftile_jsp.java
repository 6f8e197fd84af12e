/*
 * Writes the password synchronisation form: a POST to the /SyncPasswords action, a hidden userId
 * field, and two password inputs, one for the EPS password and one for the login password. Static
 * markup goes straight to the writer, and two tag helpers fill in the form action and the hidden
 * value. Each helper returns true when its tag asks to skip the rest of the page, and _jspService
 * then stops writing. The two tag handler pools are created in _jspInit, which must run before any
 * request, and released in _jspDestroy.
 */
package org.apache.jsp;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;

public final class passwordsync_005ftile_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Descriptors for the bean and html tag libraries used below, returned by getDependants so the
   * container can check them for changes.
   */
  private static java.util.Vector dependantFiles = new Vector(2);

  static {
    dependantFiles.add("/WEB-INF/struts-bean.tld");
    dependantFiles.add("/WEB-INF/struts-html.tld");
  }

  public final java.util.List getDependants() {
    return dependantFiles;
  }

  /**
   * Each pool is used by just one helper, so a reused handler only ever carries that helper's
   * attributes.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_rewrite_page_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;

  public final void _jspInit() {
    _jspx_tagPool_html_rewrite_page_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_html_rewrite_page_nobody.release();
    _jspx_tagPool_bean_write_name_nobody.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are: no error page, a session required, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The action attribute is opened here and closed by the next write, so the rewritten URL
      // lands inside its quotes.
      out.write("\r\n\r\n\r\n<form method=\"POST\" action=\"");
      if (renderRewriteTag(pageContext))
        return;
      // accept-charset asks the browser to encode the submitted passwords as ISO-8859-1.
      out.write("\" accept-charset=\"ISO-8859-1\">\r\n<input type=\"hidden\" name=\"userId\" value=\"");
      // Whatever the write tag prints becomes the value of the hidden userId field.
      if (renderWriteTag(pageContext))
        return;
      // The names internalpass and externalpass are the request parameters that the POST carries
      // for the two passwords.
      out.write("\"/>\r\n<table class=\"workspace\" width=\"80%\">\r\n<tr class=\"title\"><td>Synchronize Passwords</td></tr> \r\n<tr>\r\n<td>\r\n <table>\r\n  <tr>\r\n    <td align=\"center\"><p>Your EPS password is different from the password stored in your authentication source.<br/>\r\n   Please enter your EPS password and your login password to synchronize the two.</p>\r\n   <p><font size=\"-2\">If you have changed your desktop login password recently you may find your EPS password is your\r\n   old desktop password and your Login password is your new desktop password.</font></p>\r\n   <p><font size=\"-2\">If you are a new user your EPS password will be given to you by your \r\n   system administrator, security administrator, or helpdesk.</font></p></td>\r\n  </tr>    \r\n  <tr>\r\n  \t<td align=\"center\">\r\n  \t <table>\r\n  \t  <tr>\r\n       <td>EPS Password : </td>\r\n       <td><input type=\"password\" name=\"internalpass\" size=\"30\" /></td>\r\n      </tr>\r\n      <tr>\r\n       <td>Login Password : </td>\r\n       <td><input type=\"password\" name=\"externalpass\" size=\"30\" /></td>\r\n");
      out.write("     </tr>\r\n    </table>\r\n   </td>\r\n  </tr>\r\n  <tr>\r\n   <td COLSPAN=2 align=\"center\"><input type=\"submit\" value=\"Synchronize\" /></td>\r\n  </tr>\r\n </table>\r\n</td>\r\n</tr>\r\n</table>\r\n</form>\r\n");
    } catch (Throwable t) {
      // SkipPageException is swallowed as a normal stop. Other failures clear unflushed output and
      // go to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context always goes back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean renderRewriteTag(PageContext pageContext) throws Throwable {
		pageContext.getOut();
  	RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_html_rewrite_page_nobody
					.get(RewriteTag.class);
			rewriteTag.setPageContext(pageContext);
			rewriteTag.setParent(null);
			// Context-relative path; the rewrite tag writes it as a full URL, adding the context
			// path and encoding the session id when needed.
			rewriteTag.setPage("/SyncPasswords");
			rewriteTag.doStartTag();
			if (rewriteTag.doEndTag() == Tag.SKIP_PAGE)
				return true;
			_jspx_tagPool_html_rewrite_page_nobody.reuse(rewriteTag);
    return false;
	}


	private boolean renderWriteTag(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		WriteTag writeTag = (WriteTag) _jspx_tagPool_bean_write_name_nobody
					.get(WriteTag.class);
			writeTag.setPageContext(pageContext);
			writeTag.setParent(null);
			// With only name set, the tag looks up an attribute called userId across the page,
			// request, session and application scopes and writes it with HTML escaping. If no such
			// attribute exists, the tag throws, which ends in the catch of _jspService.
			writeTag.setName("userId");
			writeTag.doStartTag();
			if (writeTag.doEndTag() == Tag.SKIP_PAGE)
				return true;
			_jspx_tagPool_bean_write_name_nobody.reuse(writeTag);
    return false;
	}

}
