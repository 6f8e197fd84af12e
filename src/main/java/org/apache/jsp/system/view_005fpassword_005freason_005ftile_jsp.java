/*
 * Writes an HTML form that posts to /system/ViewPassword and asks the user to enter a reason for
 * viewing a password. _jspService emits the fixed markup in order and calls one helper for each
 * dynamic spot: the rewritten form action, hidden otid and id fields read from request attributes
 * nextOtid and id, and optional hidden display and dt fields. The display and dt fields appear
 * only when those request attributes are not empty. Each helper borrows a handler from one of
 * three pools and returns it on a normal finish. A helper returns true when a tag asks to skip the
 * rest of the page, and _jspService then stops writing. The two conditional helpers each nest a
 * bean write inside their tag body.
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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

public final class view_005fpassword_005freason_005ftile_jsp extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * Holds the four tag library descriptors this page uses. getDependants returns the shared
	 * Vector itself.
	 */
	private static Vector _jspx_dependants;

	static {
		_jspx_dependants = new Vector(4);
		_jspx_dependants.add("/WEB-INF/struts-bean.tld");
		_jspx_dependants.add("/WEB-INF/struts-html.tld");
		_jspx_dependants.add("/WEB-INF/struts-logic.tld");
		_jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
	}

	public final List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * One bean write pool serves all four writes (nextOtid, id, display, dt) because each sets
	 * only name and scope. One notEmpty pool serves both conditionals for the same reason.
	 */
	private TagHandlerPool _jspx_tagPool_html_rewrite_page;
	private TagHandlerPool _jspx_tagPool_bean_write_scope_name;
	private TagHandlerPool _jspx_tagPool_logic_notEmpty_scope_name;

	public final void _jspInit() {
		_jspx_tagPool_html_rewrite_page = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_write_scope_name = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_logic_notEmpty_scope_name = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	public final void _jspDestroy() {
		_jspx_tagPool_html_rewrite_page.release();
		_jspx_tagPool_bean_write_scope_name.release();
		_jspx_tagPool_logic_notEmpty_scope_name.release();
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
			// Asks for no error page (null), a session (true), an 8192-byte buffer and autoflush
			// (true).
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// Order matters here. Each helper writes into the middle of an attribute value that
			// the literal before it opens and the literal after it closes, so moving or dropping a
			// call leaves broken markup.
			out.write("\r\n\r\n\r\n\r\n\r\n<form action=\"");
			if (renderRewriteTag(pageContext))
				return;
			out
					.write("\" method=\"POST\" accept-charset=\"ISO-8859-1\">\r\n<input\ttype=\"hidden\" name=\"otid\" value=\"");
			// Fills the hidden otid field from request attribute nextOtid. The next call fills id
			// the same way.
			if (writeNextOtid(pageContext))
				return;
			out
					.write("\">\r\n<input\ttype=\"hidden\" name=\"id\" value=\"");
			if (writeId(pageContext))
				return;
			out.write("\">\r\n");
			// The display and dt fields are optional; each is written only when its request
			// attribute is not empty. A form without them still posts otid, id and reason.
			if (renderDisplayField(pageContext))
				return;
			out.write("\r\n\t\t\r\n");
			if (renderDtField(pageContext))
				return;
			// The submitted text arrives under the parameter name reason, next to the hidden
			// fields written above.
			out
					.write("\r\n\r\n<p>Please enter your reason for viewing this password;</p>\r\n<p><textarea rows=\"20\" cols=\"40\" name=\"reason\"></textarea></p>\r\n<p><input type=\"submit\" value=\"Continue...\" /></p>\r\n</form>\r\n");

		} catch (Throwable t) {
			// SkipPageException is swallowed as a normal early end. Other throwables clear any
			// buffered output and are passed to the page context's exception handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after each helper, so the page
			// context is released back to the factory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	// Each tag helper returns true when the rest of the page must be skipped.
	private boolean renderRewriteTag(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page
				.get(RewriteTag.class);
		_jspx_th_html_rewrite_0.setPageContext(pageContext);
		_jspx_th_html_rewrite_0.setParent(null);
    // The context-relative path is turned into the form's action URL, so the form posts back to
    // /system/ViewPassword within this web application.
    _jspx_th_html_rewrite_0.setPage("/system/ViewPassword");
		_jspx_th_html_rewrite_0.doStartTag();
		if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
		return false;
	}

	private boolean writeNextOtid(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_scope_name
				.get(WriteTag.class);
		_jspx_th_bean_write_0.setPageContext(pageContext);
		// This write is a top-level tag, so it has no parent. In writeDisplayValue, by contrast,
		// the parent is the notEmpty tag.
		_jspx_th_bean_write_0.setParent(null);
    _jspx_th_bean_write_0.setName("nextOtid");
    // The lookup is limited to request scope, so an attribute with the same name in session or
    // application scope is not used.
    _jspx_th_bean_write_0.setScope("request");
		_jspx_th_bean_write_0.doStartTag();
		if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_write_scope_name.reuse(_jspx_th_bean_write_0);
		return false;
	}

	private boolean writeId(PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_scope_name
				.get(WriteTag.class);
		_jspx_th_bean_write_1.setPageContext(pageContext);
		_jspx_th_bean_write_1.setParent(null);
    _jspx_th_bean_write_1.setName("id");
    _jspx_th_bean_write_1.setScope("request");
		_jspx_th_bean_write_1.doStartTag();
		if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_write_scope_name.reuse(_jspx_th_bean_write_1);
		return false;
	}

	/**
	 * Wraps the hidden display input in a notEmpty test on request attribute display. When the
	 * test fails, doStartTag returns SKIP_BODY and neither the input nor its value is written.
	 * doEndTag still runs in that case and the handler still goes back to its pool.
	 */
	private boolean renderDisplayField(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name
				.get(NotEmptyTag.class);
		_jspx_th_logic_notEmpty_0.setPageContext(pageContext);
		_jspx_th_logic_notEmpty_0.setParent(null);
    _jspx_th_logic_notEmpty_0.setName("display");
    _jspx_th_logic_notEmpty_0.setScope("request");
		int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0
				.doStartTag();
		if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
			do {
				// Opens the hidden input; writeDisplayValue supplies the value, and the literal
				// after it closes the tag.
				out.write("\r\n<input  type=\"hidden\" name=\"display\" value=\"");
				if (writeDisplayValue(_jspx_th_logic_notEmpty_0, pageContext))
					return true;
				out.write("\">\r\n");
				// The loop ends unless the tag asks for its body again, so the input is normally
				// written once.
				int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_0);
		return false;
	}

	/**
	 * Writes the same request attribute that the enclosing notEmpty tag tested, with that tag set
	 * as parent. It is only reached after the test passed.
	 */
	private boolean writeDisplayValue(
			JspTag _jspx_th_logic_notEmpty_0,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
		WriteTag _jspx_th_bean_write_2 = (WriteTag) _jspx_tagPool_bean_write_scope_name
				.get(WriteTag.class);
		_jspx_th_bean_write_2.setPageContext(pageContext);
		_jspx_th_bean_write_2
				.setParent((Tag) _jspx_th_logic_notEmpty_0);
    _jspx_th_bean_write_2.setName("display");
    _jspx_th_bean_write_2.setScope("request");
		_jspx_th_bean_write_2.doStartTag();
		if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_write_scope_name.reuse(_jspx_th_bean_write_2);
		return false;
	}

	/**
	 * Applies the same pattern as renderDisplayField to request attribute dt. Its closing literal
	 * ends the input with a self-closing slash, while the display input's closing literal does
	 * not.
	 */
	private boolean renderDtField(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		NotEmptyTag _jspx_th_logic_notEmpty_1 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_scope_name
				.get(NotEmptyTag.class);
		_jspx_th_logic_notEmpty_1.setPageContext(pageContext);
		_jspx_th_logic_notEmpty_1.setParent(null);
    _jspx_th_logic_notEmpty_1.setName("dt");
    _jspx_th_logic_notEmpty_1.setScope("request");
		int _jspx_eval_logic_notEmpty_1 = _jspx_th_logic_notEmpty_1
				.doStartTag();
		if (_jspx_eval_logic_notEmpty_1 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n<input\ttype=\"hidden\"  name=\"dt\" value=\"");
				if (writeDtValue(_jspx_th_logic_notEmpty_1, pageContext))
					return true;
				out.write("\" />\t\t\r\n");
				int evalDoAfterBody = _jspx_th_logic_notEmpty_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_logic_notEmpty_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_logic_notEmpty_scope_name.reuse(_jspx_th_logic_notEmpty_1);
		return false;
	}

	private boolean writeDtValue(
			JspTag _jspx_th_logic_notEmpty_1,
			PageContext pageContext) throws Throwable {
		pageContext.getOut();
		WriteTag _jspx_th_bean_write_3 = (WriteTag) _jspx_tagPool_bean_write_scope_name
				.get(WriteTag.class);
		_jspx_th_bean_write_3.setPageContext(pageContext);
		_jspx_th_bean_write_3
				.setParent((Tag) _jspx_th_logic_notEmpty_1);
    _jspx_th_bean_write_3.setName("dt");
    _jspx_th_bean_write_3.setScope("request");
		_jspx_th_bean_write_3.doStartTag();
		// A SKIP_PAGE here returns true through renderDtField into _jspService. The reason prompt,
		// textarea, submit button and closing form tag are then never written.
		if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_bean_write_scope_name.reuse(_jspx_th_bean_write_3);
		return false;
	}
}
