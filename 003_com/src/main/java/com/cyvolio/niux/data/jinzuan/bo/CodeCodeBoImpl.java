/*
 * Generates batches of activation codes and redeems or freezes them. addBatCode resolves the rule,
 * customer product and product, builds each code with getCode, inserts all in one statement and
 * saves the rule whose counter generation advanced. use checks the user's daily error limit, locks
 * the code row, checks state and expiry, marks it used, and records a zero-money pay order handed
 * to PayOrderBo. freeze toggles a code between flag 1 (unused) and flag 3 (frozen); flag 2 means
 * used.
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
import java.util.Random;

public class CodeCodeBoImpl implements CodeCodeBo {

	/**
	 * Twenty-nine symbols: digits 2 to 9 and letters without I, L, O, U and V, so none of
	 * invalidletters appears in sequence or random parts.
	 */
	static String[] digitletters = { "2", "3", "4","5", "6", "7", "8", "9", "A","B", "C", "D", "E", "F", "G", "H", "J", "K", "M", "N", "P","Q", "R", "S", "T", "W", "X", "Y", "Z" };
	static String[] invalidletters = { "U","V","I","L","O","0","1" };

	/**
	 * Per-user daily cap on lookups of nonexistent codes; at 30, use refuses before reading the
	 * code.
	 */
	private final static int MAX_CODE_USE_ERROR_COUNT = 30;

	private BaseDao baseDao;

	private PayOrderBo payOrderBo;

	public PayOrderBo getPayOrderBo() {
		return payOrderBo;
	}

	public void setPayOrderBo(PayOrderBo payOrderBo) {
		this.payOrderBo = payOrderBo;
	}

	private static final Page page = new Page();

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void addBatCode(CodeBat bat) throws Exception {

		int codeLen = bat.getCodeLength();

		// The rule is the first whose cashNoLength equals the requested code length.
		CodeRule rule = getCodeRule(codeLen);

		if (rule == null) {

			throw new XLRuntimeException("长度为:" + codeLen + "的激活码生成规则不存在");

		}

		CodeCustomerProduct ccp = baseDao.findById(CodeCustomerProduct.class,
				bat.getCustomerProductId());


		if (ccp == null) {

			throw new XLRuntimeException("商户商品编号：" + bat.getCustomerProductId()
					+ "不存在");

		}

		CodeProduct queryproduct = new CodeProduct();
		queryproduct.setProductId(ccp.getProductId());

		List<CodeProduct> cplist = baseDao.findByObject(CodeProduct.class,
				queryproduct, page);

		if (cplist == null || cplist.size() == 0) {

			throw new XLRuntimeException("商品编号：" + ccp.getProductId() + "不存在");

		}

		// Only the first matching product is used; its amount and timeType are copied onto every
		// code.
		CodeProduct cp = cplist.get(0);

		List<CodeCode> cclist = new ArrayList<CodeCode>();

		// Each generateCode call advances the rule's curNum in memory, so codes in a batch get
		// consecutive sequence numbers; an amount of zero or less inserts nothing.
		for (int i = 0; i < bat.getAmount(); i++) {

			cclist.add(generateCode(bat, cp, rule));

		}
		
		if (cclist.size() > 0) {

			insertBatch(cclist);

		}

		// Saving the rule last stores the advanced curNum so the next batch continues after this
		// one; if insertBatch throws, this does not run.
		baseDao.updateById(rule);

	}

	/**
	 * Builds one INSERT with an eleven-placeholder group per code and a flat parameter list in
	 * column order, e.g. three codes give three groups and 33 parameters; seqId is bound as null,
	 * usedTime and userId as empty strings.
	 */
	private void insertBatch(List<CodeCode> cclist) {

		StringBuffer sb = new StringBuffer(
				"insert into jinzuan_code_code(batId,acode,seqId,expireDay,amount,timeType,createTime,flag,usedTime,userId,isPay) value ");

		List<Object> paramList = new ArrayList<Object>();

		for (int i = 0; i < cclist.size(); i++) {

			if (i > 0) {

				sb.append(",");

			}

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

	private CodeCode generateCode(CodeBat bat, CodeProduct product,
			CodeRule rule) throws Exception {

		CodeCode code = new CodeCode();

		code.setAmount(product.getAmount());
		code.setTimeType(product.getTimeType());
		code.setBatId(bat.getBatId());
		code.setIsPay(bat.getIsPay());
		code.setExpireDay(bat.getExpireDay());
		code.setCreateTime(DateUtil.getNowTime());
		code.setFlag(1);
		code.setAcode(getCode(rule));

		return code;

	}

	/**
	 * Code is random prefix, then sequence part, then check part. The sequence is curNum plus
	 * stepNum in base 29 using digitletters, most significant first: 101 = 3 × 29 + 14 gives "5G".
	 * With cashNoLength 12 and verificationCodeLength 4 the prefix is 12 - 4 - 2 = 6 symbols, for
	 * 12 in total; a negative remainder gives no prefix and a longer code.
	 */
	private String getCode(CodeRule rule) {

		long curNum = rule.getCurNum() + rule.getStepNum();
		String code = "";
		long tempNum = curNum;

		// encode the sequence number in base digitletters.length
		while ((tempNum / digitletters.length) > 0) {

			code = digitletters[(int) (tempNum % digitletters.length)] + code;
			tempNum = tempNum / digitletters.length;

		}

		code = digitletters[(int) (tempNum % digitletters.length)] + code;
		rule.setCurNum(curNum);

		int randomLen = rule.getCashNoLength() - rule.getVerificationCodeLength()
				- code.length();

		String randomCode = getRandomCode(randomLen);
		code = randomCode + code;
		// Check part is the first verificationCodeLength characters of the MD5 of prefix plus
		// sequence plus a fixed suffix, upper-cased; a shorter digest makes substring throw.
		String signCode = SignMd5
				.tomd5(code + "SIGN_SALT_PLACEHOLDER")
				.substring(0, rule.getVerificationCodeLength())
				.toUpperCase();
		// Each invalid symbol found is replaced everywhere by one random alphabet symbol, so
		// repeats of it all become the same replacement.
		signCode = codeFilter(codeFilter(signCode));
		code += signCode;
		
		return code;
		
	}
	
	private String codeFilter(String signCode) {

		boolean flag = false;

		for (String fcode : invalidletters) {

			if (signCode.indexOf(fcode) != -1) {
				signCode = signCode.replace(fcode, getRandomCode(1));
				flag = true;
			}

		}
		if (!flag) {

			return signCode;

		} else {

			return signCode;

		}

	}
	
	
	/**
	 * A new SecureRandom picks each symbol from indexes 0 to 27 of digitletters; a length of zero
	 * or less returns an empty string.
	 */
	private String getRandomCode(int randomLen) {

		Random rand = new SecureRandom();
		String code = "";

		for (int i = 0; i < randomLen; i++) {

			int index = rand.nextInt(28);
			code += digitletters[index];

		}

		return code;

	}

	private CodeRule getCodeRule(int codeLen) throws Exception {

		CodeRule query = new CodeRule();
		query.setCashNoLength(codeLen);

		List<CodeRule> crlist = baseDao.findByObject(CodeRule.class, query, page);

		if (crlist == null || crlist.size() == 0) {

			return null;

		}

		return crlist.get(0);

	}

	
	@Override
	public CodeCode queryCodeCode(String acode) {
		
		String querysql = "select * from jinzuan_code_code where acode=?";
		
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		
		List<CodeCode> list = baseDao.findBySql(CodeCode.class, querysql, params);
		
		if(list == null || list.size() == 0)
			return null;
		
		return list.get(0);
	}
	/**
	 * Counts a failed lookup in today's CodeUseError row: inserts one with count 1 if none exists,
	 * else increments it and stores the last bad code. Any exception here, the limit one included,
	 * is printed and not passed on, so use still ends with its not-found error.
	 */
	private void addCodeErrorRecord(List<CodeUseError> cuelist, long userid,
			String acode) throws Exception {
		
		try {
			
			if (cuelist == null || cuelist.size() == 0) {

				CodeUseError cue = new CodeUseError();
				cue.setUserId(userid);
				cue.setDaytime(DateUtil.getNowDay());
				cue.setErrorCount(1);
				cue.setLastErrorCode(acode);
				baseDao.insert(cue);
			} else {
				CodeUseError cue = cuelist.get(0);
				if (cue.getErrorCount() >= MAX_CODE_USE_ERROR_COUNT) {
					throw new XLRuntimeException("您输入激活码错误的次数达到今日上限，请明天再试");
				}
				cue.setErrorCount(cue.getErrorCount() + 1);
				cue.setLastErrorCode(acode);
				baseDao.updateById(cue);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

	}
	
	@Override
	public void use(String acode, String orderid, String account, long userid,
			String ip, String bizNo) throws XLRuntimeException, Exception {

		// The limit is checked before the code is read, so a user at the limit is refused even for
		// a valid code.
		CodeUseError query = new CodeUseError();
		query.setUserId(userid);
		query.setDaytime(DateUtil.getNowDay());

		List<CodeUseError> cuelist = baseDao.findByObject(CodeUseError.class,
				query, page);

		if (cuelist != null && cuelist.size() > 0) {

			CodeUseError cue = cuelist.get(0);

			if (cue.getErrorCount() >= MAX_CODE_USE_ERROR_COUNT) {
				throw new XLRuntimeException("您输入激活码错误的次数达到今日上限，请明天再试");
			}
		}

		// FOR UPDATE locks the row while the transaction lasts, so a concurrent redemption of the
		// same code waits and then sees flag 2.
		String querysql = "select * from jinzuan_code_code where acode=?  for update";
		
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		
		List<CodeCode> list = baseDao.findBySql(CodeCode.class, querysql, params);

		if (list == null || list.size() == 0) {

			// Only a missing code counts toward the limit; used, frozen or expired codes do not.
			this.addCodeErrorRecord(cuelist, userid, acode);

			throw new XLRuntimeException("该激活码不存在");

		}

		CodeCode code = list.get(0);

		int flag = code.getFlag();

		if (flag == 2) {

			throw new XLRuntimeException("该激活码已经使用");

		} else if (flag == 3) {

			throw new XLRuntimeException("该激活码已经被冻结");

		}

		String nowDay = DateUtil.getNowDay();

		String expireDay = code.getExpireDay();

		if (DateUtil.compareTime(nowDay, expireDay) > 0) {

			throw new XLRuntimeException("该激活码已经过期");

		}

		// Must be set before savePayOrder, which parses it back into a long.
		code.setUserId(userid + "");

		code.setUsedTime(DateUtil.getNowTime());

		code.setFlag(2);

		baseDao.updateById(code);

		PayOrder porder = savePayOrder(code, orderid, account, userid, ip, bizNo);

		payOrderBo.addPayOrder(porder, false, false);
		

	}

	/**
	 * Builds a zero-money order: type 1 for paid codes and 2 otherwise, status 3, order and finish
	 * time both now; it is inserted here before use passes it to addPayOrder.
	 */
	private PayOrder savePayOrder(CodeCode code, String orderid,
			String account, long userid, String ip, String bizNo) throws ParseException {

		PayOrder porder = new PayOrder();

		porder.setBankNo("");
		porder.setBizNo(bizNo);
		porder.setChargeType("CC");
		porder.setPayBizNo("0");
		if (code.getIsPay())
			porder.setOrderType(new Integer(1));
		else
			porder.setOrderType(new Integer(2));
		porder.setMemberStatus(1);
		porder.setAcode(code.getAcode());
		porder.setTimeType(code.getTimeType());
		porder.setNumValue(code.getAmount());
		porder.setPayMoney(0d);
		porder.setOrderMoney(0d);
		porder.setUserId(Long.parseLong(code.getUserId()));
		porder.setNoticeActivity(false);
		porder.setUserName(account);
		porder.setOrderId(orderid);
		porder.setIp(ip);
		String nowtime = DateUtil.getNowTime();
		porder.setOrderTime(nowtime);
		porder.setFinishTime(nowtime);
		porder.setOrderStatus(new Integer(3));

		baseDao.insert(porder);

		return porder;

	}

	/**
	 * type 1 freezes only a flag-1 code; type 2 rejects flags 1 and 2 and sets any other back to
	 * 1. Any other type leaves the flag unchanged, yet the row is still written back.
	 */
	@Override
	public void freeze(String acode, int type) throws XLRuntimeException,
			Exception {

		String sql = "select * from jinzuan_code_code where acode=?  for update";
		List<Object> params = new ArrayList<Object>();
		params.add(acode);
		List<CodeCode> cclist = baseDao.findBySql(CodeCode.class, sql, params);

		if (cclist == null || cclist.size() == 0) {
			throw new XLRuntimeException("激活码不存在");
		}

		CodeCode code = cclist.get(0);

		int status = code.getFlag();

		if (type == 1) {// 冻结

			if (status != 1) {

				throw new XLRuntimeException("该激活码已经使用或冻结");

			}

			code.setFlag(3);

		} else if (type == 2) {// 解冻

			if (status == 1) {

				throw new XLRuntimeException("该激活码未冻结");

			} else if (status == 2) {

				throw new XLRuntimeException("该激活码已经使用");

			}

			code.setFlag(1);

		}

		baseDao.updateById(code);
	}
	

}
