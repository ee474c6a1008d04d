/*
 * Draws a lottery prize by mapping a random number in [0, 10000) onto consecutive integer ranges,
 * each built from a constant's weight and the constant before it, and then stores the result
 * through the prize store. getPrize picks the range. For prizes with a daily cap, it hands off to
 * a locked check that counts today's and this hour's stored awards before granting, and falls back
 * to WELCOME once a cap is reached. logPrize inserts every draw, including WELCOME, and those
 * stored rows are what the cap checks count.
 */
package com.cyvolio.niux.center.cmd.bigact;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.VipUtil.SendType;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.BigActPrize;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 大全抽奖奖品枚举
 */
public enum BigActPrizeEnum {

	/**
	 * Zero-weight anchor: its range is [0, 0), so it is never drawn, but ONE starts counting from
	 * it.
	 */
	START			(0),
	ONE				(3000,START,"1元代金券",6,SendType.CASH,"11"),
	TWO				(2000,ONE,"2元代金券",4,SendType.CASH,"12"),
	THREE			(1000,TWO,"3元代金券",1,SendType.CASH,"13"),
	BAIJING_VIP_MONTH	(5,THREE,"白金会员月卡",60,5,5,SendType.BAIJIN,"1"),
	VIP_QUARTER_YEAR(2,BAIJING_VIP_MONTH,"季卡",24,2,3,SendType.BAIJIN,"2"),
	VIP_HALF_YEAR	(1,VIP_QUARTER_YEAR,"半年卡",12,1,7,SendType.BAIJIN,"3"),
	/**
	 * A weight of 0 gives the empty range [6008, 6008), so a random draw never lands here even
	 * though a daily limit of 2 is set.
	 */
	VIP_YEAR		(0,VIP_HALF_YEAR,"年卡",2,8,SendType.BAIJIN,"4"),
	/**
	 * Weight 3992 pads the total so WELCOME.getEndNum() is exactly 10000; its range is [6008,
	 * 10000), about 40% of draws.
	 */
	WELCOME			(3992,VIP_YEAR,"谢谢参与",2,null,null);
	
	/**
	 * Weight of this prize, which is the width of its slot in the random range.
	 */
	private int num;
	/**
	 * Previous constant in the chain; ranges are stacked in this order, so changing one weight
	 * shifts every later range.
	 */
	private BigActPrizeEnum prePrize;
	private String message;
	/**
	 * Maximum awards of this prize per calendar day; 0 means no daily check and no lock.
	 */
	private int dayLimitNum;
	/**
	 * Maximum awards per clock hour, checked only when dayLimitNum is also above 0; 0 means no
	 * hourly cap.
	 */
	private int hourLimitNum;
	private int prizeId;
	private SendType sendType;
	private String item;
	
	BigActPrizeEnum(int num){
		this.num = num;		
	}
	
	/**
	 * Shorter constructors default the daily and hourly limits to 0, meaning uncapped. The full
	 * order is dayLimitNum, then hourLimitNum, then prizeId, so ONE's 6 is its prizeId, while
	 * BAIJING_VIP_MONTH's 60, 5, 5 are its day limit, hour limit and prizeId.
	 */
	BigActPrizeEnum(int num,BigActPrizeEnum prePrize,String message,int prizeId,
			SendType sendType,String item){
		this(num,prePrize,message,0,prizeId,sendType,item);
	}
	
	BigActPrizeEnum(int num,BigActPrizeEnum prePrize,String message,int dayLimitNum
			,int prizeId,SendType sendType,String item){
		this(num,prePrize,message,dayLimitNum,0,prizeId,sendType,item);
	}
	
	BigActPrizeEnum(int num,BigActPrizeEnum prePrize,String message,int dayLimitNum,int hourLimitNum
			,int prizeId,SendType sendType,String item){
		this.num = num;
		this.prePrize = prePrize;
		this.message = message;
		this.dayLimitNum = dayLimitNum;
		this.hourLimitNum = hourLimitNum;
		this.prizeId = prizeId;
		this.sendType = sendType;
		this.item = item;
	}

	public BigActPrizeEnum getPrePrize() {
		return prePrize;
	}
	
	public int getNum() {
		return num;
	}

	
	public int getPrizeId() {
		return prizeId;
	}

	/**
	 * Sums the weights of all predecessors recursively; e.g. TWO starts at ONE's 3000 plus ONE's
	 * start of 0, and THREE starts at 2000 + 3000 = 5000.
	 */
	public int getStartNum(){
		if(this.getPrePrize() == null){
			return 0;
		}
		return this.getPrePrize().getNum() + this.getPrePrize().getStartNum();
	}

	public int getEndNum(){		
		return this.num + this.getStartNum();
	}
	
	public String getMessage() {
		return message;
	}
	
	public int getDayLimitNum() {
		return dayLimitNum;
	}

