/*
 * Gathers business-object getters behind one interface, so a caller holding a single IFacade
 * reference can reach each data area through it. Every getter takes no arguments and returns one
 * object typed from the bo package or its subpackages. The interface holds no state and sets no
 * order of calls. Whether a getter hands back a shared instance or a fresh one, and whether it may
 * return null, is left to each implementation. Adding a getter here obliges every implementing
 * class to supply it.
 */
package com.cyvolio.niux.data.vipgame.facade;

import com.cyvolio.niux.data.vipgame.bo.ActivityBo;
import com.cyvolio.niux.data.vipgame.bo.ActivityExchangeProductBo;
import com.cyvolio.niux.data.vipgame.bo.ActivityExchangeRecordBo;
import com.cyvolio.niux.data.vipgame.bo.AdviceBo;
import com.cyvolio.niux.data.vipgame.bo.AutoCountBo;
import com.cyvolio.niux.data.vipgame.bo.AutoProductBo;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.bo.BigActVoteDetailBo;
import com.cyvolio.niux.data.vipgame.bo.BigCustomerDetailBo;
import com.cyvolio.niux.data.vipgame.bo.BigCustomerQueryBo;
import com.cyvolio.niux.data.vipgame.bo.BlackIpBo;
import com.cyvolio.niux.data.vipgame.bo.BonusLotRecordBo;
import com.cyvolio.niux.data.vipgame.bo.BonusProductBo;
import com.cyvolio.niux.data.vipgame.bo.CallRecordBo;
import com.cyvolio.niux.data.vipgame.bo.CardBiziBo;
import com.cyvolio.niux.data.vipgame.bo.CardCountBo;
import com.cyvolio.niux.data.vipgame.bo.CardDistributionBo;
import com.cyvolio.niux.data.vipgame.bo.CardRecordDetailBo;
import com.cyvolio.niux.data.vipgame.bo.CardUseRecordBo;
import com.cyvolio.niux.data.vipgame.bo.ChargeAmountProfileSettingsBo;
import com.cyvolio.niux.data.vipgame.bo.CheckUserBo;
import com.cyvolio.niux.data.vipgame.bo.CommonAskBo;
import com.cyvolio.niux.data.vipgame.bo.CounterAttackBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerBigPayQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerChangeInfoBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerDetailQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerInfoBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerPayBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerPersistBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerTotalBo;
import com.cyvolio.niux.data.vipgame.bo.FavoriteRecordBo;
import com.cyvolio.niux.data.vipgame.bo.ForbidUserBo;
import com.cyvolio.niux.data.vipgame.bo.FortuneBo;
import com.cyvolio.niux.data.vipgame.bo.GameActivityXmlMetaBo;
import com.cyvolio.niux.data.vipgame.bo.GameCategoryBo;
import com.cyvolio.niux.data.vipgame.bo.GameContentBo;
import com.cyvolio.niux.data.vipgame.bo.GameExpandBo;
import com.cyvolio.niux.data.vipgame.bo.GameImgBo;
import com.cyvolio.niux.data.vipgame.bo.GameInsideplaceBo;
import com.cyvolio.niux.data.vipgame.bo.GamePayInfoBo;
import com.cyvolio.niux.data.vipgame.bo.GamePayXmlMetaBo;
import com.cyvolio.niux.data.vipgame.bo.GameScreenshotImageBo;
import com.cyvolio.niux.data.vipgame.bo.GameServersBo;
import com.cyvolio.niux.data.vipgame.bo.GameXmlMetaBo;
import com.cyvolio.niux.data.vipgame.bo.GamesBo;
import com.cyvolio.niux.data.vipgame.bo.HtmlTemplateBo;
import com.cyvolio.niux.data.vipgame.bo.InterfaceManBo;
import com.cyvolio.niux.data.vipgame.bo.LinkInfoBo;
import com.cyvolio.niux.data.vipgame.bo.LinkLocationBo;
import com.cyvolio.niux.data.vipgame.bo.LiveCountBo;
import com.cyvolio.niux.data.vipgame.bo.LotteryGiftBo;
import com.cyvolio.niux.data.vipgame.bo.MarketProductBo;
import com.cyvolio.niux.data.vipgame.bo.MemberGiftBo;
import com.cyvolio.niux.data.vipgame.bo.MemberReceiveBo;
import com.cyvolio.niux.data.vipgame.bo.MessageBo;
import com.cyvolio.niux.data.vipgame.bo.MobileBindActBo;
import com.cyvolio.niux.data.vipgame.bo.PageStatisticsJsBo;
import com.cyvolio.niux.data.vipgame.bo.PrizeBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionGameCategoryBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionItemBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionReplyBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionSettingsBo;
import com.cyvolio.niux.data.vipgame.bo.RebateOrderBo;
import com.cyvolio.niux.data.vipgame.bo.SendMailRecordBo;
import com.cyvolio.niux.data.vipgame.bo.SeoLinkBo;
import com.cyvolio.niux.data.vipgame.bo.SignStatisticsBo;
import com.cyvolio.niux.data.vipgame.bo.SpreadInfoTimeBo;
import com.cyvolio.niux.data.vipgame.bo.SpreadinfoBo;
import com.cyvolio.niux.data.vipgame.bo.TempPasswordBo;
import com.cyvolio.niux.data.vipgame.bo.TemplateSchemaBo;
import com.cyvolio.niux.data.vipgame.bo.TestAccountBo;
import com.cyvolio.niux.data.vipgame.bo.TimeTaskRecordBo;
import com.cyvolio.niux.data.vipgame.bo.TriggerMessageBo;
import com.cyvolio.niux.data.vipgame.bo.UserFeedbackBo;
import com.cyvolio.niux.data.vipgame.bo.UserInfoExpandBo;
import com.cyvolio.niux.data.vipgame.bo.UserMessageBo;
import com.cyvolio.niux.data.vipgame.bo.WhiteListBo;
import com.cyvolio.niux.data.vipgame.bo.YyQuestionBo;
import com.cyvolio.niux.data.vipgame.bo.account.PreRegisterAccountBo;
import com.cyvolio.niux.data.vipgame.bo.activity.CompanyQqOpenRecordBo;
import com.cyvolio.niux.data.vipgame.bo.activity.CouponBo;
import com.cyvolio.niux.data.vipgame.bo.activity.secondkill.SecondKillConfigBo;
import com.cyvolio.niux.data.vipgame.bo.authority.AuthInfoBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.AuctionProductBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.AuctionRecordBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BaseProductBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusChargeBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusChargeRecordBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusExchangeBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusOperateRecordBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusProductGiveOutDayStatisticsBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.ExchangeTransBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.SignDayNumBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.SignRecordBo;
import com.cyvolio.niux.data.vipgame.bo.boxThree.BoxBonusChargeBo;
import com.cyvolio.niux.data.vipgame.bo.boxThree.BoxBonusChargeRecordBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.CorporationInfoBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IncomeAppBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IncomeBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IntoSystemBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.ResponsiblePeopleBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.TestAcountBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.TestIncomeBo;
import com.cyvolio.niux.data.vipgame.bo.gamepoint.GamePointBo;
import com.cyvolio.niux.data.vipgame.bo.gamepoint.UserGradePointBo;
import com.cyvolio.niux.data.vipgame.bo.games.MobileGamePicBo;
import com.cyvolio.niux.data.vipgame.bo.gift.GiftBo;
import com.cyvolio.niux.data.vipgame.bo.gift.GiftFlowBo;
import com.cyvolio.niux.data.vipgame.bo.gift.GiftRecordBo;
import com.cyvolio.niux.data.vipgame.bo.gift.UseGiftPackageBo;
import com.cyvolio.niux.data.vipgame.bo.jifenshop.JiFenRewardRecordBo;
import com.cyvolio.niux.data.vipgame.bo.lottery.FortuneGiftBo;
import com.cyvolio.niux.data.vipgame.bo.lottery.FreeLotteryChanceBo;
import com.cyvolio.niux.data.vipgame.bo.lottery.LotteryRecordBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyoServerBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuActBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuDayReportBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuDetailReportBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuExchangeBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuGiftBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenHistoryBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuReportBo;
import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuTotalReportBo;
import com.cyvolio.niux.data.vipgame.bo.openserver.OpenServerBo;
import com.cyvolio.niux.data.vipgame.bo.pay.PayOrderBo;
import com.cyvolio.niux.data.vipgame.bo.pay.RechargeRecordBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.TaskDutyConfigBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.TaskGameConfigBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.UserTaskRecordBo;
import com.cyvolio.niux.data.vipgame.bo.version.GameVersionBo;
import com.cyvolio.niux.data.vipgame.bo.version.VersionInfoBo;
import com.cyvolio.niux.data.vipgame.bo.vic.CustomerBo;
import com.cyvolio.niux.data.vipgame.bo.vic.KpiBo;
import com.cyvolio.niux.data.vipgame.bo.vic.RebateReportBo;
import com.cyvolio.niux.data.vipgame.bo.vic.SmsSendApplyBo;

