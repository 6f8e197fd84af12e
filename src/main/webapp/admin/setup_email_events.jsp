<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/system/template.jsp">
	<tiles:put name="pageTitle" value="Event Email Settings" type="string"/>
	<tiles:put name="pageName" value="/admin/setup_email_events_tile.jsp"/>
</tiles:insert>
