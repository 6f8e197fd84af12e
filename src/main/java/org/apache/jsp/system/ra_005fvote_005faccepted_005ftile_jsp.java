/*
 * Writes a thank-you sentence for a submitted vote and names the choice in bold. It prints "Deny"
 * when the request attribute "rar.vote" equals "B" and "Approve" when it equals "A". _jspService
 * runs writeDenyMessage and then writeApproveMessage between fixed text. Each helper tests the
 * attribute with its own logic:equal handler from the shared pool, so any other value leaves the
 * bold part empty.
 */
package org.apache.jsp.system;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.logic.EqualTag;

public final class ra_005fvote_005faccepted_005ftile_jsp extends HttpJspBase implements JspSourceDependent
{
  private static java.util.Vector dependencies = new java.util.Vector( 1 );
  /**
   * Both message helpers draw EqualTag handlers from this single pool.
   */
  private TagHandlerPool equalTagPool;
  public final java.util.List getDependants()
  {
    return dependencies;
  }

  public final void _jspInit()
  {
    this.equalTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }

  public final void _jspDestroy()
  {
    this.equalTagPool.release();
  }

  public final void _jspService( HttpServletRequest request, HttpServletResponse response )
    throws IOException, ServletException
  {
    JspFactory jspxFactory = null;
    javax.servlet.ServletContext application = null;
    Object page = null;

    JspWriter writer = null;
    PageContext pageContext = null;
    try
    {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType( "text/html" );
      pageContext = jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      writer = pageContext.getOut();
      
        // Example: with rar.vote "A", the deny check fails and writes nothing, and the approve
        // check writes "Approve". Apart from line breaks, the text then reads "Thankyou for
        // submitting your vote to Approve the request."
        writer.write( "\r\n\r\n<p>Thankyou for submitting your vote to <b>\r\n" );
        if( this.writeDenyMessage( pageContext ) )
          return;
        writer.write( "\r\n" );
        if( this.writeApproveMessage( pageContext ) )
          return;
        writer.write( "\r\n</b> the request.</p>\r\n" );
    }
    catch( Throwable t )
    {
      if( ! (t instanceof SkipPageException) )
      {
        JspWriter out = writer;
        if( out != null && out.getBufferSize() != 0 )
          out.clearBuffer();
        if( pageContext != null )
          pageContext.handlePageException( t );
      }
    }
    finally
    {
      if( jspxFactory != null ) jspxFactory.releasePageContext( pageContext );
    }
  }

  /**
   * The body is written only when doStartTag does not return SKIP_BODY, which the equal tag
   * decides by comparing with "B". The body repeats only while doAfterBody returns
   * EVAL_BODY_AGAIN.
   */
  private boolean writeDenyMessage( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    EqualTag equalTag = null;
    equalTag = (EqualTag)this.equalTagPool.get( (equalTagClass == null) ? equalTagClass = _classForName( "org.apache.struts.taglib.logic.EqualTag" ) : equalTagClass );
    equalTag.setPageContext( pageContext );
    equalTag.setParent( (Tag)null );
    equalTag.setName( "rar.vote" );
    equalTag.setScope( "request" );
    // "B" is the value this page shows as Deny.
    equalTag.setValue( "B" );
    int equalTag_starttag = equalTag.doStartTag();
    if( equalTag_starttag != Tag.SKIP_BODY )
      emitnewequalTag: do
      {
        writer.write( "\r\nDeny\r\n" );
        int equalTag_afterbody = equalTag.doAfterBody();
        if( equalTag_afterbody != BodyTag.EVAL_BODY_AGAIN ) break emitnewequalTag;
      } while( true );
    // True tells _jspService to stop before the rest of the sentence is written.
    if( equalTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.equalTagPool.reuse( equalTag );
    return false;
  }

  /**
   * Same steps as writeDenyMessage, but compares with "A" and prints "Approve". The two values
   * differ, so at most one word is printed.
   */
  private boolean writeApproveMessage( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    EqualTag equalTag = null;
    equalTag = (EqualTag)this.equalTagPool.get( (equalTagClass == null) ? equalTagClass = _classForName( "org.apache.struts.taglib.logic.EqualTag" ) : equalTagClass );
    equalTag.setPageContext( pageContext );
    equalTag.setParent( (Tag)null );
    equalTag.setName( "rar.vote" );
    equalTag.setScope( "request" );
    equalTag.setValue( "A" );
    int equalTag_starttag = equalTag.doStartTag();
    if( equalTag_starttag != Tag.SKIP_BODY )
      emitnewequalTag: do
      {
        writer.write( "\r\nApprove\r\n" );
        int equalTag_afterbody = equalTag.doAfterBody();
        if( equalTag_afterbody != BodyTag.EVAL_BODY_AGAIN ) break emitnewequalTag;
      } while( true );
    if( equalTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.equalTagPool.reuse( equalTag );
    return false;
  }

  // Begin Jasper generated tag handler runtime utilities
  private static Class _classForName( String className )
  {
    // Loads the tag class by name and wraps a ClassNotFoundException in a NoClassDefFoundError
    // with the cause attached.
    try
    {
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
  }
  /**
   * Null until the first helper call loads it; both helpers then share it.
   */
  static Class equalTagClass;
  static
  {
    // The logic taglib is the page's only recorded dependency.
    dependencies.add( "/WEB-INF/struts-logic.tld" );
  }
}
