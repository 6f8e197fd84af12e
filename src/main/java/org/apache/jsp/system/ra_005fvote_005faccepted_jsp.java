/*
 * Builds the vote-accepted page by inserting /system/template.jsp through Tiles. It supplies
 * pageTitle "Restricted Access - Vote Accepted" and pageName "/system/ra_vote_accepted_tile.jsp".
 * Control goes from _jspService to writeTilesLayout, whose insert-tag body calls writeTitlePut and
 * then writePageNamePut. Each put names the insert tag as its parent so it can attach its
 * attribute. Any helper that sees SKIP_PAGE returns true, and every caller above it returns in
 * turn.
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

public final class ra_005fvote_005faccepted_jsp extends HttpJspBase implements JspSourceDependent
{
  /**
   * Holds the path of the Tiles tag library descriptor, which the static block adds and
   * getDependants reports.
   */
  private static java.util.Vector dependencies = new java.util.Vector( 1 );
  private TagHandlerPool insertTagPool;
  private TagHandlerPool titlePutTagPool;
  /**
   * Kept apart from titlePutTagPool, although both pools hold PutTag handlers. All three pools are
   * set up in _jspInit and released in _jspDestroy.
   */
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
      // No error page is named and a session is required. Output goes through an 8192-character
      // auto-flushing buffer, which the catch block clears before passing the error on.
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
      // A SkipPageException means a tag stopped the page on purpose, so it is not treated as an
      // error.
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
   * Runs the insert tag. Its body, which holds the two puts, is evaluated unless doStartTag
   * returns SKIP_BODY and repeats while doAfterBody returns EVAL_BODY_AGAIN. The layout itself is
   * rendered in doEndTag, after the puts have registered.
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
        // A true result skips the rest of the body and the insert tag's doEndTag.
        if( this.writeTitlePut( insertTag, pageContext ) )
          return true;
        writer.write( "\r\n\t" );
        if( this.writePageNamePut( insertTag, pageContext ) )
          return true;
        writer.write( "\r\n" );
        int insertTag_afterbody = insertTag.doAfterBody();
        if( insertTag_afterbody != BodyTag.EVAL_BODY_AGAIN ) break emitnewinsertTag;
      } while( true );
    if( insertTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.insertTagPool.reuse( insertTag );
    return false;
  }

  /**
   * The "string" type marks the title as literal text instead of a resource to include.
   */
  private boolean writeTitlePut( JspTag insertTag, PageContext pageContext )
    throws Throwable
  {
    JspWriter writer = pageContext.getOut();
    PutTag putTag = null;
    putTag = (PutTag)this.titlePutTagPool.get( (putTagClass == null) ? putTagClass = _classForName( "org.apache.struts.tiles.taglib.PutTag" ) : putTagClass );
    putTag.setPageContext( pageContext );
    putTag.setParent( (Tag)insertTag );
    putTag.setName( "pageTitle" );
    putTag.setValue( "Restricted Access - Vote Accepted" );
    putTag.setType( "string" );
    int starttag = putTag.doStartTag();
    if( putTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.titlePutTagPool.reuse( putTag );
    return false;
  }

  /**
   * Passes the vote-accepted tile path as pageName. No type is set, so Tiles decides how to treat
   * the path.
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
    putTag.setValue( "/system/ra_vote_accepted_tile.jsp" );
    int starttag = putTag.doStartTag();
    // Only a continuing page returns the handler to its pool.
    if( putTag.doEndTag() == Tag.SKIP_PAGE ) return true;
    this.pageNamePutTagPool.reuse( putTag );
    return false;
  }

  // Begin Jasper generated tag handler runtime utilities
  private static Class _classForName( String className )
  {
    // Converts a missing class into an unchecked NoClassDefFoundError that keeps the cause.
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
   * Shared by both put helpers and filled on first use.
   */
  static Class putTagClass;
  static
  {
    dependencies.add( "/WEB-INF/struts-tiles.tld" );
  }
}
