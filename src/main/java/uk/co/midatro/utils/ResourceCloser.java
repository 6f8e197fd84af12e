/*
 * Static helpers close JDBC statements, result sets and connections without throwing. A null
 * argument is simply ignored, and any exception from close is logged as a warning instead of
 * propagated. This lets cleanup code call them without hiding an earlier error.
 */
package uk.co.midatro.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceCloser 
	{
	private ResourceCloser()
		{
		
		}
	public static void closeStatement(Statement statement)
		{
		if (statement==null)
			{
			return;
			}

		try
			{
			statement.close();
			}
		catch (Exception e)
			{
			// The logger is looked up only when a close actually fails.
			Logger logger = Logger.getLogger(ResourceCloser.class.getName());
			logger.log(Level.WARNING, "Error closing Statement", e);	
			}
		}

	public static void closeResultSet(ResultSet resultSet)
		{
		if (resultSet==null)
			{
			return;
			}

		try
			{
			resultSet.close();
			}
		catch (Exception e)
			{
			Logger logger = Logger.getLogger(ResourceCloser.class.getName());
			logger.log(Level.WARNING, "Error closing ResultSet", e);	
			}
		}

	public static void closeConnection(Connection connection)
		{
		if (connection==null)
			{
			return;
			}

		try
			{
			connection.close();
			}
		catch (Exception e)
			{
			Logger logger = Logger.getLogger(ResourceCloser.class.getName());
			logger.log(Level.WARNING, "Error closing Connection", e);	
			}
		}

	}
