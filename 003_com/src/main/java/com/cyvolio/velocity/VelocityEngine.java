/*
 * Configures the static Velocity runtime from a properties file on the classpath, once the Spring
 * configuration has been applied. init loads the file, passes the properties to Velocity.init and
 * reports OK or FAIL both on stderr and in the log. Any failure is recorded and reported rather
 * than thrown, so startup continues with Velocity uninitialised.
 */
package com.cyvolio.velocity;

import com.cyvolio.spring.AfterConfig;
import com.cyvolio.spring.Config;
import com.cyvolio.util.CloseableHelper;
import com.cyvolio.util.Log;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

import org.apache.velocity.app.Velocity;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 以spring框架为基础的velocity的引擎
 * 
 * 
 */
@Service
public class VelocityEngine {

	private static final Logger log = Log.getLogger();

	/**
	 * The path is resolved against the class loader, so it names a classpath resource, not a
	 * file-system path.
	 */
	@Config
	private String velocityPropertiesFilePath = "velocity.properties";
	
	@AfterConfig
	public void init() {
		InputStream is = null;
		Properties p = null;
		Throwable throwable = null;
		try {
			is = VelocityEngine.class.getClassLoader().getResourceAsStream(velocityPropertiesFilePath);

			p = new Properties();
			p.load(is);
			Velocity.init(p);
		} catch (Throwable t) {
			throwable = t;
		} finally {
			String msg = MessageFormat.format("VelocityEngine INIT {0} ({1})", throwable == null ? "OK" : "FAIL",
					velocityPropertiesFilePath);
			System.err.println(msg);
			// The throwable is the last argument after all placeholders are filled, so the logger
			// prints its stack trace. p is null if creating the Properties object failed.
			log.warn("VelocityEngine INIT {} ({}):({})", throwable == null ? "OK" : "FAIL", velocityPropertiesFilePath,
					p, throwable);
			CloseableHelper.closeSilently(is);
		}
	}
}
