<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Create Group" type="string"/>
	<tiles:put name="pageName" value="/admin/create_group_tile.jsp"/>
</tiles:insert>
