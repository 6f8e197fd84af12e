<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<form action="<html:rewrite page="/Login"/>" method="post" name="login" accept-charset="ISO-8859-1">
 <p>Please enter your user name and password</p>
 <table>
  <tr>
   <td><b>User name : </b></td>
   <td><input type="text" name="username" size="30"/></td>
  </tr>
  <tr>
   <td><b>Password : </b></td>
   <td><input type="password" name="password" size="30"/></td>
  </tr>
  <tr>
   <td colspan="2" align="center"><input type="submit" value="Login"/></td>
  </tr>
 </table>
</form>
