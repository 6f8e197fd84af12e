<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Default Custom Fields" type="string"/>
	<tiles:put name="pageName" value="/admin/configure_custom_fields_tile.jsp"/>
</tiles:insert>
