package com.cyvolio.niux.data.clientgame.vo;

import com.syriza.common.dao.annotation.Exclude;
import com.syriza.common.dao.annotation.Table;

/**
 * Plain value holder for one completed pay record: every field is set and read only through the
 * accessors below, and no method checks, converts or links values, so any consistency between
 * fields is up to the code that fills it.
 */
@Table(tableName = "paydetailokhistory", pkFieldName = "seqid", pkFieldAssign = false)
public class PayDetailOKHistory {
	/**
	 * This is the only field held as a number; it is a Long rather than a long, so it stays null
	 * until it is set.
	 */
	private Long seqid;
	private String gameid;		//:游戏ID
	private String paybizno;//: 充值订单号
	private String chargetype;//: 充值类型，月卡，季卡等现在无用
	private String bankno;	//:卡号，区分专区用，现在无用
	private String chargebizno;
	private String fromusername;//: 游戏账号，即交易的付款方
	private String frominneruserid;//: 游戏账号内部ID，而且交易时先查到，赋值过去的
	private String tousername;//: 虚拟币充值账户，交易的卖方为电信星
	private String toinneruserid;//: 虚拟币充值账户内部ID
	private String serverid;//: 服务区ID
	private String servername;//: 服务区名称
	private String roleid;//: 角色ID
	private String rolename;//: 角色名称
	/**
	 * Price, quantity and total are held as text with no parsing here, so nothing in this class
	 * checks that the total equals price times quantity. For example, a unitprice of "10" with
	 * goodstimes "3" is still stored as-is next to any totalmoney value.
	 */
	private String unitprice;//: 单价
	private String goodstimes;//: 数量
	private String totalmoney;//: 实付总金额
	private String orderid;//: 订单ID
	private String ordertime;//: 下单时间
	private String orderidstatus;//:订单状态
	private String paycode;//:支付方式
	/**
	 * successtime and chargeSuccessTime are separate fields with no link between them, so setting
	 * one never updates the other.
	 */
	private String successtime;//: 充值成功时间
	private String editby;//: 修改人，后台维护
	private String edittime;//: 修改时间
	private String ip;//:IP地址
	/**
	 * Times are held as text in whatever format the caller supplies, so nothing in this class
	 * orders or compares them.
	 */
	private String chargeSuccessTime;
	private String giftFlag;
	private String computeIncomeFlag;
	/**
	 * originalOrderid is stored next to orderid and is not copied from it, so it stays null unless
	 * it is set on its own.
	 */
	private String originalOrderid;
	/**
	 * copartnerid and copartnerOrderId are set separately, and neither setter checks the other
	 * field.
	 */
	private String copartnerid;
	private String copartnerOrderId;
	
	
	@Exclude
	private String fromSuccessTme;
	
	@Exclude
	private String referfrom;
	
	@Exclude
	private String niuxactno;
	@Exclude
	private String toSuccessTime;
	@Exclude
	private String dsname;
	@Exclude
	private String excepttest;
	
	/**
	 * 游戏下单时间
	 */
	@Exclude
	private  String fromOrderTime;
	@Exclude
	private  String toOrderTime;
	
	
	/**
	 * The property name comes from this accessor pair, so it is fromSuccessTme exactly as spelled;
	 * renaming either method changes the property name that reflection-based callers look up.
	 */
	public String getFromSuccessTme() {
		return fromSuccessTme;
	}
	public void setFromSuccessTme(String fromSuccessTme) {
		this.fromSuccessTme = fromSuccessTme;
	}
	/**
	 * This pairs with getFromSuccessTme; because the two names are spelled differently, code that
	 * builds one name from the other will not find this property.
	 */
	public String getToSuccessTime() {
		return toSuccessTime;
	}
	public void setToSuccessTime(String toSuccessTime) {
		this.toSuccessTime = toSuccessTime;
	}
	
	public String getDsname() {
		return dsname;
	}
	public void setDsname(String dsname) {
		this.dsname = dsname;
	}
	public String getExcepttest() {
		return excepttest;
	}
	public void setExcepttest(String excepttest) {
		this.excepttest = excepttest;
	}
	public String getNiuxactno() {
		return niuxactno;
	}
	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	 * 方法: 设置游戏ID:游戏ID
	 * @param gameid 游戏ID
	 */
	public void setGameid(String gameid){
		this.gameid =  gameid;
	}
	
	/**
	 * 方法: 取得游戏ID:游戏ID
	 * @reture String 游戏ID
	 */	
	public String getGameid(){
		return this.gameid;
	}
	/**
	 * 方法: 设置充值订单号:充值订单号
	 * @param paybizno 充值订单号
	 */
	public void setPaybizno(String paybizno){
		this.paybizno =  paybizno;
	}
	
