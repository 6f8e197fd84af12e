/*
 * Serves the password-restrictions admin page by inserting the Tiles template
 * "/system/template.jsp" and passing it two attributes. One is the literal page title; the other
 * is the path of the restrictions tile to show as content. _jspService sets up the page context
 * and calls renderInsertTag, which runs the two put helpers inside the insert tag's body. Each
 * helper returns true when a tag requests SKIP_PAGE, and the request then ends at once. Pools are
 * created in _jspInit and released in _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class passwordrestrictions_jsp
    extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Tag library descriptor paths this page uses, returned by getDependants. Only the Tiles
   * descriptor is listed.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(1);
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
  }

  /**
   * One pool per tag and attribute combination. The two put helpers use separate pools because
   * they set different attributes, even though both hold PutTag handlers.
   */
  private TagHandlerPool _jspx_tagPool_tiles_insert_page;
  private TagHandlerPool _jspx_tagPool_tiles_put_value_type_name;
  private TagHandlerPool _jspx_tagPool_tiles_put_value_name;

  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request, since the helpers borrow from these pools directly.
   */
  public final void _jspInit() {
    _jspx_tagPool_tiles_insert_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_value_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tiles_put_value_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy() {
    _jspx_tagPool_tiles_insert_page.release();
    _jspx_tagPool_tiles_put_value_type_name.release();
    _jspx_tagPool_tiles_put_value_name.release();
  }

  /**
   * Sets up a session-backed page context with an 8192-character auto-flushing buffer and hands
   * all output to renderInsertTag.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n");

    // Returning on SKIP_PAGE still passes through the finally block, so the page context is
    // released.
    if (renderInsertTag(pageContext)) return;
  } catch (Throwable t) {
      // SkipPageException ends the request quietly. Other throwables clear any buffered output and
      // go to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * The Tiles insert tag does its include at doEndTag, after the put tags in its body have
   * registered their attributes with it. Both puts must therefore run inside this loop, before
   * doEndTag is called.
   */
  private boolean renderInsertTag(PageContext pageContext)
     throws Throwable {
    JspWriter out = pageContext.getOut();

        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_tagPool_tiles_insert_page.get((tiles_insert_page == null ? (tiles_insert_page = loadClass("org.apache.struts.tiles.taglib.InsertTag")) : tiles_insert_page));
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/system/template.jsp");
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
        if (_jspx_eval_tiles_insert_0 != Tag.SKIP_BODY) {
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');

    if (renderTitlePut(_jspx_th_tiles_insert_0,pageContext)) return true;
            out.write('\r');
            out.write('\n');
            out.write('\t');

    if (renderNamePut(_jspx_th_tiles_insert_0,pageContext)) return true;
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_tiles_insert_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_tiles_insert_page.reuse(_jspx_th_tiles_insert_0);
        return false;
      }

      /**
       * Sets "pageTitle" with type "string", so the template receives the literal text "Password
       * Restrictions" rather than a page to include.
       */
      private boolean renderTitlePut(JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
         throws Throwable {
        pageContext.getOut();

            PutTag _jspx_th_tiles_put_null_0 = (PutTag) _jspx_tagPool_tiles_put_value_type_name.get((tiles_put_type_name_value == null ? (tiles_put_type_name_value = loadClass("org.apache.struts.tiles.taglib.PutTag")) : tiles_put_type_name_value));
            _jspx_th_tiles_put_null_0.setPageContext(pageContext);
            _jspx_th_tiles_put_null_0.setParent((Tag) _jspx_th_tiles_insert_0);
            _jspx_th_tiles_put_null_0.setName("pageTitle");
            _jspx_th_tiles_put_null_0.setValue("Password Restrictions");
            _jspx_th_tiles_put_null_0.setType("string");
            _jspx_th_tiles_put_null_0.doStartTag();
            if (_jspx_th_tiles_put_null_0.doEndTag() == Tag.SKIP_PAGE) return true;
            _jspx_tagPool_tiles_put_value_type_name.reuse(_jspx_th_tiles_put_null_0);
            return false;
          }

          /**
           * Sets "pageName" to the restrictions tile's path without a type. It borrows from a
           * different pool than renderTitlePut but shares the same cached PutTag class field.
           */
          private boolean renderNamePut(JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
             throws Throwable {
            pageContext.getOut();

                PutTag _jspx_th_tiles_put_1 = (PutTag) _jspx_tagPool_tiles_put_value_name.get((tiles_put_type_name_value == null ? (tiles_put_type_name_value = loadClass("org.apache.struts.tiles.taglib.PutTag")) : tiles_put_type_name_value));
                _jspx_th_tiles_put_1.setPageContext(pageContext);
                _jspx_th_tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
                _jspx_th_tiles_put_1.setName("pageName");
                _jspx_th_tiles_put_1.setValue("/admin/passwordrestrictions_tile.jsp");
                _jspx_th_tiles_put_1.doStartTag();
                if (_jspx_th_tiles_put_1.doEndTag() == Tag.SKIP_PAGE) return true;
                _jspx_tagPool_tiles_put_value_name.reuse(_jspx_th_tiles_put_1);
                return false;
              }

            // Tag handler classes, loaded on first use
            static Class tiles_insert_page;
            static Class tiles_put_type_name_value;
            /**
             * Resolves a handler class with Class.forName and wraps a ClassNotFoundException in a
             * NoClassDefFoundError carrying it as cause. The result is cached in the static
             * fields, so the lookup happens once per class.
             */
            private static Class loadClass(String className) {
            try {
            Class loaded = Class.forName(className);
            return loaded;
        }
        catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
}
}
