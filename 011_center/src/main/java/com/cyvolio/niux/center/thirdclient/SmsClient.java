/*
 * Sends SMS through the configured gateway and keeps one-time phone codes in memory.
 * sendIdentifyingCode stores a fresh code per mobile number and sends it, queuing a background
 * retry when the gateway does not confirm. checkIdentifyingCode later reads that same map, so both
 * calls must run in one process.
 */
package com.cyvolio.niux.center.thirdclient;

import com.cyvolio.niux.center.thread.RetrySendSMSIdentifyingCodeThread;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;

/**
 * 短信网关：地址取自 niux.properties 的 smsurl(GET ?mobile=&amp;content=，成功应答含 &lt;sendresult&gt;00&lt;/sendresult&gt;)。
 * 手机验证码发出后 10 分钟内有效，验对一次或验过 5 次即失效
 */
public class SmsClient {
	private static final Logger logger = Log.getLogger(SmsClient.class);

	private static final String smsUrl = EnvPropertyUtil.loadProperty("niux", "smsurl");

	private static final long CODE_VALID_MILLIS = 10 * 60 * 1000L;

	private static final int MAX_TRIES = 5;

	/** 手机号 -> {验证码, 发出时间, 已验次数} */
	private static final Map<String, Object[]> codes = new ConcurrentHashMap<String, Object[]>();

	private static final SecureRandom random = new SecureRandom();

	private static final ExecutorService retryExecutor = Executors.newSingleThreadExecutor();

	/**
	 * 发短信；网关没有应答成功时返回 false
	 */
	public static boolean sendSms(String mobile, String content) {
		String resp = HttpClientUtil.get(url(mobile, content));
		// Success is judged only by the marker in the response body; a null body counts as
		// failure.
		boolean ok = resp != null && resp.contains("<sendresult>00</sendresult>");
		if (!ok) {
			logger.error("sendSms failed, mobile:{}, resp:{}", mobile, resp);
		}
		return ok;
	}

	/**
	 * 生成 6 位验证码，填入短信模板的 {} 发出；网关没有应答成功时后台再试
	 */
	public static void sendIdentifyingCode(String mobile, String template) {
		// 100000 plus a value in [0, 900000) gives 100000 to 999999, always six digits.
		String code = String.valueOf(100000 + random.nextInt(900000));
		// Replaces any earlier entry, so a resend voids the previous code and resets its age and
		// check count.
		codes.put(mobile, new Object[] { code, System.currentTimeMillis(), new AtomicInteger() });
		String content = template.replace("{}", code);
		if (!sendSms(mobile, content)) {
			// The retry receives the finished URL, so it sends the same code that was stored; a
			// single thread runs retries in the order they were submitted.
			retryExecutor.execute(new RetrySendSMSIdentifyingCodeThread(url(mobile, content)));
		}
	}

	/**
	 * 验证手机验证码，不对或过期时抛异常(code 13)
	 */
	public static void checkIdentifyingCode(String mobile, String identityCode) throws NiuExceptionAndCode {
		Object[] sent = codes.get(mobile);
		if (sent == null || System.currentTimeMillis() - (Long) sent[1] > CODE_VALID_MILLIS
				|| ((AtomicInteger) sent[2]).incrementAndGet() > MAX_TRIES) {
			throw new NiuExceptionAndCode("13", "手机验证码已过期，请重新获取");
		}
		if (!sent[0].equals(identityCode)) {
			throw new NiuExceptionAndCode("13", "手机验证码错误，请重新输入");
		}
		// Removing the entry makes a correct code usable only once.
		codes.remove(mobile);
	}

	private static String url(String mobile, String content) {
		try {
			return smsUrl + "?mobile=" + URLEncoder.encode(mobile, "UTF-8") + "&content="
					+ URLEncoder.encode(content, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
