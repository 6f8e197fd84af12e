/*
 * Serves a page that produces no markup of its own beyond two line breaks. It inserts the Tiles
 * layout /system/template.jsp and passes it two attributes: a string pageTitle of "Password
 * Synchronisation", and a pageName pointing at /system/update_login_password_tile.jsp. _jspInit
 * must run before any request, because it creates the three tag handler pools that the helpers
 * borrow from. _jspService builds the page context and calls insertTemplate, which runs the two
 * put helpers inside the insert tag's body loop. A true result from any helper travels outward so
 * _jspService returns at once, and _jspDestroy releases the pools at the end.
 */
package org.apache.jsp.system;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class update_005flogin_005fpassword_jsp extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * Holds the one tag library descriptor this page relies on. getDependants returns this same
	 * Vector rather than a copy, so every caller sees one shared list.
	 */
	private static Vector _jspx_dependants;

	static {
		_jspx_dependants = new Vector(1);
		_jspx_dependants.add("/WEB-INF/struts-tiles.tld");
	}

	public final List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Pools are split by which setters a tag use receives: insert with page, put with name, value
	 * and type, and put with name and value. A handler taken from a pool is therefore only reused
	 * for the same attribute set.
	 */
	private TagHandlerPool _jspx_tagPool_tiles_insert_page;
	private TagHandlerPool _jspx_tagPool_tiles_put_value_name_type;
	private TagHandlerPool _jspx_tagPool_tiles_put_value_name;

	/**
	 * All three pools are null until this runs, and both the helpers and _jspDestroy dereference
	 * them without checks.
	 */
	public final void _jspInit() {
		_jspx_tagPool_tiles_insert_page = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_tiles_put_value_name_type = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_tiles_put_value_name = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	public final void _jspDestroy() {
		_jspx_tagPool_tiles_insert_page.release();
		_jspx_tagPool_tiles_put_value_name_type.release();
		_jspx_tagPool_tiles_put_value_name.release();
	}

	public final void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments ask for no error page (null), a session (true), an 8192-byte output buffer
			// and autoflush (true).
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n");

			// True means a tag asked to skip the rest of the page. Returning here still passes
			// through the finally block below.
			if (insertTemplate(pageContext))
				return;

		} catch (Throwable t) {
			// SkipPageException is how a tag ends the page early, so it is swallowed. Any other
			// throwable first discards output still held in the buffer, then goes to the page
			// context's exception handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit path, including the early return above, so a page context
			// obtained from the factory is handed back to it.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	// Each tag helper returns true when the rest of the page must be skipped.
	private boolean insertTemplate(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		InsertTag _jspx_th_tiles_insert_page_0 = (InsertTag) _jspx_tagPool_tiles_insert_page
				.get(InsertTag.class);
		_jspx_th_tiles_insert_page_0.setPageContext(pageContext);
		_jspx_th_tiles_insert_page_0.setParent(null);
    // Fixed layout page that receives the pageTitle and pageName values registered by the two put
    // helpers below.
    _jspx_th_tiles_insert_page_0.setPage("/system/template.jsp");
		int _jspx_eval_tiles_insert_page_0 = _jspx_th_tiles_insert_page_0
				.doStartTag();
		// The body holding both puts runs only when doStartTag does not return SKIP_BODY. It
		// repeats only while doAfterBody returns EVAL_BODY_AGAIN, so a single pass registers each
		// put once.
		if (_jspx_eval_tiles_insert_page_0 != Tag.SKIP_BODY) {
			do {
				out.write('\r');
				out.write('\n');
				out.write('\t');
				if (putPageTitle(_jspx_th_tiles_insert_page_0, pageContext))
					return true;
				out.write('\r');
				out.write('\n');
				out.write('\t');
				if (putPageName(_jspx_th_tiles_insert_page_0, pageContext))
					return true;
				out.write('\r');
				out.write('\n');
				int evalDoAfterBody = _jspx_th_tiles_insert_page_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// If doEndTag returns SKIP_PAGE the method returns before the reuse call, so that handler
		// is not given back to its pool on this path.
		if (_jspx_th_tiles_insert_page_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_page_0);
		return false;
	}

	/**
	 * Registers pageTitle with the enclosing insert tag, which the put handler reaches through
	 * setParent. Type "string" makes the value plain text rather than a page to include.
	 */
	private boolean putPageTitle(JspTag _jspx_th_tiles_insert_page_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		PutTag _jspx_th_tiles_put_0 = (PutTag) _jspx_tagPool_tiles_put_value_name_type
				.get(PutTag.class);
		_jspx_th_tiles_put_0.setPageContext(pageContext);
		_jspx_th_tiles_put_0
				.setParent((Tag) _jspx_th_tiles_insert_page_0);
    _jspx_th_tiles_put_0.setName("pageTitle");
    _jspx_th_tiles_put_0.setValue("Password Synchronisation");
    _jspx_th_tiles_put_0.setType("string");
		_jspx_th_tiles_put_0.doStartTag();
		if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_tiles_put_value_name_type.reuse(_jspx_th_tiles_put_0);
		return false;
	}

	/**
	 * Follows the same steps as putPageTitle, but leaves out setType, which is why it draws from
	 * the name/value pool. The value given as pageName is the tile page path.
	 */
	private boolean putPageName(JspTag _jspx_th_tiles_insert_page_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_tagPool_tiles_put_value_name
				.get(PutTag.class);
		_jspx_th_tiles_put_1.setPageContext(pageContext);
		_jspx_th_tiles_put_1
				.setParent((Tag) _jspx_th_tiles_insert_page_0);
    _jspx_th_tiles_put_1.setName("pageName");
    _jspx_th_tiles_put_1.setValue("/system/update_login_password_tile.jsp");
		_jspx_th_tiles_put_1.doStartTag();
		if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_1);
		return false;
	}
}
