<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<p><b>Currently viewing: 
<logic:iterate id="thisNode" name="node_parents" scope="request"><a href="<html:rewrite page="/subadmin/EditHierarchy"/>?nodeId=<bean:write name="thisNode" property="nodeId"/>" name="npath_<bean:write name="thisNode" property="name"/>"><bean:write name="thisNode" property="name"/></a>&nbsp;\&nbsp;</logic:iterate>
<bean:write name="node" property="name"/></b><br/>
<font size="-1"><html:link page="/system/Explorer" paramId="nodeId" paramName="node" paramProperty="nodeId">Click here to return to the normal view</html:link></font>
</p>
<table width="90%" cellspacing="0" cellpadding="0">
<tr>
<td id="tabselected" width="21%"><html:link page="/subadmin/EditHierarchy" linkName="eh_contents">Contents</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabunselected" width="21%"><html:link page="/subadmin/NodeUserPermissions" linkName="eh_uperms">Folder Permissions (Users)</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabunselected" width="22%"><html:link page="/subadmin/NodeGroupPermissions" linkName="eh_gperms">Folder Permissions (Groups)</html:link></td>
<td id="tabspacer" width="5%">&nbsp;</td>
<td id="tabunselected" width="21%"><html:link page="/subadmin/NodePasswordDefaults" linkName="eh_dpa">Default Password Access</html:link></td>
</tr>
<tr>
<td colspan="7" id="tabcontent">
<table>
<tr><td><b>Folders in this folder</b></td></tr>
<logic:iterate id="thisFolder" name="subfolders">
<tr><td><a href="<html:rewrite page="/subadmin/EditHierarchy"/>?nodeId=<bean:write name="thisFolder" property="nodeId"/>" name="sub_<bean:write name="thisFolder" property="name"/>"><bean:write name="thisFolder" property="name"/></a></td></tr>
</logic:iterate>
</table>
<form action="<html:rewrite page="/subadmin/EditHierarchy"/>" method="post" name="addfolder">
<input type="hidden" name="nodeId" value="<bean:write name="node" property="nodeId"/>"/>
<input type="hidden" name="action" value="add"/>
<p>New folder <input type="text" name="name" size="30"/> <input type="submit" value="Add Folder"/></p>
</form>
<logic:notEqual name="node" property="nodeId" value="0">
<form action="<html:rewrite page="/subadmin/EditHierarchy"/>" method="post" name="renamefolder">
<input type="hidden" name="nodeId" value="<bean:write name="node" property="nodeId"/>"/>
<input type="hidden" name="action" value="rename"/>
<p>Rename this folder to <input type="text" name="name" size="30" value="<bean:write name="node" property="name"/>"/> <input type="submit" value="Rename Folder"/></p>
</form>
<form action="<html:rewrite page="/subadmin/EditHierarchy"/>" method="post" name="deletefolder">
<input type="hidden" name="nodeId" value="<bean:write name="node" property="nodeId"/>"/>
<input type="hidden" name="action" value="delete"/>
<p><input type="submit" value="Delete this folder"/> (only when it holds no folders and no passwords)</p>
</form>
</logic:notEqual>
</td>
</tr>
</table>
</center>
