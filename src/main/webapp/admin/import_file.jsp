<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Import" type="string"/>
	<tiles:put name="pageName" value="/admin/import_file_tile.jsp"/>
</tiles:insert>
