/*
 * Generates a password either from a stored password restriction or from the character
 * requirements posted in the form, and stores it in the generatedpassword request attribute.
 * Whichever path is taken, the criteria in effect are echoed back as request attributes, together
 * with the full restriction list and the start-with-special flag, so the generate_password page
 * can redisplay the form. Errors during generation are reported through the error message rather
 * than aborting the page.
 */
package uk.co.midatro.passwordsafe.servlets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.database.PasswordRestriction;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;
import uk.co.midatro.utils.PasswordCreator;

public final class PasswordGenerator extends PasswordSafeBaseServlet
{
       private static final long serialVersionUID = 8765894878418930569L;
       public final String getServletInfo()
       {
        return "Generates a password for the user";
       }
       protected final String handle(PasswordSafeBusinessObjectManager boManager,
                                HttpServletRequest request,
                                HttpServletResponse response)
                       throws Exception
       {
        // Get all the criteria from the form.
        int upper = getIntParameter(request, "upper", 0);
        int lower = getIntParameter(request, "lower", 0);
        int numeric = getIntParameter(request, "numeric", 0);
        int special = getIntParameter(request, "special", 0);
        String chars = request.getParameter("chars");

        if (chars == null)
            chars = "";

        // min falls back to 1 and max to 0 (no limit) when absent or not a whole number.
        int min = getIntParameter(request, "min", 1);
        int max = getIntParameter(request, "max", 0);

        String startSpecial = request.getParameter("startSpecial");
        
        // Any non-empty startSpecial value, such as "on" from a checkbox, turns the flag on; an
        // absent or empty value leaves it off.
        boolean spcb = false;
        if ((startSpecial != null) &&
            (startSpecial.length() > 0))
            spcb = true;

        try
        {
            // See if we're using the required attributes or the
            // restriction.
            boolean usingRequired = true;
            String gparam = request.getParameter("gparam");

            if (gparam != null) {
                // Only a gparam equal to rid selects the restriction path; any other value, for
                // example req, selects the required-attributes path and ignores rid.
                usingRequired = !gparam.equals("rid");
            }

            // If we're using a restriction we'll pull out the restriction
            // and set our parameters accordingly
            if ((!usingRequired) ||
                ((gparam == null) && (request.getParameter("rid") != null)))
            {
                // Reached when gparam is rid, or when gparam is absent but rid is present; an
                // absent gparam with no rid falls through to the required-attributes path.
                request.setAttribute("selected", "rid");

                // We need to pull the restriction id and use it to generate
                // values for the password.
                String rid = request.getParameter("rid");

                // A missing or empty rid becomes -2 before the lookup.
                if ((rid == null) || (rid.length() == 0))
                    rid = "-2";

                // Get the requested restriction.
                PasswordRestriction restriction =
                  boManager.getPasswordRestrictionDAO().getById(rid);

                // Generate the password
                if (restriction !=null) {
                    
                	// The password is generated before the fields below are reassigned. If the
                	// lookup finds no restriction, the else branch generates from spcb alone and
                	// the posted values are echoed unchanged.
                	request.setAttribute("generatedpassword",
                							PasswordCreator.generate(restriction,spcb));
                    
                	// The form fields are overwritten with the restriction's own limits, so the
                	// page shows the criteria behind the generated password.
                	upper = restriction.getMinUpper();
                    lower = restriction.getMinLower();
                    numeric = restriction.getMinNumeric();
                    special = restriction.getMinSpecial();
                    chars = restriction.getSpecialCharacters();
                    min = restriction.getMinLength();
                    max = restriction.getMaxLength();

                    request.setAttribute("currentRestrictionId", rid);
                    request.setAttribute("currentRestrictionName",
                    					 restriction.getName());
                }
                else
                    request.setAttribute("generatedpassword",
                    							PasswordCreator.generate(spcb));
            }
            else
            {
                request.setAttribute("selected", "req");

                // On this path the creator reads the criteria from the request itself, not from
                // the local variables parsed above.
                request.setAttribute("generatedpassword",
                                     PasswordCreator.generate(request,spcb));
            }
        }
        catch (Exception e)
        {
            // A failure keeps the page flow going: the exception message becomes the error
            // message, and the attributes below are still set.
            setErrorMessage(request, e.getMessage());
        }

        request.setAttribute("startSpecial", Boolean.toString(spcb));
        // The restriction list is fetched outside the try, so a DAO failure here propagates out of
        // handle.
        request.setAttribute("restriction.list",
                             boManager.getPasswordRestrictionDAO().getAll());
        request.setAttribute("upper", Integer.toString(upper));
        request.setAttribute("lower", Integer.toString(lower));
        request.setAttribute("numeric", Integer.toString(numeric));
        request.setAttribute("special", Integer.toString(special));
        request.setAttribute("chars", chars);
        request.setAttribute("min", Integer.toString(min));
        request.setAttribute("max", Integer.toString(max));

        return getResultPage();
       }
       protected final String getErrorMessage()
       {
           return "A password could not be generated";
       }
       protected final String getResultPage()
       {
               return "/generate_password.jsp";
       }
       /**
        * Integer.parseInt throws NumberFormatException for a null or non-numeric value, so a
        * missing parameter, "" or "3.5" all yield defaultValue, while "12" yields 12.
        */
       private final static int getIntParameter(HttpServletRequest request,
    		                                                                     String name,
    		                                                                     int defaultValue)
        {
                    try
                    {
                            return Integer.parseInt(request.getParameter(name));
                    }
                    catch (NumberFormatException e)
                    {
                            // NOP
                    }

                    return defaultValue;
        }
}
