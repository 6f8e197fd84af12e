/*
 * Imports records from uploaded text files. Each uploaded file must open with a line reading EPS.
 * Every later line that is not blank and does not start with # is handed to the subclass's
 * importLine. A subclass supplies two hooks: beforeImport, which runs once before the upload is
 * parsed, and importLine, which runs for each data line. A failure on a single line is logged and
 * collected without stopping the import, and the totals are left as request attributes for the
 * results page.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

public abstract class ImporterServlet extends NoResponseBaseServlet
{
    protected final String getErrorMessage()
    {
        return "There was an error during the import.";
    }
    protected final String getResultPage()
    {
        return "/system/import_results.jsp";
    }
    /**
     * Handles every non-form part of the multipart request in turn, so the imported count and the
     * error list cover all uploaded files together.
     */
    protected final String handleRequest(PasswordSafeBusinessObjectManager boManager,
                                   HttpServletRequest request)
                   throws Exception
    {
        LineNumberReader reader = null;
        try
        {
            beforeImport(boManager, request);
            StringBuffer fullData = null;
            List importErrorList = new ArrayList();
            int numberImported = 0;
            String line = null;
            User importUser = getLoggedInUser(boManager, request);
            String importSource = getImportSource(request);
            DiskFileItemFactory factory = new DiskFileItemFactory();
            ServletFileUpload upload = new ServletFileUpload(factory);
            List items = upload.parseRequest(request);
            Iterator iter = items.iterator();
            while (iter.hasNext())
            {
                FileItem item = (FileItem) iter.next();
                if (item.isFormField()) continue;
                // The whole file is held in memory and wrapped in a LineNumberReader, so error
                // messages can cite the line number.
                fullData = new StringBuffer(new String(item.get()));
                reader = new LineNumberReader(new StringReader(fullData.toString()));
                line = reader.readLine();
                if (line!=null)
                {
                    // A file whose first line is not EPS (surrounding spaces allowed) gets one
                    // error entry and none of its lines are imported; an empty file adds nothing.
                    if (!(line.trim().equals("EPS")))
                    {
                        importErrorList.add("All import files must start with a line containing only the word EPS");
                    }
                    else
                    {
                        while ((line = reader.readLine())!=null)
                        {
                            // Blank lines and lines whose very first character is # are skipped
                            // without being counted; a # after leading spaces is not skipped.
                            if (
                                 (line.trim().length()==0)
                                    ||
                                 (line.startsWith("#"))
                               ) continue;
                            try
                            {
                                importLine(boManager, importUser, line, importSource);
                                numberImported++;
                            }
                            catch (Exception exception)
                            {
                                StringBuffer message = new StringBuffer();
                                message.append("Error on line ");
                                message.append(reader.getLineNumber());
                                message.append(": ");
                                message.append(exception.getMessage());
                                super.log(message.toString(), exception);
                                importErrorList.add(message.toString());
                            }
                        }
                    }
                }
            }
            // errorCount is stored as a String, while count is stored as an Integer.
            request.setAttribute("count", new Integer(numberImported));
            request.setAttribute("error_list", importErrorList);
            request.setAttribute("errorCount", Integer.toString(importErrorList.size()));
        }
        finally
        {
            // Runs even when beforeImport or the upload parsing throws; the reader is still null
            // then if no file was reached.
            if (reader!=null)
            {
                try
                {
                    reader.close();
                }
                catch (Exception exception)
                {
                    log("Problem closing reader.", exception);
                }
            }
        }
        return getResultPage();
    }
    protected abstract void beforeImport(PasswordSafeBusinessObjectManager boManager, HttpServletRequest request)
                   throws Exception;
    /**
     * Called once per data line; throwing turns that line into an error entry without stopping the
     * remaining lines.
     */
    public abstract void importLine(PasswordSafeBusinessObjectManager boManager,
                                    User importUser,
                                    String line,
                                    String importSource)
                  throws Exception;
}
