<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<center>
<form action="<html:rewrite page="/admin/PasswordRestrictionsAddStage2"/>" method="post" name="editform">
<input type="hidden" name="id" value="<bean:write name="restriction.id"/>"/>
<table>
<tr><td>Name</td><td><input type="text" name="name" size="20" value="<bean:write name="restriction" property="name" ignore="true"/>"/></td></tr>
<tr><td>Minimum Length</td><td><input type="text" name="size.min" size="2" value="<bean:write name="restriction" property="minLength" ignore="true"/>"/></td></tr>
<tr><td>Maximum Length</td><td><input type="text" name="size.max" size="2" value="<bean:write name="restriction" property="maxLength" ignore="true"/>"/></td></tr>
<tr><td>Upper case letters</td><td><input type="text" name="upper.min" size="2" value="<bean:write name="restriction" property="minUpper" ignore="true"/>"/></td></tr>
<tr><td>Lower case letters</td><td><input type="text" name="lower.min" size="2" value="<bean:write name="restriction" property="minLower" ignore="true"/>"/></td></tr>
<tr><td>Numerics</td><td><input type="text" name="numeric.min" size="2" value="<bean:write name="restriction" property="minNumeric" ignore="true"/>"/></td></tr>
<tr><td>Non-alphanumeric characters</td><td><input type="text" name="special.min" size="2" value="<bean:write name="restriction" property="minSpecial" ignore="true"/>"/></td></tr>
<tr><td>Non-alphanumeric characters to use</td><td><input type="text" name="chars.special" size="20" value="<bean:write name="restriction" property="specialCharacters" ignore="true"/>"/></td></tr>
<tr><td>Default validity period (Enter 0 for non-expiring)</td><td><input type="text" name="lifetime" size="3" value="<bean:write name="restriction" property="lifetime" ignore="true"/>"/> days</td></tr>
<tr><td colspan="2" align="center"><input type="submit" value="Update"/></td></tr>
</table>
</form>
</center>
