/*
 * Prints the session id to standard output whenever a servlet HTTP session is created or
 * destroyed, and does nothing else.
 */
package com.cyvolio.common.web.model;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class SessionListener implements HttpSessionListener {

	public void sessionCreated(HttpSessionEvent se) {
		System.out.println("session create:" + se.getSession().getId());
	}

	public void sessionDestroyed(HttpSessionEvent se) {
		System.out.println("session destroyed:" + se.getSession().getId());
	}

}
