<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Authentication Sources" type="string"/>
	<tiles:put name="pageName" value="/admin/authsources_tile.jsp"/>
</tiles:insert>
