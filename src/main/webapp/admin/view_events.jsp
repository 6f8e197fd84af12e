<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Events" type="string"/>
	<tiles:put name="pageName" value="/admin/view_events_tile.jsp"/>
</tiles:insert>
