<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/DeleteUser"/>" method="post">
<p>The following users will be deleted</p>
<table>
<logic:iterate id="thisUser" name="users">
<tr><td><input type="hidden" name="id" value="<bean:write name="thisUser" property="userId"/>"/><bean:write name="thisUser" property="userName"/></td></tr>
</logic:iterate>
<tr><td><input type="submit" value="Delete Users"/></td></tr>
</table>
</form>
</center>