/**
 * Members of an interface are implicitly public and abstract, so the explicit public modifiers
 * change nothing. No default methods are declared, so an implementing class must define every
 * getter below or be abstract itself.
 */
public interface IFacade {
	/**
	 * CouponBo is imported from the activity subpackage, not the base bo package where most
	 * returned types live.
	 */
	public CouponBo getCouponBo();

	/**
	 * FortuneBo comes from the base bo package. FortuneGiftBo, returned further down, is a
	 * separate type from the lottery subpackage.
	 */
	public FortuneBo getFortuneBo();
	
	public GameContentBo getGameContentBo();
	
	//大礼包-------------
	public UseGiftPackageBo getUseGiftPackageBo();

	//游戏--------------
	public GameImgBo getGameImgBo();

	/**
	 * GameExpandBo is a separate type from GamesBo. A caller needing both must call both getters.
	 */
	public GameExpandBo getGameExpandBo();

	public GameScreenshotImageBo getGameScreenshotImageBo();

	public GamesBo getGamesBo();

	public GameServersBo getGameServersBo();

	//推广--------------
	public SpreadinfoBo getSpreadinfoBo();

	/**
	 * Like the getters after it, this one falls under the section marker above getSpreadinfoBo.
	 * Section markers are plain comments and have no effect on the interface.
	 */
	public PageStatisticsJsBo getPageStatisticsJsBo();

