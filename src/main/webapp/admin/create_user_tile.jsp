<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/CreateUser"/>" method="POST" name="userdetails">
<table>
<tr><td>User name</td><td><input type="text" name="username" size="20"/></td></tr>
<tr><td>Full name</td><td><input type="text" name="fn" size="40"/></td></tr>
<tr><td>E-mail</td><td><input type="text" name="em" size="40"/></td></tr>
<tr><td>Password</td><td><input type="password" name="password1" size="20"/></td></tr>
<tr><td>Password again</td><td><input type="password" name="password2" size="20"/></td></tr>
<tr><td>User type</td><td><select name="user.type">
 <option value="0">EPS Administrator</option>
 <option value="1">Password Administrator</option>
 <option value="2" selected="selected">Normal User</option>
</select></td></tr>
<tr><td>Authentication source</td><td><select name="auth_source">
 <option value="0">The EPS</option>
<logic:iterate id="thisSource" name="auth_list">
 <option value="<bean:write name="thisSource" property="sourceId"/>" <logic:equal name="thisSource" property="sourceId" value='<%= (String) request.getAttribute("user.default_auth_source") %>'>selected="selected"</logic:equal>><bean:write name="thisSource" property="name"/></option>
</logic:iterate>
</select></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Create User"/></td></tr>
</table>
</form>
</center>
