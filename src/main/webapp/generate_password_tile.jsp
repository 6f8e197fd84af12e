<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<logic:notEmpty name="generatedpassword">
<p>Generated password : <b><tt><bean:write name="generatedpassword"/></tt></b></p>
</logic:notEmpty>
<form action="<html:rewrite page="/GeneratePassword"/>" method="post" name="generator">
<table>
<tr><td colspan="2"><input type="radio" name="gparam" value="rid" <logic:equal name="selected" value="rid">checked="checked"</logic:equal>/> Meet the restriction
<select name="rid">
<logic:iterate id="thisRestriction" name="restriction.list">
 <option value="<bean:write name="thisRestriction" property="id"/>" <logic:equal name="thisRestriction" property="id" value='<%= String.valueOf(request.getAttribute("currentRestrictionId")) %>'>selected="selected"</logic:equal>><bean:write name="thisRestriction" property="name"/></option>
</logic:iterate>
</select>
<logic:notEmpty name="currentRestrictionName">(last used : <bean:write name="currentRestrictionName"/>)</logic:notEmpty></td></tr>
<tr><td colspan="2"><input type="radio" name="gparam" value="req" <logic:notEqual name="selected" value="rid">checked="checked"</logic:notEqual>/> Meet these requirements</td></tr>
<tr><td>Upper case letters</td><td><input type="text" name="upper" size="2" value="<bean:write name="upper"/>"/></td></tr>
<tr><td>Lower case letters</td><td><input type="text" name="lower" size="2" value="<bean:write name="lower"/>"/></td></tr>
<tr><td>Numerics</td><td><input type="text" name="numeric" size="2" value="<bean:write name="numeric"/>"/></td></tr>
<tr><td>Non-alphanumeric characters</td><td><input type="text" name="special" size="2" value="<bean:write name="special"/>"/></td></tr>
<tr><td>Non-alphanumeric characters to use</td><td><input type="text" name="chars" size="20" value="<bean:write name="chars"/>"/></td></tr>
<tr><td>Minimum Length</td><td><input type="text" name="min" size="2" value="<bean:write name="min"/>"/></td></tr>
<tr><td>Maximum Length</td><td><input type="text" name="max" size="2" value="<bean:write name="max"/>"/></td></tr>
<tr><td colspan="2"><input type="checkbox" name="startSpecial" value="true" <logic:equal name="startSpecial" value="true">checked="checked"</logic:equal>/> The password may start with a non-alphanumeric character</td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Generate"/></td></tr>
</table>
</form>
</center>
