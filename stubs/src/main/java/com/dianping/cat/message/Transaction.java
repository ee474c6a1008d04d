/*
 * Stand-in for the CAT monitoring client's Transaction (com.dianping.cat:cat-client is not served by
 * Maven Central). Only the members the project calls; nothing is recorded.
 */
package com.dianping.cat.message;

public interface Transaction {

	void addData(String key, Object value);

	void setStatus(String status);

	void setStatus(Throwable e);

	void complete();
}
