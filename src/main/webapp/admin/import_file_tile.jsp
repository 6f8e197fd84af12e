<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<center>
<form action="<bean:write name="import.action"/>" method="post" enctype="multipart/form-data">
<p>The file must start with a line holding only the word EPS. Each line after it is one entry:<br/>
<b><bean:write name="import.layout"/></b><br/>
Blank lines and lines starting with # are skipped.</p>
<input type="file" name="file"/>
<input type="submit" value="Import"/>
</form>
</center>
