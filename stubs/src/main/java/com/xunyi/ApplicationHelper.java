/*
 * Stand-in for com.xunyi.ApplicationHelper (outside code no registry serves). Only the member the
 * project calls: a Spring Environment whose placeholders (${domain}, ${env}, ...) resolve from Java
 * system properties, then OS environment variables, then the classpath file
 * applicationhelper.properties when one is present. Unknown placeholders are left as they are.
 */
package com.xunyi;

import java.io.IOException;

import org.springframework.core.env.StandardEnvironment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.ResourcePropertySource;

public final class ApplicationHelper {

	public static final StandardEnvironment environment = new StandardEnvironment();

	static {
		ClassPathResource file = new ClassPathResource("applicationhelper.properties");
		if (file.exists()) {
			try {
				environment.getPropertySources().addLast(new ResourcePropertySource(file));
			} catch (IOException e) {
				throw new IllegalStateException("cannot read applicationhelper.properties", e);
			}
		}
	}

	private ApplicationHelper() {
	}
}
