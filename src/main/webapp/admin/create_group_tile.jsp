<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<center>
<form action="<html:rewrite page="/admin/CreateGroup"/>" method="POST">
<p>Group name <input type="text" name="group_name" size="40"/></p>
<input type="submit" value="Create Group"/>
</form>
</center>
