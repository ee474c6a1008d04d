/*
 * Base for HTTP command handlers that turns request cookies into the current user and writes
 * cookies scoped to the configured front domain. getMainParam first applies an optional per-IP
 * limiter, then returns a testing user if LoginBo supplies one. Otherwise it checks the userid,
 * sessionid and seccode cookies, either verifying the presented seccode or getting a fresh one
 * through validateSessionOwner. It signals rejection with SessionInvalidError.
 * setAntiDos4DefaultCmdGlobal rebuilds the limiter that getMainParam consults.
 */
package com.cyvolio.httptool.login;

import com.cyvolio.httptool.util.SessionInvalidError;
import com.cyvolio.netty.httpserver.cmd.BaseCmd;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.util.AntiDos;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.spring.Config;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.ValueUtil;

import java.net.URI;
import java.net.URISyntaxException;

import org.jboss.netty.handler.codec.http.Cookie;
import org.jboss.netty.handler.codec.http.DefaultCookie;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class DefaultCmd extends BaseCmd {
	private static final Logger log = Log.getLogger();
	@Config("front_domain")
	private String domain = "cyvolio.com";

	@Config(resetable = true)
	private boolean validateSessionEnable = true;

	@Config(resetable = true)
	private String antiDos4DefaultCmdGlobal;
	private AntiDos defaultCmdGlobalAntiDos = null;

	@Autowired
	private LoginBo loginBo;

	protected void addCookie(String key, String value, XLHttpResponse response) {
		this.addCookie(key, value, -1, response);
	}

	protected void addCookie(String key, String value, int maxAgeSeconds, XLHttpResponse response) {
		Cookie cookie = new DefaultCookie(key, value);
		// With the front domain and root path, browsers send the cookie to every path on that
		// domain and its subdomains.
		cookie.setDomain(domain);
		cookie.setPath("/");
		cookie.setMaxAge(maxAgeSeconds);
		response.addCookie(cookie);
	}

	/**
	 * url 是否为本站域名(front_domain)或其子域名下的 http(s) 地址，如跨域代理页；用于跳转前的校验
	 */
	protected boolean isFrontDomainUrl(String url) {
		try {
			URI uri = new URI(url == null ? "" : url);
			String host = uri.getHost();
			return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) && host != null
					&& (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase()));
		} catch (URISyntaxException e) {
			return false;
		}
	}

	public AntiDos getDefaultCmdGlobalAntiDos() {
		return defaultCmdGlobalAntiDos;
	}

	protected MainParam getMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode)
			throws Exception {
		// This is null when antiDos4DefaultCmdGlobal is empty, and it is checked before any
		// session work.
		if (defaultCmdGlobalAntiDos != null) {
			defaultCmdGlobalAntiDos.visitAndCheck(request.getRemoteIP());
		}

		// 测试端不做seccode验证
		MainParam testMp = loginBo.getTestingLoginUserId(request);
		// A testing user skips every cookie check and the logging below.
		if (testMp != null) {
			return testMp;
		}

		String sessionid = request.getCookieValue("sessionid");
		// r carries validity through all steps and is also read by the finally block. It starts
		// false when there is no sessionid cookie.
		boolean r = sessionid != null;

		boolean checkSeccode = false;
		String userid = request.getCookieValue("userid");
		String seccode = request.getCookieValue("seccode");
		String ip = request.getRemoteIP();
		
		try {
			// A userid that does not yield a positive long is rejected before any other check.
			long uid = ValueUtil.getLong(userid, -1);
			if (uid <= 0) {
				throw SessionInvalidError.INSTANCE;
			}
			// With validation off, the userid cookie alone is trusted, and sessionid may be null.
			if (!validateSessionEnable) {
				if (StringTools.isNumberStr(userid) && StringTools.isNotEmpty(userid)) {
					MainParam mainParam = new MainParam(Long.valueOf(userid), sessionid, request);
					return mainParam;
				} else {
					throw SessionInvalidError.INSTANCE;
				}
			}
			if (r) {
				// When a seccode is wanted and present, it is verified below. Otherwise a new one
				// is issued and stored as a cookie.
				if (isSeccode) {
					if (seccode == null) {
						r = validateSessionOwner(userid, sessionid, ip, response);
					} else {
						checkSeccode = true;
						r = true;
					}
				} else {
					checkSeccode = false;
					r = validateSessionOwner(userid, sessionid, ip, response);
				}
			}
			if (r) {
				if (userid == null) {
					r = false;
				} else if (checkSeccode) {
					// If the presented seccode fails, this falls back to issuing a new one, so a
					// stale seccode with a valid session still passes.
					if (r = loginBo.verify(userid, sessionid, ip, seccode)) {

					} else {
						r = validateSessionOwner(userid, sessionid, ip, response);
					}
				}
			}

			if (!r) {
				throw SessionInvalidError.INSTANCE;
			}

			MainParam mainParam = new MainParam(uid, sessionid, request);
			return mainParam;
		} finally {
			// This also runs when an exception leaves the try. In that case r is usually false and
			// the attempt is logged as an error.
			if (r) {
				log.debug("{}|{}|{}|{}|{}|{}", r, sessionid, checkSeccode, seccode, ip, userid);
			} else {
				log.error("{}|{}|{}|{}|{}|{}", r, sessionid, checkSeccode, seccode, ip, userid);
			}
		}
	}

	protected void removeCookie(String key, String value, XLHttpResponse response) {
		// A max age of 0 tells the browser to delete the cookie.
		this.addCookie(key, value, 0, response);
	}

	public void setAntiDos4DefaultCmdGlobal(String antiDos4DefaultCmdGlobal) {
		this.antiDos4DefaultCmdGlobal = antiDos4DefaultCmdGlobal;
		// Setting an empty value disables the limiter. Any other value replaces it with a new one.
		if (StringTools.isEmpty(antiDos4DefaultCmdGlobal)) {
			defaultCmdGlobalAntiDos = null;
		} else {
			defaultCmdGlobalAntiDos = new AntiDos(this.antiDos4DefaultCmdGlobal).initSweeper(0, HttpServerConfig.daemonTaskExecutor);
		}
	}

	private boolean validateSessionOwner(String userid, String sessionid, String ip, XLHttpResponse response) {
		// The session passes only if the seccode issued for this sessionid and ip also verifies
		// against the claimed userid.
		String newSeccode = loginBo.login(sessionid, ip);
		if (newSeccode == null || !loginBo.verify(userid, sessionid, ip, newSeccode)) {
			return false;
		}
		addCookie("seccode", newSeccode, response);
		return true;
	}
}