	public LinkInfoBo getLinkInfoBo();

	public LinkLocationBo getLinkLocationBo();

	public HtmlTemplateBo getHtmlTemplateBo();

	public TemplateSchemaBo getTemplateSchemaBo();

	public SpreadInfoTimeBo getSpreadInfoTimeBo();

	//游戏订单--------------
	public GamePayInfoBo getGamePayInfoBo();

	//游戏官方服务器信息--------------
	public GameInsideplaceBo getGameInsideplaceBo();

	//用户反馈--------------
	public UserFeedbackBo getUserFeedbackBo();

	//摩豆服 信息类---------------
	public MoyoServerBo getMoyoServerBo();

	//摩豆 活动信息  游戏活动类型--------- ---
	public MoyuActBo getMoyuActBo();

	//摩豆 积分信息 游戏积分信息---------- ---
	public MoyuJiFenBo getMoyuJiFenBo();


	/**
	 * MoyuJiFenHistoryBo is a distinct type from MoyuJiFenBo, returned by its own getter, though
	 * both come from the moyu subpackage.
	 */
	public MoyuJiFenHistoryBo getMoyuJiFenHistoryBo();

	//摩豆接口人后台---------------
	public InterfaceManBo getInterfaceManBo();

	//来电回访CallRecord------------
	public CallRecordBo getCallRecordBo();

	//充值金额档期设置类，在管理系统中设置-----------
	public ChargeAmountProfileSettingsBo getChargeAmountProfileSettingsBo();

	/**
	 * MoyuExchangeBo, from the moyu subpackage, is unrelated by type to BonusExchangeBo and
	 * ActivityExchangeRecordBo, which are returned elsewhere in this interface.
	 */
	public MoyuExchangeBo getMoyuExchangeBo();

	//临时密码 用于管理系统----------
	public TempPasswordBo getTempPasswordBo();

	/**
	 * ForbidUserBo is imported from the base bo package.
	 */
	public ForbidUserBo getForbidUserBo();

	//摩豆礼包 信息类------
	public MoyuGiftBo getMoyuGiftBo();

	//摩豆游戏消费 统计类---------
	public MoyuReportBo getMoyuReportBo();

	//摩豆 大客户后台数据支持- 大客户后台-----游戏消费分析-----------
	public BigCustomerQueryBo getBigCustomerQueryBo();

