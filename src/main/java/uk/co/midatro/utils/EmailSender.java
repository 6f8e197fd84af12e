/*
 * Sends one plain-text email per recipient on a separate thread, using the SMTP host and sender
 * address read from configuration when the object is built. The constructor does all the database
 * reads. As a result, run, which executes on the new thread after start(), works only from the
 * stored fields.
 */
package uk.co.midatro.utils;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import uk.co.midatro.database.ATCoreBusinessObjectManager;

public final class EmailSender extends java.lang.Thread
	{

	private Set recipients;
	private String subject;
	private String body;
	private String smtpHost;
	private InternetAddress from;
	/**
	 * A configured smtpfrom value that cannot be parsed raises AddressException here, before any
	 * mail is attempted.
	 */
	public EmailSender(ATCoreBusinessObjectManager bomanager, Set recipientsArg, String subjectArg, String bodyArg) throws SQLException, AddressException
		{
		smtpHost=bomanager.getConfigurationDAO().get("smtphost");

		String fromAddress=bomanager.getConfigurationDAO().get("smtpfrom");
		from=new InternetAddress(fromAddress);
		recipients=recipientsArg;
		subject=subjectArg;
		body=bodyArg;
		}

	public final void run()
		{

		Logger logs = Logger.getLogger(this.getClass().getName());

		Iterator iterator=recipients.iterator();
		while (iterator.hasNext())
			{
			// Each element is converted with toString, and empty results are skipped without
			// logging.
			String recipientString=iterator.next().toString();
			if ((recipientString==null) || (recipientString.length()==0))
				{
				continue;
				}
			try
				{
				Properties properties=new Properties();
				properties.put("mail.smtp.host", smtpHost);
				// A fresh session is built for each recipient from the same host setting.
				Session session=Session.getInstance(properties,null);
				MimeMessage message=new MimeMessage(session);
				message.setFrom(from);
				InternetAddress to=new InternetAddress(recipientString);
				message.addRecipient(Message.RecipientType.TO, to);
				message.setSubject(subject);
				message.setText(body);
				Transport.send(message);
				}
			catch (Exception e)
				{
				// Catching every exception per recipient means a bad address or a failed send
				// loses only that one message, and the remaining recipients are still tried.
				logs.log(Level.WARNING, new StringBuffer().append("Error Emailing ").append(recipientString).toString(), e);	
				}
			}
			
		}
	}
