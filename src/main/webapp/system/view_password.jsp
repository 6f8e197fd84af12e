<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="View Password" type="string"/>
	<tiles:put name="pageName" value="/system/view_password_tile.jsp"/>
</tiles:insert>
