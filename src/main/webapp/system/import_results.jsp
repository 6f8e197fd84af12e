<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Import Results" type="string"/>
	<tiles:put name="pageName" value="/system/import_results_tile.jsp"/>
</tiles:insert>
