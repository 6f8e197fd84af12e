/*
 * Writes an opening tag at the start, includes the body, and writes the closing tag at the end.
 * Subclasses change only element(), so the start and end tags always match.
 */
package uk.co.midatro.jsptags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A table row around its body, its class alternating between oddrow and evenrow with the
 * iteration counter.
 */
public class ResultRowTag extends TagSupport
{
	private static final long serialVersionUID = -4460470624983919151L;

	private String counterVariable;

	public int doStartTag() throws JspException
	{
		// getAttribute looks only in page scope. A missing counter causes a NullPointerException,
		// and a non-numeric one causes a NumberFormatException.
		final int current = Integer.parseInt( pageContext.getAttribute( counterVariable ).toString() );
		// Even counts get oddrow, so with a counter starting at 0 the first row is oddrow and the
		// second is evenrow.
		print( "<" + element() + " class=\"" + ( current % 2 == 0 ? "oddrow" : "evenrow" ) + "\">" );
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException
	{
		print( "</" + element() + ">" );
		return EVAL_PAGE;
	}

	/** The element written around the body. */
	protected String element()
	{
		return "tr";
	}

	private void print( final String text ) throws JspException
	{
		try
		{
			pageContext.getOut().print( text );
		}
		catch( IOException e )
		{
			throw new JspException( e );
		}
	}

	public void setCounterVariable( final String counterVariable )
	{
		this.counterVariable = counterVariable;
	}
}
