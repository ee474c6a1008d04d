/*
 * Declares IFacade, an interface through which callers get objects of the data-layer types
 * imported above, without naming any implementing class. Every method takes no arguments and
 * returns one typed object. Most return types come from the base bo package or from its
 * subpackages, such as bonus, moyu, businesss, vic and blockchain.robot. Two come from the
 * clientgame subpackage and are written with fully qualified names. Nothing here holds state or
 * requires the getters to be called in any order. Whether an implementation hands back a shared
 * instance or builds a new one on each call is left to that implementation.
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
import com.cyvolio.niux.data.vipgame.bo.CheatingReportBo;
import com.cyvolio.niux.data.vipgame.bo.CheckUserBo;
import com.cyvolio.niux.data.vipgame.bo.CommonAskBo;
import com.cyvolio.niux.data.vipgame.bo.CounterAttackBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerBigPayQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerChangeInfoBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerDetailQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerInfoBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerMapBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerPayBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerPersistBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerPhoneBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerTotalBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerVisitBo;
import com.cyvolio.niux.data.vipgame.bo.DropEggBo;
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
import com.cyvolio.niux.data.vipgame.bo.GameSendGiftJinZuanBo;
import com.cyvolio.niux.data.vipgame.bo.GameServersBo;
import com.cyvolio.niux.data.vipgame.bo.GameXmlMetaBo;
import com.cyvolio.niux.data.vipgame.bo.GamesBo;
import com.cyvolio.niux.data.vipgame.bo.GuestGradeBo;
import com.cyvolio.niux.data.vipgame.bo.HtmlTemplateBo;
import com.cyvolio.niux.data.vipgame.bo.InterfaceManBo;
import com.cyvolio.niux.data.vipgame.bo.LinkInfoBo;
import com.cyvolio.niux.data.vipgame.bo.LinkLocationBo;
import com.cyvolio.niux.data.vipgame.bo.LiveCountBo;
import com.cyvolio.niux.data.vipgame.bo.LoginQueryBo;
import com.cyvolio.niux.data.vipgame.bo.LotteryGiftBo;
import com.cyvolio.niux.data.vipgame.bo.MarketProductBo;
import com.cyvolio.niux.data.vipgame.bo.MemberGiftBo;
import com.cyvolio.niux.data.vipgame.bo.MemberReceiveBo;
import com.cyvolio.niux.data.vipgame.bo.MessageBo;
import com.cyvolio.niux.data.vipgame.bo.MobileBindActBo;
import com.cyvolio.niux.data.vipgame.bo.MobileGameApkBo;
import com.cyvolio.niux.data.vipgame.bo.MobileGameExtInfoBo;
import com.cyvolio.niux.data.vipgame.bo.MobileGamePushedMailBo;
import com.cyvolio.niux.data.vipgame.bo.MobileGiftBo;
import com.cyvolio.niux.data.vipgame.bo.MobileGuildBo;
import com.cyvolio.niux.data.vipgame.bo.MobileWelfareBo;
import com.cyvolio.niux.data.vipgame.bo.NewLoginAccountBo;
import com.cyvolio.niux.data.vipgame.bo.PageStatisticsJsBo;
import com.cyvolio.niux.data.vipgame.bo.PrizeBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionGameCategoryBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionItemBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionReplyBo;
import com.cyvolio.niux.data.vipgame.bo.QuestionSettingsBo;
import com.cyvolio.niux.data.vipgame.bo.RebateOrderBo;
import com.cyvolio.niux.data.vipgame.bo.SecurityResetBo;
import com.cyvolio.niux.data.vipgame.bo.SendMailRecordBo;
import com.cyvolio.niux.data.vipgame.bo.SeoLinkBo;
import com.cyvolio.niux.data.vipgame.bo.SignStatisticsBo;
import com.cyvolio.niux.data.vipgame.bo.SmsSenderInfoBo;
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
import com.cyvolio.niux.data.vipgame.bo.activity.VirtualCardBo;
import com.cyvolio.niux.data.vipgame.bo.activity.secondkill.SecondKillConfigBo;
import com.cyvolio.niux.data.vipgame.bo.authority.AuthInfoBo;
import com.cyvolio.niux.data.vipgame.bo.blockchain.robot.RobotAnswerBo;
import com.cyvolio.niux.data.vipgame.bo.blockchain.robot.RobotMessageBo;
import com.cyvolio.niux.data.vipgame.bo.blockchain.robot.RobotQqGroupBo;
import com.cyvolio.niux.data.vipgame.bo.blockchain.robot.RobotQqGroupGroupBo;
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
import com.cyvolio.niux.data.vipgame.bo.businesss.GongHuiServerBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IncomeAppBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IncomeBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.IntoSystemBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.ResponsiblePeopleBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.TestAcountBo;
import com.cyvolio.niux.data.vipgame.bo.businesss.TestIncomeBo;
import com.cyvolio.niux.data.vipgame.bo.coin.CoinOperateRecordBo;
import com.cyvolio.niux.data.vipgame.bo.customerService.CsCallerBo;
import com.cyvolio.niux.data.vipgame.bo.gamepoint.GamePointBo;
import com.cyvolio.niux.data.vipgame.bo.gamepoint.UserGradePointBo;
import com.cyvolio.niux.data.vipgame.bo.game.CpsGamesBo;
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
import com.cyvolio.niux.data.vipgame.bo.niutip.NiuTipBo;
import com.cyvolio.niux.data.vipgame.bo.openserver.OpenServerBo;
import com.cyvolio.niux.data.vipgame.bo.pay.PayOrderBo;
import com.cyvolio.niux.data.vipgame.bo.pay.RechargeRecordBo;
import com.cyvolio.niux.data.vipgame.bo.qcoins.MonthLimitQCoinBo;
import com.cyvolio.niux.data.vipgame.bo.reserve.ReserveNewGameBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.TaskDutyConfigBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.TaskGameConfigBo;
import com.cyvolio.niux.data.vipgame.bo.tasks.UserTaskRecordBo;
import com.cyvolio.niux.data.vipgame.bo.version.GameVersionBo;
import com.cyvolio.niux.data.vipgame.bo.version.VersionInfoBo;
import com.cyvolio.niux.data.vipgame.bo.vic.CustomerBo;
import com.cyvolio.niux.data.vipgame.bo.vic.KpiBo;
import com.cyvolio.niux.data.vipgame.bo.vic.RebateReportBo;
import com.cyvolio.niux.data.vipgame.bo.vic.SmsSendApplyBo;
import com.cyvolio.niux.data.vipgame.bo.vic.VicAdviceBo;
import com.cyvolio.niux.data.vipgame.bo.vic.VicGroupsBo;
import com.cyvolio.niux.data.vipgame.bo.vic.VicOperatorsBo;

/**
 * Any class implementing this interface must supply every getter below. Adding, renaming or
 * removing a method therefore changes what every implementer has to compile against, and removing
 * one also breaks its callers. The public modifier on each method is already implied for interface
 * members, so leaving it off a new getter gives the same visibility.
 */
