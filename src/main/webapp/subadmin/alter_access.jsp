<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Alter Access" type="string"/>
	<tiles:put name="pageName" value="/subadmin/alter_access_tile.jsp"/>
</tiles:insert>
