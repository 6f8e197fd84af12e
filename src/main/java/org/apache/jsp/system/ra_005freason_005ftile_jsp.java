/*
 * Renders a form that asks for a reason before a restricted password is shown. The form posts to
 * the rewritten URL for /system/ViewRAPassword and carries hidden id and otid values read from the
 * request attributes "id" and "nextOtid". _jspService writes fixed markup and calls three helpers
 * in between. Each helper borrows a tag handler from a pool, runs it and returns true when its end
 * tag asks to skip the page, and the service method then stops at once.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.RewriteTag;

public final class ra_005freason_005ftile_jsp extends HttpJspBase implements JspSourceDependent
{
  /**
   * Tag library descriptors this page depends on. The static block fills them once and
   * getDependants hands them to the container.
   */
  private static java.util.Vector dependencies = new java.util.Vector( 2 );
  private TagHandlerPool rewriteTagPool;
  /**
   * Shared by writeIdField and writeNextOtidField, because both use WriteTag handlers; each call
   * takes its own handler from it.
   */
  private TagHandlerPool writeTagPool;
  public final java.util.List getDependants()
  {
    return dependencies;
  }

  public final void _jspInit()
  {
    this.rewriteTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    this.writeTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }

  public final void _jspDestroy()
  {
    this.rewriteTagPool.release();
    this.writeTagPool.release();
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
      
        // The action attribute is opened here and closed by the next static write, so the URL from
        // writeViewPasswordLink lands inside the quotes. The two value attributes below work the
        // same way.
        writer.write( "\r\n\r\n\r\n<form action=\"" );
        // True means the rewrite tag's doEndTag returned SKIP_PAGE. Returning now leaves the rest
        // of the form unwritten, while finally still releases the page context.
        if( this.writeViewPasswordLink( pageContext ) )
          return;
        writer.write( "\" method=\"POST\" accept-charset=\"ISO-8859-1\" name=\"rareason\">\r\n<input\ttype=\"hidden\" name=\"id\" value=\"" );
        if( this.writeIdField( pageContext ) )
          return;
        writer.write( "\">\r\n<input\ttype=\"hidden\" name=\"otid\" value=\"" );
        if( this.writeNextOtidField( pageContext ) )
          return;
        writer.write( "\">\r\n\r\n<p>The password you have attempted to view requires the approval of one or more other users.</p>\r\n<p>Please enter your reason for viewing the password (your reason will be distributed to users\r\nwho can approve your request to the view the password);</p>\r\n<p><textarea rows=\"20\" cols=\"60\" name=\"reason\"></textarea></p>\r\n<p><input type=\"submit\" value=\"Continue...\"></p>\r\n</form>\r\n" );
    }
    catch( Throwable t )
    {
      // A SkipPageException marks a deliberate stop and is dropped. Any other throwable discards
      // buffered output, when a buffer exists, and is passed to the page context's exception
      // handling.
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
   * Writes the URL for /system/ViewRAPassword through the Struts rewrite tag. The tag has no body,
   * so only doStartTag and doEndTag run.
   */
  private boolean writeViewPasswordLink( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    RewriteTag rewriteTag = null;
    rewriteTag = (RewriteTag)this.rewriteTagPool.get( (rewriteTagClass == null) ? rewriteTagClass = _classForName( "org.apache.struts.taglib.html.RewriteTag" ) : rewriteTagClass );
    rewriteTag.setPageContext( pageContext );
    rewriteTag.setParent( (Tag)null );
    rewriteTag.setPage( "/system/ViewRAPassword" );
    int starttag = rewriteTag.doStartTag();
    // The handler goes back to the pool only on the path that continues the page.
    if( rewriteTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.rewriteTagPool.reuse( rewriteTag );
    return false;
  }

  private boolean writeIdField( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    WriteTag writeTag = null;
    writeTag = (WriteTag)this.writeTagPool.get( (writeTagClass == null) ? writeTagClass = _classForName( "org.apache.struts.taglib.bean.WriteTag" ) : writeTagClass );
    writeTag.setPageContext( pageContext );
    writeTag.setParent( (Tag)null );
    writeTag.setName( "id" );
    writeTag.setScope( "request" );
    int starttag = writeTag.doStartTag();
    if( writeTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.writeTagPool.reuse( writeTag );
    return false;
  }

  private boolean writeNextOtidField( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    WriteTag writeTag = null;
    writeTag = (WriteTag)this.writeTagPool.get( (writeTagClass == null) ? writeTagClass = _classForName( "org.apache.struts.taglib.bean.WriteTag" ) : writeTagClass );
    writeTag.setPageContext( pageContext );
    writeTag.setParent( (Tag)null );
    // The attribute read is "nextOtid", while the form field it fills is named "otid".
    writeTag.setName( "nextOtid" );
    writeTag.setScope( "request" );
    int starttag = writeTag.doStartTag();
    if( writeTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.writeTagPool.reuse( writeTag );
    return false;
  }

  // Begin Jasper generated tag handler runtime utilities
  private static Class _classForName( String className )
  {
    // A missing class is rethrown as NoClassDefFoundError with the original exception as its
    // cause, so callers handle no checked exception.
    try
    {
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
  }
  static Class rewriteTagClass;
  static Class writeTagClass;
  static
  {
    dependencies.add( "/WEB-INF/struts-bean.tld" );
    dependencies.add( "/WEB-INF/struts-html.tld" );
  }
}
