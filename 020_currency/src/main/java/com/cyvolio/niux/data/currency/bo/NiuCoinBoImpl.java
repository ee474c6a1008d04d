/*
 * Keeps NiuCoin accounts and their ledger: recharge orders, consumption, gifts (presents),
 * deductions, back-office business-to-business credits, and the after-payment callbacks. A paid
 * recharge follows this order: doRecharge inserts an unpaid order, then doRechargeSuccess credits
 * the account and may trigger the first-recharge gift. After that, doCallBack and doActivityNotice
 * send the follow-up HTTP calls, each guarded by its own status flag. Every balance change reads
 * the NiuCoinUser row with SqlLock.UPDATE, inserts a ledger row whose transbalance is the new
 * balance, and then writes the account. Presents and deductions are either applied at once or
 * stored as pending records that a later check-pass call applies.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.util.SignUtil;
import com.cyvolio.niux.data.currency.constant.CurrencyConstant;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.dao.ICurrencyTranDao;
import com.cyvolio.niux.data.currency.dao.INiuCoinUserDao;
import com.cyvolio.niux.data.currency.dao.IPresentTypeDao;
import com.cyvolio.niux.data.currency.domain.UserDomain;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.facade.FacadeFactory;
import com.cyvolio.niux.data.currency.util.ArithUtil;
import com.cyvolio.niux.data.currency.util.CurrencyUtil;
import com.cyvolio.niux.data.currency.util.DateUtil;
import com.cyvolio.niux.data.currency.util.HttpClientUtil;
import com.cyvolio.niux.data.currency.util.account.XLUserInfo;
import com.cyvolio.niux.data.currency.vo.ActivityNotice;
import com.cyvolio.niux.data.currency.vo.BindSilverPresent;
import com.cyvolio.niux.data.currency.vo.BizInfo;
import com.cyvolio.niux.data.currency.vo.DeductType;
import com.cyvolio.niux.data.currency.vo.NiuCoinDeduct;
import com.cyvolio.niux.data.currency.vo.NiuCoinPresent;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransConsume;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransRecharge;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;
import com.cyvolio.niux.data.currency.vo.PresentType;
import com.cyvolio.niux.data.currency.vo.ReplaceRechargeAgent;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinDeductArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinFinanceBTBArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinPresentArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinTransRechargeArg;
import com.cyvolio.niux.data.currency.vo.dto.CurrencyTransDTO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service bean. Its four DAOs are injected by bean name. Ledger rows, present rows and
 * deduct rows go through baseDao, while account rows go through niuCoinUserDao.
 */
@Service
public class NiuCoinBoImpl implements INiuCoinBo  {

	private static Logger logger = LoggerFactory
			.getLogger(NiuCoinBoImpl.class.getName());
	
	/**
	 * Generic entity DAO. It is used here for insert, updateById, findById, findByObject with a
	 * Page, and count.
	 */
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	/**
	 * Account DAO. Its find is called with SqlLock.UPDATE wherever a balance is about to change;
	 * doDeduct alone calls the one-argument find.
	 */
	@Resource(name="NiuCoinUserDao")
	private INiuCoinUserDao niuCoinUserDao;

	/**
	 * Used only by the two DTO query methods.
	 */
	@Resource(name="CurrencyTranDao")
	private ICurrencyTranDao currencyTranDao;
	
	/**
	 * Used only by doPresent to look up and validate the present type.
	 */
	@Resource(name="PresentTypeDao")
	private IPresentTypeDao presentTypeDao;

