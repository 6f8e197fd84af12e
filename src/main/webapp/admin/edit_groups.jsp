<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Groups" type="string"/>
	<tiles:put name="pageName" value="/admin/edit_groups_tile.jsp"/>
</tiles:insert>
