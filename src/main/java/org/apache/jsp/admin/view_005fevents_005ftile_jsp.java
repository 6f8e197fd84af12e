/*
 * Renders an admin page with a filter form and, below it, a table of recorded events grouped by
 * day. _jspInit builds one tag-handler pool per tag and attribute combination, _jspService runs
 * once per request, and _jspDestroy releases the pools, so the pools must exist before any request
 * is served. _jspService writes the HTML in document order and hands each small tag use to a
 * private helper that takes a handler from a pool, sets it up, runs it and returns it. Each helper
 * returns true when its tag asks to skip the rest of the page, and every caller then returns at
 * once. The form offers a date range, a user, a password and an output choice; each event row
 * shows time, user, password item, message and one of three status labels.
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
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.EqualTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.logic.NotEqualTag;

import uk.co.midatro.jsptags.DateInputTag;
import uk.co.midatro.jsptags.ResultRowTag;

/**
 * Page servlet run by the Jasper runtime through HttpJspBase. The pools are instance fields that
 * all requests share, while every per-request value lives in a PageContext attribute or a local
 * variable.
 */
public final class view_005fevents_005ftile_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Tag library descriptors the page depends on, reported through getDependants. The initial
   * capacity of 4 matches the four entries added in the static block.
   */
  private static Vector tldFiles = new Vector(4);

  static {
      tldFiles.add( "/WEB-INF/struts-bean.tld" );
      tldFiles.add( "/WEB-INF/struts-html.tld" );
      tldFiles.add( "/WEB-INF/struts-logic.tld" );
      tldFiles.add( "/WEB-INF/atcore-jsptags.tld" );
  }

  /**
   * Hands back the shared static Vector itself, so any change a caller makes would be seen by
   * every instance.
   */
  public final List getDependants() {
    return tldFiles;
  }

  // Tag handler pools, one per tag and attribute combination
  private TagHandlerPool dateInputPool;
  /**
   * The Name and Property pools differ only in the attributes set on their handlers. For example,
   * iterateNamePool serves iterate tags with just id and name, while iteratePropertyPool serves
   * the one that also sets property and indexId.
   */
  private TagHandlerPool notEmptyNamePool;
  private TagHandlerPool iterateNamePool;
  private TagHandlerPool writePropertyPool;
  private TagHandlerPool notEmptyPropertyPool;
  private TagHandlerPool emptyNamePool;
  private TagHandlerPool iteratePropertyPool;
  private TagHandlerPool resultRowPool;
  private TagHandlerPool emptyPropertyPool;
  private TagHandlerPool definePool;
  private TagHandlerPool notEqualPool;
  private TagHandlerPool writeNamePool;
  private TagHandlerPool equalPool;
  private TagHandlerPool rewritePool;

  /**
   * Each pool is created from this servlet's config. This must run before _jspService, because
   * every helper dereferences these fields without a null check.
   */
  public final void _jspInit() {
    dateInputPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iterateNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writePropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEmptyPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    iteratePropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    resultRowPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    emptyPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    definePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    notEqualPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    writeNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    equalPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    rewritePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool. The fields keep pointing at released pools, so no request should be
   * served after this call.
   */
  public final void _jspDestroy() {
    dateInputPool.release();
    notEmptyNamePool.release();
    iterateNamePool.release();
    writePropertyPool.release();
    notEmptyPropertyPool.release();
    emptyNamePool.release();
    iteratePropertyPool.release();
    resultRowPool.release();
    emptyPropertyPool.release();
    definePool.release();
    notEqualPool.release();
    writeNamePool.release();
    equalPool.release();
    rewritePool.release();
  }

  /**
   * Writes the whole page for one request. Any early return leaves the remaining HTML unwritten,
   * but the finally block below still releases the page context.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter pageOut = null;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // auto-flush on.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // pageOut keeps the top-level writer. While a body is pushed, out points at a BodyContent
      // buffer, so the catch block needs this original writer to clear output.
      pageOut = out;

      out.write("\r\n\r\n\r\n\r\n\r\n<div align=\"left\">\r\n<form action=\"ViewEvents\" method=\"post\">\r\n<table>\r\n<tr>\r\n<td>\r\nLimited to the dates :\r\n</td>\r\n<td>\r\n");
      // The start and end date inputs sit in the same table cell, separated by the word "to".
      if (writeStartDateInput(pageContext))
        return;
      out.write("\r\nto\r\n");
      if (writeEndDateInput(pageContext))
        return;
      out.write("\r\n</td>\r\n</tr>\r\n\r\n");
      //  logic:notEmpty name="users"
      NotEmptyTag usersNotEmpty = (NotEmptyTag) notEmptyNamePool.get(NotEmptyTag.class);
      usersNotEmpty.setPageContext(pageContext);
      usersNotEmpty.setParent(null);
      usersNotEmpty.setName("users");
      int usersNotEmptyEval = usersNotEmpty.doStartTag();
      if (usersNotEmptyEval != Tag.SKIP_BODY) {
        do {
          // Value -1 is the "all users" choice, and it is the first option listed.
          out.write("\r\n<tr>\r\n<td>\r\nLimited to the user :\r\n</td>\r\n<td>\r\n<select name=\"ulimit\">\r\n<option value=\"-1\">- All Users -</option>\r\n");
          IterateTag userIterate = (IterateTag) iterateNamePool.get(IterateTag.class);
          userIterate.setPageContext(pageContext);
          userIterate.setParent(usersNotEmpty);
          userIterate.setId("thisUser");
          userIterate.setName("users");
          int userIterateEval = userIterate.doStartTag();
          if (userIterateEval != Tag.SKIP_BODY) {
            Object thisUser = null;
            // When doStartTag asks for a buffered body rather than EVAL_BODY_INCLUDE, output is
            // redirected into a new BodyContent that the iterate tag owns until the matching
            // popBody.
            if (userIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              userIterate.setBodyContent((BodyContent) out);
              userIterate.doInitBody();
            }
            // The iterate tag rebinds "thisUser" for each element, so the local variable is
            // refreshed here and after every doAfterBody. The helpers do not use this local; they
            // look the bean up again by name.
            thisUser = pageContext.findAttribute("thisUser");
            do {
              out.write("\r\n<option value=\"");
              // Each helper gets the iterate tag as its parent, so the nested tag runs inside the
              // current iteration. A true result means SKIP_PAGE, and the page ends here.
              if (writeUserId(userIterate, pageContext))
                return;
              out.write("\">\r\n ");
              if (writeUserName(userIterate, pageContext))
                return;
              out.write('\r');
              out.write('\n');
              out.write(' ');
              if (writeUserFullNameIfPresent(userIterate, pageContext))
                return;
              out.write("\r\n</option>\r\n");
              // doAfterBody moves to the next element. EVAL_BODY_AGAIN repeats the option markup,
              // and any other value ends the loop.
              int evalDoAfterBody = userIterate.doAfterBody();
              thisUser = pageContext.findAttribute("thisUser");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // The popBody must pair with the earlier pushBody. Without it, out would keep writing
            // into the iterate tag's buffer instead of the page.
            if (userIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // The handler goes back to its pool only after a normal doEndTag. On SKIP_PAGE the
          // method returns without reusing it.
          if (userIterate.doEndTag() == Tag.SKIP_PAGE)
            return;
          iterateNamePool.reuse(userIterate);
          out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n");
          int evalDoAfterBody = usersNotEmpty.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (usersNotEmpty.doEndTag() == Tag.SKIP_PAGE)
        return;
      notEmptyNamePool.reuse(usersNotEmpty);
      out.write("\r\n\r\n");
      //  logic:notEmpty name="plist"
      NotEmptyTag passwordsNotEmpty = (NotEmptyTag) notEmptyNamePool.get(NotEmptyTag.class);
      passwordsNotEmpty.setPageContext(pageContext);
      passwordsNotEmpty.setParent(null);
      passwordsNotEmpty.setName("plist");
      int passwordsNotEmptyEval = passwordsNotEmpty.doStartTag();
      if (passwordsNotEmptyEval != Tag.SKIP_BODY) {
        do {
          // Unlike the user list, the -1 "all passwords" option is marked selected.
          out.write("\r\n<tr>\r\n<td>\r\nLimited to the Password : \r\n</td>\r\n<td>\r\n<select name=\"id\">\r\n<option value=\"-1\" selected=\"selected\">All Passwords</option>\r\n");
          IterateTag passwordIterate = (IterateTag) iterateNamePool.get(IterateTag.class);
          passwordIterate.setPageContext(pageContext);
          passwordIterate.setParent(passwordsNotEmpty);
          passwordIterate.setId("thisPassword");
          passwordIterate.setName("plist");
          int passwordIterateEval = passwordIterate.doStartTag();
          if (passwordIterateEval != Tag.SKIP_BODY) {
            Object thisPassword = null;
            if (passwordIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              passwordIterate.setBodyContent((BodyContent) out);
              passwordIterate.doInitBody();
            }
            thisPassword = pageContext.findAttribute("thisPassword");
            do {
              out.write("\r\n<option value=\"");
              if (writePasswordId(passwordIterate, pageContext))
                return;
              out.write("\">\r\n ");
              if (writePasswordRepresentation(passwordIterate, pageContext))
                return;
              out.write("\r\n</option>\r\n");
              int evalDoAfterBody = passwordIterate.doAfterBody();
              thisPassword = pageContext.findAttribute("thisPassword");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (passwordIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (passwordIterate.doEndTag() == Tag.SKIP_PAGE)
            return;
          iterateNamePool.reuse(passwordIterate);
          out.write("\r\n</select>\r\n</td>\r\n</tr>\r\n");
          int evalDoAfterBody = passwordsNotEmpty.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (passwordsNotEmpty.doEndTag() == Tag.SKIP_PAGE)
        return;
      notEmptyNamePool.reuse(passwordsNotEmpty);
      // The export choice sends N for browser output and Y for a CSV file, followed by the submit
      // button that closes the form.
      out.write("\r\n\r\n<tr>\r\n<td>\r\nOutput to : \r\n</td>\r\n<td>\r\n<select name=\"export\">\r\n<option value=\"N\">Browser</option>\r\n<option value=\"Y\">CSV File</option>\r\n</select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\" align=\"center\">\r\n<input type=\"submit\" value=\"Go\"/>\r\n</td>\r\n</tr>\r\n</table>\r\n</form>\r\n</div>\r\n\r\n");
      // The message is shown only when "events" is empty, while the table below is shown only when
      // it is not empty. Both tests read the same attribute, so exactly one of the two appears.
      if (writeNoEventsMessage(pageContext))
        return;
      out.write('\r');
      out.write('\n');
      //  logic:notEmpty name="events"
      NotEmptyTag eventsNotEmpty = (NotEmptyTag) notEmptyNamePool.get(NotEmptyTag.class);
      eventsNotEmpty.setPageContext(pageContext);
      eventsNotEmpty.setParent(null);
      eventsNotEmpty.setName("events");
      int eventsNotEmptyEval = eventsNotEmpty.doStartTag();
      if (eventsNotEmptyEval != Tag.SKIP_BODY) {
        do {
          out.write("\r\n<center>\r\n<table cellspacing=\"0\">\r\n\r\n\r\n");
          // Each element of "events" is exposed as "daysEvents", a per-day group. The code reads
          // its humanReadableDate property and iterates over its events property.
          IterateTag daysIterate = (IterateTag) iterateNamePool.get(IterateTag.class);
          daysIterate.setPageContext(pageContext);
          daysIterate.setParent(eventsNotEmpty);
          daysIterate.setId("daysEvents");
          daysIterate.setName("events");
          int daysIterateEval = daysIterate.doStartTag();
          if (daysIterateEval != Tag.SKIP_BODY) {
            Object daysEvents = null;
            if (daysIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              daysIterate.setBodyContent((BodyContent) out);
              daysIterate.doInitBody();
            }
            daysEvents = pageContext.findAttribute("daysEvents");
            do {
              // A colspan of 8 matches the eight header cells below: Time, spacer, User, spacer,
              // Password, spacer, Event and State.
              out.write("\r\n\r\n<tr><td colspan=\"8\">&nbsp;</td></tr>\r\n\r\n<tr class=\"miniheader\">\r\n <td colspan=\"8\" align=\"center\"><b>");
              if (writeDaysEventsDate(daysIterate, pageContext))
                return;
              out.write("</b></td>\r\n</tr>\r\n\r\n<tr>\r\n  <td><i>Time</i></td>\r\n    <td>&nbsp;</td>\r\n  <td><i>User</i></td>\r\n    <td>&nbsp;</td>\r\n  <td><i>Password</i></td>\r\n    <td>&nbsp;</td>\r\n  <td><i>Event</i></td>\r\n  <td><i>State</i></td>\r\n</tr>\r\n\r\n");
              // The inner loop walks daysEvents.events, exposing each element as "thisEvent" and
              // its index as "counter". It uses the property pool because property and indexId are
              // set, unlike on the outer iterates.
              IterateTag eventIterate = (IterateTag) iteratePropertyPool.get(IterateTag.class);
              eventIterate.setPageContext(pageContext);
              eventIterate.setParent(daysIterate);
              eventIterate.setId("thisEvent");
              eventIterate.setName("daysEvents");
              eventIterate.setProperty("events");
              eventIterate.setIndexId("counter");
              int eventIterateEval = eventIterate.doStartTag();
              if (eventIterateEval != Tag.SKIP_BODY) {
                Object thisEvent = null;
                Object counter = null;
                if (eventIterateEval != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  eventIterate.setBodyContent((BodyContent) out);
                  eventIterate.doInitBody();
                }
                thisEvent = pageContext.findAttribute("thisEvent");
                // Both attributes are re-read after every doAfterBody, because the iterate tag
                // updates them for each element.
                counter = pageContext.findAttribute("counter");
                do {
                  out.write('\r');
                  out.write('\n');
                  // The row tag gets the name of the index attribute, "counter", rather than its
                  // value. Its body writes the eight cells for one event.
                  ResultRowTag resultRow = (ResultRowTag) resultRowPool.get(ResultRowTag.class);
                  resultRow.setPageContext(pageContext);
                  resultRow.setParent(eventIterate);
                  resultRow.setCounterVariable("counter");
                  int resultRowEval = resultRow.doStartTag();
                  if (resultRowEval != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n<td align=\"left\" nowrap>");
                      if (writeEventTime(resultRow, pageContext))
                        return;
                      out.write("</td>\r\n\r\n<td>&nbsp;</td>\r\n\r\n<td>\r\n");
                      // The user cell writes "Unknown" when userSummary is empty and the summary
                      // otherwise. The two tests are complementary, so one of them always fills
                      // the cell.
                      if (writeUnknownUserIfEmpty(resultRow, pageContext))
                        return;
                      out.write('\r');
                      out.write('\n');
                      if (writeUserSummaryIfPresent(resultRow, pageContext))
                        return;
                      out.write("\r\n</td>\r\n\r\n<td>&nbsp;</td>\r\n\r\n<td>\r\n");
                      //  logic:notEmpty name="thisEvent" property="item"
                      NotEmptyTag itemNotEmpty = (NotEmptyTag) notEmptyPropertyPool.get(NotEmptyTag.class);
                      itemNotEmpty.setPageContext(pageContext);
                      itemNotEmpty.setParent(resultRow);
                      itemNotEmpty.setName("thisEvent");
                      itemNotEmpty.setProperty("item");
                      int itemNotEmptyEval = itemNotEmpty.doStartTag();
                      if (itemNotEmptyEval != Tag.SKIP_BODY) {
                        do {
                          out.write('\r');
                          out.write('\n');
                          // The define tag copies thisEvent.item into an attribute named "item",
                          // which the two helpers below read by that name. The return of
                          // doStartTag is ignored because define has no body here.
                          DefineTag itemDefine = (DefineTag) definePool.get(DefineTag.class);
                          itemDefine.setPageContext(pageContext);
                          itemDefine.setParent(itemNotEmpty);
                          itemDefine.setId("item");
                          itemDefine.setName("thisEvent");
                          itemDefine.setProperty("item");
                          itemDefine.doStartTag();
                          if (itemDefine.doEndTag() == Tag.SKIP_PAGE)
                            return;
                          definePool.reuse(itemDefine);
                          Object item = pageContext.findAttribute("item");
                          out.write('\r');
                          out.write('\n');
                          // historyStored is compared with the string "true". When it does not
                          // match, the item is written as plain text. When it matches, the next
                          // helper writes it as a link. The conditions are mutually exclusive.
                          if (writeItemIfHistoryNotStored(itemNotEmpty, pageContext))
                            return;
                          out.write('\r');
                          out.write('\n');
                          if (writeItemLinkIfHistoryStored(itemNotEmpty, pageContext))
                            return;
                          out.write('\r');
                          out.write('\n');
                          int evalDoAfterBody = itemNotEmpty.doAfterBody();
                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                      }
                      if (itemNotEmpty.doEndTag() == Tag.SKIP_PAGE)
                        return;
                      notEmptyPropertyPool.reuse(itemNotEmpty);
                      out.write("\r\n</td>\r\n\r\n<td>&nbsp;</td>\r\n\r\n\r\n<td>\r\n");
                      if (writeEventMessage(resultRow, pageContext))
                        return;
                      out.write("\r\n</td>\r\n\r\n<td style=\"font-size: 80%\">\r\n");
                      // tamperstampStatus is checked against -1, 0 and 1 in turn, and at most one
                      // of these matches. Any other value leaves the State cell empty.
                      if (writeTamperstampUnknown(resultRow, pageContext))
                        return;
                      out.write('\r');
                      out.write('\n');
                      if (writeTamperstampOk(resultRow, pageContext))
                        return;
                      out.write('\r');
                      out.write('\n');
                      if (writeTamperstampBad(resultRow, pageContext))
                        return;
                      out.write("\r\n</td>\r\n\r\n");
                      int evalDoAfterBody = resultRow.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  // The row handler is returned only after its doEndTag completes normally, which
                  // matches the pool rule used throughout.
                  if (resultRow.doEndTag() == Tag.SKIP_PAGE)
                    return;
                  resultRowPool.reuse(resultRow);
                  out.write('\r');
                  out.write('\n');
                  int evalDoAfterBody = eventIterate.doAfterBody();
                  thisEvent = pageContext.findAttribute("thisEvent");
                  counter = pageContext.findAttribute("counter");
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (eventIterateEval != Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.popBody();
                }
              }
              if (eventIterate.doEndTag() == Tag.SKIP_PAGE)
                return;
              iteratePropertyPool.reuse(eventIterate);
              out.write('\r');
              out.write('\n');
              // Moving on to the next day group. Each pass writes a spacer row, a date heading,
              // the column headers and that day's event rows.
              int evalDoAfterBody = daysIterate.doAfterBody();
              daysEvents = pageContext.findAttribute("daysEvents");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (daysIterateEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (daysIterate.doEndTag() == Tag.SKIP_PAGE)
            return;
          iterateNamePool.reuse(daysIterate);
          out.write("\r\n\r\n</table>\r\n</center>\r\n");
          int evalDoAfterBody = eventsNotEmpty.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (eventsNotEmpty.doEndTag() == Tag.SKIP_PAGE)
        return;
      notEmptyNamePool.reuse(eventsNotEmpty);
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = pageOut;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released even after the early returns inside the try block, because
      // finally runs on those returns too.
      if (factory != null)
        factory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the date input tag with prefix "start" and a five-year range in the past. Like every
   * helper below, it returns true when doEndTag yields SKIP_PAGE, and it returns the handler to
   * its pool only on the normal path.
   */
  private boolean writeStartDateInput(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  moflow:dateInput
    DateInputTag dateInput = (DateInputTag) dateInputPool.get(DateInputTag.class);
    dateInput.setPageContext(pageContext);
    dateInput.setParent(null);
    dateInput.setPrefix("start");
    dateInput.setPrefix("start");
    dateInput.setYearsInPast("5");
    dateInput.doStartTag();
    if (dateInput.doEndTag() == Tag.SKIP_PAGE)
      return true;
    dateInputPool.reuse(dateInput);
    return false;
  }

  /**
   * Runs the same tag with prefix "end", so the start and end fields can be told apart in the
   * posted form.
   */
  private boolean writeEndDateInput(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  moflow:dateInput
    DateInputTag dateInput = (DateInputTag) dateInputPool.get(DateInputTag.class);
    dateInput.setPageContext(pageContext);
    dateInput.setParent(null);
    dateInput.setPrefix("end");
    dateInput.setPrefix("end");
    dateInput.setYearsInPast("5");
    dateInput.doStartTag();
    if (dateInput.doEndTag() == Tag.SKIP_PAGE)
      return true;
    dateInputPool.reuse(dateInput);
    return false;
  }

  /**
   * Writes thisUser.id as the option value, so the submitted "ulimit" is either that id or -1.
   */
  private boolean writeUserId(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisUser");
    write.setProperty("id");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes thisUser.name as the visible option text.
   */
  private boolean writeUserName(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisUser");
    write.setProperty("name");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Adds the full name in parentheses only when it is not empty. For example, name "admin" with
   * fullName "Site Admin" displays as "admin (Site Admin)", while an empty fullName leaves just
   * "admin".
   */
  private boolean writeUserFullNameIfPresent(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    NotEmptyTag notEmpty = (NotEmptyTag) notEmptyPropertyPool.get(NotEmptyTag.class);
    notEmpty.setPageContext(pageContext);
    notEmpty.setParent((Tag) parent);
    notEmpty.setName("thisUser");
    notEmpty.setProperty("fullName");
    int notEmptyEval = notEmpty.doStartTag();
    if (notEmptyEval != Tag.SKIP_BODY) {
      do {
        out.write("\r\n  (");
        // A true result from the nested write propagates upward, so the whole page stops.
        if (writeUserFullName(notEmpty, pageContext))
          return true;
        out.write(")\r\n ");
        int evalDoAfterBody = notEmpty.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEmpty.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyPropertyPool.reuse(notEmpty);
    return false;
  }

  private boolean writeUserFullName(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisUser");
    write.setProperty("fullName");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes thisPassword.id as the value posted under the "id" field.
   */
  private boolean writePasswordId(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisPassword");
    write.setProperty("id");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes thisPassword.representation as the visible option text.
   */
  private boolean writePasswordRepresentation(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisPassword");
    write.setProperty("representation");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Uses the name-only empty pool and has no parent, because this test sits at the top level of
   * the page.
   */
  private boolean writeNoEventsMessage(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:empty
    EmptyTag empty = (EmptyTag) emptyNamePool.get(EmptyTag.class);
    empty.setPageContext(pageContext);
    empty.setParent(null);
    empty.setName("events");
    int emptyEval = empty.doStartTag();
    if (emptyEval != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<p align=\"center\"><i>There are no events for the given criteria</i><br/>&nbsp;</p>\r\n");
        int evalDoAfterBody = empty.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (empty.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyNamePool.reuse(empty);
    return false;
  }

  /**
   * Writes the day group's humanReadableDate into the bold heading row that spans all eight
   * columns.
   */
  private boolean writeDaysEventsDate(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("daysEvents");
    write.setProperty("humanReadableDate");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes the event's timeInHumanReadableForm into the first, non-wrapping cell.
   */
  private boolean writeEventTime(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisEvent");
    write.setProperty("timeInHumanReadableForm");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes an italic "Unknown" when thisEvent.userSummary is empty. It is the counterpart of
   * writeUserSummaryIfPresent.
   */
  private boolean writeUnknownUserIfEmpty(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:empty
    EmptyTag empty = (EmptyTag) emptyPropertyPool.get(EmptyTag.class);
    empty.setPageContext(pageContext);
    empty.setParent((Tag) parent);
    empty.setName("thisEvent");
    empty.setProperty("userSummary");
    int emptyEval = empty.doStartTag();
    if (emptyEval != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<i>Unknown</i>\r\n");
        int evalDoAfterBody = empty.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (empty.doEndTag() == Tag.SKIP_PAGE)
      return true;
    emptyPropertyPool.reuse(empty);
    return false;
  }

  /**
   * The summary is written only when userSummary is not empty, wrapped in the same line breaks
   * used elsewhere in the cell.
   */
  private boolean writeUserSummaryIfPresent(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEmpty
    NotEmptyTag notEmpty = (NotEmptyTag) notEmptyPropertyPool.get(NotEmptyTag.class);
    notEmpty.setPageContext(pageContext);
    notEmpty.setParent((Tag) parent);
    notEmpty.setName("thisEvent");
    notEmpty.setProperty("userSummary");
    int notEmptyEval = notEmpty.doStartTag();
    if (notEmptyEval != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        out.write(' ');
        if (writeUserSummary(notEmpty, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = notEmpty.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEmpty.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEmptyPropertyPool.reuse(notEmpty);
    return false;
  }

  /**
   * Writes thisEvent.userSummary itself. It is reached only through writeUserSummaryIfPresent.
   */
  private boolean writeUserSummary(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisEvent");
    write.setProperty("userSummary");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * The body runs whenever item.historyStored is anything other than "true", including "false", so
   * such an item gets no link.
   */
  private boolean writeItemIfHistoryNotStored(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:notEqual
    NotEqualTag notEqual = (NotEqualTag) notEqualPool.get(NotEqualTag.class);
    notEqual.setPageContext(pageContext);
    notEqual.setParent((Tag) parent);
    notEqual.setName("item");
    notEqual.setProperty("historyStored");
    notEqual.setValue("true");
    int notEqualEval = notEqual.doStartTag();
    if (notEqualEval != Tag.SKIP_BODY) {
      do {
        out.write('\r');
        out.write('\n');
        if (writeItem(notEqual, pageContext))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = notEqual.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (notEqual.doEndTag() == Tag.SKIP_PAGE)
      return true;
    notEqualPool.reuse(notEqual);
    return false;
  }

  /**
   * No property is set, so the "item" bean itself is written. It uses the name-only write pool for
   * that reason.
   */
  private boolean writeItem(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writeNamePool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("item");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(write);
    return false;
  }

  /**
   * Builds a link of the form page?id=<item.id>&dt=<thisEvent.dateTime>&otid=<nextOtid>, with the
   * item as its text. For item id 7, the query string starts with "?id=7".
   */
  private boolean writeItemLinkIfHistoryStored(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag equal = (EqualTag) equalPool.get(EqualTag.class);
    equal.setPageContext(pageContext);
    equal.setParent((Tag) parent);
    equal.setName("item");
    equal.setProperty("historyStored");
    equal.setValue("true");
    int equalEval = equal.doStartTag();
    if (equalEval != Tag.SKIP_BODY) {
      do {
        out.write("\r\n<a href=\"");
        if (writeViewPasswordUrl(equal, pageContext))
          return true;
        out.write("?id=");
        if (writeItemId(equal, pageContext))
          return true;
        out.write("&dt=");
        if (writeEventDateTime(equal, pageContext))
          return true;
        out.write("&otid=");
        if (writeNextOtid(equal, pageContext))
          return true;
        out.write("\">\r\n");
        if (writeItemLinkText(equal, pageContext))
          return true;
        out.write("\r\n</a>\r\n");
        int evalDoAfterBody = equal.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equal.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(equal);
    return false;
  }

  /**
   * The page path is resolved against the application through html:rewrite rather than written
   * literally, so the link follows the deployed context path.
   */
  private boolean writeViewPasswordUrl(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:rewrite
    RewriteTag rewrite = (RewriteTag) rewritePool.get(RewriteTag.class);
    rewrite.setPageContext(pageContext);
    rewrite.setParent((Tag) parent);
    rewrite.setPage("/system/ViewPassword");
    rewrite.doStartTag();
    if (rewrite.doEndTag() == Tag.SKIP_PAGE)
      return true;
    rewritePool.reuse(rewrite);
    return false;
  }

  /**
   * Writes item.id as the id query parameter.
   */
  private boolean writeItemId(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("item");
    write.setProperty("id");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Writes thisEvent.dateTime as the dt query parameter.
   */
  private boolean writeEventDateTime(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisEvent");
    write.setProperty("dateTime");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * "nextOtid" is looked up by name alone and is not tied to the event. Every link on the page
   * therefore gets the same otid value.
   */
  private boolean writeNextOtid(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writeNamePool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("nextOtid");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(write);
    return false;
  }

  /**
   * Writes the item bean itself as the link text, the same output writeItem produces for items
   * without history.
   */
  private boolean writeItemLinkText(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writeNamePool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("item");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writeNamePool.reuse(write);
    return false;
  }

  /**
   * Writes thisEvent.humanReadableMessage into the Event column.
   */
  private boolean writeEventMessage(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:write
    WriteTag write = (WriteTag) writePropertyPool.get(WriteTag.class);
    write.setPageContext(pageContext);
    write.setParent((Tag) parent);
    write.setName("thisEvent");
    write.setProperty("humanReadableMessage");
    write.doStartTag();
    if (write.doEndTag() == Tag.SKIP_PAGE)
      return true;
    writePropertyPool.reuse(write);
    return false;
  }

  /**
   * Matches tamperstampStatus -1 and writes "Unavailable" with the tamperstampUnknown CSS class.
   */
  private boolean writeTamperstampUnknown(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag equal = (EqualTag) equalPool.get(EqualTag.class);
    equal.setPageContext(pageContext);
    equal.setParent((Tag) parent);
    equal.setName("thisEvent");
    equal.setProperty("tamperstampStatus");
    equal.setValue("-1");
    int equalEval = equal.doStartTag();
    if (equalEval != Tag.SKIP_BODY) {
      do {
        out.write("<div class=\"tamperstampUnknown\">Unavailable</div>");
        int evalDoAfterBody = equal.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equal.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(equal);
    return false;
  }

  /**
   * Matches tamperstampStatus 0 and writes "Untampered" with the tamperstampOk CSS class.
   */
  private boolean writeTamperstampOk(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag equal = (EqualTag) equalPool.get(EqualTag.class);
    equal.setPageContext(pageContext);
    equal.setParent((Tag) parent);
    equal.setName("thisEvent");
    equal.setProperty("tamperstampStatus");
    equal.setValue("0");
    int equalEval = equal.doStartTag();
    if (equalEval != Tag.SKIP_BODY) {
      do {
        out.write("<div class=\"tamperstampOk\">Untampered</div>");
        int evalDoAfterBody = equal.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equal.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(equal);
    return false;
  }

  /**
   * Matches tamperstampStatus 1 and writes "Tampered" with the tamperstampBad CSS class. It reuses
   * the shared equal pool after the two checks above have each returned their handlers.
   */
  private boolean writeTamperstampBad(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  logic:equal
    EqualTag equal = (EqualTag) equalPool.get(EqualTag.class);
    equal.setPageContext(pageContext);
    equal.setParent((Tag) parent);
    equal.setName("thisEvent");
    equal.setProperty("tamperstampStatus");
    equal.setValue("1");
    int equalEval = equal.doStartTag();
    if (equalEval != Tag.SKIP_BODY) {
      do {
        out.write("<div class=\"tamperstampBad\">Tampered</div>");
        int evalDoAfterBody = equal.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (equal.doEndTag() == Tag.SKIP_PAGE)
      return true;
    equalPool.reuse(equal);
    return false;
  }

}