	/**
	 * Creates an unpaid recharge order and does not touch the balance. The caller must supply a
	 * payer, charge type, order id and positive value, money and pay money. The method fills in
	 * the kind, status, time and trade serial number, and returns the same object after the
	 * insert.
	 */
	@Override
	public NiuCoinTransRecharge doRecharge(NiuCoinTransRecharge arg) {
		// 出入参校验
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		}
		if (StringUtils.isBlank(arg.getChargetype())) {
			throw new CurrencyRuntimeException("1000", "Chargetype为空");
		}
		if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		}
		if (arg.getTransmoney() == null || arg.getTransmoney() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transmoney小于等于0");
		}
		if (arg.getPaymoney() == null || arg.getPaymoney() <= 0) {
			throw new CurrencyRuntimeException("1000", "Paymoney小于等于0");
		}
		// A null discount is allowed; otherwise it must lie within 0 to 1 inclusive. For example,
		// 0.8 passes and 1.5 is rejected.
		if (arg.getDiscount() != null
				&& (arg.getDiscount() < 0 || arg.getDiscount() > 1)) {
			throw new CurrencyRuntimeException("1000", "Discount须为0~1");
		}
		
		// Missing discount fields are stored as 0 rather than null.
		if (arg.getDiscountid() == null) {
			arg.setDiscountid(0L);
		}
		if (arg.getDiscount() == null) {
			arg.setDiscount(0D);
		}
		arg.setTranskind(CurrencyConstant.TRANS_KIND_RECHARGE);
		// This is only a placeholder; doRechargeSuccess replaces it with the balance after
		// crediting.
		arg.setTransbalance(0D);
		arg.setTransstatus(CurrencyConstant.TRANS_STATUS_NONPAY);
		arg.setTranstime(DateUtil.getNowTime());
		// The trade serial number is fixed here, and doRechargeSuccess keeps it when it updates
		// the same row.
		arg.setTradesn(CurrencyUtil.getTradeSn());
		
		baseDao.insert(arg);
		return arg;
	}

	/**
	 * Marks an order as paid and credits its transvalue to the payer. The method looks the order
	 * up by order id and throws if it is missing. An order already in the paid status comes back
	 * unchanged, so repeated notifications do not credit twice.
	 */
	@Override
	public NiuCoinTransRecharge doRechargeSuccess(String orderId) {
		// 参数校验
		if (StringUtils.isBlank(orderId)) {
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}
		// 事务参数校验
		NiuCoinTransRecharge recharge = getNiuCoinTransRecharge(orderId);
		if (recharge == null) {
			throw new CurrencyRuntimeException("1001", "订单不存在 参数 orderId：" + orderId);
		}
		// 已支付成功的事务不再处理
		if (recharge.getTransstatus().equals(CurrencyConstant.TRANS_STATUS_PAYSUCCESS)) {
			return recharge;
		}
		logger.info("牛币充值成功[NiuCoinBoImpl.doRechargeSuccess] 参数："+JsonObjectUtil.getDataJsonObject(recharge));
		// 变更用户余额
		NiuCoinUser user = niuCoinUserDao.find(recharge.getTransby(),SqlLock.UPDATE);
		double balance = 0;
		if (user != null) {
			balance = user.getBalance();
		}
		balance = ArithUtil.add(balance, recharge.getTransvalue());
		recharge.setTransbalance(balance);
		recharge.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
		recharge.setSuccesstime(DateUtil.getNowTime());
		// Sets flag 1 only when a target exists. doCallBack and doActivityNotice each refuse to
		// run unless their flag is exactly 1.
		if (StringUtils.isNotBlank(recharge.getBgUrl())) {
			recharge.setBgStatus(1);
		}
		if (StringUtils.isNotBlank(recharge.getActno())) {
			recharge.setActStatus(1);
		}
		// 更新事务为支付成功，并同步更新账号余额
		baseDao.updateById(recharge);
		// This counts as a first recharge when the account is new, or when an existing account has
		// a blank firserechargetime. An account created by doPresentRechargeNiuCoin stores an
		// empty first-recharge time, so its first paid recharge still qualifies.
		boolean isFirstRechargePresent = false;
		if (user == null) {
			user = new NiuCoinUser();
			user.setUserid(recharge.getTransby());
			user.setUserstatus(CurrencyConstant.USER_STATUS_NORMAL);
			user.setBalance(balance);
			user.setRechargesum(recharge.getTransvalue());
			user.setConsumesum(0D);
			user.setOpentime(DateUtil.getNowTime());
			user.setFirserechargetime(DateUtil.getNowTime());
			user.setLastrechargetime(DateUtil.getNowTime());
			user.setLastconsumetime("");
			
			niuCoinUserDao.insert(user);
			isFirstRechargePresent = true;
		} else {
			user.setBalance(balance);
			double rechargeSum = ArithUtil.add(user.getRechargesum(), recharge
					.getTransvalue());
			user.setRechargesum(rechargeSum);
			user.setLastrechargetime(DateUtil.getNowTime());
			if (StringUtils.isBlank(user.getOpentime())) {
				user.setOpentime(DateUtil.getNowTime());
			}
			if (StringUtils.isBlank(user.getFirserechargetime())) {
				user.setFirserechargetime(DateUtil.getNowTime());
				isFirstRechargePresent = true;
			}
			niuCoinUserDao.update(user);
		}
		// The gift runs after the account row is written, so doPresent adds the gift on top of the
		// balance just stored.
		if (isFirstRechargePresent) {
			doFirstRechargePresent(recharge);
		}
		return recharge;
	}
	/**
	 * Grants the first-recharge gift only when actno is "ncfirstrecharge", transvalue is at least
	 * 10, and the payer is not a valid replace-recharge agent. The gift is one unit per full 10
	 * recharged. An empty extparam sends it to NiuCoin through doPresent; otherwise it goes to
	 * bind silver, with extparam used as the game id.
	 */
	private void doFirstRechargePresent(NiuCoinTransRecharge transRecharge) {
		if(transRecharge==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if(!"ncfirstrecharge".equals(transRecharge.getActno())){
			logger.info("牛币首充赠送[NiuCoinBoImpl.doFirstRechargePresent] 非牛币首充活动号，不进行首充赠送 OrderId:" +transRecharge.getOrderid());
			return;
		}
		//充值不少于10个牛币，才进行赠送 
		if(transRecharge.getTransvalue()<10){
			logger.info("牛币首充赠送[NiuCoinBoImpl.doFirstRechargePresent] 充值点数小于10，不进行首充赠送 OrderId:" +transRecharge.getOrderid());
			return;
		}
		//判断是否是代理商
		ReplaceRechargeAgent rra = FacadeFactory.INSTANCE.getReplaceRechargeBo().getReplaceRechargeAgent(transRecharge.getTransby());
		// Only an agent record whose getIsValid is true blocks the gift. An invalid or missing
		// agent record still receives it.
		if(rra!=null && rra.getIsValid()){
			logger.info("牛币首充赠送[NiuCoinBoImpl.doFirstRechargePresent] 该账号为代理商，不进行首充赠送 OrderId:" +transRecharge.getOrderid());
			return;
		}
		
		// The cast truncates, so 37 gives 3, 25 gives 2 and 10 gives 1.
		int amount = (int)(transRecharge.getTransvalue()/10);
		
		if(StringUtils.isBlank(transRecharge.getExtparam())){
			//ext为空,赠送到牛币
			NiuCoinPresent present = new NiuCoinPresent();
			present.setUserId(transRecharge.getTransby());
			present.setPresentTypeNo("0040");//牛币首充赠送
			present.setAmount(amount);
			present.setPresentStatus(CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS);
			present.setReason("牛币首充赠送 OrderId:"+transRecharge.getOrderid());
			present.setOrderId(transRecharge.getOrderid());
			// An order id starting with "20" has those two characters replaced by "ZS", so "20ABC"
			// becomes "ZSABC". Any other id is reused as is.
			if(present.getOrderId().startsWith("20")){
				present.setOrderId("ZS"+present.getOrderId().substring(2));
			}
			// The operator is required because doPresent rejects a blank operator when it creates
			// a new record (null seqId).
			present.setPresentOperater("接口:doRechargeSuccess");
			present = doPresent(present);
		}else{
			//ext不为空，赠送到游戏银两
			String gameId = transRecharge.getExtparam();
			BindSilverPresent present = new BindSilverPresent();
			present.setUserId(transRecharge.getTransby());
			present.setGameId(gameId);
			present.setPresentTypeNo("0040");//牛币首充赠送
			present.setAmount(amount);
			present.setPresentStatus(CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS);
			present.setReason("牛币首充赠送 OrderId:"+transRecharge.getOrderid());
			present.setOrderId(transRecharge.getOrderid());
			if(present.getOrderId().startsWith("20")){
				present.setOrderId("ZS"+present.getOrderId().substring(2));
			}
			present.setPresentOperater("接口:doRechargeSuccess");
			present = FacadeFactory.INSTANCE.getBindSilverBo().doPresent(present);
		}
	}
	/**
	 * Credits a refund at once as a paid recharge row of kind TRANS_KIND_RECHARGE_BYRefundNB.
	 * Unlike doRechargeSuccess, the account must already exist. The refund also lowers consumesum
	 * and leaves rechargesum alone. For example, balance 10 and consumesum 50 with a refund of 20
	 * give balance 30 and consumesum 30.
	 */
	@Override
	public NiuCoinTransRecharge doRechargeByBYRefundNB(NiuCoinTransRecharge arg) {
		// 出入参校验
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		}
		if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		if (arg.getTransvalue() == null || arg.getTransvalue() <= 0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		}
		// 变更用户余额
		NiuCoinUser user = niuCoinUserDao.find(arg.getTransby(),SqlLock.UPDATE);
		if(user==null){
			throw new CurrencyRuntimeException("1000", "牛币用户不存在");
		}
		double balance = user.getBalance();
		balance = ArithUtil.add(balance, arg.getTransvalue());

		// Caller values for these fields are overwritten. Money fields are 0 because no payment
		// takes place.
		arg.setTranskind(CurrencyConstant.TRANS_KIND_RECHARGE_BYRefundNB);
		arg.setChargetype("");
		arg.setBankno("");
		arg.setTransbalance(balance);
		arg.setTransmoney(0D);
		arg.setPaymoney(0D);
		arg.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
		arg.setTranstime(DateUtil.getNowTime());
		arg.setBizno("");
		arg.setActno("");
		arg.setAdvno("");
		arg.setTradesn(CurrencyUtil.getTradeSn());
		arg.setDiscountid(0L);
		arg.setDiscount(0D);
		arg.setSuccesstime(DateUtil.getNowTime());
		arg.setIpaddress("");
		arg.setDeviceid("");

		// The ledger row is inserted before the account update. It carries the new balance
		// computed from the locked read.
		baseDao.insert(arg);

		user.setBalance(balance);
		double consumeSum = ArithUtil.sub(user.getConsumesum(), arg.getTransvalue());
		user.setConsumesum(consumeSum);
		niuCoinUserDao.update(user);
		return arg;
	}

	/**
	 * Sends the signed server callback for a paid order whose bgStatus is 1 and whose bgUrl is
	 * set. The signing key comes from the BizInfo found by bizno. A response with rtn 0 sets
	 * bgStatus to 2 and saves it. Any other rtn throws with the response's data text, and a blank
	 * response also throws. In both failure cases bgStatus stays 1, so the call can be repeated.
	 */
	@Override
	public NiuCoinTransRecharge doCallBack(NiuCoinTransRecharge arg) {
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if(arg.getTransstatus().intValue()!=CurrencyConstant.TRANS_STATUS_PAYSUCCESS.intValue()){
			throw new CurrencyRuntimeException("1000", "订单未支付成功");
		}
		if(arg.getBgStatus()!=1){
			throw new CurrencyRuntimeException("1000", "回调状态为非需要回调[1]");
		}
		if(StringUtils.isBlank(arg.getBgUrl())){
			throw new CurrencyRuntimeException("1000", "回调地址为空");
		}
		//通过业务号，查询业务号信息
		BizInfo bizInfo = FacadeFactory.INSTANCE.getBizInfoBo().find(arg.getBizno());
		if(bizInfo==null){
			throw new CurrencyRuntimeException("1000", "业务号信息为空");
		}
		if(StringUtils.isBlank(bizInfo.getBizKey())){
			throw new CurrencyRuntimeException("1000", "业务密钥为空");
		}
		Map<String,String> param = new HashMap<String,String>();
		param.put("userId", arg.getTransby());//用户ID
		// The Double is turned into text by Java concatenation, so a value of 50 is sent as
		// "50.0".
		param.put("rechargeValue", arg.getTransvalue()+"");//该笔额度点数
		param.put("niuxActNo", arg.getActno());//活动号
		param.put("niuxAdvNo", arg.getAdvno());//广告号
		// Both stored time strings are parsed and then reformatted with sdf_yyyyMMddHHmmss.
		param.put("transTime", DateUtil.sdf_yyyyMMddHHmmss.format(DateUtil.getDate(arg.getTranstime())));//该笔事务交易时间
		param.put("successTime", DateUtil.sdf_yyyyMMddHHmmss.format(DateUtil.getDate(arg.getSuccesstime())));//该笔事务充值成功时间
		param.put("bizNo", arg.getBizno());//业务号
		
		// The signature is computed before "sign" is put into the map, so it covers only the seven
		// fields above. The query string built next includes it.
		String sign = SignUtil.sign(param,bizInfo.getBizKey());
		param.put("sign", sign);
		
		String paramStr = SignUtil.getSignatureContent(param);
		String url = arg.getBgUrl()+"?"+paramStr;
		logger.info("牛币充值 主动回调[NiuCoinBoImpl.doCallBack] HttpUrl:"+url);
		
		String resp = HttpClientUtil.get(url);
		logger.info("牛币充值 主动回调[NiuCoinBoImpl.doCallBack] resp:"+resp);
		if (StringUtils.isNotBlank(resp)) {
			// The response must be a JSON object with an integer "rtn". A non-zero rtn also needs
			// a string "data" field.
			JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
			int rtn = resultJson.get("rtn").getAsInt();
			if(rtn==0){
				//回调状态更新为成功回调
				arg.setBgStatus(2);
				baseDao.updateById(arg);
				return arg;
			}else{
				String dataMsg = resultJson.get("data").getAsString();
				throw new CurrencyRuntimeException("1001", dataMsg);
			}
		} else {
			throw new CurrencyRuntimeException("1002", "返回resp为空");
		}
	}

	/**
	 * Sends the activity notice for a paid order whose actStatus is 1. If there is no notice
	 * config, or it is closed, not set to notify, or outside its time window, actStatus becomes 0
	 * and the method returns without any HTTP call. Because this path also requires status 1, that
	 * 0 ends further attempts. A notice answered with errno 0 sets actStatus to 2.
	 */
	@Override
	public NiuCoinTransRecharge doActivityNotice(NiuCoinTransRecharge arg) {
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if(arg.getTransstatus().intValue()!=CurrencyConstant.TRANS_STATUS_PAYSUCCESS.intValue()){
			throw new CurrencyRuntimeException("1000", "订单未支付成功");
		}
		if(arg.getActStatus()!=1){
			throw new CurrencyRuntimeException("1000", "活动通知状态为非需要通知[1]");
		}
		if(StringUtils.isBlank(arg.getActno())){
			throw new CurrencyRuntimeException("1000", "活动号为空");
		}
		
		//查询活动通知内容
		ActivityNotice activityNotice = FacadeFactory.INSTANCE.getActivityBo().getActivityNotice(arg.getActno());
		Date nowTime = new Date();
		if(activityNotice!=null){
			Date startTime = DateUtil.getDate(activityNotice.getStartTime());
			Date endTime = DateUtil.getDate(activityNotice.getEndTime());
			//判断活动是否开启、需要通知且在有效期内
			if(!activityNotice.getIsOpen() || !activityNotice.getIsNotice() || 
					!(startTime.compareTo(nowTime)<0 &&  endTime.compareTo(nowTime)>0) ){
				arg.setActStatus(0);
				baseDao.updateById(arg);
				return arg;
			}
			String actno = activityNotice.getActNo();
			String callbackURL=activityNotice.getCallbackURL();
			
			String key=activityNotice.getPrivateKey();
			String orderid =arg.getOrderid();
			String userid=arg.getTransby();
			String totalmoney=arg.getTransvalue()+"";
			String gameid="";
			String serverid="";
			
			// The username stays empty unless the user cache returns a successful lookup.
			String username = "";
			XLUserInfo userInfo = UserDomain.getInstance().getXLUserInfoCache(userid);
			if(userInfo!=null && userInfo.isSuccess()){
				username = userInfo.getUserName();
			}
			String roleid="";
			String roleName="";
			String extparam = arg.getExtparam();
			String payMondey = arg.getPaymoney()+"";
			String vipfate = "";
			
			// The time is in epoch seconds, and the same value is both signed and sent.
			long time=System.currentTimeMillis()/1000;
			// The signed text concatenates actno, orderid, userid, gameid, serverid, totalmoney
			// and time in that order. gameid and serverid are empty, so a total of 100 contributes
			// "100.0" right after userid. Role, username, extparam, payMoney and vipfate are sent
			// but not signed. The result is lowercased.
			String sign = SignUtil.sign(actno + orderid + userid + gameid + serverid + totalmoney
					+ time, key).toLowerCase();
			
			Map<String,String> param=new HashMap<String,String>();
			param.put("orderid", orderid);
			param.put("actno", actno);
			param.put("userid", userid);
			param.put("totalmoney", totalmoney);
			param.put("time", time+"");
			param.put("gameid", gameid);
			param.put("serverid", serverid);
			param.put("sign", sign);
			param.put("roleid", roleid);
			param.put("rolename", roleName);
			param.put("username", username);
			param.put("extparam", extparam);
			param.put("payMoney", payMondey);
			param.put("vipfate", vipfate);//会员等级
			String paramStr = SignUtil.getSignatureContent(param);
			String url = callbackURL+"?"+paramStr;
			logger.info("牛币充值 活动通知[NiuCoinBoImpl.doActivityNotice] HttpUrl:"+url);
			// Uses a different HttpClientUtil method from doCallBack, and reads "errno" where
			// doCallBack reads "rtn".
			String resp = HttpClientUtil.getInfoForHttpGetMothed(url);
			logger.info("牛币充值 活动通知[NiuCoinBoImpl.doActivityNotice] resp:"+resp);
			if (StringUtils.isNotBlank(resp)) {
				JsonObject resultJson = new JsonParser().parse(resp).getAsJsonObject();
				int code = resultJson.get("errno").getAsInt();
				if(code==0){
					//活动通知状态更新为活动已通知
					arg.setActStatus(2);
					baseDao.updateById(arg);
					return arg;
				}else{
					// The whole response JSON becomes the exception message.
					String dataMsg = resultJson.toString();
					throw new CurrencyRuntimeException("1001", dataMsg);
				}
			} else {
				throw new CurrencyRuntimeException("1002", "返回resp为空");
			}
		}else{
			arg.setActStatus(0);
			baseDao.updateById(arg);
			return arg;
		}
		
	}

	/**
	 * Returns the first recharge row whose probe matches the order id, using a default Page, or
	 * null when nothing is found. Only orderid is set on the probe, so rows of any transkind can
	 * match. doRechargeSuccess and doFinanceBTB both rely on this lookup.
	 */
	@Override
	public NiuCoinTransRecharge getNiuCoinTransRecharge(String orderId) {
		//参数校验
		if(StringUtils.isBlank(orderId)){
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}
		//查询订单是否存在
		NiuCoinTransRecharge find = new NiuCoinTransRecharge();
		find.setOrderid(orderId);
		List<NiuCoinTransRecharge> list = baseDao.findByObject(NiuCoinTransRecharge.class, find, new Page());
		if(list==null || list.size()==0){
			return null;
		}
		return list.get(0);
	}

	/**
	 * Debits transvalue from an existing account. The account is read with SqlLock.UPDATE, and the
	 * method throws when the result would be negative. It then inserts the consume row and updates
	 * balance, consumesum and lastconsumetime. Fields not set here, such as bizno and orderid, are
	 * stored as the caller sent them.
	 */
	@Override
	public NiuCoinTransConsume doConsume(NiuCoinTransConsume arg) {
		//出入参校验
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getTransby())) {
			throw new CurrencyRuntimeException("1000", "Transby为空");
		}
		if (arg.getTransvalue() == null || arg.getTransvalue()<=0) {
			throw new CurrencyRuntimeException("1000", "Transvalue小于等于0");
		}
		if (StringUtils.isBlank(arg.getBizno())) {
			throw new CurrencyRuntimeException("1000", "Bizno为空");
		}
		if (StringUtils.isBlank(arg.getOrderid())) {
			throw new CurrencyRuntimeException("1000", "Orderid为空");
		}
		
		//变更用户余额
		NiuCoinUser user = niuCoinUserDao.find(arg.getTransby(),SqlLock.UPDATE);
		if(user==null){
			throw new CurrencyRuntimeException("1001", "账户不存在 userId:"+arg.getTransby());
		}
		// For example, a balance of 30 minus 50 gives -20 and is rejected. Spending exactly 30
		// leaves 0 and is allowed.
		double balance = ArithUtil.sub(user.getBalance(), arg.getTransvalue());
		if(balance<0){
			throw new CurrencyRuntimeException("1001", "账户余额不足  余额为:"+user.getBalance());
		}
		arg.setTranskind(CurrencyConstant.TRANS_KIND_CONSUME);
		arg.setTransbalance(balance);
		arg.setTranstime(DateUtil.getNowTime());
		arg.setTradesn(CurrencyUtil.getTradeSn());
		arg.setSuccesstime(DateUtil.getNowTime());
		
		baseDao.insert(arg);
		
		user.setBalance(balance);
		double consumeSum = ArithUtil.add(user.getConsumesum(), arg.getTransvalue());
		user.setConsumesum(consumeSum);
		user.setLastconsumetime(DateUtil.getNowTime());
		niuCoinUserDao.update(user);
		
		return arg;
	}

	/**
	 * Both keys are required. The method returns the first consume row matching bizno and orderid,
	 * or null.
	 */
	@Override
	public NiuCoinTransConsume getNiuCoinTransConsume(String bizNo,
			String orderId) {
		//参数校验
		if(StringUtils.isBlank(bizNo)){
			throw new CurrencyRuntimeException("1000", "bizNo为空");
		}
		if(StringUtils.isBlank(orderId)){
			throw new CurrencyRuntimeException("1000", "orderId为空");
		}
		//查询订单是否存在
		NiuCoinTransConsume find = new NiuCoinTransConsume();
		find.setBizno(bizNo);
		find.setOrderid(orderId);
		List<NiuCoinTransConsume> list = baseDao.findByObject(NiuCoinTransConsume.class, find, new Page());
		if(list==null || list.size()==0){
			return null;
		}
		return list.get(0);
	}

	/**
	 * A null arg returns null, not an empty list. A page number or size of 0 or less keeps the
	 * Page defaults, and results are ordered newest transtime first.
	 */
	@Override
	public List<NiuCoinTransRecharge> findNiuCoinTransRecharge(
			NiuCoinTransRechargeArg arg) {
		List<NiuCoinTransRecharge> resultList = null;
		if (arg != null) {
			NiuCoinTransRecharge find = getNiuCoinTransRechargeFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			page.addOrder("transtime", OrderType.DESC);

			resultList = baseDao.findByObject(NiuCoinTransRecharge.class,
					find, page);
		}
		return resultList;
	}

	/**
	 * Uses the same probe as the list query, so the count matches its filters. A null arg gives 0.
	 */
	@Override
	public int countNiuCoinTransRecharge(NiuCoinTransRechargeArg arg) {
		int resultCount = 0;
		if (arg != null) {
			NiuCoinTransRecharge find = getNiuCoinTransRechargeFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}

	/**
	 * Copies only the criteria the caller supplied (non-null, or non-blank for strings). The start
	 * and end times go into the fromTransTime and toTransTime range fields.
	 */
	private NiuCoinTransRecharge getNiuCoinTransRechargeFind(
			NiuCoinTransRechargeArg arg) {
		NiuCoinTransRecharge find = new NiuCoinTransRecharge();
		if (arg != null) {
			if (arg.getTransKind() != null) {
				find.setTranskind(arg.getTransKind());
			}
			if (StringUtils.isNotBlank(arg.getTransBy())) {
				find.setTransby(arg.getTransBy());
			}
			if (StringUtils.isNotBlank(arg.getOrderId())) {
				find.setOrderid(arg.getOrderId());
			}
			if (StringUtils.isNotBlank(arg.getChargeType())) {
				find.setChargetype(arg.getChargeType());
			}
			if (StringUtils.isNotBlank(arg.getStartTime())) {
				find.setFromTransTime(arg.getStartTime());
			}
			if (StringUtils.isNotBlank(arg.getEndTime())) {
				find.setToTransTime(arg.getEndTime());
			}
			if (arg.getTransStatus() != null) {
				find.setTransstatus(arg.getTransStatus());
			}
			if (arg.getBgStatus() != null) {
				find.setBgStatus(arg.getBgStatus());
			}
			if (arg.getActStatus() != null) {
				find.setActStatus(arg.getActStatus());
			}
			if (StringUtils.isNotBlank(arg.getActNo())) {
				find.setActno(arg.getActNo());
			}
		}
		return find;
	}

	/**
	 * Passes the query straight to currencyTranDao, then fills transName for each row from the
	 * user cache. A row keeps its original transName when transby is blank or the lookup fails.
	 */
	@Override
	public List<CurrencyTransDTO> getNiucoinTransDTO(int queryType,
			CurrencyTransDTO currencyTransDTO, Page page) {
		List<CurrencyTransDTO> transList = currencyTranDao.getNiucoinTransDTO(queryType, currencyTransDTO, page);
		if(transList!=null && transList.size()>0){
			for(CurrencyTransDTO trans : transList){
				String transby = trans.getTransby();
				if(StringUtils.isNotBlank(transby)){
					XLUserInfo userInfo = UserDomain.getInstance().getXLUserInfoCache(transby);
					// getXLUserInfoCache may return null. Only a successful lookup with a
					// non-blank name replaces transName.
					if(userInfo!=null && userInfo.isSuccess() && StringUtils.isNotBlank(userInfo.getUserName())){
						trans.setTransName(userInfo.getUserName());
					}
				}
			}
		}
		
		return transList;
	}

	@Override
	public int countNiucoinTransDTO(int queryType,
			CurrencyTransDTO currencyTransDTO) {
		// Counts with the same queryType and criteria as getNiucoinTransDTO, but without paging.
		return currencyTranDao.countNiucoinTransDTO(queryType, currencyTransDTO);
	}

	/**
	 * Creates or edits a NiuCoin gift. The present type must exist and be valid, and the user must
	 * resolve through the XLUserInfo cache. A null or 0 seqId creates a record. If its status is
	 * PRESENTSUCCESS, the coins are credited before the present row is inserted; any other status
	 * leaves it for doPresentCheckPass. A positive seqId edits a pending, valid record but keeps
	 * its status and orderId.
	 */
	@Override
	public NiuCoinPresent doPresent(NiuCoinPresent arg) {
		NiuCoinPresent result = null;
		//参数校验
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(arg.getPresentTypeNo())) {
			throw new CurrencyRuntimeException("1000", "PresentTypeNo为空");
		}
		if (StringUtils.isBlank(arg.getReason())) {
			throw new CurrencyRuntimeException("1000", "Reason为空");
		}
		if (arg.getAmount() == null || arg.getAmount() <= 0) {
			throw new CurrencyRuntimeException("1000", "Amount小于等于0");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}
		if (arg.getPresentStatus() == null) {
			throw new CurrencyRuntimeException("1000", "PresentStatus为空");
		}
		
		//判断赠送类型是否存在
		PresentType presentType = presentTypeDao.find(arg.getPresentTypeNo());
		if(presentType==null){
			throw new CurrencyRuntimeException("1000", "赠送类型不存在");
		}
		//判断赠送类型是否可用
		if(!presentType.getIsvalid()){
			throw new CurrencyRuntimeException("1000", "赠送类型已失效");
		}
		//判断用户是否是迅雷用户
		XLUserInfo userInfo = UserDomain.getInstance().getXLUserInfoCache(arg.getUserId());
		if(userInfo==null || !userInfo.isSuccess()){
			throw new CurrencyRuntimeException("1000", "该UserId非迅雷用户");
		}
		//执行赠送
		if( arg.getSeqId()==null || arg.getSeqId()==0 ){
			//新增赠送记录
			//出入参校验
			if (StringUtils.isBlank(arg.getPresentOperater())) {
				throw new CurrencyRuntimeException("1000", "PresentOperater为空");
			}
			//生成交易流水号
			arg.setTradeSn(CurrencyUtil.getTradeSn());
			//完善相关数据
			arg.setPresentTime(DateUtil.getNowTime());
			arg.setIsValid(true);

			//如果赠送成功直接执行赠送牛币的动作
			if(arg.getPresentStatus().intValue()==CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS.intValue()){
				// The credit happens first, so a failed credit throws before the present row is
				// inserted.
				doPresentRechargeNiuCoin(arg);
			}
			baseDao.insert(arg);
			result = arg;
		}else{
			//更新赠送记录
			//出入参校验
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			//查询赠送记录是否存在
			NiuCoinPresent niuCoinPresent = baseDao.findById(NiuCoinPresent.class, arg.getSeqId());
			if(niuCoinPresent==null){
				throw new CurrencyRuntimeException("1000", "赠送记录不存在");
			}
			//判断赠送状态是否为未赠送成功
			if(niuCoinPresent.getPresentStatus().intValue()!=CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()){
				throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行编辑");
			}
			//判断赠送记录是否有效
			if(niuCoinPresent.getIsValid()!=true){
				throw new CurrencyRuntimeException("1000", "该记录已失效");
			}
			niuCoinPresent.setUserId(arg.getUserId());
			niuCoinPresent.setPresentTypeNo(arg.getPresentTypeNo());
			niuCoinPresent.setAmount(arg.getAmount());
			niuCoinPresent.setReason(arg.getReason());
			niuCoinPresent.setActNo(arg.getActNo());
			niuCoinPresent.setEditBy(arg.getEditBy());
			niuCoinPresent.setEditTime(DateUtil.getNowTime());
			
			baseDao.updateById(niuCoinPresent);
			result = niuCoinPresent;
		}
		
		return result;
		
	}

	/**
	 * Approves a pending gift and then credits it. The status, checker and check time are saved
	 * before doPresentRechargeNiuCoin runs, and the stored record's tradeSn, orderId and actNo go
	 * into its ledger row.
	 */
	@Override
	public NiuCoinPresent doPresentCheckPass(Long seqId, String checkBy) {
		if( seqId ==null || seqId<=0){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if( StringUtils.isBlank(checkBy) ){
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		//查询赠送记录是否存在
		NiuCoinPresent niuCoinPresent = baseDao.findById(NiuCoinPresent.class, seqId);
		if(niuCoinPresent==null){
			throw new CurrencyRuntimeException("1000", "赠送记录不存在");
		}
		//判断赠送状态是否为未赠送成功
		if(niuCoinPresent.getPresentStatus().intValue()!=CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()){
			throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行审核");
		}
		// Only an explicit false blocks approval here, so a null isValid passes. The edit path in
		// doPresent instead requires true.
		if(Boolean.FALSE.equals(niuCoinPresent.getIsValid())){
			throw new CurrencyRuntimeException("1000", "该记录已失效");
		}
		niuCoinPresent.setPresentStatus(CurrencyConstant.PRESENT_STATUS_PRESENTSUCCESS);
		niuCoinPresent.setCheckBy(checkBy);
		niuCoinPresent.setCheckTime(DateUtil.getNowTime());
		
		baseDao.updateById(niuCoinPresent);
		
		//执行牛币赠送动作
		doPresentRechargeNiuCoin(niuCoinPresent);
		
		return niuCoinPresent;
	}

	/**
	 * Soft delete: isValid becomes false and the row stays in place. Only pending records qualify,
	 * and an already invalid pending record can be deleted again.
	 */
	@Override
	public NiuCoinPresent deletePresent(Long seqId, String editBy) {
		if( seqId ==null || seqId<=0){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if( StringUtils.isBlank(editBy) ){
			throw new CurrencyRuntimeException("1000", "editBy为空");
		}
		//查询赠送记录是否存在
		NiuCoinPresent niuCoinPresent = baseDao.findById(NiuCoinPresent.class, seqId);
		if(niuCoinPresent==null){
			throw new CurrencyRuntimeException("1000", "赠送记录不存在");
		}
		//判断赠送状态是否为未赠送成功
		if(niuCoinPresent.getPresentStatus().intValue()!=CurrencyConstant.PRESENT_STATUS_NONPRESENT.intValue()){
			throw new CurrencyRuntimeException("1000", "赠送状态为非未赠送成功，不能进行删除");
		}
		niuCoinPresent.setIsValid(false);
		niuCoinPresent.setEditBy(editBy);
		niuCoinPresent.setEditTime(DateUtil.getNowTime());
		
		baseDao.updateById(niuCoinPresent);
		
		return niuCoinPresent;
	}

	/**
	 * Lists gifts filtered like countNiuCoinPresent. A null arg returns null, and positive page
	 * values override the Page defaults.
	 */
	@Override
	public List<NiuCoinPresent> findNiuCoinPresent(NiuCoinPresentArg arg) {
		List<NiuCoinPresent> resultList = null;
		if (arg != null) {
			NiuCoinPresent find = getNiuCoinPresentFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			//首先按照赠送状态升序排列，再按照赠送时间降序排列
			page.addOrder("presentStatus", OrderType.ESC);
			page.addOrder("presentTime", OrderType.DESC);

			resultList = baseDao.findByObject(NiuCoinPresent.class, find, page);
		}
		return resultList;
	}

	@Override
	public int countNiuCoinPresent(NiuCoinPresentArg arg) {
		int resultCount = 0;
		if (arg != null) {
			NiuCoinPresent find = getNiuCoinPresentFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}
	
	/**
	 * Throws on null even though both callers have already checked for it. Only non-blank or
	 * non-null criteria are copied into the probe.
	 */
	private NiuCoinPresent  getNiuCoinPresentFind(NiuCoinPresentArg arg){
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		NiuCoinPresent find = new NiuCoinPresent();
		if(StringUtils.isNotBlank(arg.getUserId())){
			find.setUserId(arg.getUserId());
		}
		if(StringUtils.isNotBlank(arg.getPresentTypeNo())){
			find.setPresentTypeNo(arg.getPresentTypeNo());
		}
		if(arg.getPresentStatus()!=null ){
			find.setPresentStatus(arg.getPresentStatus());
		}
		if(StringUtils.isNotBlank(arg.getOrderId())){
			find.setOrderId(arg.getOrderId());
		}
		if(StringUtils.isNotBlank(arg.getActNo())){
			find.setActNo(arg.getActNo());
		}
		if(StringUtils.isNotBlank(arg.getFromPresentTime())){
			find.setFromPresentTime(arg.getFromPresentTime());
		}
		if(StringUtils.isNotBlank(arg.getToPresentTime())){
			find.setToPresentTime(arg.getToPresentTime());
		}
		if(arg.getIsValid()!=null ){
			find.setIsValid(arg.getIsValid());
		}
		return find;
	}
	/**
	 * 赠送牛币充值
	 * @param arg
	 * @return
	 */
	private NiuCoinTransRecharge doPresentRechargeNiuCoin(NiuCoinPresent arg){
		// 变更用户余额
		NiuCoinUser user = niuCoinUserDao.find(arg.getUserId(),SqlLock.UPDATE);
		// Credits the gift amount as a recharge row of kind TRANS_KIND_PRESENT with zero money; a
		// missing account starts at 0. For example, a balance of 5 with a gift of 3 gives 8.
		// rechargesum and lastrechargetime are never changed here.
		double balance = 0;
		if (user != null) {
			balance = user.getBalance();
		}
		balance = ArithUtil.add(balance, arg.getAmount());
		//生成牛币充值事务数据
		NiuCoinTransRecharge recharge = new NiuCoinTransRecharge();
		recharge.setTranskind(CurrencyConstant.TRANS_KIND_PRESENT);
		recharge.setTransby(arg.getUserId());
		recharge.setChargetype("");
		recharge.setBankno("");
		// Adding 0D turns the Integer amount into the Double the ledger expects, so 3 becomes 3.0.
		recharge.setTransvalue(arg.getAmount()+0D);
		recharge.setTransbalance(balance);
		recharge.setTransmoney(0D);
		recharge.setPaymoney(0D);
		recharge.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
		recharge.setTranstime(DateUtil.getNowTime());
		recharge.setBizno("");
		recharge.setActno(arg.getActNo());
		recharge.setAdvno("");
		recharge.setOrderid(arg.getOrderId());
		recharge.setTradesn(arg.getTradeSn());
		recharge.setDiscountid(0L);
		recharge.setDiscount(0D);
		recharge.setSuccesstime(DateUtil.getNowTime());
		recharge.setIpaddress("");
		recharge.setDeviceid("");
		recharge.setRemark("详情见NiuCoinPresent.reason字段");
		//插入牛币事务数据
		baseDao.insert(recharge);
		//变更牛币用余额
		if(user==null){
			user = new NiuCoinUser();
			user.setUserid(recharge.getTransby());
			user.setUserstatus(CurrencyConstant.USER_STATUS_NORMAL);
			user.setBalance(balance);
			user.setRechargesum(0D);
			user.setConsumesum(0D);
			user.setOpentime(DateUtil.getNowTime());
			user.setFirserechargetime("");
			user.setLastrechargetime("");
			user.setLastconsumetime("");
			niuCoinUserDao.insert(user);
		}else{
			user.setBalance(balance);
			niuCoinUserDao.update(user);
		}
		return recharge;
	}

	/**
	 * Creates or edits a deduction, following the same rules as doPresent. The deduct type comes
	 * from BizInfoBo and must be valid. The account must exist with a balance at least equal to
	 * the amount, and this check also applies to pending records and edits. The read here uses no
	 * SqlLock; doDeductConsumeNiuCoin repeats the check on a locked read.
	 */
	@Override
	public NiuCoinDeduct doDeduct(NiuCoinDeduct arg) {
		NiuCoinDeduct result = null;
		//参数校验
		if (arg == null) {
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getUserId())) {
			throw new CurrencyRuntimeException("1000", "UserId为空");
		}
		if (StringUtils.isBlank(arg.getDeductTypeNo())) {
			throw new CurrencyRuntimeException("1000", "DeductTypeNo为空");
		}
		if (StringUtils.isBlank(arg.getReason())) {
			throw new CurrencyRuntimeException("1000", "Reason为空");
		}
		if (arg.getAmount() == null || arg.getAmount() <= 0) {
			throw new CurrencyRuntimeException("1000", "Amount小于等于0");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}
		if (arg.getDeductStatus() == null) {
			throw new CurrencyRuntimeException("1000", "DeductStatus为空");
		}
		
		//判断扣除类型是否存在
		DeductType deductType = FacadeFactory.INSTANCE.getBizInfoBo().getDeductTypeByNo(arg.getDeductTypeNo());
		if(deductType==null){
			throw new CurrencyRuntimeException("1000", "扣除类型不存在");
		}
		//判断扣除类型是否可用
		if(deductType.getIsValid()!=true){
			throw new CurrencyRuntimeException("1000", "扣除类型已失效");
		}
		//判断用户是否存在
		NiuCoinUser user = niuCoinUserDao.find(arg.getUserId());
		if(user==null){
			throw new CurrencyRuntimeException("1001", "牛币用户不存在，无法进行扣除");
		}
		//判断用余额是否大于等于扣除值
		double balance = user.getBalance();
		// For example, a balance of 20 rejects a deduction of 25 but allows exactly 20.
		if(balance<arg.getAmount()){
			throw new CurrencyRuntimeException("1001", "牛币用户余额不足，无法进行扣除");
		}
		
		//执行扣除
		if( arg.getSeqId()==null || arg.getSeqId()==0 ){
			//新增扣除记录
			//出入参校验
			if (StringUtils.isBlank(arg.getDeductOperater())) {
				throw new CurrencyRuntimeException("1000", "DeductOperater为空");
			}
			//生成交易流水号
			arg.setTradeSn(CurrencyUtil.getTradeSn());
			//完善相关数据
			arg.setDeductTime(DateUtil.getNowTime());
			arg.setIsValid(true);

			//如果扣除成功直接执行扣除牛币的动作
			if(arg.getDeductStatus().intValue()==CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS.intValue()){
				doDeductConsumeNiuCoin(arg);
			}
			baseDao.insert(arg);
			result = arg;
		}else{
			//更新扣除记录
			//出入参校验
			if (StringUtils.isBlank(arg.getEditBy())) {
				throw new CurrencyRuntimeException("1000", "EditBy为空");
			}
			//查询扣除记录是否存在
			NiuCoinDeduct niuCoinDeduct = baseDao.findById(NiuCoinDeduct.class, arg.getSeqId());
			if(niuCoinDeduct==null){
				throw new CurrencyRuntimeException("1000", "扣除记录不存在");
			}
			//判断扣除状态是否为未扣除成功
			if(niuCoinDeduct.getDeductStatus().intValue()!=CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()){
				throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行编辑");
			}
			//判断扣除记录是否有效
			if(niuCoinDeduct.getIsValid()!=true){
				throw new CurrencyRuntimeException("1000", "该记录已失效");
			}
			niuCoinDeduct.setUserId(arg.getUserId());
			niuCoinDeduct.setDeductTypeNo(arg.getDeductTypeNo());
			niuCoinDeduct.setAmount(arg.getAmount());
			niuCoinDeduct.setReason(arg.getReason());
			niuCoinDeduct.setActNo(arg.getActNo());
			niuCoinDeduct.setEditBy(arg.getEditBy());
			niuCoinDeduct.setEditTime(DateUtil.getNowTime());
			
			baseDao.updateById(niuCoinDeduct);
			result = niuCoinDeduct;
		}
		
		return result;
	}

	/**
	 * Approves a pending deduction. The status is saved first, then doDeductConsumeNiuCoin applies
	 * it; that step is where the balance is checked.
	 */
	@Override
	public NiuCoinDeduct doDeductCheckPass(Long seqId, String checkBy) {
		if( seqId ==null || seqId<=0){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if( StringUtils.isBlank(checkBy) ){
			throw new CurrencyRuntimeException("1000", "checkBy为空");
		}
		//查询扣除记录是否存在
		NiuCoinDeduct niuCoinDeduct = baseDao.findById(NiuCoinDeduct.class, seqId);
		if(niuCoinDeduct==null){
			throw new CurrencyRuntimeException("1000", "扣除记录不存在");
		}
		//判断扣除状态是否为未扣除成功
		if(niuCoinDeduct.getDeductStatus().intValue()!=CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()){
			throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行审核");
		}
		// As with presents, a null isValid passes approval here.
		if(Boolean.FALSE.equals(niuCoinDeduct.getIsValid())){
			throw new CurrencyRuntimeException("1000", "该记录已失效");
		}
		niuCoinDeduct.setDeductStatus(CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS);
		niuCoinDeduct.setCheckBy(checkBy);
		niuCoinDeduct.setCheckTime(DateUtil.getNowTime());
		baseDao.updateById(niuCoinDeduct);
		
		//执行牛币扣除动作
		doDeductConsumeNiuCoin(niuCoinDeduct);
		
		return niuCoinDeduct;
	}

	/**
	 * Soft delete of a pending deduction: isValid becomes false and the row stays in place.
	 */
	@Override
	public NiuCoinDeduct deleteDeduct(Long seqId, String editBy) {
		if( seqId ==null || seqId<=0){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if( StringUtils.isBlank(editBy) ){
			throw new CurrencyRuntimeException("1000", "editBy为空");
		}
		//查询扣除记录是否存在
		NiuCoinDeduct niuCoinDeduct = baseDao.findById(NiuCoinDeduct.class, seqId);
		if(niuCoinDeduct==null){
			throw new CurrencyRuntimeException("1000", "扣除记录不存在");
		}
		//判断扣除状态是否为未扣除成功
		if(niuCoinDeduct.getDeductStatus().intValue()!=CurrencyConstant.DEDUCT_STATUS_NONDEDUCT.intValue()){
			throw new CurrencyRuntimeException("1000", "扣除状态为非未扣除成功，不能进行删除");
		}
		niuCoinDeduct.setIsValid(false);
		niuCoinDeduct.setEditBy(editBy);
		niuCoinDeduct.setEditTime(DateUtil.getNowTime());
		baseDao.updateById(niuCoinDeduct);
		
		return niuCoinDeduct;
	}

	/**
	 * Orders by deduct status ascending, then by deduct time newest first. A null arg returns
	 * null.
	 */
	@Override
	public List<NiuCoinDeduct> findNiuCoinDeduct(NiuCoinDeductArg arg) {
		List<NiuCoinDeduct> resultList = null;
		if (arg != null) {
			NiuCoinDeduct find = getNiuCoinDeductFind(arg);
			Page page = new Page();
			if (arg.getPageNo() > 0) {
				page.setPageNo(arg.getPageNo());
			}
			if (arg.getPageSize() > 0) {
				page.setPageSize(arg.getPageSize());
			}
			//首先按照扣除状态升序排列，再按照扣除时间降序排列
			page.addOrder("deductStatus", OrderType.ESC);
			page.addOrder("deductTime", OrderType.DESC);

			resultList = baseDao.findByObject(NiuCoinDeduct.class, find, page);
		}
		return resultList;
	}

	@Override
	public int countNiuCoinDeduct(NiuCoinDeductArg arg) {
		int resultCount = 0;
		if (arg != null) {
			NiuCoinDeduct find = getNiuCoinDeductFind(arg);
			resultCount = baseDao.count(find);
		}
		return resultCount;
	}
	/**
	 * Throws on null. Only supplied criteria are copied, and the time bounds go into the
	 * fromDeductTime and toDeductTime fields.
	 */
	private NiuCoinDeduct getNiuCoinDeductFind(NiuCoinDeductArg arg){
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		NiuCoinDeduct find = new NiuCoinDeduct();
		if(StringUtils.isNotBlank(arg.getUserId())){
			find.setUserId(arg.getUserId());
		}
		if(StringUtils.isNotBlank(arg.getDeductTypeNo())){
			find.setDeductTypeNo(arg.getDeductTypeNo());
		}
		if(arg.getDeductStatus()!=null ){
			find.setDeductStatus(arg.getDeductStatus());
		}
		if(StringUtils.isNotBlank(arg.getOrderId())){
			find.setOrderId(arg.getOrderId());
		}
		if(StringUtils.isNotBlank(arg.getActNo())){
			find.setActNo(arg.getActNo());
		}
		if(StringUtils.isNotBlank(arg.getFromDeductTime())){
			find.setFromDeductTime(arg.getFromDeductTime());
		}
		if(StringUtils.isNotBlank(arg.getToDeductTime())){
			find.setToDeductTime(arg.getToDeductTime());
		}
		if(arg.getIsValid()!=null ){
			find.setIsValid(arg.getIsValid());
		}
		return find;
	}
	/**
	 * 扣除牛币
	 * @param arg
	 * @return
	 */
	private NiuCoinTransConsume doDeductConsumeNiuCoin(NiuCoinDeduct arg){
		// Re-reads the account with SqlLock.UPDATE and re-checks the balance, then writes a
		// consume row of kind TRANS_KIND_DEDUCT. For example, a balance of 20 minus 5 gives 15.
		// Only the balance is updated; consumesum and lastconsumetime stay as they were, unlike in
		// doConsume.
		NiuCoinUser user = niuCoinUserDao.find(arg.getUserId(),SqlLock.UPDATE);
		if(user==null){
			throw new CurrencyRuntimeException("1001", "牛币用户不存在，无法进行扣除");
		}
		//判断用余额是否大于等于扣除值
		double balance = user.getBalance();
		if(balance<arg.getAmount()){
			throw new CurrencyRuntimeException("1001", "牛币用户余额不足，无法进行扣除");
		}
		
		// 变更用户余额
		balance = ArithUtil.sub(balance, arg.getAmount());
		//生成牛币消费事务数据
		NiuCoinTransConsume consume = new NiuCoinTransConsume();
		consume.setTranskind(CurrencyConstant.TRANS_KIND_DEDUCT);
		consume.setTransby(arg.getUserId());
		consume.setTransvalue(arg.getAmount()+0D);
		consume.setTransbalance(balance);
		consume.setTranstime(DateUtil.getNowTime());
		consume.setBizno("");
		consume.setActno(arg.getActNo());
		consume.setAdvno("");
		consume.setOrderid(arg.getOrderId());
		consume.setTradesn(arg.getTradeSn());
		consume.setSuccesstime(DateUtil.getNowTime());
		consume.setIpaddress("");
		consume.setDeviceid("");
		consume.setRemark("详情见NiuCoinDeduct.reason字段");
		//插入牛币事务数据
		baseDao.insert(consume);
		//变更牛币用余额
		user.setBalance(balance);
		niuCoinUserDao.update(user);
		return consume;
	}

	/**
	 * Credits transferNiucoin as an already paid recharge of kind TRANS_KIND_FINANCE with
	 * chargetype "BTB". An order id that already has any recharge row is rejected with code
	 * "1030". The account is created or updated like in doRechargeSuccess, but no first-recharge
	 * gift runs and no callback or notice flags are set.
	 */
	@Override
	public NiuCoinTransRecharge doFinanceBTB(NiuCoinFinanceBTBArg arg) {
		//出入参校验
		if(arg==null){
			throw new CurrencyRuntimeException("1000", "参数为空");
		}
		if (StringUtils.isBlank(arg.getTransBy())) {
			throw new CurrencyRuntimeException("1000", "TransBy为空");
		}
		if (arg.getTransferAmount() == null || arg.getTransferAmount() <= 0) {
			throw new CurrencyRuntimeException("1000", "TransferAmount小于等于0");
		}
		if (arg.getTransferNiucoin() == null || arg.getTransferNiucoin() <= 0) {
			throw new CurrencyRuntimeException("1000", "TransferNiucoin小于等于0");
		}
		if (StringUtils.isBlank(arg.getOrderId())) {
			throw new CurrencyRuntimeException("1000", "OrderId为空");
		}
		//查询该单号牛币事务是否已进行过处理
		NiuCoinTransRecharge ntr = getNiuCoinTransRecharge(arg.getOrderId());
		if( ntr!=null ){
			throw new CurrencyRuntimeException("1030", "该订单号已进行过处理");
		}
		
		//变更用户余额
		NiuCoinUser user = niuCoinUserDao.find(arg.getTransBy(),SqlLock.UPDATE);
		// A missing account starts from 0. For example, an existing balance of 10 with
		// transferNiucoin 100 gives 110.
		double balance = 0;
		if (user != null) {
			balance = user.getBalance();
		}
		balance = ArithUtil.add(balance, arg.getTransferNiucoin());
		//生成交易流水号
		String tradeSn = CurrencyUtil.getTradeSn();
		NiuCoinTransRecharge recharge = new NiuCoinTransRecharge();
		recharge.setTranskind(CurrencyConstant.TRANS_KIND_FINANCE);
		recharge.setTransby(arg.getTransBy());
		recharge.setChargetype("BTB");
		recharge.setBankno("");
		recharge.setTransvalue(arg.getTransferNiucoin()+0D);
		recharge.setTransbalance(balance);
		// transmoney receives the coin count and paymoney receives transferAmount. For example,
		// 100 coins for an amount of 95 store transvalue 100.0, transmoney 100.0 and paymoney
		// 95.0.
		recharge.setTransmoney(arg.getTransferNiucoin()+0D);
		recharge.setPaymoney(arg.getTransferAmount()+0D);
		recharge.setTransstatus(CurrencyConstant.TRANS_STATUS_PAYSUCCESS);
		recharge.setTranstime(DateUtil.getNowTime());
		recharge.setBizno("");
		recharge.setActno("");
		recharge.setAdvno("");
		recharge.setOrderid(arg.getOrderId());
		recharge.setTradesn(tradeSn);
		recharge.setDiscountid(0L);
		recharge.setDiscount(0D);
		recharge.setSuccesstime(DateUtil.getNowTime());
		recharge.setIpaddress("");
		recharge.setDeviceid("");
		recharge.setRemark("");
		//插入牛币事务数据
		baseDao.insert(recharge);
		//变更牛币用余额
		if(user==null){
			user = new NiuCoinUser();
			user.setUserid(recharge.getTransby());
			user.setUserstatus(CurrencyConstant.USER_STATUS_NORMAL);
			user.setBalance(balance);
			user.setRechargesum(recharge.getTransvalue());
			user.setConsumesum(0D);
			user.setOpentime(DateUtil.getNowTime());
			user.setFirserechargetime(DateUtil.getNowTime());
			user.setLastrechargetime(DateUtil.getNowTime());
			user.setLastconsumetime("");
			niuCoinUserDao.insert(user);
		}else{
			user.setBalance(balance);
			double rechargeSum = ArithUtil.add(user.getRechargesum(), recharge.getTransvalue());
			user.setRechargesum(rechargeSum);
			user.setLastrechargetime(DateUtil.getNowTime());
			if (StringUtils.isBlank(user.getOpentime())) {
				user.setOpentime(DateUtil.getNowTime());
			}
			// A blank first-recharge time is filled in here as well. Afterwards doRechargeSuccess
			// no longer treats this account as a first recharge.
			if (StringUtils.isBlank(user.getFirserechargetime())) {
				user.setFirserechargetime(DateUtil.getNowTime());
			}
			niuCoinUserDao.update(user);
		}
		return recharge;
	}
	
}
