<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p>How the password for <b><bean:write name="password"/></b> is changed on its system</p>
<logic:empty name="scripts"><p><i>No integration scripts are enabled.</i></p></logic:empty>
<logic:notEmpty name="scripts">
<form action="<html:rewrite page="/admin/AlterIntegrationScript"/>" method="POST" name="integrationform">
<input type="hidden" name="id" value="<bean:write name="password" property="id"/>"/>
<table>
<tr><td>Script</td><td><select name="script">
<logic:iterate id="thisScript" name="scripts">
 <option value="<bean:write name="thisScript" property="scriptId"/>" <logic:equal name="thisScript" property="scriptId" value='<%= (String) request.getAttribute("script.id") %>'>selected="selected"</logic:equal>><bean:write name="thisScript" property="name"/> (<bean:write name="thisScript" property="moduleName"/>)</option>
</logic:iterate>
</select></td></tr>
<logic:iterate id="thisProperty" name="properties">
<tr><td><bean:write name="thisProperty" property="label"/><br/><i><bean:write name="thisProperty" property="description"/></i></td>
<td><input type="text" size="40" name="prop_<bean:write name="thisProperty" property="name"/>" value="<bean:write name="thisProperty" property="defaultValue"/>"/></td></tr>
</logic:iterate>
<tr><td colspan="2" align="center"><input type="submit" value="Store"/></td></tr>
</table>
</form>
</logic:notEmpty>
</center>
