<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/DeleteGroup"/>" method="post">
<p>The following groups will be deleted</p>
<table>
<logic:iterate id="thisGroup" name="groups">
<tr><td><input type="hidden" name="id" value="<bean:write name="thisGroup" property="groupId"/>"/><bean:write name="thisGroup" property="groupName"/></td></tr>
</logic:iterate>
<tr><td><input type="submit" value="Delete Groups"/></td></tr>
</table>
</form>
</center>