	//摩豆 大客户后台数据支持--客户查询----大客户详细信息界面----------
	public BigCustomerDetailBo getBigCustomerDetailBo();

	//摩豆游戏消费 统计类----------
	public MoyuTotalReportBo getMoyuTotalReportBo();

	//摩豆游戏消费(每天消费) 统计类 ---------------------
	public MoyuDayReportBo getMoyuDayReportBo();

	//摩豆游戏消费(某天游戏局分) 统计类 --------  ---------
	public MoyuDetailReportBo getMoyuDetailReportBo();

	//企业信息类-------------
	public CorporationInfoBo getCorporationInfoBo();

	//企业负责人信息类-----------------
	public ResponsiblePeopleBo getResponsiblePeopleBo();

	//测试账号信息类  接入系统时的测试酷币等信息--------------
	public TestAcountBo getTestAcountBo();

	// 接入系统信息--------------
	public IntoSystemBo getIntoSystemBo();

	//近一年收入状况--------------
	public IncomeBo getIncomeBo();

	//每款应用的  近一年收入状况--------------
	public IncomeAppBo getIncomeAppBo();

	/**
	 * TestIncomeBo comes from the businesss subpackage, the same package as IncomeBo and
	 * IncomeAppBo above.
	 */
	public TestIncomeBo getTestIncomeBo();

	//邮件发送记录表--------------
	public SendMailRecordBo getSendMailRecordBo();

	//-H5（html5）---S------------
	public ActivityBo getActivityBo();

	/**
	 * BigActVoteDetailBo is imported from the base bo package.
	 */
	public BigActVoteDetailBo getBigActVoteDetailBo();


	/**
	 * This getter and the four after it return separate question-related types from the base bo
	 * package. Each must be fetched through its own method.
	 */
	public QuestionSettingsBo getQuestionSettingsBo();

	public QuestionBo getQuestionBo();

	public QuestionReplyBo getQuestionReplyBo();

	public QuestionItemBo getQuestionItemBo();

	public QuestionGameCategoryBo getQuestionGameCategoryBo();

	/**
	 * GameCategoryBo is a different type from QuestionGameCategoryBo on the line above, though the
	 * names overlap.
	 */
	public GameCategoryBo getGameCategoryBo();

	//-H5（html5）---E-----------


	// 渠道支付--------------
	public PayOrderBo getPayOrderBo();

	//官方订单--------------
	public RechargeRecordBo getRechargeRecordBo();

	/**
	 * BonusProductBo comes from the base bo package. The bonus getters that follow return types
	 * from the bonus subpackage.
	 */
	public BonusProductBo getBonusProductBo();

	/**
	 * BonusChargeRecordBo here is the bonus-subpackage type. The boxThree subpackage has its own
	 * BoxBonusChargeRecordBo, returned near the end.
	 */
	public BonusChargeRecordBo getBonusChargeRecordBo();

	public BonusOperateRecordBo getBonusOperateRecordBo();

	/**
	 * BonusChargeBo is from the bonus subpackage and is a distinct type from BoxBonusChargeBo in
	 * boxThree.
	 */
	public BonusChargeBo getBonusChargeBo();

	/**用户多天签到**/
	public SignDayNumBo getSignDayNumBo();
	/**记录用户 兑换酷币记录数**/
	public ExchangeTransBo getExchangeTransBo();
	/**记录每日，每个商品对应的总发放的，兑换数**/
	public BonusProductGiveOutDayStatisticsBo getBonusProductGiveOutDayStatisticsBo();

	/**
	 * WhiteListBo is imported from the base bo package, as is BlackIpBo, returned further down.
	 */
	public WhiteListBo getWhiteListBo();

	//客户档案--------------
	public CustomerGradeBo getCustomerGradeBo();

	/**
	 * The customer getters in this group return types from the base bo package. CustomerBo,
	 * returned near the end, comes from the vic subpackage instead.
	 */
	public CustomerPayBo getCustomerPayBo();

	public CustomerPersistBo getCustomerPersistBo();

	public CustomerTotalBo getCustomerTotalBo();

	public CustomerQueryBo getCustomerQueryBo();

	public CustomerInfoBo getCustomerInfoBo();

	public CustomerDetailQueryBo getCustomerDetailQueryBo();

