<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Folder Contents" type="string"/>
	<tiles:put name="pageName" value="/subadmin/edit_hierarchy_tile.jsp"/>
</tiles:insert>
