<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p>Who may use the password for <b><bean:write name="password"/></b></p>
<form action="<html:rewrite page="/subadmin/UpdateAccess"/>" method="post" name="accessform">
<input type="hidden" name="id" value="<bean:write name="password" property="id"/>"/>
<table>
<tr class="miniheader"><td>User</td><td>Access</td><td>Approves requests</td></tr>
<logic:iterate id="thisActor" name="users">
<tr><td><bean:write name="thisActor" property="name"/></td>
<td><select name="user_<bean:write name="thisActor" property="id"/>">
 <option value="N">None</option>
 <option value="R" <logic:equal name="thisActor" property="readable" value="true"><logic:equal name="thisActor" property="modifiable" value="false">selected="selected"</logic:equal></logic:equal>>Read</option>
 <option value="M" <logic:equal name="thisActor" property="modifiable" value="true">selected="selected"</logic:equal>>Read and change</option>
</select></td>
<td><input type="checkbox" name="user_<bean:write name="thisActor" property="id"/>_approver" value="Y" <logic:equal name="thisActor" property="restrictedAccessApprover" value="true">checked="checked"</logic:equal>/></td></tr>
</logic:iterate>
<tr class="miniheader"><td>Group</td><td>Access</td><td>Approves requests</td></tr>
<logic:iterate id="thisActor" name="groups">
<tr><td><bean:write name="thisActor" property="name"/></td>
<td><select name="group_<bean:write name="thisActor" property="id"/>">
 <option value="N">None</option>
 <option value="R" <logic:equal name="thisActor" property="readable" value="true"><logic:equal name="thisActor" property="modifiable" value="false">selected="selected"</logic:equal></logic:equal>>Read</option>
 <option value="M" <logic:equal name="thisActor" property="modifiable" value="true">selected="selected"</logic:equal>>Read and change</option>
</select></td>
<td><input type="checkbox" name="group_<bean:write name="thisActor" property="id"/>_approver" value="Y" <logic:equal name="thisActor" property="restrictedAccessApprover" value="true">checked="checked"</logic:equal>/></td></tr>
</logic:iterate>
<tr class="miniheader"><td colspan="3">Restricted Access</td></tr>
<tr><td>Readers must ask the approvers</td><td colspan="2">
<input type="radio" name="ra.enabled" value="true" <logic:equal name="password" property="raEnabled" value="true">checked="checked"</logic:equal>/> Yes
<input type="radio" name="ra.enabled" value="false" <logic:equal name="password" property="raEnabled" value="false">checked="checked"</logic:equal>/> No</td></tr>
<tr><td>Approvals that grant a request</td><td colspan="2"><input type="text" name="ra.approvers" size="3" value="<bean:write name="password" property="raApprovers"/>"/></td></tr>
<tr><td>Blocks that refuse a request</td><td colspan="2"><input type="text" name="ra.blockers" size="3" value="<bean:write name="password" property="raBlockers"/>"/></td></tr>
<tr><td colspan="3" align="center"><input type="submit" value="Alter Access"/></td></tr>
</table>
</form>
</center>