	/**
	 * 方法: 取得充值订单号:充值订单号
	 * @reture String 充值订单号
	 */	
	public String getPaybizno(){
		return this.paybizno;
	}
	/**
	 * 方法: 设置充值类型，月卡，季卡等现在无用:充值类型，月卡，季卡等现在无用
	 * @param chargetype 充值类型，月卡，季卡等现在无用
	 */
	public void setChargetype(String chargetype){
		this.chargetype =  chargetype;
	}
	
	/**
	 * 方法: 取得充值类型，月卡，季卡等现在无用:充值类型，月卡，季卡等现在无用
	 * @reture String 充值类型，月卡，季卡等现在无用
	 */	
	public String getChargetype(){
		return this.chargetype;
	}
	
	
	/**
	 * 方法: 设置: 卡号，区分专区用，现在无用
	 * @param bankno 卡号，区分专区用，现在无用
	 */
	public void setBankno(String bankno){
		this.bankno =  bankno;
	}
	
	/**
	 * 方法: 取得卡号，区分专区用，现在无用
	 * @reture String 卡号，区分专区用，现在无用
	 */	
	public String getBankno(){
		return this.bankno;
	}

	/**
	 * Like every setter in this class, this one stores the argument unchanged, including null or
	 * an empty string.
	 */
	public void setChargebizno(String chargebizno){
		this.chargebizno =  chargebizno;
	}
	
	public String getChargebizno(){
		return this.chargebizno;
	}
	/**
	 * 方法: 设置游戏账号，即交易的付款方:游戏账号，即交易的付款方
	 * @param fromusername 游戏账号，即交易的付款方
	 */
	public void setFromusername(String fromusername){
		this.fromusername =  fromusername;
	}
	
	/**
	 * 方法: 取得游戏账号，即交易的付款方:游戏账号，即交易的付款方
	 * @reture String 游戏账号，即交易的付款方
	 */	
	public String getFromusername(){
		return this.fromusername;
	}
	/**
	 * 方法: 设置游戏账号内部ID，而且交易时先查到，赋值过去的:游戏账号内部ID，而且交易时先查到，赋值过去的
	 * @param frominneruserid 游戏账号内部ID，而且交易时先查到，赋值过去的
	 */
	public void setFrominneruserid(String frominneruserid){
		this.frominneruserid =  frominneruserid;
	}
	
	/**
	 * 方法: 取得游戏账号内部ID，而且交易时先查到，赋值过去的:游戏账号内部ID，而且交易时先查到，赋值过去的
	 * @reture String 游戏账号内部ID，而且交易时先查到，赋值过去的
	 */	
	public String getFrominneruserid(){
		return this.frominneruserid;
	}
	/**
	 * 方法: 设置虚拟币充值账户，交易的卖方为电信星:虚拟币充值账户，交易的卖方为电信星
	 * @param tousername 虚拟币充值账户，交易的卖方为电信星
	 */
	public void setTousername(String tousername){
		this.tousername =  tousername;
	}
	
	/**
	 * 方法: 取得虚拟币充值账户，交易的卖方为电信星:虚拟币充值账户，交易的卖方为电信星
	 * @reture String 虚拟币充值账户，交易的卖方为电信星
	 */	
	public String getTousername(){
		return this.tousername;
	}
	/**
	 * 方法: 设置虚拟币充值账户内部ID:虚拟币充值账户内部ID
	 * @param toinneruserid 虚拟币充值账户内部ID
	 */
	public void setToinneruserid(String toinneruserid){
		this.toinneruserid =  toinneruserid;
	}
	
	/**
	 * 方法: 取得虚拟币充值账户内部ID:虚拟币充值账户内部ID
	 * @reture String 虚拟币充值账户内部ID
	 */	
	public String getToinneruserid(){
		return this.toinneruserid;
	}
	/**
	 * 方法: 设置服务区ID:服务区ID
	 * @param serverid 服务区ID
	 */
	public void setServerid(String serverid){
		this.serverid =  serverid;
	}
	
	/**
	 * 方法: 取得服务区ID:服务区ID
	 * @reture String 服务区ID
	 */	
	public String getServerid(){
		return this.serverid;
	}
	/**
	 * 方法: 设置服务区名称:服务区名称
	 * @param servername 服务区名称
	 */
	public void setServername(String servername){
		this.servername =  servername;
	}
	
	/**
	 * 方法: 取得服务区名称:服务区名称
	 * @reture String 服务区名称
	 */	
	public String getServername(){
		return this.servername;
	}
	/**
	 * 方法: 设置角色ID:角色ID
	 * @param roleid 角色ID
	 */
	public void setRoleid(String roleid){
		this.roleid =  roleid;
	}
	
