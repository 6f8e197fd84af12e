<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<center>
<logic:notEmpty name="licence">
<table>
<tr><td><b>Product</b></td><td><bean:write name="licence" property="product"/></td></tr>
<tr><td><b>Licensed to</b></td><td><bean:write name="licence" property="owner"/></td></tr>
<tr><td><b>Expiry</b></td><td><bean:write name="licence" property="expiry"/></td></tr>
<tr><td><b>Maximum users</b></td><td><bean:write name="licence" property="maxUsers"/></td></tr>
</table>
</logic:notEmpty>
<form action="<html:rewrite page="/admin/SetLicence"/>" method="POST">
<p>To enter a new licence, paste it below.</p>
<textarea name="licence" rows="10" cols="60"></textarea><br/>
<input type="submit" value="Update licence"/>
</form>
</center>
