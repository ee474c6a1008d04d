/*
 * Reads connection settings for several remote services and for memcached from the application
 * configuration. Each static getter passes one fixed path under /cyvolio/channel to
 * XmlUtil.getInstance().getApplicationConfigElementValue and returns the result, parsing it to int
 * for ports and timeouts. Nothing is cached, so every call goes back to XmlUtil.
 */
package com.cyvolio.channel.server.client;

/**
 * 应用程序配置工具
 * 
 *
 */
public class ApplicationConfigUtil {


	/**
	 * The String getters return the looked-up value unchanged, so whatever XmlUtil gives for an
	 * absent element reaches the caller as it is.
	 */
	public static String getXlolUserInfoServer(){
		String xlolUserInfoServer = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xloluserinfo-server");
		return xlolUserInfoServer;
	}
	
	public static String getXlolUserInfoSocket(){
		String xlolUserInfoSocket = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xloluserinfo-socket");
		return xlolUserInfoSocket;
	}

	
	
	/**
	 * Integer.parseInt throws NumberFormatException for a missing, blank or non-numeric value such
	 * as "80a", and callers get no default port.
	 */
	public static int getXlolUserInfoPort(){
		String xlolUserInfoPort = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xloluserinfo-port");
		return Integer.parseInt(xlolUserInfoPort);
	}
	
	
	public static int getXLolUserInfoTimeout() {
		String xlolUserInfotimeout = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xloluserinfo-socketTimeout");
		return Integer.parseInt(xlolUserInfotimeout);
	}

	
	
	public static String getXlauthUserInfoServer(){
		String xlauthUserInfoServer = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlauthuserinfo-server");
		return xlauthUserInfoServer;
	}
	
	public static String getXlauthUserInfoSocket(){
		String xlauthUserInfoSocket = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlauthuserinfo-socket");
		return xlauthUserInfoSocket;
	}

    /**
     * Despite the xlaut spelling, this method and getXLautUserInfoTimeout read the xlauthuserinfo
     * elements.
     */
    public static int getXlautUserInfoPort(){
        String xlautUserInfoPort = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlauthuserinfo-port");
        return Integer.parseInt(xlautUserInfoPort);
    }
    
    
    public static int getXLautUserInfoTimeout() {
		String xlautUserInfotimeout = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlauthuserinfo-socketTimeout");
		return Integer.parseInt(xlautUserInfotimeout);
	}
    
	public static String getMemcachedHost(){
		String memcachedHost = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/memcached-server");
		return memcachedHost;
	}
	
	/**
	 * Unlike the other ports, this one is returned as an unparsed String.
	 */
	public static String getMemcachedPort(){
		String memcachedPort = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/memcached-port");
		return memcachedPort;
	}

	
	public static String getXlUserCenterSocket() {
		String xlUserCenterSocket = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlusercenter-socket");
		return xlUserCenterSocket;
	}

	
	public static int getXlUserCenterPort() {
		String xlUserCenterPort = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlusercenter-port");
		return Integer.parseInt(xlUserCenterPort);
	}
	
	public static int getXlUserCenterTimeout() {
		// The value read here is the xlusercenter socketTimeout element, even though the local
		// variable is named for the port.
		String xlUserCenterPort = XmlUtil.getInstance().getApplicationConfigElementValue("/cyvolio/channel/xlusercenter-socketTimeout");
		return Integer.parseInt(xlUserCenterPort);
	}

}
