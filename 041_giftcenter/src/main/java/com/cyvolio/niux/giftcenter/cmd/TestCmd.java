/*
 * Two test endpoints that each return the plain OK JSON: one runs the main-parameter check, the
 * other calls the facade's test method.
 */
package com.cyvolio.niux.giftcenter.cmd;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;

import org.springframework.stereotype.Service;

@Service
public class TestCmd extends DefaultAbstractCmd{
	
	@CmdMapper("/test.do")
	public Object test(XLHttpRequest request, XLHttpResponse response){
		try {
			// The false flag is passed through to getMainParam. Any exception from it is only
			// printed, so /test.do answers OK either way.
			getMainParam(request, response, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return JsonObjectUtil.getOnlyOkJson(); 
	}
	
	@CmdMapper("/testTran.do")
	public Object testTran(XLHttpRequest request, XLHttpResponse response){
		// Unlike /test.do, this call has no catch, so an exception propagates to the framework.
		FacadeFactory.INSTANCE.getXlGiftCenterBo().test();
		
		return JsonObjectUtil.getOnlyOkJson(); 
	}
}