public interface IFacade {
    /**
     * CouponBo is imported from the activity subpackage, not the base bo package, so a caller's
     * import must name that subpackage.
     */
    public CouponBo getCouponBo();

    public FortuneBo getFortuneBo();

    public GameContentBo getGameContentBo();
    
    public UseGiftPackageBo getUseGiftPackageBo();

    public GameImgBo getGameImgBo();

    public GameExpandBo getGameExpandBo();

    public GameScreenshotImageBo getGameScreenshotImageBo();

    public GamesBo getGamesBo();
    
    public CpsGamesBo getCpsGamesBo();

    public GuestGradeBo getGuestGradeBo();

    public GameServersBo getGameServersBo();

    public SpreadinfoBo getSpreadinfoBo();

    public PageStatisticsJsBo getPageStatisticsJsBo();

    public LinkInfoBo getLinkInfoBo();

    public LinkLocationBo getLinkLocationBo();

    public HtmlTemplateBo getHtmlTemplateBo();

    public TemplateSchemaBo getTemplateSchemaBo();

    public SpreadInfoTimeBo getSpreadInfoTimeBo();

    public GamePayInfoBo getGamePayInfoBo();

    public GameInsideplaceBo getGameInsideplaceBo();
    
    public UserFeedbackBo getUserFeedbackBo();
    
    /**
     * MoyoServerBo comes from the moyu subpackage, like the Moyu-named getters after it. Its name
     * is spelled differently from theirs, so callers and implementers must use this exact
     * spelling.
     */
    public MoyoServerBo getMoyoServerBo();
    
    public MoyuActBo getMoyuActBo();
    
    public MoyuJiFenBo getMoyuJiFenBo();
    
    public MoyuJiFenHistoryBo getMoyuJiFenHistoryBo();
    
    public InterfaceManBo getInterfaceManBo();
    
