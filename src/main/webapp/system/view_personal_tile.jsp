<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:empty name="passwords"><p><i>You have no personal passwords.</i></p></logic:empty>
<table>
<logic:iterate id="thisPassword" name="passwords">
<tr><td><a href="<html:rewrite page="/system/ViewPassword"/>?id=<bean:write name="thisPassword" property="id"/>&otid=<bean:write name="nextOtid"/>"><bean:write name="thisPassword"/></a>
<logic:notEmpty name="thisPassword" property="username">(<bean:write name="thisPassword" property="username"/>)</logic:notEmpty></td></tr>
</logic:iterate>
</table>
<form action="<html:rewrite page="/system/CreateNewPassword"/>" method="POST" accept-charset="ISO-8859-1" name="personalform">
<input type="hidden" name="personal" value="Y"/>
<input type="hidden" name="loctype" value="new"/>
<input type="hidden" name="expiry" value="n"/>
<table>
<tr class="miniheader"><td colspan="2">Add a personal password, which only you can read</td></tr>
<tr><td>System Name</td><td><input type="text" name="location_text" size="30" value="<bean:write name="location_text" scope="request" ignore="true"/>"/></td></tr>
<tr><td>Username</td><td><input type="text" name="username" size="30" value="<bean:write name="username" scope="request" ignore="true"/>"/></td></tr>
<tr><td>Password</td><td><input type="password" name="password_1" size="30" value="<bean:write name="password_1" scope="request" ignore="true"/>"/></td></tr>
<tr><td>Re-type Password</td><td><input type="password" name="password_2" size="30" value="<bean:write name="password_2" scope="request" ignore="true"/>"/></td></tr>
<tr><td colspan="2">Notes<br/><textarea name="notes" cols="40" rows="5"><bean:write name="notes" scope="request" ignore="true"/></textarea></td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Create"/></td></tr>
</table>
</form>
