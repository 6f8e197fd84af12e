<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p><bean:write name="count"/> entries were imported, with <bean:write name="errorCount"/> errors.</p>
<logic:notEmpty name="error_list">
<table>
<logic:iterate id="thisError" name="error_list">
<tr><td><bean:write name="thisError"/></td></tr>
</logic:iterate>
</table>
</logic:notEmpty>
</center>
