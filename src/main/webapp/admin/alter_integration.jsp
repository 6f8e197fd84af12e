<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Password Integration" type="string"/>
	<tiles:put name="pageName" value="/admin/alter_integration_tile.jsp"/>
</tiles:insert>
