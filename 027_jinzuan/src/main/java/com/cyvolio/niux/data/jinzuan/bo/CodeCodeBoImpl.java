/*
 * Manages activation codes through the injected BaseDao and PayOrderBo: addBatCode generates and
 * stores a batch, use redeems one code into a pay order, and freeze locks or releases one. A
 * code's flag goes from 1 (unused) to 2 (used) in use, or between 1 and 3 (frozen) in freeze.
 * Redemption also keeps a per-user daily CodeUseError count, capped by MAX_CODE_USE_ERROR_COUNT.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.common.signature.SignMd5;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.CodeBat;
import com.cyvolio.niux.data.jinzuan.vo.CodeCode;
import com.cyvolio.niux.data.jinzuan.vo.CodeCustomerProduct;
import com.cyvolio.niux.data.jinzuan.vo.CodeProduct;
import com.cyvolio.niux.data.jinzuan.vo.CodeRule;
import com.cyvolio.niux.data.jinzuan.vo.CodeUseError;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;

import java.security.SecureRandom;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeCodeBoImpl implements CodeCodeBo {
	/**
	 * Base-29 alphabet for the counter part and the random symbols of a code; none of the
	 * invalidletters symbols appear in it.
	 */
	static String [] digitletters = {"2","3","4","5","6","7","8","9","A","B","C","D","E",
			   "F","G","H","J","K","M","N","P","Q","R","S","T","W","X","Y","Z"};
	
	/**
	 * Symbols that codeFilter replaces in the hash-derived check part, which is not drawn from
	 * digitletters.
	 */
	static String [] invalidletters = {"U","V","I","L","O","0","1"};
	private static final int MAX_CODE_USE_ERROR_COUNT = 30;//错误次数上限，达到这个数后当天就不能再进行使用操作
	private BaseDao baseDao;
	private PayOrderBo payOrderBo;
	/**
	 * One default Page shared by every findByObject call here; this class never changes it.
	 */
	private static final Page page = new Page();
	private static Logger logger = LoggerFactory.getLogger(CodeCodeBoImpl.class.getName());
	
	public PayOrderBo getPayOrderBo() {
		return payOrderBo;
	}

	public void setPayOrderBo(PayOrderBo payOrderBo) {
		this.payOrderBo = payOrderBo;
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 按批次信息生成激活码
	 */
	public void addBatCode(CodeBat bat) throws Exception{
		//1.激活码生成
		int codeLen = bat.getCodeLength();
		CodeRule rule = getCodeRule(codeLen);
		if(rule ==null){
			throw new XLRuntimeException("长度为:"+codeLen+"的激活码生成规则不存在");
		}
		CodeCustomerProduct ccp = baseDao.findById(CodeCustomerProduct.class, bat.getCustomerProductId());
		if(ccp ==null){
			throw new XLRuntimeException("商户商品编号："+bat.getCustomerProductId()+"不存在");
		}
		CodeProduct queryproduct = new CodeProduct();
		queryproduct.setProductId(ccp.getProductId());//product_id
		List<CodeProduct> cplist = baseDao.findByObject(CodeProduct.class, queryproduct, page );
		if(cplist==null||cplist.size()==0){
			throw new XLRuntimeException("商品编号："+ccp.getProductId()+"不存在");
		}
		CodeProduct cp = cplist.get(0);
		
		List<CodeCode> cclist = new ArrayList<CodeCode>();
		// Each generated code advances rule.curNum in memory; an amount of zero or less generates
		// nothing and skips the insert, but the rule is still saved.
		for(int i=0;i<bat.getAmount();i++){
			cclist.add( generateCode(bat,cp,rule));
		}
		if(cclist.size()>0){
			insertBatch(cclist);
		}
		// Saved after the insert so the next batch continues past the last counter value used
		// here.
		baseDao.updateById(rule);
	}

	private void insertBatch(List<CodeCode> cclist) {
		// One multi-row INSERT: each code adds an eleven-placeholder group, and the values below
		// must follow the column order, with seqId bound as null and usedTime and userId as empty
		// strings.
		StringBuffer sb = new StringBuffer("insert into jinzuan_code_code(batId,acode,seqId,expireDay,amount,timeType,createTime,flag,usedTime,userId,isPay) value ");
		List<Object> paramList = new ArrayList<Object>();
		for(int i=0;i<cclist.size();i++){
			if(i>0)sb.append(",");
			sb.append("(?,?,?,?,?,?,?,?,?,?,?)");
			CodeCode code = cclist.get(i);
			paramList.add(code.getBatId());
			paramList.add(code.getAcode());
			paramList.add(null);
			paramList.add(code.getExpireDay());
			paramList.add(code.getAmount());
			paramList.add(code.getTimeType());
			paramList.add(code.getCreateTime());
			paramList.add(code.getFlag());
			paramList.add("");
			paramList.add("");
			paramList.add(code.getIsPay());
		}
		baseDao.execute(sb.toString(), paramList);
	}

	private CodeCode generateCode(CodeBat bat, CodeProduct product,CodeRule rule) throws Exception {
		CodeCode code = new CodeCode();
		code.setAmount(product.getAmount());
		code.setTimeType(product.getTimeType());
		code.setBatId(bat.getBatId());
		code.setIsPay(bat.getIsPay());
		code.setExpireDay(bat.getExpireDay());//过期时间
		code.setCreateTime(DateUtil.getNowTime());
		code.setFlag(1);//激活码未使用
		code.setAcode(getCode(rule));
		return code;
	}

	/**
	 * 生成激活码真值算法
	 * @param rule
	 * @return
	 */
	private String getCode(CodeRule rule) {
		// The new counter value is written in base 29, most significant symbol first. Example:
		// curNum 100 and stepNum 1 give 101 = 3*29 + 14; the loop emits digitletters[14] "G" and
		// the line after it prepends digitletters[3] "5", giving "5G".
		long curNum = rule.getCurNum()+rule.getStepNum();
		String code ="";
		long tempNum = curNum;
		while(tempNum/digitletters.length>0){
			code=digitletters[(int)(tempNum%digitletters.length)]+code;
			tempNum=tempNum/digitletters.length;
		}
		code = digitletters[(int)(tempNum%digitletters.length)]+code;
		// Kept only in memory here; addBatCode saves the rule once the batch is inserted.
		rule.setCurNum(curNum);
		// Random symbols fill the remaining room: cashNoLength 16 and verificationCodeLength 4
		// leave 10 beside "5G". A negative count adds no symbols, and the code is then longer than
		// cashNoLength.
		int randomLen = rule.getCashNoLength()-rule.getVerificationCodeLength()-code.length();
		String randomCode = getRandomCode(randomLen);
		code=randomCode+code;//随机数
		// The check part is the first verificationCodeLength characters of the uppercased SignMd5
		// digest of the random-plus-counter string with a fixed salt appended.
		String signCode = SignMd5.tomd5(code+"SIGN_SALT_PLACEHOLDER").substring(0, rule.getVerificationCodeLength()).toUpperCase();//验证码
		signCode = codeFilter(codeFilter(signCode));
		code = code + signCode;
		return code;
	}

	/**
	 * 激活码过滤，只判断是否存在于容易误解的集合中，不判断是否连续相同的字符问题
	 * @param signCode
	 * @return
	 */
	private String codeFilter(String signCode) {
		boolean flag = false;
		for(String fcode:invalidletters){
			if(signCode.indexOf(fcode)!=-1){				
				// String.replace swaps every occurrence of this symbol for one and the same random
				// symbol.
				signCode = signCode.replace(fcode, getRandomCode(1));
				flag = true;
			}
		}
		if(!flag) return signCode;
		return signCode;
	}

	private String getRandomCode(int randomLen) {
		SecureRandom rand = new SecureRandom();
		String code="";
		for(int i=0;i<randomLen;i++){
			int index = rand.nextInt(28);
			code+=digitletters[index];
		}
		return code;
	}

	@SuppressWarnings("unchecked")
	private CodeRule getCodeRule(int codeLen) throws Exception{
		CodeRule query = new CodeRule();
		// Rules are keyed by total code length; the first match wins and no match gives null.
		query.setCashNoLength(codeLen);
		List<CodeRule> crlist = baseDao.findByObject(CodeRule.class, query, page);
		if(crlist==null||crlist.size()==0){
			return null;
		}
		return crlist.get(0);
	}

	/**
	 * 查询方法，不区分是否是线上还是线下激活码
	 */
	public CodeCode queryCodeCode(String acode) {
		// A plain read, without the FOR UPDATE lock taken by use and freeze.
		String querysql = "select * from jinzuan_code_code where acode=?";
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		List<CodeCode> list = baseDao.findBySql(CodeCode.class, querysql, params);
		if(list==null||list.size()==0){
			return null;
		}
		return list.get(0);
	}
	
	
	private void addCodeErrorRecord(List<CodeUseError> cuelist,long userid,String acode) throws Exception{
		try{
			// cuelist is today's record list already read by use: an existing record is
			// incremented and saved, otherwise a new one starts at count 1.
			if(cuelist!=null&&cuelist.size()!=0){
				CodeUseError cue = cuelist.get(0);
				if(cue.getErrorCount()>=MAX_CODE_USE_ERROR_COUNT)//已经到达上限就不再累加
					throw new XLRuntimeException("您输入激活码错误的次数达到今日上限，请明天再试");
				cue.setErrorCount(cue.getErrorCount()+1);
				cue.setLastErrorCode(acode);
				baseDao.updateById(cue);
			}else{
				CodeUseError cue = new  CodeUseError();
				cue.setUserId(userid);
				cue.setDaytime(DateUtil.getNowDay());
				cue.setErrorCount(1);
				cue.setLastErrorCode(acode);
				baseDao.insert(cue);
			}
		}catch(Exception e){
			// Failures here are only logged, so use still throws its own "not exist" error.
			logger.error("addCodeErrorRecord error! userid={} Exception: ",userid,e);
		}
	}
	
	/**
	 * 使用接口 1.不计算使用了几位,按照编号直接更新 2.流程
	 * 
	 * @param acode
	 *            激活码编号
	 * @param userid
	 *            用户id
	 * @param ip           
	 * @throws Exception
	 */
	public void use(String acode, String orderid,String account,long userid, String ip, String bizNo)throws XLRuntimeException, Exception {
		
		
	 //验证当天错误使用次数
	 CodeUseError query = new CodeUseError();
	 // Checked before the lookup, so a user at the daily limit is refused even for a valid code.
	 query.setUserId(userid); 
	 query.setDaytime(DateUtil.getNowDay()); 
	 List<CodeUseError>  cuelist =	 baseDao.findByObject(CodeUseError.class, query, page); 
	 if(cuelist!=null&&cuelist.size()>0){
		 CodeUseError cue = cuelist.get(0);
		 if(cue.getErrorCount()>=MAX_CODE_USE_ERROR_COUNT){ throw new XLRuntimeException("您输入激活码错误的次数达到今日上限，请明天再试");
		 } 
	 }
		
		String querysql = "select * from jinzuan_code_code where acode=?  for update";
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		List<CodeCode> list = baseDao.findBySql(CodeCode.class, querysql, params);
		if(list==null||list.size()==0){//验证失败则添加错误纪录
			// Only a missing code adds to the count; used, frozen or expired codes throw without
			// touching it.
			addCodeErrorRecord(cuelist,userid,acode);
			throw new XLRuntimeException("该激活码不存在");
		}
		CodeCode code = list.get(0);
		int flag = code.getFlag();
		if (flag == 2) {
			throw new XLRuntimeException("该激活码已经使用");
		}
		if(flag==3){
			throw new XLRuntimeException("该激活码已经被冻结");
		}
		String nowDay = DateUtil.getNowDay();
		String expireDay = code.getExpireDay();
		if (DateUtil.compareTime(nowDay, expireDay) > 0) {
			throw new XLRuntimeException("该激活码已经过期");
		}
		// The read takes a row lock, as in freeze, so concurrent redemptions of one code cannot
		// both pass the flag check; the lock holds only inside a surrounding transaction.
		code.setUserId(userid + "");
		code.setUsedTime(DateUtil.getNowTime());
		code.setFlag(2);
		baseDao.updateById(code);
		
		// savePayOrder parses the user id back from code, so the fields above must be set first;
		// it inserts the order, then addPayOrder continues processing with isDelay and isNotice
		// false.
		PayOrder porder = this.savePayOrder( code,  orderid,  account, userid,  ip,bizNo);
		payOrderBo.addPayOrder(porder,false, false);
	}

	
	
	private PayOrder savePayOrder(CodeCode code, String orderid, String account, long userid, String ip, String bizNo) throws ParseException {
		PayOrder porder = new PayOrder();
		porder.setBankNo("");  porder.setBizNo(bizNo);
		porder.setChargeType("CC");
		porder.setPayBizNo("0"); 
		// A paid code gives order type 1, a gifted one type 2; both carry zero money.
		if(code.getIsPay()){
			porder.setOrderType(new Integer(1));//兑换激活码      
		}else{
			porder.setOrderType(new Integer(2));//赠送的激活码    
		}
		porder.setMemberStatus(1); 
		porder.setAcode(code.getAcode());porder.setTimeType(code.getTimeType()); 
		porder.setNumValue(code.getAmount());
		porder.setPayMoney(new Double(0)); porder.setOrderMoney(new Double(0)); 
		porder.setUserId(Long.parseLong(code.getUserId()));
		porder.setNoticeActivity(false);  
		porder.setUserName(account); 
		porder.setOrderId(orderid); 
		porder.setIp(ip); 
		String nowtime = DateUtil.getNowTime();
		porder.setOrderTime(nowtime); //订单创建开始时间  
		porder.setFinishTime(nowtime); //订单结束时间   
		porder.setOrderStatus(new Integer(3));//订单状态
		baseDao.insert(porder);
		return porder;
	}
	
	
	/*
	 * 冻结接口
	 * 1.null 不存在
	 * 2.1 未使用
	 * 3.2 已经使用
	 * 4.3 已经被冻结
	 * 
	 * */
	public void freeze(String acode, int type)throws XLRuntimeException, Exception{

		String sql = "select * from jinzuan_code_code where acode=?  for update";//这里加锁
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		List<CodeCode> cclist = baseDao.findBySql(CodeCode.class, sql, params);
		
		if(cclist==null||cclist.size()==0){
			throw new XLRuntimeException("激活码不存在");
		}
		CodeCode code = cclist.get(0);
		int status = code.getFlag();
		// Type 1 freezes: only an unused code (flag 1) may become flag 3.
		if(type==1){
			if(status!=1){
				throw new XLRuntimeException("该激活码已经使用或冻结");
			}
			code.setFlag(3);
		}else if(type==2){
			// Type 2 unfreezes: flags 1 and 2 are refused, and the code returns to flag 1.
			if(status==1){
				throw new XLRuntimeException("该激活码未冻结");
			}else if(status==2){
				throw new XLRuntimeException("该激活码已经使用");
			}
			code.setFlag(1);
		}
		// Any other type leaves the flag unchanged, yet the row is still written back.
		baseDao.updateById(code);
	}
	
}
