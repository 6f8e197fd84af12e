/*
 * Before each body, reads a counter from the page-scope attribute named by counterVariable and
 * writes "</tr><tr>" when the counter is a positive multiple of width, so cells output in a loop
 * wrap into rows; the body is always included.
 */
package uk.co.midatro.jsptags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class TableLimitingTag extends TagSupport
{
	private static final long serialVersionUID = 5036551958917690717L;

	private int width;
	private String counterVariable;

	public int doStartTag() throws JspException
	{
		// A missing attribute throws NullPointerException here, and its string form must parse as
		// an int.
		final String variableContents = pageContext.getAttribute( counterVariable ).toString();
		// With width 3, counters 3, 6 and 9 each break the row, while 0 never does; width 0 throws
		// ArithmeticException for any positive counter.
		final int current = Integer.parseInt( variableContents );

		// Start a new table row every 'width' cells
		if( current > 0 && ( current % width ) == 0 )
			try
			{
				pageContext.getOut().print( "</tr><tr>" );
			}
			catch( IOException e )
			{
				throw new JspException( e );
			}

		return EVAL_BODY_INCLUDE;
	}

	public void setWidth( final int width )
	{
		this.width = width;
	}

	public void setCounterVariable( final String counterVariable )
	{
		this.counterVariable = counterVariable;
	}
}
