/*
 * Builds a Spring context from a shared proxy XML plus either a test or a release config XML, and
 * hands out the proxy beans defined there. At most one factory exists per mode, and each is
 * created on the first getInstance call for that mode. The no-argument getInstance picks the mode
 * from PROXY_TESTING, which is fixed when the class loads by whether a classpath resource named
 * proxyTesting exists. Each getter looks up its bean by type on its first call and caches it in a
 * field, so later calls return the same object.
 */
package com.cyvolio.proxy;

import com.cyvolio.proxy.http.AchievementProxy;
import com.cyvolio.proxy.http.FriendProxy;
import com.cyvolio.proxy.http.MessageProxy;
import com.cyvolio.proxy.http.UserstatusProxy;
import com.cyvolio.proxy.http.VipProxy;
import com.cyvolio.proxy.socket.HaoProxy;
import com.cyvolio.proxy.socket.LoginProxy;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.proxy.socket.VerifyProxy;
import com.cyvolio.spring.BeanUtil;
import com.cyvolio.util.Log;

import java.io.InputStream;

import org.apache.http.client.HttpClient;
import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ProxyFactory {
	private final static Logger log = Log.getLogger();
	
	/**
	 * Evaluated once when the class initialises. Reassigning it later only changes which cached
	 * factory the no-argument getInstance returns; it does not change factories already built.
	 */
	public static boolean PROXY_TESTING = isProxyTest();
	
	private static ProxyFactory proxyFactory;
	
	private static ProxyFactory proxyFactoryTest;
	
	private ApplicationContext context;
	
	private AchievementProxy achievementProxy;
	
	private FriendProxy friendProxy;
	
	private HaoProxy haoProxy;
	
	private HttpClient httpClient;
	
	private LoginProxy loginProxy;
	
	private MessageProxy messageProxy;
	
	private UserInfoProxy userInfoProxy;
	
	private UserstatusProxy userstatusProxy;
	
	private VerifyProxy verifyProxy;
	
	private VipProxy vipProxy;
	
	public static ProxyFactory getInstance() {
		return getInstance(PROXY_TESTING);
	}
	
	/**
	 * Each mode has its own cached field, so asking for test and then release builds two separate
	 * Spring contexts.
	 */
	public static ProxyFactory getInstance(boolean test) {
		if (test) {
			if (proxyFactoryTest == null) {
				proxyFactoryTest = new ProxyFactory(test);
			}
			return proxyFactoryTest;
		}
		else {
			if (proxyFactory == null) {
				proxyFactory = new ProxyFactory(test);
			}
			return proxyFactory;
		}
	}
	
	public static boolean isProxyTest() {
		// Only whether the resource exists matters; its content is never read, so an empty file is
		// enough to select test mode.
		InputStream is = ProxyFactory.class.getResourceAsStream("/proxyTesting");
		if(is == null) {
			String info = "ProxyFactory Default Mode: RELEASE\nIf you want to use testing mode:put an empty file named 'proxyTesting' in your classpath";
			log.error(info);System.err.println(info);
			return false;
		}else {
			String info = "ProxyFactory Default Mode: TESTING";
			log.error(info);System.err.println(info);
			return true;
		}
	}
	
	/**
	 * test
	 */
	public static void main(String[] args) {
		// Running main builds the default-mode factory, which loads both XML files and starts the
		// Spring context.
		ProxyFactory.getInstance();
	}
	
	/**
	 * Private, so instances come only from getInstance. The context loads here, so the first
	 * getInstance per mode pays the startup cost and is where any configuration error appears.
	 */
	private ProxyFactory(boolean test) {
		String mainXml = "classpath:com/cyvolio/proxy/conf/proxyContext.xml";
		String configXml = test ? "classpath:com/cyvolio/proxy/conf/configTestContext.xml" : "classpath:com/cyvolio/proxy/conf/configReleaseContext.xml" ;
		context = new ClassPathXmlApplicationContext(new String []{
			mainXml,configXml
		});
	}
	
	/**
	 * If the lookup returns null, the field stays null and the next call looks it up again. Every
	 * getter below caches the same way.
	 */
	public AchievementProxy getAchievementProxy() {
		if (achievementProxy == null) {
			achievementProxy = BeanUtil.getTypedBean(context, AchievementProxy.class);
		}
		return achievementProxy;
	}

	public FriendProxy getFriendProxy() {
		if (friendProxy == null) {
			friendProxy = BeanUtil.getTypedBean(context, FriendProxy.class);
		}
		return friendProxy;
	}

	public HaoProxy getHaoProxy() {
		if (haoProxy == null) {
			haoProxy = BeanUtil.getTypedBean(context, HaoProxy.class);
		}
		return haoProxy;
	}

	public HttpClient getHttpClient() {
		if (httpClient == null) {
			// The lookup asks for the concrete SimpleHttpClient type, and the result is returned
			// through the HttpClient interface.
			httpClient = BeanUtil.getTypedBean(context, SimpleHttpClient.class);
		}
		return httpClient;
	}

	public LoginProxy getLoginProxy() {
		if (loginProxy == null) {
			loginProxy = BeanUtil.getTypedBean(context, LoginProxy.class);
		}
		return loginProxy;
	}

	public MessageProxy getMessageProxy() {
		if (messageProxy == null) {
			messageProxy = BeanUtil.getTypedBean(context, MessageProxy.class);
		}
		return messageProxy;
	}

	public UserInfoProxy getUserInfoProxy() {
		if (userInfoProxy == null) {
			userInfoProxy = BeanUtil.getTypedBean(context, UserInfoProxy.class);
		}
		return userInfoProxy;
	}

	public UserstatusProxy getUserstatusProxy() {
		if (userstatusProxy == null) {
			userstatusProxy = BeanUtil.getTypedBean(context, UserstatusProxy.class);
		}
		return userstatusProxy;
	}

	public VerifyProxy getVerifyProxy() {
		if (verifyProxy == null) {
			verifyProxy = BeanUtil.getTypedBean(context, VerifyProxy.class);
		}
		return verifyProxy;
	}
	
	public VipProxy getVipProxy() {
		if (vipProxy == null) {
			vipProxy = BeanUtil.getTypedBean(context, VipProxy.class);
		}
		return vipProxy;
	}
	
}
