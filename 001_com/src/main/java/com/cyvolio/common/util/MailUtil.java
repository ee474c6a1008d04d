/*
 * Sends one mail over authenticated SMTP for the account in a MailHost. send drives each step:
 * init opens a session and a connected transport, and createMessage turns the stored MailParams
 * into a multipart MIME message. That message holds the body part and then one part per
 * attachment; the transport sends it to all recipients, and close ends the connection. Failures
 * carry two-digit codes that send returns, with "00" for success.
 */
package com.cyvolio.common.util;

import java.io.File;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 *使用javamail发送邮件,可统一设置邮件发送人,邮箱密码 	<br> 
 *使用方式:先构造邮件参数MailParams,然后再调用send(MailParams)方法
 *</br>错误代码参考{@link XLMailException}
 * @see javax.mail.internet.MimeBodyPart
 * @see javax.activation.DataSource
 * @see com.cyvolio.common.util.MailParams
 */
public class MailUtil {
	private static Logger logger = Logger.getLogger(MailUtil.class);

	/**
	 * init replaces session and transport on every send, and createMessage reads them; mailparms
	 * is set just before createMessage runs.
	 */
	private Session session;  // 会话
	private Transport transport;  //transport实现邮件的发送
	private MailParams mailparms;  //  邮件源数据
	private MailHost user;  //  用户

	private final  String MAIL_SMTP_HOST = "mail.smtp.host";
	private final  String MAIL_SMTP_AUTH = "mail.smtp.auth";

	
	public MailUtil(MailHost user){
		this.user = user;
	}
	
	/**
	 * 构造函数，用户信息的构造，邮箱解析服务器+邮箱用户+邮箱密码，邮箱发送人默认用户@[host的域名部分]
	 * @param host
	 * @param username
	 * @param password
	 */
 	public MailUtil(String host,String username,String password){
		// MailHost checks its arguments here, so empty credentials fail at construction rather
		// than at send.
		MailHost user = new MailHost(host,username,password); 
		this.user = user;
	}
 	
 	/**
 	 * 构造函数，可指定邮件发送人地址
 	 * @param host
 	 * @param username
 	 * @param password
 	 * @param fromaddress
 	 */
	public MailUtil(String host,String username,String password,String fromaddress){
		MailHost user = new MailHost(host,username,password,fromaddress);
		this.user = user;
	}