    /**
     * Returns the imported com.cyvolio.niux.data.vipgame.bo.CallRecordBo. The clientgame variant
     * has its own getter, getClientCallRecordBo.
     */
    public CallRecordBo getCallRecordBo();
    
    /**
     * The simple name CallRecordBo already refers to the base bo type imported at the top of the
     * file. This return type is therefore written in full, so the compiler can tell the two types
     * apart. An implementer must import or qualify the clientgame type the same way.
     */
    public com.cyvolio.niux.data.vipgame.bo.clientgame.CallRecordBo getClientCallRecordBo();
    
    public ChargeAmountProfileSettingsBo getChargeAmountProfileSettingsBo();
    
    public MoyuExchangeBo getMoyuExchangeBo();
    
    public TempPasswordBo getTempPasswordBo();
    
    public ForbidUserBo getForbidUserBo();

    public MoyuGiftBo getMoyuGiftBo();
    
    public MoyuReportBo getMoyuReportBo();
    
    /**
     * Both BigCustomer getters return types from the base bo package. They are separate from the
     * Customer-prefixed getters further down and from the vic CustomerBo.
     */
    public BigCustomerQueryBo getBigCustomerQueryBo() ;
    
    public BigCustomerDetailBo getBigCustomerDetailBo();
    
    public MoyuTotalReportBo getMoyuTotalReportBo();
    
    public MoyuDayReportBo getMoyuDayReportBo();
    
    public MoyuDetailReportBo getMoyuDetailReportBo();
    
    /**
     * These getters return types from the businesss subpackage, spelled with three s's in the
     * package path. Imports in implementing classes must match that path exactly.
     */
    public CorporationInfoBo getCorporationInfoBo();
    
    public ResponsiblePeopleBo getResponsiblePeopleBo();
    
    /**
     * TestAcountBo, from the businesss subpackage, is a different type from TestAccountBo, from
     * the base bo package, which getTestAccountBo returns further down. The two names differ by
     * one letter and their getters cannot stand in for each other.
     */
    public TestAcountBo getTestAcountBo();
    
    public IntoSystemBo getIntoSystemBo();

    public IncomeBo getIncomeBo();
    
    public IncomeAppBo getIncomeAppBo();
    
    public TestIncomeBo getTestIncomeBo();
    
    public SendMailRecordBo getSendMailRecordBo();
    
    public ActivityBo getActivityBo();
    
    public BigActVoteDetailBo getBigActVoteDetailBo();
    
    /**
     * The Question-prefixed getters here return types from the base bo package. YyQuestionBo,
     * returned further down, is a separate type.
     */
    public QuestionSettingsBo getQuestionSettingsBo();
    
    public QuestionBo getQuestionBo();

    public QuestionReplyBo getQuestionReplyBo();
    
    public QuestionItemBo getQuestionItemBo();
    
    public QuestionGameCategoryBo getQuestionGameCategoryBo();

    public GameCategoryBo getGameCategoryBo();
    
    /**
     * PayOrderBo and RechargeRecordBo come from the pay subpackage. GamePayInfoBo and
     * GamePayXmlMetaBo come from the base bo package.
     */
    public PayOrderBo getPayOrderBo();
    
    public RechargeRecordBo getRechargeRecordBo();
    
    public UserInfoExpandBo getUserInfoExpandBo();

    public AdviceBo getAdviceBo();

    public PrizeBo getPrizeBo();

    /**
     * SignRecordBo and SignDayNumBo come from the bonus subpackage. SignStatisticsBo, returned
     * further down, comes from the base bo package.
     */
    public SignRecordBo getSignRecordBo();

    /**
     * BonusProductBo is imported from the base bo package, while the bonus-prefixed record and
     * charge types nearby come from the bonus subpackage. Keep the imports apart when changing
     * either side.
     */
    public BonusProductBo getBonusProductBo();

    public BonusChargeRecordBo getBonusChargeRecordBo();

    public BonusOperateRecordBo getBonusOperateRecordBo();
    
    public BonusChargeBo getBonusChargeBo();

    public CoinOperateRecordBo getCoinOperateRecordBo();

    public SignDayNumBo getSignDayNumBo();

    public ExchangeTransBo getExchangeTransBo();

    public BonusProductGiveOutDayStatisticsBo getBonusProductGiveOutDayStatisticsBo();

    public WhiteListBo getWhiteListBo();

    /**
     * The Customer-prefixed getters in this run all return types from the base bo package.
     */
    public CustomerGradeBo getCustomerGradeBo();
    
