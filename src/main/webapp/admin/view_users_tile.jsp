<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:empty name="users">
<p align="center">No users have been defined yet.</p>
</logic:empty>
<logic:notEmpty name="users">
<p align="center">Please select the user to view</p>
<center>
<table>
<logic:iterate id="thisUser" name="users">
<tr>
<td><a href="<html:rewrite page="/admin/EditUser" paramId="userId" paramName="thisUser" paramProperty="userId"/>"><bean:write name="thisUser" property="userName"/></a><logic:equal name="thisUser" property="enabled" value="false">&nbsp;[Disabled]</logic:equal></td>
<td><logic:notEmpty name="thisUser" property="fullName"><bean:write name="thisUser" property="fullName"/></logic:notEmpty></td>
</tr>
</logic:iterate>
</table>
</center>
</logic:notEmpty>