	/**
	 * 方法: 取得角色ID:角色ID
	 * @reture String 角色ID
	 */	
	public String getRoleid(){
		return this.roleid;
	}
	/**
	 * 方法: 设置角色名称:角色名称
	 * @param rolename 角色名称
	 */
	public void setRolename(String rolename){
		this.rolename =  rolename;
	}
	
	/**
	 * 方法: 取得角色名称:角色名称
	 * @reture String 角色名称
	 */	
	public String getRolename(){
		return this.rolename;
	}
	/**
	 * 方法: 设置单价:单价
	 * @param unitprice 单价
	 */
	public void setUnitprice(String unitprice){
		this.unitprice =  unitprice;
	}
	
	/**
	 * 方法: 取得单价:单价
	 * @reture String 单价
	 */	
	public String getUnitprice(){
		return this.unitprice;
	}
	/**
	 * 方法: 设置数量:数量
	 * @param goodstimes 数量
	 */
	public void setGoodstimes(String goodstimes){
		this.goodstimes =  goodstimes;
	}
	
	/**
	 * 方法: 取得数量:数量
	 * @reture String 数量
	 */	
	public String getGoodstimes(){
		return this.goodstimes;
	}
	/**
	 * 方法: 设置实付总金额:实付总金额
	 * @param totalmoney 实付总金额
	 */
	public void setTotalmoney(String totalmoney){
		this.totalmoney =  totalmoney;
	}
	
	/**
	 * 方法: 取得实付总金额:实付总金额
	 * @reture String 实付总金额
	 */	
	public String getTotalmoney(){
		return this.totalmoney;
	}
	/**
	 * 方法: 设置订单ID:订单ID
	 * @param orderid 订单ID
	 */
	public void setOrderid(String orderid){
		this.orderid =  orderid;
	}
	
	/**
	 * 方法: 取得订单ID:订单ID
	 * @reture String 订单ID
	 */	
	public String getOrderid(){
		return this.orderid;
	}
	/**
	 * 方法: 设置下单时间:下单时间
	 * @param ordertime 下单时间
	 */
	public void setOrdertime(String ordertime){
		this.ordertime =  ordertime;
	}
	
	/**
	 * 方法: 取得下单时间:下单时间
	 * @reture String 下单时间
	 */	
	public String getOrdertime(){
		return this.ordertime;
	}
	/**
	 * The status and pay-method codes are free text here; no set of allowed values is enforced.
	 */
	public void setOrderidstatus(String orderidstatus){
		this.orderidstatus =  orderidstatus;
	}
	
	public String getOrderidstatus(){
		return this.orderidstatus;
	}
	public void setPaycode(String paycode){
		this.paycode =  paycode;
	}
	
	public String getPaycode(){
		return this.paycode;
	}
	/**
	 * 方法: 设置充值成功时间:充值成功时间
	 * @param successtime 充值成功时间
	 */
	public void setSuccesstime(String successtime){
		this.successtime =  successtime;
	}
	
	/**
	 * 方法: 取得充值成功时间:充值成功时间
	 * @reture String 充值成功时间
	 */	
	public String getSuccesstime(){
		return this.successtime;
	}
	/**
	 * 方法: 设置修改人，后台维护:修改人，后台维护
	 * @param editby 修改人，后台维护
	 */
	public void setEditby(String editby){
		this.editby =  editby;
	}
	
	/**
	 * 方法: 取得修改人，后台维护:修改人，后台维护
	 * @reture String 修改人，后台维护
	 */	
	public String getEditby(){
		return this.editby;
	}
	/**
	 * 方法: 设置修改时间:修改时间
	 * @param edittime 修改时间
	 */
	public void setEdittime(String edittime){
		this.edittime =  edittime;
	}
	
	/**
	 * 方法: 取得修改时间:修改时间
	 * @reture String 修改时间
	 */	
	public String getEdittime(){
		return this.edittime;
	}
	
	/**
	 * fromOrderTime and toOrderTime are independent; nothing here requires that the from value
	 * comes before the to value.
	 */
	public String getFromOrderTime() {
		return fromOrderTime;
	}
	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}
	public String getToOrderTime() {
		return toOrderTime;
	}
	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}


	public String getChargeSuccessTime() {
		return chargeSuccessTime;
	}
	public void setChargeSuccessTime(String chargeSuccessTime) {
		this.chargeSuccessTime = chargeSuccessTime;
	}
	public String getGiftFlag() {
		return giftFlag;
	}
	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}
	public String getComputeIncomeFlag() {
		return computeIncomeFlag;
	}
	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}
	public String getOriginalOrderid() {
		return originalOrderid;
	}
	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}
	public String getCopartnerid() {
		return copartnerid;
	}
	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}
	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}
	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}
	public String getReferfrom() {
		return referfrom;
	}
	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}

}
