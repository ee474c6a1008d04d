/*
 * Lazily created singleton that sends plain-text or HTML mail through the Spring bean named
 * mailSender, with the same fixed sender address on both kinds. The bean is looked up when the
 * instance is built, so the application context must be ready before the first getInstance call.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.netty.httpserver.Bootstrap;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;

public class EmailSender {

    private JavaMailSender javaMailSender = (JavaMailSender)Bootstrap.CONTEXT.getBean("mailSender");

    private EmailSender() {
    }

    private static EmailSender instance;

    public static synchronized EmailSender getInstance() {

	if (instance == null) {
	    instance = new EmailSender();
	}

	return instance;
    }

    public void sendMail(String[] toMail, String subject, String context) {

	SimpleMailMessage mail = new SimpleMailMessage();
	mail.setTo(toMail);
	mail.setSubject(subject);
	mail.setText(context);
	mail.setFrom("sender@mail.example");
	javaMailSender.send(mail);

    }

    public void sendHtmlEmail(String[] toMail, String subject, String context) {
	try {
	    MimeMessage message = javaMailSender.createMimeMessage();
	    // true makes a multipart message and utf-8 sets its encoding; setText with true marks the
	    // body as HTML. A MessagingException is rethrown unchecked.
	    MimeMessageHelper messageHelper = new MimeMessageHelper(message,true, "utf-8");
	    messageHelper.setTo(toMail);
	    messageHelper.setFrom("sender@mail.example");
	    messageHelper.setSubject(subject);
	    messageHelper.setText(context,true);
	    
	    javaMailSender.send(message);
	} catch (MessagingException e) {
	    throw new RuntimeException(e);
	}
    }
    
}
