<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<form action="<html:rewrite page="/system/PasswordUsernameSearch"/>" method="post" name="usernamesearch">
<p>User names containing <input type="text" name="username" size="20"/> <input type="submit" value="Search"/></p>
</form>
<form action="<html:rewrite page="/system/PasswordLocationSearch"/>" method="post" name="locationsearch">
<p>Systems containing <input type="text" name="location" size="20"/> <input type="submit" value="Search"/></p>
</form>
<form action="<html:rewrite page="/system/PasswordSearchAdvanced"/>" method="post" name="advancedsearch">
<table>
<tr class="miniheader"><td colspan="3">Advanced search (the passwords matching every field filled in)</td></tr>
<tr><td>User name</td><td><select name="uname_type"><option value="C">contains</option><option value="E">is</option></select></td><td><input type="text" name="username" size="20"/></td></tr>
<tr><td>System</td><td><select name="sname_type"><option value="C">contains</option><option value="E">is</option></select></td><td><input type="text" name="system" size="20" list="systems"/>
<logic:notEmpty name="locations.set"><datalist id="systems"><logic:iterate id="thisLocation" name="locations.set"><option value="<bean:write name="thisLocation"/>"/></logic:iterate></datalist></logic:notEmpty></td></tr>
<tr><td>Notes</td><td><select name="notes_type"><option value="C">contain</option><option value="E">are</option></select></td><td><input type="text" name="notes" size="20"/></td></tr>
<tr><td colspan="3" align="center"><input type="submit" value="Search"/></td></tr>
</table>
</form>
</center>