    public CustomerPayBo getCustomerPayBo();
    
    public CustomerPersistBo getCustomerPersistBo();
    
    public CustomerTotalBo getCustomerTotalBo();

    public CustomerQueryBo getCustomerQueryBo();

    public CustomerInfoBo getCustomerInfoBo();

    public CustomerDetailQueryBo getCustomerDetailQueryBo();

    public CustomerBigPayQueryBo getCustomerBigPayQueryBo();

    public MobileBindActBo getMobileBindActBo();

    public VersionInfoBo getVersionInfoBo();

    public GameVersionBo getGameVersionBo();

    public FavoriteRecordBo getFavoriteRecordBo();

    public CommonAskBo getCommonAskBo();

    public YyQuestionBo getYyQuestionBo();

    /**
     * The Card-prefixed getters here all return types from the base bo package.
     */
    public CardDistributionBo getCardDistributionBo();

    public CardBiziBo getCardBiziBo();

    public CardCountBo getCardCountBo();

    public CardUseRecordBo getCardUseRecordBo();

    public CardRecordDetailBo getCardRecordDetailBo();

    public MessageBo getMessageBo();
    
    public CounterAttackBo getCounterAttackBo();
    
    public LiveCountBo getLiveCountBo();
    
    public UserMessageBo getUserMessageBo();
    
    public SignStatisticsBo getSignStatisticsBo();
    
    public TimeTaskRecordBo getTimeTaskRecordBo();
    
    /**
     * The three XmlMeta getters return separate types from the base bo package; none of them
     * extends another in the shown imports.
     */
    public GameXmlMetaBo getGameXmlMetaBo();
    
    public GamePayXmlMetaBo getGamePayXmlMetaBo();
    
    public GameActivityXmlMetaBo getGameActivityXmlMetaBo();
    
    public AutoProductBo getAutoProductBo();
    
    public AutoCountBo getAutoCountBo();
    
    public BlackIpBo getBlackIpBo();
    
    /**
     * getTestAccountBo returns the base bo TestAccountBo, not the businesss TestAcountBo that
     * getTestAcountBo returns above.
     */
    public TestAccountBo getTestAccountBo();
    
    /**
     * This getter is named getBonusLotRecord, while its return type is BonusLotRecordBo. Callers
     * and implementers must use this exact method name.
     */
    public BonusLotRecordBo getBonusLotRecord();
    
    public BonusExchangeBo getBonusExchangeBo();
    
    public MemberGiftBo getMemberGiftBo();
    
    public MemberReceiveBo getMemberReceiveBo();
    
    public CheckUserBo getCheckUserBo();
    
    public MarketProductBo getMarketProductBo();
    
    public CompanyQqOpenRecordBo getCompanyQqOpenRecordBo();
    
    public ActivityExchangeProductBo getActivityExchangeProductBo();
    
    public ActivityExchangeRecordBo getActivityExchangeRecordBo();
    
    /**
     * AuctionProductBo, AuctionRecordBo and BaseProductBo come from the bonus subpackage, not the
     * base bo package.
     */
    public AuctionProductBo getAuctionProductBo();
    
    public AuctionRecordBo getAuctionRecordBo();
    
    public BaseProductBo getBaseProductBo();
    
    public CustomerChangeInfoBo getCustomerChangeInfoBo();
    
    /**
     * The return type BaseSo comes from the base bo package and is the only one here without a Bo
     * suffix; the getter keeps that name as it stands.
     */
    public BaseSo getBaseSo();
    
    public AuthInfoBo getAuthInfoBo();
    
    public TriggerMessageBo getTriggerMessageBo();
    
    public SeoLinkBo getSeoLinkBo();
    
    /**
     * FortuneGiftBo comes from the lottery subpackage, while FortuneBo, returned by getFortuneBo,
     * comes from the base bo package.
     */
    public FortuneGiftBo getFortuneGiftBo();
    
    public LotteryGiftBo getLotteryGiftBo();
    
    /**
     * Returns the imported com.cyvolio.niux.data.vipgame.bo.RebateOrderBo. The clientgame variant
     * is reached through getClientRebateOrderBo.
     */
    public RebateOrderBo getRebateOrderBo();
    
    /**
     * Written with its full name for the same reason as getClientCallRecordBo: the simple name
     * RebateOrderBo is already bound to the imported base bo type.
     */
    public com.cyvolio.niux.data.vipgame.bo.clientgame.RebateOrderBo getClientRebateOrderBo();
    