	public int getHourLimitNum() {
		return hourLimitNum;
	}

	public SendType getSendType() {
		return sendType;
	}

	public String getItem() {
		return item;
	}

	/**
	 * The bound comes from the last constant, so draws are uniform over [0, 10000); e.g. 6006
	 * falls in VIP_QUARTER_YEAR's [6005, 6007). Capped prizes are logged inside
	 * getPrizeByNumByDayLimint, so the logPrize call below covers only uncapped prizes.
	 */
	public static BigActPrizeEnum getPrize(BigActPrize actPrize){
		int num = WELCOME.getEndNum();
		Random random = new SecureRandom();
		BigActPrizeEnum  prizeEnum = getPrizeByNum(random.nextInt(num));
		//判断奖品是否有每日限量
		if(prizeEnum.getDayLimitNum() > 0){
			return getPrizeByNumByDayLimint(prizeEnum,actPrize);
		}
		logPrize(actPrize, prizeEnum);
		return prizeEnum;
	}
	
	/**
	 * Scans in declaration order for the half-open range containing num; the empty ranges of START
	 * and VIP_YEAR never match, and WELCOME is returned if nothing does.
	 */
	private static BigActPrizeEnum getPrizeByNum(int num){
		BigActPrizeEnum prize = WELCOME;
		for (BigActPrizeEnum tempPrize : values()) {
			if(num >= tempPrize.getStartNum() && num < tempPrize.getEndNum()){
				prize = tempPrize;
				break;
			}
		}	
		return prize;
	}
	
	/**
	 * Returns tempPrize only if fewer than dayLimitNum rows of that type fall between 00:00:00
	 * today and 00:00:00 tomorrow, and, when an hourly cap is set, fewer than hourLimitNum of
	 * those rows fall in the current hour; otherwise it returns WELCOME.
	 */
	private static BigActPrizeEnum getPrizeByNumByDayLimint(BigActPrizeEnum tempPrize,BigActPrize actPrize) {
		BigActPrize bigActPrize  = new BigActPrize();
		bigActPrize.setPrizetype(tempPrize.name());
		bigActPrize.setFromPrizeTime(DateUtil.formatNow("yyyy-MM-dd") + " 00:00:00");
		bigActPrize.setToPrizeTime(DateUtil.format(DateUtil.tomorrow(),"yyyy-MM-dd") + " 00:00:00");
		// Page size equals the daily cap, so at most that many rows come back, and a full page
		// means the cap is reached.
		Page tempPage = new Page(1, tempPrize.getDayLimitNum());
		BigActPrizeEnum  reslut = WELCOME;
		//对tempPrize加锁，防止每日限量超发
		synchronized (tempPrize) {
			List<BigActPrize> bigActPrizeList = FacadeFactory.INSTANCE.getBigActPrizeBo().find(bigActPrize, tempPage);
			if(bigActPrizeList.size() < tempPrize.getDayLimitNum()){
				
				if(tempPrize.getHourLimitNum() > 0){
					int hourNum = 0;
					String startHour = DateUtil.formatNow("yyyy-MM-dd HH") + ":00:00";
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.HOUR_OF_DAY, 1);
					String endHour = DateUtil.format(calendar.getTime(),"yyyy-MM-dd HH") + ":00:00";
					for (BigActPrize temp : bigActPrizeList) {
						String prizeTime = temp.getPrizetime();
						// Compares as strings, so it relies on stored prize times sorting in the
						// same yyyy-MM-dd HH:mm:ss layout as these bounds; e.g. at 14:25 the
						// window is [14:00:00, 15:00:00).
						if(prizeTime.compareTo(startHour) >= 0 && prizeTime.compareTo(endHour) < 0){
							hourNum++;
						}
					}
					if(hourNum < tempPrize.getHourLimitNum()){
						reslut = tempPrize;
					}
				}else{
					reslut = tempPrize;
				}				
			}
			// Logging inside the lock means the next waiting draw of the same prize sees this
			// award in its count; the WELCOME fallback is also logged here.
			logPrize(actPrize,reslut);
		}
		return reslut;
	}
		
	/**
	 * Overwrites prizetime and prizetype on the caller's object before inserting it, so the caller
	 * sees the drawn prize on that object afterwards.
	 */
	private static void logPrize(BigActPrize bigActPrize,BigActPrizeEnum prizeEnum){
		bigActPrize.setPrizetime(DateUtil.formatNowByDefault());
		bigActPrize.setPrizetype(prizeEnum.name());
		FacadeFactory.INSTANCE.getBigActPrizeBo().insert(bigActPrize);
	}
	

	/**
	 * Prints the total range size, which is 10000 with the current weights.
	 */
	public static void main(String[] args) {
		System.out.println(BigActPrizeEnum.WELCOME.getEndNum());
	}
	
	
}
