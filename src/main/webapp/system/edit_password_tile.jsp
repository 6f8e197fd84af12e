<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/atcore-jsptags.tld" prefix="atcore" %>
<form action="<html:rewrite page="/system/UpdatePassword"/>" method="POST" accept-charset="ISO-8859-1" name="editform">
<input type="hidden" name="id" value="<bean:write name="password" property="id"/>"/>
<table>
<tr><td>Username</td><td><input type="text" name="username" size="30" value="<bean:write name="password" property="username"/>"/></td></tr>
<tr><td>Password</td><td><input type="<bean:write name="passwordFieldType"/>" name="password_1" size="30" value="<bean:write name="password" property="password"/>"/></td></tr>
<tr><td>Password again</td><td><input type="<bean:write name="passwordFieldType"/>" name="password_2" size="30" value="<bean:write name="password" property="password"/>"/></td></tr>
<tr><td>System Name</td><td><input type="text" name="location_text" size="30" value="<bean:write name="password" property="location"/>"/></td></tr>
<logic:notEmpty name="user.is.subadmin" scope="session">
<tr><td>Status</td><td>
<input type="radio" name="enabled" value="y" <logic:equal name="password" property="enabled" value="true">checked="checked"</logic:equal>/> Enabled
<input type="radio" name="enabled" value="n" <logic:equal name="password" property="enabled" value="false">checked="checked"</logic:equal>/> Disabled</td></tr>
</logic:notEmpty>
<tr><td>Expires</td><td>
<input type="radio" name="expiry" value="n" <logic:empty name="password" property="expiry">checked="checked"</logic:empty>/> Never
<input type="radio" name="expiry" value="y" <logic:notEmpty name="password" property="expiry">checked="checked"</logic:notEmpty>/> On <atcore:dateInput prefix="expiry"/></td></tr>
<logic:iterate id="thisField" name="cfields" indexId="count">
<tr><td><input type="hidden" name="cfok_<bean:write name="count"/>" value="Y"/><input type="text" name="cfn_<bean:write name="count"/>" size="18" value="<bean:write name="thisField" property="key"/>"/></td>
<td><input type="text" name="cfv_<bean:write name="count"/>" size="20" value="<bean:write name="thisField" property="value"/>"/>
<input type="checkbox" name="cfd_<bean:write name="count"/>"/> Delete</td></tr>
</logic:iterate>
<tr><td colspan="2"><input type="submit" name="newCF" value="Add New Custom Field"/></td></tr>
<tr><td colspan="2">Notes<br/><textarea name="notes" cols="40" rows="20"><bean:write name="password" property="notes"/></textarea></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Update"/></td></tr>
</table>
</form>
<p><html:link page="/system/DeletePassword" paramId="id" paramName="password" paramProperty="id">[Delete]</html:link></p>
