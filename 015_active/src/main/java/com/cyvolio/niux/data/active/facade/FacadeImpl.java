/*
 * Gathers BaseSo and the Bo objects behind one object. Spring fills each @Autowired field with a
 * matching bean, and callers reach them through the IFacade getters instead of injecting each one
 * themselves. The class holds no other state and adds no logic. Each getter returns the stored
 * reference itself, so all callers of one facade share the same instances. The setters let code
 * running outside a Spring context wire the objects by hand.
 */
package com.cyvolio.niux.data.active.facade;

import com.cyvolio.niux.data.active.bo.BigActBo;
import com.cyvolio.niux.data.active.bo.BigActPrizeBo;
import com.cyvolio.niux.data.active.bo.BigActVoteBo;
import com.cyvolio.niux.data.active.bo.BigBangBo;
import com.cyvolio.niux.data.active.bo.PlatformGameActBo;
import com.cyvolio.niux.data.active.bo.PlatformGameGiftBo;
import com.cyvolio.niux.data.active.bo.PlatformGamePrizeBo;
import com.cyvolio.niux.data.active.bo.PlatformGameVoteBo;
import com.cyvolio.niux.data.active.bo.SjGiftBo;
import com.cyvolio.niux.data.active.bo.SqLotteryActBo;
import com.cyvolio.niux.data.active.bo.iface.ActivityExtendBo;
import com.cyvolio.niux.data.active.bo.iface.ActivityGiftBo;
import com.cyvolio.niux.data.active.bo.iface.ActivityGiftRecordBo;
import com.cyvolio.niux.data.active.bo.iface.BaseSo;

import org.springframework.beans.factory.annotation.Autowired;

public class FacadeImpl implements IFacade {
	@Autowired
	private BaseSo baseSo;

	@Autowired
	private BigActVoteBo bigActVoteBo;

	@Autowired
	private BigActPrizeBo bigActPrizeBo;

	@Autowired
	private BigBangBo bigBangBo;

	@Autowired
	private BigActBo bigActBo;

	@Autowired
	private SqLotteryActBo sqLotteryActBo;

	@Autowired
	private SjGiftBo sjGiftBo;

	@Autowired
	private PlatformGamePrizeBo platformGamePrizeBo;

	@Autowired
	private PlatformGameVoteBo platformGameVoteBo;

	@Autowired
	private PlatformGameActBo platformGameActBo;
	
	@Autowired
	private PlatformGameGiftBo platformGameGiftBo;
	
	/**
	 * ActivityGiftBo, ActivityGiftRecordBo, ActivityExtendBo and BaseSo are typed by interfaces
	 * from the bo.iface package. Spring therefore injects whichever implementation bean is
	 * registered for each. The other fields use concrete bo classes.
	 */
	@Autowired
	private ActivityGiftBo activityGiftBo;
	
	@Autowired
	private ActivityGiftRecordBo activityGiftRecordBo;
	
	@Autowired
	private ActivityExtendBo activityExtendBo;
	

	/**
	 * There is no null check: before injection or manual setting, this returns null.
	 */
	public BaseSo getBaseSo() {
		return baseSo;
	}

	/**
	 * Replacing a reference here changes what every later caller of the matching getter on this
	 * facade receives.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public PlatformGameActBo getPlatformGameActBo() {
		return platformGameActBo;
	}

	public void setPlatformGameActBo(PlatformGameActBo platformGameActBo) {
		this.platformGameActBo = platformGameActBo;
	}

	public PlatformGameVoteBo getPlatformGameVoteBo() {
		return platformGameVoteBo;
	}

	public void setPlatformGameVoteBo(PlatformGameVoteBo platformGameVoteBo) {
		this.platformGameVoteBo = platformGameVoteBo;
	}

	public PlatformGamePrizeBo getPlatformGamePrizeBo() {
		return platformGamePrizeBo;
	}

	public SjGiftBo getSjGiftBo() {
		return sjGiftBo;
	}

	public void setSjGiftBo(SjGiftBo sjGiftBo) {
		this.sjGiftBo = sjGiftBo;
	}

	public SqLotteryActBo getSqLotteryActBo() {
		return sqLotteryActBo;
	}

	public void setSqLotteryActBo(SqLotteryActBo sqLotteryActBo) {
		this.sqLotteryActBo = sqLotteryActBo;
	}

	public BigBangBo getBigBangBo() {
		return bigBangBo;
	}

	public void setBigBangBo(BigBangBo bigBangBo) {
		this.bigBangBo = bigBangBo;
	}

	public BigActVoteBo getBigActVoteBo() {
		return bigActVoteBo;
	}

	public void setBigActVoteBo(BigActVoteBo bigActVoteBo) {
		this.bigActVoteBo = bigActVoteBo;
	}

	public BigActPrizeBo getBigActPrizeBo() {
		return bigActPrizeBo;
	}

	public void setBigActPrizeBo(BigActPrizeBo bigActPrizeBo) {
		this.bigActPrizeBo = bigActPrizeBo;
	}

	public BigActBo getBigActBo() {
		return bigActBo;
	}

	public void setBigActBo(BigActBo bigActBo) {
		this.bigActBo = bigActBo;
	}

	public PlatformGameGiftBo getPlatformGameGiftBo() {
		return platformGameGiftBo;
	}

	public void setPlatformGameGiftBo(PlatformGameGiftBo platformGameGiftBo) {
		this.platformGameGiftBo = platformGameGiftBo;
	}

	public ActivityGiftBo getActivityGiftBo() {
		return activityGiftBo;
	}

	public void setActivityGiftBo(ActivityGiftBo activityGiftBo) {
		this.activityGiftBo = activityGiftBo;
	}

	public ActivityGiftRecordBo getActivityGiftRecordBo() {
		return activityGiftRecordBo;
	}

	public void setActivityGiftRecordBo(ActivityGiftRecordBo activityGiftRecordBo) {
		this.activityGiftRecordBo = activityGiftRecordBo;
	}

	public ActivityExtendBo getActivityExtendBo() {
		return activityExtendBo;
	}

	/**
	 * Passing null leaves getActivityExtendBo returning null, because nothing checks the argument.
	 */
	public void setActivityExtendBo(ActivityExtendBo activityExtendBo) {
		this.activityExtendBo = activityExtendBo;
	}
}
