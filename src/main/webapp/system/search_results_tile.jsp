<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<p><bean:write name="count"/> password(s) found.</p>
<table>
<logic:iterate id="thisFolder" name="results">
<tr class="miniheader"><td><bean:write name="thisFolder" property="key.parentage"/></td></tr>
<logic:iterate id="thisPassword" name="thisFolder" property="value">
<tr><td><a href="<html:rewrite page="/system/ViewPassword"/>?id=<bean:write name="thisPassword" property="id"/>&otid=<bean:write name="nextOtid"/>"><bean:write name="thisPassword"/></a>
<logic:notEmpty name="thisPassword" property="username">(<bean:write name="thisPassword" property="username"/>)</logic:notEmpty></td></tr>
</logic:iterate>
</logic:iterate>
</table>
<p><html:link page="/system/PasswordSearch">Search again</html:link></p>
