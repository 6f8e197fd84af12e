<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p>Users are authenticated by the EPS itself, or by one of these LDAP directories.</p>
<table>
<logic:iterate id="thisSource" name="auth_list">
<tr><td><a href="<html:rewrite page="/admin/AuthSources" paramId="sourceId" paramName="thisSource" paramProperty="sourceId"/>"><bean:write name="thisSource" property="name"/></a></td></tr>
</logic:iterate>
</table>
<p><i><html:link page="/admin/AuthSources?sourceId=new">Add an LDAP directory</html:link></i></p>
</center>
