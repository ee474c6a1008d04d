package com.cyvolio.niux.jinzuan.so.privilege;

/**
 * The names are resolved reflectively as name plus "Impl" in the privilege package, so renaming a
 * constant needs a matching class.
 */
public enum PrivilegeEnum {
	//免费充值
	FreePayPrivilege,
	//奖励加速
	BonsusSpeedPrivilege,
	//奖励充值
	BonsusChargePrivilege,
	//上线提醒
	OnlinePrivilege,
	//高级账号
	AccountPrivilege
}
