<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/admin/StoreIPZone"/>" method="POST" name="editzone">
<input type="hidden" name="zoneid" value="<bean:write name="zone" property="id"/>"/>
<input type="hidden" name="ip.version" value="<bean:write name="zone" property="ipVersion"/>"/>
<table>
<tr><td>Zone Name :</td><td><input type="text" name="zonename" size="40" value="<bean:write name="zone" property="name"/>"/></td></tr>
<tr><td>First IP Address in Range :</td><td>
<logic:iterate id="part" name="start.parts" indexId="index"><input type="text" size="4" name="start_ip_v<bean:write name="zone" property="ipVersion"/>_<bean:write name="index"/>" value="<bean:write name="part"/>"/> </logic:iterate>
</td></tr>
<tr><td>Last IP Address in Range :</td><td>
<logic:iterate id="part" name="end.parts" indexId="index"><input type="text" size="4" name="end_ip_v<bean:write name="zone" property="ipVersion"/>_<bean:write name="index"/>" value="<bean:write name="part"/>"/> </logic:iterate>
</td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Update Zone"/></td></tr>
</table>
</form>
</center>
