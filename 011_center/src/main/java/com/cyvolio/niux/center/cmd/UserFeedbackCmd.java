/*
 * Stores a user's feedback text at /submitAdvice.do. Both userid and content are required; the
 * record is stamped with the server's current time and inserted through the feedback business
 * object. Each outcome returns rtn plus a RetData whose ret string repeats the status, "0" on
 * success and "1" on either a missing field or an insert failure.
 */
package com.cyvolio.niux.center.cmd;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.UserFeedback;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserFeedbackCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(UserFeedbackCmd.class);

	@CmdMapper("/submitAdvice.do")
	public Object addFeedback(XLHttpRequest request, XLHttpResponse response) {
		logger.debug("开始添加反馈信息");
		String userid = request.getParameter("userid");
		String content = request.getParameter("content");
		// Empty strings count as missing, so the insert is never attempted without both values.
		if (userid == null || userid.length() == 0 ||
				content == null || content.length() == 0) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, new RetData("1",
					"内容为空"));// 内容为空
		}

		UserFeedback feedback = new UserFeedback();
		feedback.setUserid(userid);
		feedback.setContent(content);
		// Input time comes from the server clock, not from the request.
		feedback.setInputtime(now());
		try {
			FacadeFactory.INSTANCE.getUserFeedbackBo().insert(feedback);
		} catch (Exception e) {
			// Insert errors are logged with stack trace and their message is sent back to the
			// client.
			logger.error("添加反馈信息异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, new RetData("1", e
					.getMessage()));// 插入数据异常
		}
		logger.debug("添加反馈信息成功");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, new RetData("0", ""));// 插入数据成功
	}

	/**
	 * Response payload; ret is a string copy of the rtn code and errmsg is empty on success.
	 */
	private static class RetData {

		private String ret;

		private String errmsg;

		private RetData(String ret, String errmsg) {
			this.ret = ret;
			this.errmsg = errmsg;
		}

		public String getRet() {
			return ret;
		}

		public void setRet(String ret) {
			this.ret = ret;
		}

		public String getErrmsg() {
			return errmsg;
		}

		public void setErrmsg(String errmsg) {
			this.errmsg = errmsg;
		}

	}

}
