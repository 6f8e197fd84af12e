/*
 * Builds the reason page by inserting the Tiles layout /system/template.jsp with two attributes: a
 * literal pageTitle, and a pageName that points at /system/ra_reason_tile.jsp. _jspService calls
 * writeTilesLayout, which runs the insert tag and calls writeTitlePut and writePageNamePut inside
 * its body. A true return at any level means a tag asked to skip the page, and each caller passes
 * it up and stops.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.tiles.taglib.InsertTag;
import org.apache.struts.tiles.taglib.PutTag;

public final class ra_005freason_jsp extends HttpJspBase implements JspSourceDependent
{
  private static java.util.Vector dependencies = new java.util.Vector( 1 );
  private TagHandlerPool insertTagPool;
  /**
   * Each put usage has its own pool, although both hold PutTag handlers. _jspInit creates all
   * three pools and _jspDestroy releases them.
   */
  private TagHandlerPool titlePutTagPool;
  private TagHandlerPool pageNamePutTagPool;
  public final java.util.List getDependants()
  {
    return dependencies;
  }

  public final void _jspInit()
  {
    this.insertTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    this.titlePutTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    this.pageNamePutTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }

  public final void _jspDestroy()
  {
    this.insertTagPool.release();
    this.titlePutTagPool.release();
    this.pageNamePutTagPool.release();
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
      
        writer.write( "\r\n\r\n" );
        if( this.writeTilesLayout( pageContext ) )
          return;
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
   * The body loop is skipped when doStartTag returns SKIP_BODY and repeats while doAfterBody
   * returns EVAL_BODY_AGAIN. The puts must run inside the body so their values reach the insert
   * tag before doEndTag, where the layout is rendered.
   */
  private boolean writeTilesLayout( PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    InsertTag insertTag = null;
    insertTag = (InsertTag)this.insertTagPool.get( (insertTagClass == null) ? insertTagClass = _classForName( "org.apache.struts.tiles.taglib.InsertTag" ) : insertTagClass );
    insertTag.setPageContext( pageContext );
    insertTag.setParent( (Tag)null );
    insertTag.setPage( "/system/template.jsp" );
    int insertTag_starttag = insertTag.doStartTag();
    if( insertTag_starttag != Tag.SKIP_BODY )
      emitnewinsertTag: do
      {
        writer.write( "\r\n\t" );
        // A nested SKIP_PAGE ends this method at once with true, before the insert tag's doEndTag
        // runs.
        if( this.writeTitlePut( insertTag, pageContext ) )
          return true;
        writer.write( "\r\n\t" );
        if( this.writePageNamePut( insertTag, pageContext ) )
          return true;
        writer.write( "\r\n" );
        int insertTag_afterbody = insertTag.doAfterBody();
        if( insertTag_afterbody != BodyTag.EVAL_BODY_AGAIN ) break emitnewinsertTag;
      } while( true );
    // Returning true here stops _jspService too; on false the handler goes back to its pool.
    if( insertTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.insertTagPool.reuse( insertTag );
    return false;
  }

  /**
   * Sets pageTitle to a fixed string. Type "string" makes Tiles treat the value as literal text
   * rather than a path to include.
   */
  private boolean writeTitlePut( JspTag insertTag, PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    PutTag putTag = null;
    putTag = (PutTag)this.titlePutTagPool.get( (putTagClass == null) ? putTagClass = _classForName( "org.apache.struts.tiles.taglib.PutTag" ) : putTagClass );
    putTag.setPageContext( pageContext );
    // The parent link is how the put tag reaches the enclosing insert tag to register its
    // attribute.
    putTag.setParent( (Tag)insertTag );
    putTag.setName( "pageTitle" );
    putTag.setValue( "Restricted Access Password - Enter Reason For Viewing" );
    putTag.setType( "string" );
    int starttag = putTag.doStartTag();
    if( putTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.titlePutTagPool.reuse( putTag );
    return false;
  }

  /**
   * Sets pageName to the path of the reason form page. No type is given, so Tiles applies its own
   * default to the value.
   */
  private boolean writePageNamePut( JspTag insertTag, PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    PutTag putTag = null;
    putTag = (PutTag)this.pageNamePutTagPool.get( (putTagClass == null) ? putTagClass = _classForName( "org.apache.struts.tiles.taglib.PutTag" ) : putTagClass );
    putTag.setPageContext( pageContext );
    putTag.setParent( (Tag)insertTag );
    putTag.setName( "pageName" );
    putTag.setValue( "/system/ra_reason_tile.jsp" );
    int starttag = putTag.doStartTag();
    if( putTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.pageNamePutTagPool.reuse( putTag );
    return false;
  }

  // Begin Jasper generated tag handler runtime utilities
  private static Class _classForName( String className )
  {
    // Turns a missing tag class into a NoClassDefFoundError that carries the original cause.
    try
    {
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
  }
  static Class insertTagClass;
  /**
   * Loaded on first use; putTagClass is shared by both put helpers, although each helper uses its
   * own pool.
   */
  static Class putTagClass;
  static
  {
    dependencies.add( "/WEB-INF/struts-tiles.tld" );
  }
}
