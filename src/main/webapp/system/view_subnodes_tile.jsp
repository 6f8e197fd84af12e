<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<logic:notEmpty name="node">
<p><logic:iterate id="thisNode" name="node_parents"><a href="<html:rewrite page="/system/Explorer"/>?nodeId=<bean:write name="thisNode" property="nodeId"/>" name="npath_<bean:write name="thisNode" property="name"/>"><bean:write name="thisNode" property="name"/></a>&nbsp;\&nbsp;</logic:iterate><b><bean:write name="node" property="name"/></b>
<logic:notEmpty name="user.is.subadmin" scope="session"><br/><font size="-1"><html:link page="/subadmin/EditHierarchy" paramId="nodeId" paramName="node" paramProperty="nodeId">Administer this folder</html:link></font></logic:notEmpty></p>
<table>
<logic:iterate id="thisFolder" name="children" property="nodes">
<tr><td>[<a href="<html:rewrite page="/system/Explorer"/>?nodeId=<bean:write name="thisFolder" property="nodeId"/>" name="folder_<bean:write name="thisFolder" property="name"/>"><bean:write name="thisFolder" property="name"/></a>]</td></tr>
</logic:iterate>
<logic:iterate id="thisPassword" name="children" property="objects">
<tr><td><a href="<html:rewrite page="/system/ViewPassword"/>?id=<bean:write name="thisPassword" property="id"/>&otid=<bean:write name="nextOtid"/>"><bean:write name="thisPassword"/></a>
<logic:notEmpty name="thisPassword" property="username">(<bean:write name="thisPassword" property="username"/>)</logic:notEmpty>
<logic:equal name="thisPassword" property="enabled" value="false">&nbsp;[Disabled]</logic:equal></td></tr>
</logic:iterate>
</table>
<logic:empty name="children" property="objects"><p><i>There are no passwords in this folder that you can see.</i></p></logic:empty>
</logic:notEmpty>
