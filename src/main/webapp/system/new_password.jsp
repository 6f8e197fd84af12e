<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Create Password" type="string"/>
	<tiles:put name="pageName" value="/subadmin/new_password_tile.jsp"/>
</tiles:insert>
