<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p><b>Currently viewing: 
<logic:iterate id="thisNode" name="node_parents" scope="request"><a href="<html:rewrite page="/subadmin/NodeUserPermissions"/>?nodeId=<bean:write name="thisNode" property="nodeId"/>" name="npath_<bean:write name="thisNode" property="name"/>"><bean:write name="thisNode" property="name"/></a>&nbsp;\&nbsp;</logic:iterate>
<bean:write name="node" property="name"/></b><br/>
<font size="-1"><html:link page="/system/Explorer" paramId="nodeId" paramName="node" paramProperty="nodeId">Click here to return to the normal view</html:link></font>
</p>
<table width="90%" cellspacing="0" cellpadding="0">
<tr>
<td id="tabunselected" width="21%"><html:link page="/subadmin/EditHierarchy" linkName="eh_contents">Contents</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabselected" width="21%"><html:link page="/subadmin/NodeUserPermissions" linkName="eh_uperms">Folder Permissions (Users)</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabunselected" width="22%"><html:link page="/subadmin/NodeGroupPermissions" linkName="eh_gperms">Folder Permissions (Groups)</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabunselected" width="21%"><html:link page="/subadmin/NodePasswordDefaults" linkName="eh_dpa">Default Password Access</html:link></td>
</tr>
<tr>
<td colspan="7" id="tabcontent">
<logic:notEqual name="node" property="nodeId" value="0">
<p>A user's rule overrides the rules of the user's groups; with <i>Default</i> the groups' rules, then the default rule of the system, decide.</p>
<logic:notEmpty name="perms">
<form action="<html:rewrite page="/subadmin/UpdateUserHierarchyPermissions"/>" method="post" name="permset">
<input type="hidden" name="nodeId" value="<bean:write name="node" property="nodeId"/>" />
<table>
<tr><td align="center"><b>User</b></td><td align="center"><b>Permissions</b></td></tr>
<logic:iterate id="thisPermission" name="perms">
<tr><td align="center"><bean:write name="thisPermission" property="actorName"/></td>
<td align="left">
<input type="radio" name="<bean:write name="thisPermission" property="actorId"/>_perms" value="2" <logic:equal name="thisPermission" property="rule" value="2">checked="checked"</logic:equal>/> Allow&nbsp;
<input type="radio" name="<bean:write name="thisPermission" property="actorId"/>_perms" value="1" <logic:equal name="thisPermission" property="rule" value="1">checked="checked"</logic:equal>/> Deny&nbsp;
<input type="radio" name="<bean:write name="thisPermission" property="actorId"/>_perms" value="0" <logic:equal name="thisPermission" property="rule" value="0">checked="checked"</logic:equal>/> Default
<input type="hidden" name="<bean:write name="thisPermission" property="actorId"/>_orig" value="<bean:write name="thisPermission" property="rule"/>" />
</td></tr>
</logic:iterate>
<tr><td align="center" colspan="2"><input type="submit" value="Update Permissions" /></td></tr>
</table>
</form>
</logic:notEmpty>
</logic:notEqual>
<logic:equal name="node" property="nodeId" value="0">
<p align="center"><i>You can not set the permissions for the top level. All users must be able to access it in order to log in.</i></p>
</logic:equal>
</td>
</tr>
</table>
</center>
