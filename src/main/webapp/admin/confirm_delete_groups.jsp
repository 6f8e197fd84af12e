<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Confirm the groups to delete" type="string"/>
	<tiles:put name="pageName" value="/admin/confirm_delete_groups_tile.jsp"/>
</tiles:insert>