	public CustomerBigPayQueryBo getCustomerBigPayQueryBo();

	/**
	 * MobileBindActBo is imported from the base bo package.
	 */
	public MobileBindActBo getMobileBindActBo();

	//提审--------------
	public AdviceBo getAdviceBo();

	/**
	 * PrizeBo is imported from the base bo package.
	 */
	public PrizeBo getPrizeBo();

	/**
	 * SignRecordBo comes from the bonus subpackage, alongside SignDayNumBo. SignStatisticsBo,
	 * returned later, comes from the base bo package.
	 */
	public SignRecordBo getSignRecordBo();

	//高级设置功能增加版本信息---------
	public VersionInfoBo getVersionInfoBo();
	/**
	 * GameVersionBo and VersionInfoBo both come from the version subpackage but are separate types
	 * with separate getters.
	 */
	public GameVersionBo getGameVersionBo();

	//收藏-------
	public FavoriteRecordBo getFavoriteRecordBo();

	//游戏问答-------------
	public CommonAskBo getCommonAskBo();
	/**
	 * YyQuestionBo sits in the base bo package beside CommonAskBo. Both are returned
	 * independently.
	 */
	public YyQuestionBo getYyQuestionBo();

	//迅游补偿---像素卡--------
	public CardDistributionBo getCardDistributionBo();

	/**
	 * This getter and the next three return the remaining card-related types from the base bo
	 * package. Each has its own getter.
	 */
	public CardBiziBo getCardBiziBo();

	public CardCountBo getCardCountBo();

	public CardUseRecordBo getCardUseRecordBo();

	public CardRecordDetailBo getCardRecordDetailBo();

	//Customer_Info
	public UserInfoExpandBo getUserInfoExpandBo();

	//消息通知
	public MessageBo getMessageBo();

	//游折回馈
	public CounterAttackBo getCounterAttackBo();

	//live count 生活特惠
	public LiveCountBo getLiveCountBo();

	//用户发送到自己的消息
	public UserMessageBo getUserMessageBo();

	//签到统计bo
	public SignStatisticsBo getSignStatisticsBo();

	//定制链接
	public SeoLinkBo getSeoLinkBo();

	//计费任务记录
	public TimeTaskRecordBo getTimeTaskRecordBo();

	/**
	 * GameXmlMetaBo, GamePayXmlMetaBo and GameActivityXmlMetaBo are three distinct types from the
	 * base bo package, each exposed by its own getter.
	 */
	public GameXmlMetaBo getGameXmlMetaBo();

	public GamePayXmlMetaBo getGamePayXmlMetaBo();

	public GameActivityXmlMetaBo getGameActivityXmlMetaBo();

	/**
	 * AutoProductBo and AutoCountBo on the next getter are separate types.
	 */
	public AutoProductBo getAutoProductBo();

	public AutoCountBo getAutoCountBo();

	public BlackIpBo getBlackIpBo();

	/**
	 * TestAccountBo here comes from the base bo package. It is a different type from TestAcountBo
	 * in the businesss subpackage, returned by getTestAcountBo. The one-letter spelling difference
	 * decides which type a caller receives.
	 */
	public TestAccountBo getTestAccountBo();

	/**
	 * Unlike the other getters, this method name has no Bo suffix, though it returns
	 * BonusLotRecordBo. Callers and implementations must use the name exactly as declared.
	 */
	public BonusLotRecordBo getBonusLotRecord();

	/**
	 * BonusExchangeBo is imported from the bonus subpackage.
	 */
	public BonusExchangeBo getBonusExchangeBo();

	//会员卡礼包表
	public MemberGiftBo getMemberGiftBo();

	//会员卡领取表
	public MemberReceiveBo getMemberReceiveBo();

	/**
	 * CheckUserBo is imported from the base bo package.
	 */
	public CheckUserBo getCheckUserBo();

	/**
	 * MarketProductBo comes from the base bo package, whereas BaseProductBo and AuctionProductBo
	 * come from the bonus subpackage.
	 */
	public MarketProductBo getMarketProductBo();

	/**
	 * CompanyQqOpenRecordBo is imported from the activity subpackage.
	 */
	public CompanyQqOpenRecordBo getCompanyQqOpenRecordBo();

