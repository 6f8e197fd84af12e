<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN" "http://www.w3.org/TR/html4/loose.dtd">
<html>
<head>

<title>EPS : <tiles:get name="pageTitle"/></title>

<meta http-equiv="Pragma" content="NO-CACHE" > 
<meta http-equiv="Expires" content="0" >
<meta http-equiv="Content-Type" content="text/html; charset=ISO-8859-1" >

<link rel="StyleSheet" href="<html:rewrite page="/eps.css"/>" type="text/css">
</head>

<body>
<table width="100%" cellspacing="0" cellpadding="0">

<tr>
  <td><div id="pagetitle"><p>EPS : <tiles:get name="pageTitle"/></p></div></td>
</tr>

<tr>
  <td valign="top" align="center" width="100%">
    <table width="100%">
    <tr>
      <td width="100%" align="center">

<logic:notEmpty name="error" scope="request">
        <div id="errormessage"><bean:write name="error" scope="request"/></div>
</logic:notEmpty>

<logic:notEmpty name="message" scope="request">
        <div id="statusmessage"><bean:write name="message" scope="request"/></div>
</logic:notEmpty>

<tiles:insert attribute="pageName"/>

      </td>
    </tr>
    </table>

  </td>
</tr>
</table>
</body>
</html>
