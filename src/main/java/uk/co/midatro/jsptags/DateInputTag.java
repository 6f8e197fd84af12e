/*
 * Writes three select elements into the page in one pass and skips the tag body. doStartTag gets
 * today's date from the default Calendar. For each part, select looks up an attribute in every
 * scope and falls back to today's value when none is found.
 */
package uk.co.midatro.jsptags;

import java.io.IOException;
import java.util.Calendar;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Day, month and year selects named prefix_day, prefix_month and prefix_year. The years run from
 * yearsInPast years ago to ten years ahead; the attributes of the same names choose the date
 * shown, today where they are missing.
 */
public class DateInputTag extends TagSupport
{
	private static final long serialVersionUID = 6064120331709357003L;

	private String prefix;
	private int yearsInPast;

	public int doStartTag() throws JspException
	{
		final Calendar today = Calendar.getInstance();
		final int year = today.get( Calendar.YEAR );
		final StringBuffer html = new StringBuffer();
		// Days always run from 1 to 31, whatever the month.
		select( html, "day", 1, 31, today.get( Calendar.DAY_OF_MONTH ) );
		// Calendar counts months from 0, so 1 is added to match the options 1 to 12.
		select( html, "month", 1, 12, today.get( Calendar.MONTH ) + 1 );
		// With yearsInPast set to 5 in year Y, the options run from Y-5 to Y+10, which is 16 in
		// all.
		select( html, "year", year - yearsInPast, year + 10, year );
		try
		{
			pageContext.getOut().print( html.toString() );
		}
		catch( IOException e )
		{
			throw new JspException( e );
		}
		return SKIP_BODY;
	}

	private void select( final StringBuffer html, final String part, final int first, final int last, final int today )
	{
		final Object chosen = pageContext.findAttribute( prefix + "_" + part );
		// A value that is found is parsed as an int, so a non-numeric attribute throws
		// NumberFormatException. A number outside the range leaves no option selected.
		final int selected = chosen == null ? today : Integer.parseInt( chosen.toString() );
		html.append( "<select name=\"" ).append( prefix ).append( "_" ).append( part ).append( "\">" );
		for( int i = first; i <= last; i++ )
		{
			html.append( "<option value=\"" ).append( i ).append( i == selected ? "\" selected=\"selected\">" : "\">" )
				.append( i ).append( "</option>" );
		}
		html.append( "</select>" );
	}

	public void setPrefix( final String prefix )
	{
		this.prefix = prefix;
	}

	public void setYearsInPast( final String yearsInPast )
	{
		// A non-numeric attribute throws NumberFormatException when the tag is set up. If it is
		// never set, it stays 0 and the list starts at the current year.
		this.yearsInPast = Integer.parseInt( yearsInPast );
	}
}
