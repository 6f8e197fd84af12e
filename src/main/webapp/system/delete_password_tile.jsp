<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<center>
<form action="<html:rewrite page="/system/DeletePassword"/>" method="post">
<input type="hidden" name="id" value="<bean:write name="password" property="id"/>"/>
<input type="hidden" name="confirm" value="Y"/>
<p>Please confirm you wish to delete the password for <b><bean:write name="password"/></b>.</p>
<input type="submit" value="Delete Password"/>
</form>
</center>
