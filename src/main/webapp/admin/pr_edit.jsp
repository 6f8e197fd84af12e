<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Edit Password Restriction" type="string"/>
	<tiles:put name="pageName" value="/admin/pr_edit_tile.jsp"/>
</tiles:insert>
