<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<center>
<form action="<html:rewrite page="/admin/InstallIntegrationModule"/>" method="POST" name="installform">
<p>An integration module is a Java class that changes passwords on the systems they guard, such as
uk.co.midatro.passwordsafe.integration.integrators.SSHIntegrator for SSH hosts.</p>
<table>
<tr><td>Module name</td><td><input type="text" name="name" size="40"/></td></tr>
<tr><td>Class name</td><td><input type="text" name="classname" size="60"/></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Install"/></td></tr>
</table>
</form>
</center>
