<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/template.jsp" flush="true">
	<tiles:put name="pageTitle" value="Database" type="string"/>
	<tiles:put name="pageName" value="/admin/configure_jdbc_tile.jsp"/>
</tiles:insert>
