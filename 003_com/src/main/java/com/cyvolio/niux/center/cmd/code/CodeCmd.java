/*
 * Builds a QR-code PNG for the "/code/make.do" request. The code target is a URL made from the
 * configured boxPayUrl plus the request's game, server, user and ad parameters. The image is
 * written into the response content, and a JSON status object is returned.
 */
package com.cyvolio.niux.center.cmd.code;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.QRCodeUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.net.URLEncoder;

import org.jboss.netty.buffer.ChannelBuffer;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CodeCmd extends DefaultCmd {

  /**
   * Read once when the class loads. The query string is appended straight after it with no
   * separator, so the configured value must already end where parameters begin, e.g. with '?'.
   */
  private final static String boxPayUrl = EnvPropertyUtil.loadProperty("niux", "boxPayUrl");
  /** 日志处理类 **/
  private static Logger logger = Log.getLogger(CodeCmd.class);

  @CmdMapper("/code/make.do")
  public Object make(XLHttpRequest request, XLHttpResponse response) {
    try {
      String gameId = request.getParameter("gameId");
      String serverId = request.getParameter("serverId");
      String userName = request.getParameter("userName");
      String serverName = request.getParameter("serverName");
      String advNo = request.getParameter("advNo");
      // fenQuNum is the only optional parameter. When absent it defaults to "", giving
      // "&fenQuNum=" with no value.
      String fenQuNum = request.getParameter("fenQuNum", "");
      // Any missing or empty required parameter returns code 1 before the URL or the image is
      // built.
      if (StringTools.isEmpty(gameId) || StringTools.isEmpty(serverId) || StringTools.isEmpty(userName) || StringTools.isEmpty(serverName) || StringTools.isEmpty(advNo)) {
        return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
      }
      // Only userName and serverName are URL-encoded as UTF-8. gameId, serverId, advNo and
      // fenQuNum are appended exactly as received.
      StringBuffer buffer = new StringBuffer(boxPayUrl).append("gameId=").append(gameId).append("&serverId=").append(serverId).append("&userName=").append(URLEncoder.encode(userName, "utf8")).append("&serverName=").append(URLEncoder.encode(serverName, "utf8")).append("&advNo=").append(advNo).append("&fenQuNum=").append(fenQuNum);
      logger.info("code/make.do url:" + buffer);
      ChannelBuffer cb = QRCodeUtil.getImageBytes(buffer.toString(), "png");
      response.setContent(cb);
      response.addHeader("Content-Type", "image/png");
      // Code 0 means success, and the PNG is in the response content. Code 2 comes from any
      // exception, including encoding or image failures.
      return JsonObjectUtil.getOnlyOkJson();
    } catch (Exception e) {
      e.printStackTrace();
      return JsonObjectUtil.getRtnAndDataJsonObject(2, "网络异常");
    }

  }
}
