/*
 * Holds the numeric result codes sent back to callers, and in resultContent the message text for
 * each code. The static block fills the map once when the class loads. Its keys are the field
 * values as they stand at that moment, so a later change to a field does not move its entry.
 * Callers look a message up by code.
 */
package com.cyvolio.niux.center.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:    结果代码及对应的错误信息
 */
public class ResultCode {
    /**
     * Codes sit in numbered bands by area: parameters from 1, signature, auth and activity from
     * 13, bonus 25 to 26, draw 31 to 37, separator 41, JinZuan status 51 to 55, address 61 to 62,
     * login 71, then 101, 201 and 301. The gap from 4 to 12 is unused.
     */
    public static int SUCCESS = 0;
    //查询参数错误
    public static int INVALIDPARAM = 1;    public static int INVALIDDATEPARAM = 2;
    public static int INVALIDPHONEPARAM = 3;

    public static int INVALIDSIGN = 13;
    //授权数据错误
    public static int AUTHINFONOTFOUND = 14; //查找不到授权信息
    public static int AUTHINVALID = 15;//授权失效
    public static int IPINVALID = 16;//ip未授权

    //抽奖活动
    public static int ACTIVITYNOTFOUND = 17; //查找不到对应的抽奖活动
    public static int ACTIVITYNOTSTART = 18; //活动没开始
    public static int ACTIVITYFINISHED = 19; //活动已经结束

    public static int ACTIVITYDATEPARAMERROR = 20; //活动参数错误
    public static int ACTIVITYINVALID = 21; //活动无效


    public static int JINKAVIPLEVEERROR = 22; //当前用户的vip等级配置未满足要求
    public static int DAYMAXDRAWTIMEERROR = 23; //到达每天最大抽奖次数了
    public static int DAYMAXIPDRAWERROR = 24;  //到达每天ip最大抽奖次数了


    //积分相关错误
    public static int NOUSERBONUSDATA = 25; //用户积分数为空
    public static int NOTENOUGHBONUS = 26; //用户积分数不足
    
    //接口验证失败
    public static int VALIDDIFFGIFTSERROR = 27; //接口验证失败
    
    //抽奖相关错误
    public static int DOLOTTERYERROR = 31; //其他抽奖失败，具体失败原因通过error告诉前端

    public static int NOVALIDLOTTERYGIFTS = 32; //没有有效的奖品可领取（奖品可用数量已消耗完毕）
    
    public static int LOTTERYGIFTSUSEDOUT = 33; //奖品领取已经领完
    
    public static int CONSUMEBONUSERROR = 34; //ConsumeBonus
    
    public static int ADDGIFTFLOWERROR = 35; //AddGiftFlow
    
    //免费抽奖机会错误（还没领取免费机会）
    public static int NOFREECHANCEERROR = 36;
    public static int NOUNUSEDFREECHANCEERROR = 37; //免费抽奖机会都已经用完了


    public static int SEPARATORGETACTNOERROR = 41; //分隔符错误

    //获取金钻相关信息错误
    public static int GETJINZUANMEMBERSHIPERROR = 51;
    public static int GETJINZUANMEMBERSHIPNULL = 52;
    public static int USERNOTOPENJINZUANYET = 53;
    public static int USERJINZUANEXPIRED = 54;
    public static int UNKNOWNJINZUANSTATUS = 55;

    //收货地址信息错误
    public static int MODIFYDELIVERYADDRESSERROR = 61; //更新发货地址
    public static int NOUSERDELIVERYDATA = 62; //没有用户的收货地址信息

    //未登陆错误
    public static int USERLOGINERROR = 71; //用户未登陆

    public static int NODATAFOUND = 101; //未查询到数据

    public static int INVALIDURL = 201; //url地址无效
    
    public static int DOPAYMENTERROR = 301; //获取赔偿错误
    /**
     * ALREADYPAYEDERROR is never put into resultContent, so a lookup of it returns null, unlike
     * DOPAYMENTERROR, which has a message.
     */
    public static int ALREADYPAYEDERROR = 302; //已经赔偿过
    
    
    /**
     * Mutable static HashMap that is only filled in the static block below; a code that has no
     * entry yields null from get.
     */
    public static Map<Integer, String> resultContent = new HashMap<Integer, String>();

