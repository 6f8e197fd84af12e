<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/SetCustomFields"/>" method="POST">
<p>These fields are offered on every new password. Leave the last row blank to add none.</p>
<table>
<tr class="miniheader"><td>Name</td><td>Default value</td><td>Remove</td></tr>
<logic:iterate id="thisField" name="customFields">
<tr>
<td><input type="text" name="custom_fn" size="30" value="<bean:write name="thisField" property="key"/>"/></td>
<td><input type="text" name="custom_fv" size="30" value="<bean:write name="thisField" property="value"/>"/></td>
<td><input type="checkbox" name="remove" value="<bean:write name="thisField" property="key"/>"/></td>
</tr>
</logic:iterate>
<tr>
<td><input type="text" name="custom_fn" size="30"/></td>
<td><input type="text" name="custom_fv" size="30"/></td>
<td>&nbsp;</td>
</tr>
</table>
<input type="submit" value="Update custom fields"/>
</form>
</center>
