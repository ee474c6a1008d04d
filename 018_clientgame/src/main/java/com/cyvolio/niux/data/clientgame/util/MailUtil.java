/*
 * Sends HTML mail through a sender and a from address that are loaded once, when the class is
 * first initialized. The static block runs init, which builds a Spring context from
 * applicationContext-mail.xml, takes its mailSender bean and reads fromemail from the gamepay
 * bundle. sendMail then uses both of them for each message.
 */
package com.cyvolio.niux.data.clientgame.util;

import java.util.ResourceBundle;

import javax.mail.internet.MimeMessage;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

public class MailUtil {
	private static JavaMailSender sender;
	private static String from;
	static{
		init();
	}
	
	private static void init(){
		if(sender == null){
			ApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext-mail.xml");
			sender = (JavaMailSender)ctx.getBean("mailSender");
			// A missing bundle or key throws MissingResourceException here, which fails class
			// initialization, so every later use of the class fails too.
			from=ResourceBundle.getBundle("gamepay").getString("fromemail");
			if(from !=null){
				from=from.trim();
			}
		}
	}
	
	public static void sendMail(String title,String html,String ...receivers) throws Exception{
		JavaMailSenderImpl senderImpl=new JavaMailSenderImpl();
		MimeMessage mailMessage=senderImpl.createMimeMessage();
		// Passing true makes the message multipart, and setText with true below marks the body as
		// HTML.
		MimeMessageHelper messageHelper=new MimeMessageHelper(mailMessage,true,"utf-8");
		messageHelper.setTo(receivers);
		messageHelper.setFrom(from);
		messageHelper.setSubject(title);
		messageHelper.setText(html,true);
		sender.send(mailMessage);
	}
	
	public static void main(String[] args) {
		try {
			sendMail("test", "test", "user@mail.example");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
