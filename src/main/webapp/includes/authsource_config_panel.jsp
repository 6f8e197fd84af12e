<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<input type="hidden" name="sourceId" value="<bean:write name="authsource" property="sourceId"/>"/>
<table>
<tr><td>Name</td><td><input type="text" name="auth_sourceName" size="40" value="<bean:write name="authsource" property="name"/>"/></td></tr>
<tr><td>Directory URL<br/><i>(such as ldap://127.0.0.1:10389)</i></td><td><input type="text" name="auth_url" size="40" value="<bean:write name="authsource" property="parameter(url)"/>"/></td></tr>
<tr><td>Name a user binds as, {0} standing for the user name<br/><i>(such as uid={0},ou=people,dc=example,dc=com)</i></td><td><input type="text" name="auth_userdn" size="40" value="<bean:write name="authsource" property="parameter(userdn)"/>"/></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Store Source"/></td></tr>
</table>
