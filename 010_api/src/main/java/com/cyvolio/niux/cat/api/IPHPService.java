/*
 * Declares a service contract of two void calls: one takes a request's URL, method, client IP,
 * session key, entry time, user name, agent and parameters; the other takes an error log with its
 * data.
 */
package com.cyvolio.niux.cat.api;

import com.cyvolio.netty.soaserver.cmd.annotation.CmdSOAInterface;
import com.cyvolio.netty.soaserver.cmd.annotation.CmdSOAMethodAsyn;

@CmdSOAInterface
public interface IPHPService {
  
  @CmdSOAMethodAsyn
  public void newTransaction(String url, String method, String userIp, String sessionkey, long inTime, String userName,
      String userAgent, String params);
  
  @CmdSOAMethodAsyn
  public void logError(String logid, String userName, String logs, String paramData);
  
}
