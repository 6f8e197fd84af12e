<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Edit Network Zone" type="string"/>
	<tiles:put name="pageName" value="/admin/edit_ipzone_tile.jsp"/>
</tiles:insert>
