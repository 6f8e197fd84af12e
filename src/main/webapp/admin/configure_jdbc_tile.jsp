<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<form action="<html:rewrite page="/VerifyJDBCConfiguration"/>" method="post" name="jdbcform">
 <p>Please enter the details of the database the Password Safe uses</p>
 <table>
  <tr>
   <td><b>Database type : </b></td>
   <td><select name="type"><option value="postgresql">PostgreSQL</option></select></td>
  </tr>
  <tr>
   <td><b>JDBC URL : </b></td>
   <td><input type="text" name="url" size="50" value="<bean:write name="jdbc.config" property="URL" ignore="true"/>"/></td>
  </tr>
  <tr>
   <td><b>User name : </b></td>
   <td><input type="text" name="username" value="<bean:write name="jdbc.config" property="username" ignore="true"/>"/></td>
  </tr>
  <tr>
   <td><b>Password : </b></td>
   <td><input type="password" name="password"/></td>
  </tr>
  <tr>
   <td colspan="2" align="center"><input type="submit" value="Save the database settings"/></td>
  </tr>
 </table>
</form>