	/**
	 * ActivityExchangeProductBo and ActivityExchangeRecordBo, on the next getter, are both from
	 * the base bo package.
	 */
	public ActivityExchangeProductBo getActivityExchangeProductBo();
	
	public ActivityExchangeRecordBo getActivityExchangeRecordBo();

	// 会员卡拍卖信息表
	public AuctionProductBo getAuctionProductBo();
	
	//竞拍记录表
	public AuctionRecordBo getAuctionRecordBo();

	/**
	 * BaseProductBo is imported from the bonus subpackage.
	 */
	public BaseProductBo getBaseProductBo();

	//客户会员卡 账户变更
	public CustomerChangeInfoBo getCustomerChangeInfoBo();
	
	/**
	 * The returned type is BaseSo, whose name ends in So rather than Bo, though it is imported
	 * from the bo package like the rest.
	 */
	public BaseSo getBaseSo();
	
	//系统授权信息
	public AuthInfoBo getAuthInfoBo();

	// 渠道推送信息
	public TriggerMessageBo getTriggerMessageBo();
	
    // 新大转盘转出的礼包码记录
    public FortuneGiftBo getFortuneGiftBo();

	// 开服管理
	public OpenServerBo getOpenServerBo();

	// 老转盘转出的礼包码记录
	public LotteryGiftBo getLotteryGiftBo();

	// 返利订单
	public RebateOrderBo getRebateOrderBo();
	
	//免费抽奖机会配置表
	public FreeLotteryChanceBo getFreeLotteryChanceBo();

	//预注册游戏--
	public PreRegisterAccountBo getPreRegisterAccountBo();

	/**
	 * GiftRecordBo, GiftBo and GiftFlowBo all come from the gift subpackage and are fetched
	 * separately.
	 */
	public GiftRecordBo getGiftRecordBo();

	public GiftBo getGiftBo();

	public GiftFlowBo getGiftFlowBo();

	/**
	 * GamePointBo and UserGradePointBo, on the next line, both come from the gamepoint subpackage.
	 */
	public GamePointBo getGamePointBo();
	public UserGradePointBo getUserGradePointBo();

	/**
	 * LotteryRecordBo comes from the lottery subpackage, alongside FreeLotteryChanceBo and
	 * FortuneGiftBo. LotteryGiftBo is from the base bo package.
	 */
	public LotteryRecordBo getLotteryRecordBo();

	/**
	 * SecondKillConfigBo is imported from the activity.secondkill subpackage.
	 */
	public SecondKillConfigBo getSecondKillConfigBo();

	/**
	 * JiFenRewardRecordBo is imported from the jifenshop subpackage.
	 */
	public JiFenRewardRecordBo getJiFenRewardRecordBo();
	
	/**
	 * MobileGamePicBo is imported from the games subpackage, not the base package that holds
	 * GamesBo.
	 */
	public MobileGamePicBo getMobileGamePicBo();
	
	//金猪绩效
	public KpiBo getKpiBo();
	
	/**
	 * RebateReportBo comes from the vic subpackage. RebateOrderBo, returned earlier, is from the
	 * base bo package.
	 */
	public RebateReportBo getRebateReportBo();
	
	/**
	 * SmsSendApplyBo is imported from the vic subpackage.
	 */
	public SmsSendApplyBo getSmsSendApplyBo();
	
	/**
	 * CustomerBo comes from the vic subpackage and is distinct from every Customer-prefixed type
	 * returned earlier from the base bo package.
	 */
	public CustomerBo getCustomerBo();

	/**
	 * UserTaskRecordBo, TaskDutyConfigBo and TaskGameConfigBo all come from the tasks subpackage,
	 * each behind its own getter.
	 */
	public UserTaskRecordBo getUserTaskRecordBo();
	public TaskDutyConfigBo getTaskDutyConfigBo();
	public TaskGameConfigBo getTaskGameConfigBo();

	/**
	 * BoxBonusChargeBo is from the boxThree subpackage and is not the BonusChargeBo type returned
	 * by getBonusChargeBo.
	 */
	public BoxBonusChargeBo getBoxBonusChargeBo();

	/**
	 * BoxBonusChargeRecordBo mirrors BonusChargeRecordBo by name only. They are separate types
	 * from different subpackages and cannot be used in place of each other.
	 */
	public BoxBonusChargeRecordBo getBoxBonusChargeRecordBo();

	
	
}
