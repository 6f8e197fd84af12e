<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="System Configuration" type="string"/>
	<tiles:put name="pageName" value="/admin/configure_tile.jsp"/>
</tiles:insert>
