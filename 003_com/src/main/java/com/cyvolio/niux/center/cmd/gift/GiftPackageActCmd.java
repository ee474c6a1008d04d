package com.cyvolio.niux.center.cmd.gift;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftPackage;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GiftPackageActCmd extends DefaultCmd{

    private static SimpleDateFormat sdfDate=new SimpleDateFormat("yyyy-MM-dd");
    private static Logger logger = Log.getLogger(GiftPackageActCmd.class.getName());
	private static long cashGiftId1=1026L;					
	private static String cashGiftActNo="niuxcashgift";	
	
	
	//是否领取现金礼包			  	                     
	@CmdMapper("/gift/hasCashGift.do")
	public Object hasCashGift(XLHttpRequest request,XLHttpResponse response) {		
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		
		GiftRecord query=new GiftRecord();
		query.setActNo(cashGiftActNo);
		query.setUserId(userId);
		query.setGiftId(cashGiftId1);
		Map<String, Object> resultMap=new HashMap<String,Object>();
		Gift gift=FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, cashGiftId1);
		if(gift!=null&&gift.getIsValid()){
			int count=FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			boolean hasCashGift=count>0;
			if(!hasCashGift){
				//判断是否是金卡会员
				int jinKaLevel = getJinKaLevelNum(Long.valueOf(userId));
				if (jinKaLevel > 0) {
					hasCashGift=true;
				}
			}
			resultMap.put("hasCashGift", hasCashGift);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}else{
			resultMap.put("hasCashGift", true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
	}
	
	
	
	//活动获取现金礼包 
	@CmdMapper("/gift/getCashGift.do")
	public Object getCashGift(XLHttpRequest request,XLHttpResponse response) {
		MainParam mainParam = getMainParamSafe(request,response,true);
		String userId = String.valueOf(mainParam.getUserid());
		try{
			GiftRecord query=new GiftRecord();
			query.setActNo(cashGiftActNo);
			query.setUserId(userId);
			query.setGiftId(cashGiftId1);		
			int count=FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			if(count==0){
				//判断是否是金卡会员
				int jinKaLevel = getJinKaLevelNum(Long.valueOf(userId));
				if (jinKaLevel == 0) {
					Gift gift=FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, cashGiftId1);
					if(!gift.getGiftType().equals("niuxgift")){
						throw new RuntimeException("非礼包");
					}
					if(gift.getGiftLot().equals("")){
						throw new RuntimeException("非礼包");
					}
					
					
					GiftPackage giftPackage=FacadeFactory.INSTANCE.getBaseSo().findById(GiftPackage.class, gift.getGiftLot());
					
					//添加礼包领取记录
					GiftRecord detailGiftRecord=new GiftRecord();
					detailGiftRecord.setActNo(cashGiftActNo);
					detailGiftRecord.setGameId("");
					detailGiftRecord.setGiftId(cashGiftId1);
					detailGiftRecord.setGiftNum(1.0);
					detailGiftRecord.setRoleId("");
					detailGiftRecord.setServerId("");
					detailGiftRecord.setThirdRecordId(cashGiftId1+"_"+userId+"_"+cashGiftActNo);
					detailGiftRecord.setUserId(userId);
					detailGiftRecord.setIsShow(true);
					detailGiftRecord.setExpireDate(calExpireDate(giftPackage.getExpireDays()));
					
					FacadeFactory.INSTANCE.getUseGiftPackageBo().addGiftPackageDetail(detailGiftRecord);
				}
			}
		}catch(Exception e){
			logger.info("用户["+userId+"]领取现金礼包失败，原因："+e.getMessage());
		}
		response.redirect("http://portal.example/myprize.html?type=niux");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功领取");
	}
	
	
    private static int getJinKaLevelNum(long userId) {
        //判断是否是金卡会员
        UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
        UserVip userVip = userVipBo.find(userId);
        return userVip == null ? 0 : userVip.getVipLervelNum();
    }

	/**
	 * 计算礼包过期时间
	 * 
	 * @param days
	 *            礼包发放后持续天数，0为领取当天有效
	 * @return 到期时间
	 */
	private static String calExpireDate(int days)
	{
		long now = System.currentTimeMillis();// 当前毫秒数
		long expiretime = now + 24L * 3600 * 1000 * days;
		// 转化为Date
		synchronized (sdfDate) {
			return sdfDate.format(new Date(expiretime));
		}
	} 
}
