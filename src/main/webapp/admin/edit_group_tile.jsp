<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/UpdateGroup"/>" method="POST" name="groupdetails">
<input type="hidden" name="group_id" value="<bean:write name="group" property="groupId"/>"/>
<table>
<tr><td>Name</td><td><input type="text" name="group_name" size="40" value="<bean:write name="group" property="groupName"/>"/></td></tr>
<tr><td>State</td><td><select name="group.enabled">
<logic:equal name="group" property="enabled" value="true">
 <option value="Y" selected="selected">Enabled</option>
 <option value="N">Disabled</option>
</logic:equal>
<logic:notEqual name="group" property="enabled" value="true">
 <option value="Y">Enabled</option>
 <option value="N" selected="selected">Disabled</option>
</logic:notEqual>
</select></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Update Group"/></td></tr>
</table>
</form>
<p><b>Members</b></p>
<logic:empty name="members"><p>The group has no members.</p></logic:empty>
<table>
<logic:iterate id="thisUser" name="members">
<tr><td><a href="<html:rewrite page="/admin/EditUser" paramId="userId" paramName="thisUser" paramProperty="id"/>"><bean:write name="thisUser" property="name"/></a></td></tr>
</logic:iterate>
</table>
</center>
