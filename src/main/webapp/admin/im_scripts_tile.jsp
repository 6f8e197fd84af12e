<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<p>The scripts of the module <b><bean:write name="module" property="name"/></b>; those enabled may be chosen for passwords.</p>
<tiles:insert page="/admin/im_password_scripts_tile.jsp"/>
<center>
<form action="<html:rewrite page="/admin/IntegrationModuleScripts"/>" method="POST" name="scriptform">
<input type="hidden" name="id" value="<bean:write name="module" property="id"/>"/>
<p>A script talks to the program the module runs on the system, a step a line:
<tt>expect TEXT</tt> waits until the program shows TEXT, <tt>send TEXT</tt> types TEXT and Enter.
<tt>\${system}</tt>, <tt>\${username}</tt>, <tt>\${old_password}</tt> and <tt>\${new_password}</tt> stand for the password's values;
lines starting with # are skipped.</p>
<table>
<tr><td>Script name</td><td><input type="text" name="name" size="30"/></td></tr>
<tr><td colspan="2"><textarea name="script" rows="10" cols="60"></textarea></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Add Script"/></td></tr>
</table>
</form>
</center>