    static {
        // SUCCESS still gets an entry, with an empty message, so a lookup of it is not null.
        resultContent.put(SUCCESS, "");
        resultContent.put(INVALIDPARAM, "error=参数错误！");
        resultContent.put(INVALIDDATEPARAM, "error=日期格式错误！");
        resultContent.put(INVALIDPHONEPARAM, "error=电话和手机必须填一项！");
        resultContent.put(INVALIDSIGN, "error=签名错误！");
        
      //查找不到授权信息
        resultContent.put(AUTHINFONOTFOUND, "error=该权限配置不存在！");
        //授权失效
        resultContent.put(AUTHINVALID, "error=该权限失效，请联系管理员！");
        //ip未授权
        resultContent.put(IPINVALID, "error=该权限Ip无效，请联系管理员！");
        
      //查找不到对应的抽奖活动
        resultContent.put(ACTIVITYNOTFOUND, "error=未找到对应抽奖活动配置信息！");
        //活动没开始
        resultContent.put(ACTIVITYNOTSTART, "error=活动还未开始！");
        
        //活动参数错误
        resultContent.put(ACTIVITYDATEPARAMERROR, "error=活动时间格式错误！");
        //活动无效
        resultContent.put(ACTIVITYINVALID, "error=活动无效！");
        
        //抽奖活动中用户金卡等级不够
        resultContent.put(JINKAVIPLEVEERROR, "error=用户金卡等级不够！");
        //抽奖活动中每天用户最大抽奖次数
        resultContent.put(DAYMAXDRAWTIMEERROR, "error=超过每天用户最大抽奖次数！");
        //抽奖活动中每天ip最大抽奖次数
        resultContent.put(DAYMAXIPDRAWERROR, "error=超过每天IP最大抽奖次数！");

        //活动已经结束
        resultContent.put(ACTIVITYFINISHED, "error=活动已经结束！");

        resultContent.put(NOUSERBONUSDATA, "error=用户积分信息不存在！");
        resultContent.put(NOTENOUGHBONUS, "error=用户积分数不够！");
        
        resultContent.put(VALIDDIFFGIFTSERROR, "error=接口奖品列表验证不一致！");

        resultContent.put(DOLOTTERYERROR, "error=抽奖错误！");
        resultContent.put(NOVALIDLOTTERYGIFTS, "error=没有有效的奖品！");
        resultContent.put(LOTTERYGIFTSUSEDOUT, "error=奖品可用数量已消耗完！");
        resultContent.put(CONSUMEBONUSERROR, "error=消耗积分出错！");
        resultContent.put(ADDGIFTFLOWERROR, "error=发放奖品AddGiftFlow失败！");
        
        resultContent.put(NOUNUSEDFREECHANCEERROR, "error=免费抽奖机会已使用完！");
        resultContent.put(NOFREECHANCEERROR, "error=没有获得免费抽奖机会！");

        resultContent.put(SEPARATORGETACTNOERROR, "error=actNo参数分隔符错误！");

        resultContent.put(MODIFYDELIVERYADDRESSERROR, "error=更新用户地址信息失败！");
        resultContent.put(NOUSERDELIVERYDATA, "error=用户还没有收货地址信息！");

        resultContent.put(USERLOGINERROR, "error=用户登陆信息错误！");
        
        resultContent.put(NODATAFOUND, "error=没有找到配置数据！");
        
        resultContent.put(INVALIDURL, "error=url地址错误！");

        
        resultContent.put(DOPAYMENTERROR, "error=获取赔偿错误！");
        
        // These five JinZuan messages lack the "error=" prefix that the other messages carry, so
        // code that expects the prefix will not find it here.
        resultContent.put(GETJINZUANMEMBERSHIPERROR, "调用金钻用户信息错误");
        resultContent.put(GETJINZUANMEMBERSHIPNULL, "获取用户金钻信息为空");
        resultContent.put(USERNOTOPENJINZUANYET, "用户未开通过金钻");
        resultContent.put(USERJINZUANEXPIRED, "用户金钻过期");
        resultContent.put(UNKNOWNJINZUANSTATUS, "未知的金钻会员状态");
        
    }
}
