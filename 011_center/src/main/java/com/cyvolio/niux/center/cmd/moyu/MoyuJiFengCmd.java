/*
 * Credits activity points to a user after a game-side event and writes a matching history row. The
 * request carries userid, serverid, jifennum, account and sign, and sign must equal SignUtil.sign
 * over userid+serverid+jifennum with the key in pass. Points are added through addJiFen for the
 * current activity, and the returned record's jifenid links the history row. The reply is a bare
 * integer, 0 on success and 1 on any failure, not a JSON object.
 */
package com.cyvolio.niux.center.cmd.moyu;

import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuAct;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFenHistory;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 魔域活动积分接口<br/>
 *<br/>
 * userid：用户的userid<br/><br/>
 * serverid：游戏中服务器的ID<br/><br/>
 * jifennum：获得的积分数<br/><br/>
 * account:用户登陆账号<br/><br/>
 * sign：签名<br/><br/>
  **/
@Service
public class MoyuJiFengCmd extends DefaultCmd {
    private static Logger logger = Log.getLogger(MoyuJiFengCmd.class);
    private static final int SUCCESS = 0;// 成功
    private static final int ERROR = 1;// 错误
    /**
     * DATE_FORMAT is a shared static SimpleDateFormat, which is not thread-safe, so each use
     * clones it before formatting.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String pass = "YOUR_SIGN_KEY";

    @CmdMapper("/moyu/updateJiFeng.do")
    public Object getServersJs(XLHttpRequest request, XLHttpResponse response) {

        try {
            //查询活动序号
            MoyuAct act = FacadeFactory.INSTANCE.getMoyuActBo().findInvalid();
            if(act==null){
                return ERROR;
            }
            String actno = act.getActno();
            String userid = request.getParameter("userid");
            String serverid = request.getParameter("serverid");
            String jifennum = request.getParameter("jifennum");
            String sign = request.getParameter("sign");//签名
            String account = request.getParameter("account");
            // The literal text "null" for account is replaced with a fixed value, so it passes the
            // emptiness check.
            if("null".equals(account))
                account = "xxxxxx";
            // All five parameters must be present; a missing one returns ERROR before any
            // signature work.
            if (StringUtil.isEmpty(userid, serverid, jifennum, sign, account)) {
                logger.error("缺少必须的参数");
                return ERROR;
            }
            // The three values are joined with no separator, and account is not part of the signed
            // content.
            String s = SignUtil.sign(userid + serverid + jifennum, pass);
            logger.debug("魔域活动积分接口\n签名为:" + s);

            if (!s.equals(sign)) {
                logger.error("签名不正确，正确值为:" + s + "\t" + " 获取值为:" + sign);
                return ERROR;
            }
            // A non-numeric jifennum throws NumberFormatException here, which the catch turns into
            // ERROR.
            Integer thisjifennum = Integer.valueOf(jifennum);
            MoyuJiFenBo moyuJiFenBo = FacadeFactory.INSTANCE.getMoyuJiFenBo();
            MoyuJiFen jiFen = moyuJiFenBo.addJiFen(actno, userid, serverid, thisjifennum, account);
            //积分流水
            MoyuJiFenHistory moyuJiFenHistory = new MoyuJiFenHistory();
            moyuJiFenHistory.setJifenid(jiFen.getJifenid());
            moyuJiFenHistory.setThisjifennum(thisjifennum);
            // Cloning gives this request its own formatter, so concurrent requests never share the
            // instance.
            moyuJiFenHistory.setRecordtime(((DateFormat) DATE_FORMAT.clone()).format(new Date()));
            moyuJiFenHistory.setRemark("用户充值，获取积分" + jifennum);
            FacadeFactory.INSTANCE.getMoyuJiFenHistoryBo().insert(moyuJiFenHistory);
            return SUCCESS;
        } catch (Exception e) {
            logger.error("魔域活动积分接口异常",e);
            return ERROR;
        }

    }
}
