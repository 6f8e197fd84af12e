<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Integration Scripts" type="string"/>
	<tiles:put name="pageName" value="/admin/im_scripts_tile.jsp"/>
</tiles:insert>
