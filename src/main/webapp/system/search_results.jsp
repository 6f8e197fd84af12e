<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Search Results" type="string"/>
	<tiles:put name="pageName" value="/system/search_results_tile.jsp"/>
</tiles:insert>
