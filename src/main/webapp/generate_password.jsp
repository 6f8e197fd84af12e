<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Password Generator" type="string"/>
	<tiles:put name="pageName" value="/generate_password_tile.jsp"/>
</tiles:insert>
