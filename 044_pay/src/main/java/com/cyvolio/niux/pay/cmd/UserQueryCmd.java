/*
 * Answers whether the logged-in caller has a User record. getMainParam resolves the user id from
 * the request, and that id is looked up through the base facade. The response is the plain OK JSON
 * when a record is found, or code 1 when none exists.
 */
package com.cyvolio.niux.pay.cmd;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.User;
import com.cyvolio.niux.pay.DefaultCmd;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserQueryCmd extends DefaultCmd{
    private static Logger logger = Log.getLogger(PayCmd.class);
    
       @CmdMapper("/jinzuan/getUser.do")
       public Object getUser(XLHttpRequest request, XLHttpResponse response) {
    	   MainParam mainParam=null;
    	   long uid=0;
           try{
        	   mainParam=getMainParam(request, response, true);
               uid=mainParam.getUserid();
               User  query=new User();
               query.setUserId(uid);
               User  user=FacadeFactory.INSTANCE.getBaseSo().findObject(query);
        	// A missing record is a normal answer, not an error, so it is kept apart from the
        	// failure code 2.
        	if(user==null){
                    Object json = JsonObjectUtil.getRtnAndDataJsonObject(1, "非贵宾用户");
                    return json;
                 }
                return JsonObjectUtil.getOnlyOkJson();
            } catch (Exception e) {
            	 logger.error("jinzuan/getUser.do", e);
                 Object json = JsonObjectUtil.getRtnAndDataJsonObject(2, "查询失败");return json;
            }
        }
     

}