	/**
	 * 初始化用户信息
	 */
	private void init(){
		// 根据用户名、密码构造Authenticator对象
		Authenticator auth = new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				// Hands over the stored user name and password whenever the session asks for
				// authentication.
				return new PasswordAuthentication(user.getUsername(),user.getPassword());
			}
		};
		Properties props = new Properties();
		props.put(MAIL_SMTP_HOST, user.getHost());
		props.put(MAIL_SMTP_AUTH,"true");
		// 得到默认的Session
		session = Session.getDefaultInstance(props, auth);
		try {
			transport = session.getTransport("smtp");
			// Connects with the explicit host and credentials; any MessagingException becomes code
			// 01.
			transport.connect(user.getHost(),user.getUsername(),user.getPassword());
			logger.info("与 "+user.getHost()+" 成功建立会话");
		} catch (MessagingException e) {
			throw new XLMailException("与邮件服务器建立连接失败","01");
		}
	}
	
	/**
	 * 依据邮件参数构造邮件信息
	 * @return
	 */
	private Message createMessage() {
		MimeMessage message = new MimeMessage(session);  //  创建消息
		try {
			message.setFrom(new InternetAddress(user.getFromaddress()));  //  设置发件人
			message.setSentDate(new Date());  //  设置发送时间
			
			// The recipient checks give separate codes: a missing TO gives 02 and a malformed TO
			// gives 03. CC and BCC are optional, and malformed ones give 04 and 05.
			if(mailparms.getToaddress() == null || mailparms.getToaddress().length==0){
				throw new XLMailException("收件人地址不存在","02");
			}else{
				if(!isEmail(mailparms.getToaddress())){
					throw new XLMailException("收件人地址格式有误","03");
				}else
					message.addRecipients(Message.RecipientType.TO, getAddress(mailparms.getToaddress()));  //  收件人
			}
		
			if(mailparms.getCcaddress() != null && mailparms.getCcaddress().length > 0){  //  抄送人存在
				if(!isEmail(mailparms.getCcaddress())){
					throw new XLMailException("抄送人地址格式有误","04");
				}else
					message.addRecipients(Message.RecipientType.CC, getAddress(mailparms.getCcaddress()));  //  抄送人
			}
			if(mailparms.getBccaddress() != null && mailparms.getBccaddress().length > 0){
				if(!isEmail(mailparms.getBccaddress())){
					throw new XLMailException("暗送人地址格式有误","05");
				}else
					message.addRecipients(Message.RecipientType.BCC, getAddress(mailparms.getBccaddress()));  //  暗送人
			}
			String subject = mailparms.getSubject();
			if(subject == null)subject = "";
			message.setSubject(subject);  //  设置主题
	 
		    Multipart multipart = new MimeMultipart();

			MimeBodyPart contentPart = new MimeBodyPart();  //  设置邮件具体内容
			String content = mailparms.getContent();
			if(content == null)content = ""; 
			if(mailparms.isMimeContent()){
				contentPart.setContent(content, "text/html;charset=GBK");
			}else
				contentPart.setText(content);
			multipart.addBodyPart(contentPart);
			
			// 是否有附件需要被发送
			if(mailparms.isAffixFlag()){
				String[] affixPaths = mailparms.getAffixPath();
				String[] affixNames = mailparms.getAffixName();
				if(affixPaths == null || affixPaths.length <= 0)
					throw new XLMailException("找不到邮件附件","06");
				int index = 0;
				// Each path must exist as a file or code 06 is raised, so a bare
				// setAffixFlag(true), whose default path is empty, fails here. Names pair with
				// paths by position, falling back to an empty name.
				for(String path : affixPaths){
					BodyPart affixBody = new MimeBodyPart(); 
					File file = new File(path);
					if(!file.exists())
						throw new XLMailException("找不到邮件附件","06");
					DataSource source = new FileDataSource(path);   
					affixBody.setDataHandler(new DataHandler(source));   
					// 处理中文文件名问题   
					Base64.Encoder enc = Base64.getEncoder();   
					String affixnameitem = "";
					if(affixNames.length > index)
						affixnameitem = affixNames[index];
					// Wraps the name as an RFC 2047 encoded word in GBK Base64, so a.txt becomes
					// =?GBK?B?YS50eHQ=?=; getBytes uses the platform default charset.
					String fileName = "=?GBK?B?" + enc.encodeToString(affixnameitem.getBytes()) + "?=";   
					affixBody.setFileName(fileName);  
					index++;
					multipart.addBodyPart(affixBody);
				}
			}
			message.setContent(multipart);  //  设置邮件具体内容
			message.saveChanges();

			return message;
		} catch (MessagingException e) {
			// Other MessagingExceptions, including AddressException from getAddress, are wrapped
			// with their cause and code 99.
			throw new XLMailException(e.getCause(),"99");
		}
	} 
	
	/**
	 * 判断邮件格式是否合法
	 * @param str
	 * @return
	 */
	private static boolean isEmail(String[] str) {  
		Pattern p = Pattern.compile("[\\w-\\.]+@[\\w-]+(\\.[\\w-]+)"); 
		if(str != null || str.length > 0){
			for(int i=0; i<str.length; i++){
				Matcher m = p.matcher(str[i]);  
				if(!m.find())
					return false;
			}
			return true;
		}
		return true;
	} 
	
	/**
	 * 获取指定内容的邮件地址数组
	 * @param address
	 * @return
	 * @throws AddressException
	 */
	private Address[] getAddress(final String[] address) throws AddressException {
		final Address[] addrs = new InternetAddress[address.length];
		for(int i = 0 ; i < address.length ; i++ ){
			addrs[i] = new InternetAddress(address[i]);
		}
		return addrs;
	}
	
	/**
	 * 设置邮件参数
	 * @param params
	 */
	private void setMailparams(MailParams params){
		this.mailparms = params;
	}
	
	/**
	 * 发送邮件的接口<br>
	 * 发送邮件，返回发送结果代码，"00"表示发送成功
	 * @param params 邮件参数
	 * @return 发送结果
	 */
	public String send(MailParams params) {
		// XLMailException returns its own code. A MessagingException returns 02 when its message
		// mentions Invalid Addresses, or 99 otherwise. Other runtime exceptions propagate, and
		// close is reached only after a successful send.
		String rtncode = "00";
		try {
			init();
			session.setDebug(true);  //  Session类的setDebug(true)方法 ，跟踪邮件发送过程
			setMailparams(params);
			Message message = createMessage();  //  建立邮件
			transport.sendMessage(message, message.getAllRecipients());
			logger.info("\n----------------------------------------------------------");
			logger.info("- 邮件成功发送！");
			logger.info("- TO : "+Arrays.toString(mailparms.getToaddress()));
			logger.info("----------------------------------------------------------\n");
			close();
		} catch (XLMailException e) {
			rtncode = e.getCode();
		} catch (MessagingException e) {
			String errmsg = e.getMessage();
			if(errmsg != null && errmsg.indexOf("Invalid Addresses") != -1){
				rtncode = "02"; //  找不到邮件地址
			}else{
				rtncode = "99";
			}
		}
		return rtncode;
	}
	
	/**
	 * Closes only when init has created a transport.
	 */
	private void close() throws MessagingException{
		if(transport != null)
			transport.close();
	}
}
