/*
 * Declares read access to fourteen objects, BaseSo and the Bo types, so code can depend on this
 * single type and fetch each object through its getter. Only getters are declared, so a caller
 * holding an IFacade cannot replace the objects. FacadeImpl supplies them.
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

public interface IFacade {

	/**
	 * No method here promises a non-null result. FacadeImpl returns null for any object not yet
	 * injected or set.
	 */
	public BaseSo getBaseSo();

	public BigActVoteBo getBigActVoteBo();

	public BigActPrizeBo getBigActPrizeBo();

	public BigActBo getBigActBo();

	public BigBangBo getBigBangBo();

	public SqLotteryActBo getSqLotteryActBo();

	public SjGiftBo getSjGiftBo();

	public PlatformGamePrizeBo getPlatformGamePrizeBo();

	public PlatformGameVoteBo getPlatformGameVoteBo();

	public PlatformGameActBo getPlatformGameActBo();
	
	public PlatformGameGiftBo getPlatformGameGiftBo();
	
	public ActivityGiftBo getActivityGiftBo();
	
	public ActivityGiftRecordBo getActivityGiftRecordBo();
	
	/**
	 * In FacadeImpl, each call returns the stored object rather than a new one.
	 */
	public ActivityExtendBo getActivityExtendBo();

}
