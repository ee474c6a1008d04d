/*
 * Stand-in for the CAT monitoring client's entry class (com.dianping.cat:cat-client is not served by
 * Maven Central). Only the members the project calls; there is no CAT server here, so nothing is
 * recorded or sent.
 */
package com.dianping.cat;

import com.dianping.cat.message.Transaction;

public final class Cat {

	private static final Transaction NO_OP = new Transaction() {
		public void addData(String key, Object value) {
		}

		public void setStatus(String status) {
		}

		public void setStatus(Throwable e) {
		}

		public void complete() {
		}
	};

	private Cat() {
	}

	public static Transaction newTransaction(String type, String name) {
		return NO_OP;
	}

	public static void logEvent(String type, String name) {
	}

	public static void logError(String message, Throwable cause) {
	}
}
