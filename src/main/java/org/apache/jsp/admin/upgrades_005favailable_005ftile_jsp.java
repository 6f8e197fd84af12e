/*
 * Renders the body of the upgrades page from a request attribute named upgrade.list. When the list
 * is not empty, it writes an intro paragraph, a table with one row per entry, and a GET form whose
 * action is the rewritten /admin/ApplyUpgrades URL. An empty tag then writes a no-upgrades message
 * when its own check on the list passes. The iterate tag exposes each element as thisEntry and its
 * index as counter, and the row and write helpers read them by those names, so the names must
 * match across tags. Six handler pools are created in _jspInit and released in _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;

import uk.co.midatro.jsptags.ResultRowTag;

public final class upgrades_005favailable_005ftile_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Holds the four descriptors added by the static block; getDependants returns this same vector.
   */
  private static Vector<String> _jspx_dependants = new Vector<>(4);

  private TagHandlerPool notEmptyTagPool;
  private TagHandlerPool iterateTagPool;
  private TagHandlerPool resultRowTagPool;
  private TagHandlerPool writeTagPool;
  private TagHandlerPool rewriteTagPool;
  private TagHandlerPool emptyTagPool;

  static {
    _jspx_dependants.add("/WEB-INF/atcore-jsptags.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
  }

  public final List getDependants()
  {
    return _jspx_dependants;
  }

  public final void _jspInit()
  {
    notEmptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    resultRowTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public final void _jspDestroy()
  {
    notEmptyTagPool.release();
    iterateTagPool.release();
    resultRowTagPool.release();
    writeTagPool.release();
    rewriteTagPool.release();
    emptyTagPool.release();
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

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
      out.write("\r\n\r\n\r\n\r\n\r\n");
      // shown only when the request holds a non-empty upgrade list
      NotEmptyTag notEmptyTag = (NotEmptyTag) notEmptyTagPool.get(NotEmptyTag.class);
      notEmptyTag.setPageContext(pageContext);
      notEmptyTag.setParent(null);
      // Name and scope limit the test to the request attribute; doStartTag's answer decides
      // whether the table and form below are written.
      notEmptyTag.setName("upgrade.list");
      notEmptyTag.setScope("request");
      int evalNotEmpty = notEmptyTag.doStartTag();
      // Written once unless the not-empty tag's doAfterBody returns EVAL_BODY_AGAIN.
      if (evalNotEmpty != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<p>The follow upgrades can be made to your system;</p>\r\n\r\n<table cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\r\n");
          IterateTag iterateTag = (IterateTag) iterateTagPool.get(IterateTag.class);
          iterateTag.setPageContext(pageContext);
          // Setting the not-empty tag as parent lets nested tags locate their ancestors.
          iterateTag.setParent((Tag) notEmptyTag);
          iterateTag.setId("thisEntry");
          iterateTag.setName("upgrade.list");
          // thisEntry holds the current element and counter its index; both names are read again
          // by the row and write helpers.
          iterateTag.setIndexId("counter");
          iterateTag.setScope("request");
          int evalIterate = iterateTag.doStartTag();
          if (evalIterate != Tag.SKIP_BODY) {
            // buffer the body unless the tag asks for it to be included directly
            if (evalIterate != Tag.EVAL_BODY_INCLUDE) {
              // From here out is a body buffer owned by the iterate tag, so row output collects
              // there until popBody restores the enclosing writer.
              out = pageContext.pushBody();
              iterateTag.setBodyContent((BodyContent) out);
              iterateTag.doInitBody();
            }
            pageContext.findAttribute("thisEntry");
            pageContext.findAttribute("counter");
            do {
              out.write("\r\n");
              // The helper takes pageContext.getOut, which after pushBody is the body buffer, so
              // each row lands in the iterate tag's content.
              if (writeResultRow(iterateTag, pageContext)) return;
              out.write("\r\n");
              int evalDoAfterBody = iterateTag.doAfterBody();
              pageContext.findAttribute("thisEntry");
              pageContext.findAttribute("counter");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Must mirror the pushBody above; without popBody the closing table markup and form
            // would be written into the iterate tag's buffer instead of the page.
            if (evalIterate != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // On SKIP_PAGE the service returns before reuse, and the finally block still releases
          // the page context.
          if (iterateTag.doEndTag() == Tag.SKIP_PAGE) return; 
          iterateTagPool.reuse(iterateTag);
          out.write("\r\n</table>\r\n\r\n<p>You can apply these now by clicking the button below, or you can select another option from the left</p>\r\n\r\n<form action=\"");
          // The rewritten URL is written directly between the quotes of the action attribute
          // opened just before.
          if (writeApplyLink(notEmptyTag, pageContext)) return;
          out.write("\" method=\"GET\">\r\n<input type=\"submit\" value=\"Apply upgrades\"/>\r\n</form>\r\n");
          int evalDoAfterBody = notEmptyTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The not-empty handler goes back to its pool only after a normal end, before the empty
      // check runs.
      if (notEmptyTag.doEndTag() == Tag.SKIP_PAGE) return; 
      notEmptyTagPool.reuse(notEmptyTag);
      out.write("\r\n\r\n");
      // Runs whatever the not-empty tag decided; its message appears only if its own test on
      // upgrade.list passes.
      if (writeNoUpgradesMessage(pageContext)) return;
      out.write("\r\n");
    } catch (Throwable t) {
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
 * Wraps each entry in a result-row tag and writes one bold, centred cell per body pass; returns
 * true only on SKIP_PAGE from a nested or own end tag.
 */
private boolean writeResultRow( JspTag parent , PageContext pageContext )
  throws Throwable
{

  JspWriter out = pageContext.getOut();
  // one table row per upgrade entry
  ResultRowTag resultRowTag = (ResultRowTag) resultRowTagPool.get(ResultRowTag.class);
  resultRowTag.setPageContext(pageContext);
  resultRowTag.setParent((Tag) parent);
  // Passes the name of the index attribute the iterate tag sets, so the row tag can look it up.
  resultRowTag.setCounterVariable("counter");
  int evalResultRow = resultRowTag.doStartTag();
  if (evalResultRow != Tag.SKIP_BODY) {
    do {
      out.write("\r\n<td align=\"center\"><b>");
      // A true result from the nested write propagates up so the whole page stops.
      if (writeEntryValue(resultRowTag, pageContext)) return true;
      out.write("</b></td>\r\n");
      int evalDoAfterBody = resultRowTag.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (resultRowTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  resultRowTagPool.reuse(resultRowTag);
  return false;
}

/**
 * Writes the thisEntry attribute with the bean write tag; no property is set, so the element
 * itself is written.
 */
private boolean writeEntryValue( JspTag parent , PageContext pageContext )
  throws Throwable
{

  pageContext.getOut();
  WriteTag writeTag = (WriteTag) writeTagPool.get(WriteTag.class);
  writeTag.setPageContext(pageContext);
  writeTag.setParent((Tag) parent);
  writeTag.setName("thisEntry");
  writeTag.doStartTag();
  if (writeTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  writeTagPool.reuse(writeTag);
  return false;
}

/**
 * Writes the URL for the context-relative page /admin/ApplyUpgrades, used as the form action.
 */
private boolean writeApplyLink( JspTag parent , PageContext pageContext )
  throws Throwable
{

  pageContext.getOut();
  RewriteTag rewriteTag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
  rewriteTag.setPageContext(pageContext);
  rewriteTag.setParent((Tag) parent);
  rewriteTag.setPage("/admin/ApplyUpgrades");
  rewriteTag.doStartTag();
  if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  rewriteTagPool.reuse(rewriteTag);
  return false;
}

/**
 * Outside the not-empty tag, so its parent is null; no scope is set for the upgrade.list lookup,
 * unlike the not-empty test.
 */
private boolean writeNoUpgradesMessage( PageContext pageContext )
  throws Throwable
{

  JspWriter out = pageContext.getOut();
  EmptyTag emptyTag = (EmptyTag) emptyTagPool.get(EmptyTag.class);
  emptyTag.setPageContext(pageContext);
  emptyTag.setParent(null);
  emptyTag.setName("upgrade.list");
  int evalEmpty = emptyTag.doStartTag();
  if (evalEmpty != Tag.SKIP_BODY) {
    do {
      out.write("\r\n<p>No upgrades are available at this time.</p>\r\n");
      // The message repeats only while doAfterBody returns EVAL_BODY_AGAIN.
      int evalDoAfterBody = emptyTag.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (emptyTag.doEndTag() == Tag.SKIP_PAGE) return true; 
  emptyTagPool.reuse(emptyTag);
  return false;
}
}
