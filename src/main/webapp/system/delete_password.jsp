<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Delete Password" type="string"/>
	<tiles:put name="pageName" value="/system/delete_password_tile.jsp"/>
</tiles:insert>