    public FreeLotteryChanceBo getFreeLotteryChanceBo();
    
    public PreRegisterAccountBo getPreRegisterAccountBo();
    
    public OpenServerBo getOpenServerBo();
    
    public GiftRecordBo getGiftRecordBo();
    
    public SecondKillConfigBo getSecondKillConfigBo();
    
    /**
     * UserTaskRecordBo, TaskDutyConfigBo and TaskGameConfigBo all come from the tasks subpackage.
     */
    public UserTaskRecordBo getUserTaskRecordBo();
    
    public TaskDutyConfigBo getTaskDutyConfigBo();

    public TaskGameConfigBo getTaskGameConfigBo();

    /**
     * GiftBo and GiftFlowBo come from the gift subpackage, as do GiftRecordBo and UseGiftPackageBo
     * returned elsewhere. MemberGiftBo, LotteryGiftBo and MobileGiftBo come from the base bo
     * package.
     */
    public GiftBo getGiftBo();

    public GiftFlowBo getGiftFlowBo();

    public GamePointBo getGamePointBo();

    public UserGradePointBo getUserGradePointBo();
    
    public LotteryRecordBo getLotteryRecordBo();
    
    public JiFenRewardRecordBo getJiFenRewardRecordBo();
    
    public MobileGamePicBo getMobileGamePicBo();

    /**
     * KpiBo, RebateReportBo, SmsSendApplyBo and CustomerBo come from the vic subpackage, as do the
     * Vic-prefixed getters further down. SmsSenderInfoBo comes from the base bo package.
     */
    public KpiBo getKpiBo();

    public RebateReportBo getRebateReportBo();

    public SmsSendApplyBo getSmsSendApplyBo();

    /**
     * CustomerBo here is the vic type. It is separate from every Customer-prefixed type in the
     * base bo package.
     */
    public CustomerBo  getCustomerBo();
    
    /**
     * The two BoxBonusCharge types come from the boxThree subpackage. They are separate from
     * BonusChargeBo and BonusChargeRecordBo in the bonus subpackage.
     */
    public BoxBonusChargeBo  getBoxBonusChargeBo();
    
    public BoxBonusChargeRecordBo getBoxBonusChargeRecordBo();

    public CheatingReportBo getCheatingReportBo();

    public MobileGameExtInfoBo getMobileGameExtInfoBo();

    public MobileGameApkBo getMobileGameApkBo();

    public MobileGuildBo getMobileGuildBo();

    public MobileWelfareBo getMobileWelfareBo();

    public VicAdviceBo getVicAdviceBo();

    public SmsSenderInfoBo getSmsSenderInfoBo();

    public VicOperatorsBo getVicOperatorsBo();

    public MobileGiftBo getMobileGiftBo();

    public VicGroupsBo getVicGroupsBo();

    public VirtualCardBo getVirtualCardBo();

    public NiuTipBo getNiuTipBo();

    public MonthLimitQCoinBo getMonthLimitQCoinBo();

    public ReserveNewGameBo getReserveNewGameBo();

    public GongHuiServerBo getGongHuiServerBo();
    
    /**
     * CustomerPhoneBo, CustomerVisitBo and CustomerMapBo are further base bo package types,
     * separate from the vic CustomerBo.
     */
    public CustomerPhoneBo getCustomerPhoneBo();
    
    public CustomerVisitBo getCustomerVisitBo();
    
    public LoginQueryBo getLoginQueryBo();
    
    public CustomerMapBo getCustomerMapBo();
    
    public SecurityResetBo getSecurityResetBo();
    
    public DropEggBo getDropEggBo();

    public MobileGamePushedMailBo getMobileGamePushedMailBo();

    public NewLoginAccountBo getNewLoginAccountBo();

    /**
     * CsCallerBo comes from the customerService subpackage, the only type imported from it.
     */
    public CsCallerBo getCsCallerBo();

    public GameSendGiftJinZuanBo getGameSendGiftJinZuanBo();

    /**
     * The four Robot getters return types from the blockchain.robot subpackage. Two of them have
     * similar names: getRobotQqGroupGroupBo and getRobotQqGroupBo return different types.
     */
    public RobotAnswerBo getRobotAnswerBo();

    public RobotQqGroupGroupBo getRobotQqGroupGroupBo();

    public RobotQqGroupBo getRobotQqGroupBo();

    /**
     * A getter added after this one needs a matching import at the top of the file. Every
     * implementing class must also add it.
     */
    public RobotMessageBo getRobotMessageBo();

}
