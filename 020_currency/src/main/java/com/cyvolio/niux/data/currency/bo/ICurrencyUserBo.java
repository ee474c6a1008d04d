/*
 * Declares currency account operations keyed by a String user id. They cover creating and reading
 * the account, storing, checking and changing a pay password, and freezing and unfreezing. They
 * also read the user's niu-coin and bound-silver records and list those records and status logs.
 * Each list method has a count method taking the same argument type.
 */
package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.vo.BindSilverUser;
import com.cyvolio.niux.data.currency.vo.CurrencyUser;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;
import com.cyvolio.niux.data.currency.vo.PayPassword;
import com.cyvolio.niux.data.currency.vo.UserStatusLog;
import com.cyvolio.niux.data.currency.vo.args.BindSilverUserArg;
import com.cyvolio.niux.data.currency.vo.args.CheckPayPasswordArg;
import com.cyvolio.niux.data.currency.vo.args.FreezeAccountArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinUserArg;
import com.cyvolio.niux.data.currency.vo.args.UserStatusLogArg;

import java.util.List;

public interface ICurrencyUserBo {

	public CurrencyUser getCurrencyUser(String userId);

	public void addCurrencyUser(String userId);

	public String checkCurrencyUserStatus(String userId);

	public void insertPayPassword(PayPassword payPassword);

	public int checkPayPassword(CheckPayPasswordArg arg);
	
	/**
	 * Takes the new password before the old one; swapping the two String arguments still compiles,
	 * so callers must keep this order.
	 */
	public void changePayPassword(String userId, String newPassword, String oldPassword);  

	public void doFreezeAccount(FreezeAccountArg arg);

	public void doUnFreezeAccount(FreezeAccountArg arg);

	public NiuCoinUser getNiuCoinUser(String userId);

	/**
	 * Unlike getNiuCoinUser, needs an agent id too, since bound-silver records are looked up by
	 * user and agent together.
	 */
	public BindSilverUser getBindSilverUser(String userId, String agentId);

	public UserStatusLog getLastUserStatusLog(String userId);

	public String  getUserSafeMobile(String userId);

	public List<NiuCoinUser> findNiuCoinUser(NiuCoinUserArg arg);

	public int countNiuCoinUser(NiuCoinUserArg nuc);

	public List<BindSilverUser> findBindSilverUser(BindSilverUserArg arg);

	public int countBindSilverUser(BindSilverUserArg arg);

	public List<UserStatusLog> findUserStatusLog(UserStatusLogArg arg);

	public int countUserStatusLog(UserStatusLogArg usLog);
}
