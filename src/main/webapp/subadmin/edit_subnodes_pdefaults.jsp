<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Default Password Access" type="string"/>
	<tiles:put name="pageName" value="/subadmin/edit_subnodes_pdefaults_tile.jsp"/>
</tiles:insert>
