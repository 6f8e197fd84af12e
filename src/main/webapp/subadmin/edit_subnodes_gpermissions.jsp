<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Folder Permissions (Groups)" type="string"/>
	<tiles:put name="pageName" value="/subadmin/edit_subnodes_gpermissions_tile.jsp"/>
</tiles:insert>
