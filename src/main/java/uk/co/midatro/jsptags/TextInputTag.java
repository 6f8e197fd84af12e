/*
 * Writes a single self-closing input element and skips any body.
 */
package uk.co.midatro.jsptags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * An input field; without a value it shows the request parameter of its name, if any.
 */
public class TextInputTag extends TagSupport
{
	private static final long serialVersionUID = -1566305569964380457L;

	private String type;
	private String name;
	/**
	 * Defaults to 0 when never set, and is then written as size="0".
	 */
	private int size;
	private String value;

	public int doStartTag() throws JspException
	{
		// An explicit value wins, even an empty one. Only a null value falls back to the request
		// parameter, and if both are null the value attribute is left out.
		String shown = value == null ? pageContext.getRequest().getParameter( name ) : value;
		try
		{
			// The shown value goes through the Struts TagUtils filter, which escapes HTML special
			// characters, so quotes in it cannot end the attribute.
			pageContext.getOut().print( "<input type=\"" + type + "\" name=\"" + name + "\" size=\"" + size + "\""
				+ ( shown == null ? "" : " value=\"" + TagUtils.getInstance().filter( shown ) + "\"" ) + "/>" );
		}
		catch( IOException e )
		{
			throw new JspException( e );
		}
		return SKIP_BODY;
	}

	public void setType( final String type )
	{
		this.type = type;
	}

	public void setName( final String name )
	{
		this.name = name;
	}

	public void setSize( final int size )
	{
		this.size = size;
	}

	public void setValue( final String value )
	{
		this.value = value;
	}
}
