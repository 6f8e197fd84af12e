/*
 * Keeps ResultRowTag's start and end handling and overrides only the element name, so cells get
 * the same oddrow and evenrow classes.
 */
package uk.co.midatro.jsptags;

/**
 * A table cell around its body, for the grids that TableLimitingTag breaks into rows; its class
 * alternates with the iteration counter like ResultRowTag's rows.
 */
public class ResultElementTag extends ResultRowTag
{
	private static final long serialVersionUID = 2675318209547155230L;

	protected String element()
	{
		return "td";
	}
}
