/*
 * Gathers references to a large set of business-object services in one object and hands each out
 * through a getter, and most of them through a setter, so code holding this IFacade implementation
 * reaches any of those services through it. The fields are the only state, no method here calls
 * another, and every accessor just reads or writes one field. Fields marked @Autowired are filled
 * by Spring when it creates this object as a bean. The rest stay null until their setter is
 * called. A setter called after injection replaces the injected reference, so the last write wins.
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
import com.cyvolio.niux.data.vipgame.bo.clientgame.RebateOrderBo;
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

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Package-private, so code outside com.cyvolio.niux.data.vipgame.facade cannot name this class and
 * can reach it only through a supertype such as IFacade. There is no explicit constructor, so the
 * default one runs and leaves every field null. A field holds a usable service only after Spring
 * injection or one of the setters below has run.
 */
class FacadeImpl implements IFacade {

	@Autowired
	private CouponBo couponBo;
	
	/**
	 * The field has the same name as its type. Where Java expects an expression, the name means
	 * this field, and where only a type can stand it means the class. So FortuneBo on the left of
	 * the assignment in setFortuneBo writes the field, while the return type of getFortuneBo is
	 * the class.
	 */
	@Autowired
	private FortuneBo FortuneBo;
	
	@Autowired
	private PreRegisterAccountBo preRegisterAccountBo;
	
	@Autowired
	private BaseSo baseSo;
	
	@Autowired
	private UseGiftPackageBo useGiftPackageBo;//使用礼包的业务bo
	
	@Autowired
	private AuthInfoBo authInfoBo;
	
	private GameContentBo gameContentBo;
	
	private GameImgBo gameImgBo;
	
	private GameExpandBo gameExpandBo;
	
	private GameScreenshotImageBo gameScreenshotImageBo;
	
	private GamesBo gamesBo;
	
	private CpsGamesBo cpsGamesBo;
	
	@Autowired
	private GuestGradeBo guestGradeBo;
	
	private GameServersBo gameServersBo;
	
	private SpreadinfoBo spreadinfoBo;
	
	private PageStatisticsJsBo pageStatisticsJsBo;
	
	private LinkInfoBo linkInfoBo;
	
	private LinkLocationBo linkLocationBo;
	
	private HtmlTemplateBo htmlTemplateBo;
	
	private TemplateSchemaBo templateSchemaBo;
	
	private SpreadInfoTimeBo spreadInfoTimeBo;
	
	private GamePayInfoBo gamePayInfoBo;
	
	private GameInsideplaceBo gameInsideplaceBo;
	
	private UserFeedbackBo userFeedbackBo;
	
	private MoyoServerBo moyoServerBo;
	
	private InterfaceManBo interfaceManBo;
	
	/**
	 * The simple name CallRecordBo anywhere in this file means the bo package class named by the
	 * import, so getCallRecordBo and setCallRecordBo use that type as well.
	 */
	private CallRecordBo callRecordBo;
	
	/**
	 * Fully qualified because the simple name CallRecordBo is taken by the import of
	 * com.cyvolio.niux.data.vipgame.bo.CallRecordBo. This field and callRecordBo hold two different
	 * types.
	 */
	private com.cyvolio.niux.data.vipgame.bo.clientgame.CallRecordBo clientCallRecordBo;
	
	/**
	 * No access modifier, so other classes in the facade package can read and write this field
	 * directly without going through setClientRebateOrderBo. Its type RebateOrderBo resolves
	 * through the import to com.cyvolio.niux.data.vipgame.bo.clientgame.RebateOrderBo. The bo
	 * package class of the same simple name is held in rebateOrderBo and has to be written fully
	 * qualified.
	 */
	RebateOrderBo clientRebateOrderBo;	
			
	private ChargeAmountProfileSettingsBo chargeAmountProfileSettingsBo;
	
	private MoyuActBo moyuActBo;
	
	private MoyuJiFenBo moyuJiFenBo;
	
	private MoyuJiFenHistoryBo moyuJiFenHistoryBo;
	
	private MoyuExchangeBo moyuExchangeBo;
	private TempPasswordBo tempPasswordBo;

	private ForbidUserBo forbidUserBo;

	private BigCustomerQueryBo bigCustomerQueryBo;

	private BigCustomerDetailBo bigCustomerDetailBo;

	private MoyuTotalReportBo moyuTotalReportBo;

	private MoyuDayReportBo moyuDayReportBo;

	private MoyuDetailReportBo moyuDetailReportBo;

	private CorporationInfoBo corporationInfoBo;

	private ResponsiblePeopleBo responsiblePeopleBo;

	/**
	 * TestAcountBo from the businesss package is a different class from TestAccountBo in the bo
	 * package, which is held by testAccountBo. The names differ by one letter, so choose the
	 * accessor pair by the type you need: getTestAcountBo versus getTestAccountBo.
	 */
	private TestAcountBo testAcountBo;

	private IntoSystemBo intoSystemBo;

	private IncomeBo incomeBo;

	private IncomeAppBo incomeAppBo;

	private TestIncomeBo testIncomeBo;

	private SendMailRecordBo sendMailRecordBo;

	private ActivityBo activityBo;

	private QuestionSettingsBo questionSettingsBo;

	private QuestionBo questionBo;

	private QuestionReplyBo questionReplyBo;

	private QuestionItemBo questionItemBo;

	private QuestionGameCategoryBo questionGameCategoryBo;

	private GameCategoryBo gameCategoryBo;
	
	private PayOrderBo payOrderBo;
	
	private RechargeRecordBo rechargeRecordBo;
	
	private UserInfoExpandBo userInfoExpandBo;
	
	private AdviceBo adviceBo;

	private WhiteListBo whiteListBo;

	private CustomerGradeBo customerGradeBo;

	private CustomerPayBo customerPayBo;

	private CustomerPersistBo customerPersistBo;

	private CustomerTotalBo customerTotalBo;

	private CustomerQueryBo customerQueryBo;
	
	private CustomerInfoBo customerInfoBo;
	

	private CustomerDetailQueryBo customerDetailQueryBo;
	
	private CustomerBigPayQueryBo customerBigPayQueryBo;
	
	private BonusProductBo bonusProductBo;
	
	private BonusChargeRecordBo bonusChargeRecordBo;
	
	private BonusChargeBo bonusChargeBo;
	
	/**
	 * boxBonusChargeRecordBo and boxBonusChargeBo come from the boxThree package. They are
	 * distinct from bonusChargeRecordBo and bonusChargeBo of the bonus package even though the
	 * names overlap, and each pair has its own accessors.
	 */
	private BoxBonusChargeRecordBo boxBonusChargeRecordBo;

	private BoxBonusChargeBo boxBonusChargeBo;
	
	private BonusOperateRecordBo bonusOperateRecordBo;
	
	private CoinOperateRecordBo coinOperateRecordBo;
	private CommonAskBo commonAskBo;
	
	private CardDistributionBo cardDistributionBo;
	
	private CardBiziBo cardBiziBo;
	
	private CardCountBo cardCountBo;
	
	private CardUseRecordBo cardUseRecordBo;
	
	private CardRecordDetailBo cardRecordDetailBo;

	private MessageBo messageBo;
	
	private CounterAttackBo counterAttackBo;
	
	private LiveCountBo liveCountBo;
	
	private UserMessageBo userMessageBo;

	private SignStatisticsBo signStatisticsBo;

	private TimeTaskRecordBo timeTaskRecordBo;

	private GameXmlMetaBo gameXmlMetaBo;
	
	private GamePayXmlMetaBo gamePayXmlMetaBo;
	
	private GameActivityXmlMetaBo gameActivityXmlMetaBo;
	
	private AutoProductBo autoProductBo;
	
	private AutoCountBo autoCountBo;
	
	private BlackIpBo blackIpBo;
	
	private TestAccountBo testAccountBo;
	private MemberGiftBo memberGiftBo;
	
	private MemberReceiveBo memberReceiveBo;
	private CheckUserBo checkUserBo;

	private MarketProductBo marketProductBo;

	private ActivityExchangeProductBo activityExchangeProductBo;

	private ActivityExchangeRecordBo activityExchangeRecordBo;	
	
	private CustomerChangeInfoBo customerChangeInfoBo;
	
	private TriggerMessageBo triggerMessageBo;
	
	private LotteryGiftBo lotteryGiftBo;
	
	private com.cyvolio.niux.data.vipgame.bo.RebateOrderBo rebateOrderBo;
	
	@Autowired
	private MobileGameApkBo mobileGameApkBo;
	
	@Autowired
	private MobileGuildBo mobileGuildBo;
	
	@Autowired
	private MobileGiftBo mobileGiftBo;
	
	@Autowired
	private MobileWelfareBo mobileWelfareBo;
	private SmsSenderInfoBo smsSenderInfoBo;

	private MobileGamePushedMailBo mobileGamePushedMailBo;

	private GameSendGiftJinZuanBo gameSendGiftJinZuanBo;
	
	/**
	 * Exposed only through getVicAdviceBo and never assigned by any method here. Spring field
	 * injection is therefore the way it gets a value, and on an instance not built by Spring the
	 * getter returns null.
	 */
	@Autowired
	private VicAdviceBo vicAdviceBo;
	
	private SeoLinkBo seoLinkBo;
	
	@Autowired
	private CompanyQqOpenRecordBo companyQqOpenRecordBo;
	
	@Autowired
	private AuctionRecordBo auctionRecordBo;
	
	@Autowired
	private BaseProductBo baseProductBo;
	
	/**
	 * Declared public, unlike the other fields, so any code holding a FacadeImpl can read or
	 * overwrite it directly. A write through the field bypasses setAuctionProductBo.
	 */
	@Autowired
	public AuctionProductBo auctionProductBo;
	
	@Autowired
	private BonusExchangeBo bonusExchangeBo;
	
	/**
	 * The field name drops the Bo suffix the other fields carry. Its accessors are therefore
	 * getBonusLotRecord and setBonusLotRecord, and the JavaBeans property is bonusLotRecord, not
	 * bonusLotRecordBo.
	 */
	@Autowired
	private BonusLotRecordBo bonusLotRecord;
	
	@Autowired
	private SignRecordBo signRecordBo;
	
	@Autowired
	private PrizeBo prizeBo;
	
	@Autowired
	private BigActVoteDetailBo bigActVoteDetailBo;
	
	private MoyuGiftBo moyuGiftBo;
	
	private MoyuReportBo moyuReportBo;
	
	@Autowired
	private SignDayNumBo signDayNumBo;
	
	@Autowired
	private ExchangeTransBo exchangeTransBo;
	
	@Autowired
	private BonusProductGiveOutDayStatisticsBo bonusProductGiveOutDayStatisticsBo;
	
	@Autowired
	private MobileBindActBo mobileBindActBo;
	
	@Autowired
	private GameVersionBo gameVersionBo;
	
	@Autowired
	private VersionInfoBo versionInfoBo;
	
	@Autowired
	private FavoriteRecordBo favoriteRecordBo;
	
	@Autowired
	private YyQuestionBo yyQuestionBo;
	
	@Autowired
	private FortuneGiftBo fortuneGiftBo;
	
	@Autowired
	private FreeLotteryChanceBo freeLotteryChanceBo;

	private OpenServerBo openServerBo;

	private GiftRecordBo giftRecordBo;
	
	@Autowired
	private SecondKillConfigBo secondKillConfigBo;

	private UserTaskRecordBo userTaskRecordBo;

	private TaskDutyConfigBo taskDutyConfigBo;
	
	/**
	 * protected, so subclasses and classes in the facade package can access this field directly as
	 * well as through getTaskGameConfigBo. userTaskRecordBo and taskDutyConfigBo beside it are
	 * private.
	 */
	protected TaskGameConfigBo taskGameConfigBo;
	
	@Autowired
	private GiftBo giftBo;

	private GiftFlowBo giftFlowBo;
	private GamePointBo gamePointBo;
	private UserGradePointBo userGradePointBo;
	private LotteryRecordBo lotteryRecordBo;
	private JiFenRewardRecordBo jiFenRewardRecordBo;

	private MobileGamePicBo mobileGamePicBo;

	private KpiBo kpiBo;

	private RebateReportBo rebateReportBo;
	private SmsSendApplyBo smsSendApplyBo;
	private CustomerBo customerBo;
	private CheatingReportBo cheatingReportBo;
	@Autowired
	private MobileGameExtInfoBo mobileGameExtInfoBo;
	private VicOperatorsBo vicOperatorsBo;
	private VicGroupsBo vicGroupsBo;
	
	private VirtualCardBo virtualCardBo;
	
	private NiuTipBo niuTipBo;
	
	private MonthLimitQCoinBo monthLimitQCoinBo;
	
	private ReserveNewGameBo reserveNewGameBo;

	private GongHuiServerBo gongHuiServerBo;
	
	@Autowired
	private CustomerPhoneBo customerPhoneBo;
	
	private DropEggBo dropEggBo;
	
	@Autowired
	private NewLoginAccountBo newLoginAccountBo;
	
	@Autowired
	private CsCallerBo csCallerBo;
	
	@Autowired
	private RobotAnswerBo robotAnswerBo;
	
	@Autowired
	private RobotQqGroupGroupBo robotQqGroupGroupBo;
	
	@Autowired
	private RobotQqGroupBo robotQqGroupBo;
	
	@Autowired
	private RobotMessageBo robotMessageBo;
	
	@Autowired
	private CustomerVisitBo customerVisitBo;
	
	@Autowired
	private LoginQueryBo loginQueryBo;
	
	@Autowired
	private CustomerMapBo customerMapBo;
	
	/**
	 * Like FortuneBo, the field shares its type's name. It has a getter but no setter, so nothing
	 * in this class assigns it and it relies on Spring field injection.
	 */
	@Autowired
	private SecurityResetBo SecurityResetBo;

	public CouponBo getCouponBo() {
		return couponBo;
	}

	/**
	 * Setters accept null and store it, which drops a reference injected earlier. Nothing in this
	 * class restores it afterwards.
	 */
	public void setCouponBo(CouponBo couponBo) {
		this.couponBo = couponBo;
	}

	/**
	 * Returns the field FortuneBo. The bean property derived from this getter is fortuneBo in
	 * lower case, because JavaBeans property names come from accessor names, not from the field.
	 */
	public FortuneBo getFortuneBo() {		
		return FortuneBo;
	}

	/**
	 * Needs no this. qualifier because Java names are case-sensitive. The parameter fortuneBo does
	 * not hide the field FortuneBo, so the assignment writes the field.
	 */
	public void setFortuneBo(FortuneBo fortuneBo) {
		FortuneBo = fortuneBo;
	}


	public PreRegisterAccountBo getPreRegisterAccountBo() {
		return preRegisterAccountBo;
	}

	public void setPreRegisterAccountBo(PreRegisterAccountBo preRegisterAccountBo) {
		this.preRegisterAccountBo = preRegisterAccountBo;
	}
	public UseGiftPackageBo getUseGiftPackageBo() {
		return useGiftPackageBo;
	}

	public void setUseGiftPackageBo(UseGiftPackageBo useGiftPackageBo) {
		this.useGiftPackageBo = useGiftPackageBo;
	}

	public AuthInfoBo getAuthInfoBo() {
		return authInfoBo;
	}

	public void setAuthInfoBo(AuthInfoBo authInfoBo) {
		this.authInfoBo = authInfoBo;
	}

	public MobileGuildBo getMobileGuildBo() {
		return mobileGuildBo;
	}

	public void setMobileGuildBo(MobileGuildBo mobileGuildBo) {
		this.mobileGuildBo = mobileGuildBo;
	}



	/**
	 * The setter for this field sits further down, after getVicAdviceBo. Getter and setter pairs
	 * are not always adjacent in this class, so look them up by name rather than by position.
	 */
	public MobileGameApkBo getMobileGameApkBo() {
		return mobileGameApkBo;
	}
	
	public MobileWelfareBo getMobileWelfareBo() {
		return mobileWelfareBo;
	}

	public void setMobileWelfareBo(MobileWelfareBo mobileWelfareBo) {
		this.mobileWelfareBo = mobileWelfareBo;
	}
	
	/**
	 * Returns the Spring-injected instance. With no matching setter, code that does not use Spring
	 * cannot supply one through the facade's methods.
	 */
	public VicAdviceBo getVicAdviceBo() {
		return vicAdviceBo;
	}

	public void setMobileGameApkBo(MobileGameApkBo mobileGameApkBo) {
		this.mobileGameApkBo = mobileGameApkBo;
	}


	/**
	 * Reads the boxThree record service. getBonusChargeRecordBo returns the bonus package one.
	 */
	public BoxBonusChargeRecordBo getBoxBonusChargeRecordBo() {
		return boxBonusChargeRecordBo;
	}

	public void setBoxBonusChargeRecordBo(BoxBonusChargeRecordBo boxBonusChargeRecordBo) {
		this.boxBonusChargeRecordBo = boxBonusChargeRecordBo;
	}

	public BoxBonusChargeBo getBoxBonusChargeBo() {
		return boxBonusChargeBo;
	}

	public void setBoxBonusChargeBo(BoxBonusChargeBo boxBonusChargeBo) {
		this.boxBonusChargeBo = boxBonusChargeBo;
	}

	/**
	 * Returns com.cyvolio.niux.data.vipgame.bo.RebateOrderBo, not the clientgame type that the
	 * simple name RebateOrderBo refers to in this file.
	 */
	public com.cyvolio.niux.data.vipgame.bo.RebateOrderBo getRebateOrderBo() {
		return rebateOrderBo;
	}

	/**
	 * Takes the bo package class. A clientgame RebateOrderBo is stored through
	 * setClientRebateOrderBo instead, and the two setters write separate fields.
	 */
	public void setRebateOrderBo(com.cyvolio.niux.data.vipgame.bo.RebateOrderBo rebateOrderBo) {
		this.rebateOrderBo = rebateOrderBo;
	}

	public LotteryGiftBo getLotteryGiftBo() {
		return lotteryGiftBo;
	}

	public void setLotteryGiftBo(LotteryGiftBo lotteryGiftBo) {
		this.lotteryGiftBo = lotteryGiftBo;
	}

	public TriggerMessageBo getTriggerMessageBo() {
		return triggerMessageBo;
	}

	public void setTriggerMessageBo(TriggerMessageBo triggerMessageBo) {
		this.triggerMessageBo = triggerMessageBo;
	}

	
	public IncomeAppBo getIncomeAppBo() {
		return incomeAppBo;
	}

	public void setIncomeAppBo(IncomeAppBo incomeAppBo) {
		this.incomeAppBo = incomeAppBo;
	}

	public SeoLinkBo getSeoLinkBo() {
		return seoLinkBo;
	}

	public void setSeoLinkBo(SeoLinkBo seoLinkBo) {
		this.seoLinkBo = seoLinkBo;
	}

	public CustomerChangeInfoBo getCustomerChangeInfoBo() {
		return customerChangeInfoBo;
	}

	public void setCustomerChangeInfoBo(CustomerChangeInfoBo customerChangeInfoBo) {
		this.customerChangeInfoBo = customerChangeInfoBo;
	}

	public MarketProductBo getMarketProductBo() {
		return marketProductBo;
	}

	public void setMarketProductBo(MarketProductBo marketProductBo) {
		this.marketProductBo = marketProductBo;
	}

	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public CompanyQqOpenRecordBo getCompanyQqOpenRecordBo() {
		return companyQqOpenRecordBo;
	}

	public void setCompanyQqOpenRecordBo(CompanyQqOpenRecordBo companyQqOpenRecordBo) {
		this.companyQqOpenRecordBo = companyQqOpenRecordBo;
	}

	public AuctionRecordBo getAuctionRecordBo() {
		return auctionRecordBo;
	}

	public void setAuctionRecordBo(AuctionRecordBo auctionRecordBo) {
		this.auctionRecordBo = auctionRecordBo;
	}

	public BaseProductBo getBaseProductBo() {
		return baseProductBo;
	}

	public void setBaseProductBo(BaseProductBo baseProductBo) {
		this.baseProductBo = baseProductBo;
	}

	/**
	 * Returns the public field auctionProductBo. If other code has written that field directly,
	 * this getter reflects that write as well.
	 */
	public AuctionProductBo getAuctionProductBo() {
		return auctionProductBo;
	}

	public void setAuctionProductBo(AuctionProductBo auctionProductBo) {
		this.auctionProductBo = auctionProductBo;
	}

	public BonusExchangeBo getBonusExchangeBo() {
		return bonusExchangeBo;
	}

	public void setBonusExchangeBo(BonusExchangeBo bonusExchangeBo) {
		this.bonusExchangeBo = bonusExchangeBo;
	}

	public BonusLotRecordBo getBonusLotRecord() {
		return bonusLotRecord;
	}

	public void setBonusLotRecord(BonusLotRecordBo bonusLotRecord) {
		this.bonusLotRecord = bonusLotRecord;
	}

	public SignRecordBo getSignRecordBo() {
		return signRecordBo;
	}

	public void setSignRecordBo(SignRecordBo signRecordBo) {
		this.signRecordBo = signRecordBo;
	}

	public PrizeBo getPrizeBo() {
		return prizeBo;
	}
	
	/**
	 * userInfoExpandBo, rechargeRecordBo and payOrderBo are assigned only by their setters.
	 * bigActVoteDetailBo, whose accessors come next, is injected.
	 */
	public UserInfoExpandBo getUserInfoExpandBo() {
		return userInfoExpandBo;
	}

	public void setUserInfoExpandBo(UserInfoExpandBo userInfoExpandBo) {
		this.userInfoExpandBo = userInfoExpandBo;
	}
	
	public RechargeRecordBo getRechargeRecordBo() {
		return rechargeRecordBo;
	}

	public void setRechargeRecordBo(RechargeRecordBo rechargeRecordBo) {
		this.rechargeRecordBo = rechargeRecordBo;
	}

	public PayOrderBo getPayOrderBo() {
		return payOrderBo;
	}

	public void setPayOrderBo(PayOrderBo payOrderBo) {
		this.payOrderBo = payOrderBo;
	}

	public BigActVoteDetailBo getBigActVoteDetailBo() {
		return bigActVoteDetailBo;
	}

	public void setBigActVoteDetailBo(BigActVoteDetailBo bigActVoteDetailBo) {
		this.bigActVoteDetailBo = bigActVoteDetailBo;
	}

	public ActivityBo getActivityBo() {
		return activityBo;
	}

	public void setActivityBo(ActivityBo activityBo) {
		this.activityBo = activityBo;
	}

	/**
	 * The businesss package income, test income, into-system, test account, responsible people and
	 * corporation services behind the accessors from here through setCorporationInfoBo are
	 * setter-only. Their getters return null until the setters run.
	 */
	public TestIncomeBo getTestIncomeBo() {
		return testIncomeBo;
	}

	public void setTestIncomeBo(TestIncomeBo testIncomeBo) {
		this.testIncomeBo = testIncomeBo;
	}

	public IncomeBo getIncomeBo() {
		return incomeBo;
	}

	public void setIncomeBo(IncomeBo incomeBo) {
		this.incomeBo = incomeBo;
	}

	public IntoSystemBo getIntoSystemBo() {
		return intoSystemBo;
	}

	public void setIntoSystemBo(IntoSystemBo intoSystemBo) {
		this.intoSystemBo = intoSystemBo;
	}

	public TestAcountBo getTestAcountBo() {
		return testAcountBo;
	}

	public void setTestAcountBo(TestAcountBo testAcountBo) {
		this.testAcountBo = testAcountBo;
	}

	public ResponsiblePeopleBo getResponsiblePeopleBo() {
		return responsiblePeopleBo;
	}

	public void setResponsiblePeopleBo(ResponsiblePeopleBo responsiblePeopleBo) {
		this.responsiblePeopleBo = responsiblePeopleBo;
	}

	public CorporationInfoBo getCorporationInfoBo() {
		return corporationInfoBo;
	}

	public void setCorporationInfoBo(CorporationInfoBo corporationInfoBo) {
		this.corporationInfoBo = corporationInfoBo;
	}

	/**
	 * The moyu report, forbid-user, temp-password, gift, exchange, jifen, act and server services
	 * handled by the accessors from here through setMoyoServerBo are all setter-only.
	 */
	public MoyuTotalReportBo getMoyuTotalReportBo() {
		return moyuTotalReportBo;
	}

	public void setMoyuTotalReportBo(MoyuTotalReportBo moyuTotalReportBo) {
		this.moyuTotalReportBo = moyuTotalReportBo;
	}

	public MoyuDayReportBo getMoyuDayReportBo() {
		return moyuDayReportBo;
	}
	
	public void setMoyuDayReportBo(MoyuDayReportBo moyuDayReportBo) {
		this.moyuDayReportBo = moyuDayReportBo;
	}

	public MoyuDetailReportBo getMoyuDetailReportBo() {
		return moyuDetailReportBo;
	}

	public void setMoyuDetailReportBo(MoyuDetailReportBo moyuDetailReportBo) {
		this.moyuDetailReportBo = moyuDetailReportBo;
	}

	public ForbidUserBo getForbidUserBo() {
		return forbidUserBo;
	}

	public void setForbidUserBo(ForbidUserBo forbidUserBo) {
		this.forbidUserBo = forbidUserBo;
	}

	public TempPasswordBo getTempPasswordBo() {
		return tempPasswordBo;
	}

	public void setTempPasswordBo(TempPasswordBo tempPasswordBo) {
		this.tempPasswordBo = tempPasswordBo;
	}

	public MoyuReportBo getMoyuReportBo() {
		return moyuReportBo;
	}

	public void setMoyuReportBo(MoyuReportBo moyuReportBo) {
		this.moyuReportBo = moyuReportBo;
	}

	public MoyuGiftBo getMoyuGiftBo() {
		return moyuGiftBo;
	}
	

	public void setMoyuGiftBo(MoyuGiftBo moyuGiftBo) {
		this.moyuGiftBo = moyuGiftBo;
	}

	public MoyuExchangeBo getMoyuExchangeBo() {
		return moyuExchangeBo;
	}

	public void setMoyuExchangeBo(MoyuExchangeBo moyuExchangeBo) {
		this.moyuExchangeBo = moyuExchangeBo;
	}

	public MoyuJiFenHistoryBo getMoyuJiFenHistoryBo() {
		return moyuJiFenHistoryBo;
	}

	public void setMoyuJiFenHistoryBo(MoyuJiFenHistoryBo moyuJiFenHistoryBo) {
		this.moyuJiFenHistoryBo = moyuJiFenHistoryBo;
	}
	
	public MoyuJiFenBo getMoyuJiFenBo() {
		return moyuJiFenBo;
	}

	public void setMoyuJiFenBo(MoyuJiFenBo moyuJiFenBo) {
		this.moyuJiFenBo = moyuJiFenBo;
	}

	public MoyuActBo getMoyuActBo() {
		return moyuActBo;
	}

	public void setMoyuActBo(MoyuActBo moyuActBo) {
		this.moyuActBo = moyuActBo;
	}

	public MoyoServerBo getMoyoServerBo() {
		return moyoServerBo;
	}

	public void setMoyoServerBo(MoyoServerBo moyoServerBo) {
		this.moyoServerBo = moyoServerBo;
	}

	/**
	 * The getter and setter for gameInsideplaceBo are split around the user-feedback pair. Both
	 * touch the same field.
	 */
	public GameInsideplaceBo getGameInsideplaceBo() {
		return gameInsideplaceBo;
	}

	public UserFeedbackBo getUserFeedbackBo() {
		return userFeedbackBo;
	}

	public void setUserFeedbackBo(UserFeedbackBo userFeedbackBo) {
		this.userFeedbackBo = userFeedbackBo;
	}

	public void setGameInsideplaceBo(GameInsideplaceBo gameInsideplaceBo) {
		this.gameInsideplaceBo = gameInsideplaceBo;
	}
	
	public GamePayInfoBo getGamePayInfoBo() {
		return gamePayInfoBo;
	}

	public void setGamePayInfoBo(GamePayInfoBo gamePayInfoBo) {
		this.gamePayInfoBo = gamePayInfoBo;
	}

	public SpreadInfoTimeBo getSpreadInfoTimeBo() {
		return spreadInfoTimeBo;
	}

	public void setSpreadInfoTimeBo(SpreadInfoTimeBo spreadInfoTimeBo) {
		this.spreadInfoTimeBo = spreadInfoTimeBo;
	}

	public HtmlTemplateBo getHtmlTemplateBo() {
		return htmlTemplateBo;
	}

	public void setHtmlTemplateBo(HtmlTemplateBo htmlTemplateBo) {
		this.htmlTemplateBo = htmlTemplateBo;
	}

	public TemplateSchemaBo getTemplateSchemaBo() {
		return templateSchemaBo;
	}

	public void setTemplateSchemaBo(TemplateSchemaBo templateSchemaBo) {
		this.templateSchemaBo = templateSchemaBo;
	}

	public LinkLocationBo getLinkLocationBo() {
		return linkLocationBo;
	}

	public void setLinkLocationBo(LinkLocationBo linkLocationBo) {
		this.linkLocationBo = linkLocationBo;
	}

	public PageStatisticsJsBo getPageStatisticsJsBo() {
		return pageStatisticsJsBo;
	}

	public void setPageStatisticsJsBo(PageStatisticsJsBo pageStatisticsJsBo) {
		this.pageStatisticsJsBo = pageStatisticsJsBo;
	}

	public SpreadinfoBo getSpreadinfoBo() {
		return spreadinfoBo;
	}

	public void setSpreadinfoBo(SpreadinfoBo spreadinfoBo) {
		this.spreadinfoBo = spreadinfoBo;
	}

	public GameContentBo getGameContentBo() {
		return gameContentBo;
	}

	public void setGameContentBo(GameContentBo gameContentBo) {
		this.gameContentBo = gameContentBo;
	}

	public GameImgBo getGameImgBo() {
		return gameImgBo;
	}
	public void setGameImgBo(GameImgBo gameImgBo) {
		this.gameImgBo = gameImgBo;
	}

	public GameExpandBo getGameExpandBo() {
		return gameExpandBo;
	}

	public void setGameExpandBo(GameExpandBo gameExpandBo) {
		this.gameExpandBo = gameExpandBo;
	}

	public GameScreenshotImageBo getGameScreenshotImageBo() {
		return gameScreenshotImageBo;
	}

	public void setGameScreenshotImageBo(GameScreenshotImageBo gameScreenshotImageBo) {
		this.gameScreenshotImageBo = gameScreenshotImageBo;
	}

	public GamesBo getGamesBo() {
		return gamesBo;
	}

	public void setGamesBo(GamesBo gamesBo) {
		this.gamesBo = gamesBo;
	}

	public CpsGamesBo getCpsGamesBo() {
		return cpsGamesBo;
	}

	public void setCpsGamesBo(CpsGamesBo cpsGamesBo) {
		this.cpsGamesBo = cpsGamesBo;
	}

	public GuestGradeBo getGuestGradeBo() {
		return guestGradeBo;
	}

	public void setGuestGradeBo(GuestGradeBo guestGradeBo) {
		this.guestGradeBo = guestGradeBo;
	}

	public GameServersBo getGameServersBo() {
		return gameServersBo;
	}

	public void setGameServersBo(GameServersBo gameServersBo) {
		this.gameServersBo = gameServersBo;
	}

	public LinkInfoBo getLinkInfoBo() {
		return linkInfoBo;
	}

	public void setLinkInfoBo(LinkInfoBo linkInfoBo) {
		this.linkInfoBo = linkInfoBo;
	}
	public InterfaceManBo getInterfaceManBo() {
		return interfaceManBo;
	}

	public void setInterfaceManBo(InterfaceManBo interfaceManBo) {
		this.interfaceManBo = interfaceManBo;
	}

	/**
	 * Returns the bo package CallRecordBo. Use getClientCallRecordBo for the clientgame class of
	 * the same simple name.
	 */
	public CallRecordBo getCallRecordBo() {
		return callRecordBo;
	}

	/**
	 * The return type is spelled in full for the same name clash as the field. A caller that
	 * imports the other CallRecordBo needs the full name to hold this result.
	 */
	public com.cyvolio.niux.data.vipgame.bo.clientgame.CallRecordBo getClientCallRecordBo() {
		return clientCallRecordBo;
	}

	public void setClientCallRecordBo(
			com.cyvolio.niux.data.vipgame.bo.clientgame.CallRecordBo clientCallRecordBo) {
		this.clientCallRecordBo = clientCallRecordBo;
	}

	public void setCallRecordBo(CallRecordBo callRecordBo) {
		this.callRecordBo = callRecordBo;
	}

	public ChargeAmountProfileSettingsBo getChargeAmountProfileSettingsBo() {
		return chargeAmountProfileSettingsBo;
	}

	public void setChargeAmountProfileSettingsBo(
			ChargeAmountProfileSettingsBo chargeAmountProfileSettingsBo) {
		this.chargeAmountProfileSettingsBo = chargeAmountProfileSettingsBo;
	}

	public BigCustomerQueryBo getBigCustomerQueryBo() {
		return bigCustomerQueryBo;
	}

	public void setBigCustomerQueryBo(BigCustomerQueryBo bigCustomerQueryBo) {
		this.bigCustomerQueryBo = bigCustomerQueryBo;
	}

	public BigCustomerDetailBo getBigCustomerDetailBo() {
		return bigCustomerDetailBo;
	}

	public void setBigCustomerDetailBo(BigCustomerDetailBo bigCustomerDetailBo) {
		this.bigCustomerDetailBo = bigCustomerDetailBo;
	}

	/**
	 * sendMailRecordBo and the question settings, question, reply, item, question category, game
	 * category and advice services below are setter-only. Each of these getters returns null until
	 * its setter runs.
	 */
	public SendMailRecordBo getSendMailRecordBo() {
		return sendMailRecordBo;
	}

	public void setSendMailRecordBo(SendMailRecordBo sendMailRecordBo) {
		this.sendMailRecordBo = sendMailRecordBo;
	}

	public QuestionSettingsBo getQuestionSettingsBo() {
		return questionSettingsBo;
	}

	public void setQuestionSettingsBo(QuestionSettingsBo questionSettingsBo) {
		this.questionSettingsBo = questionSettingsBo;
	}

	public QuestionBo getQuestionBo() {
		return questionBo;
	}

	public void setQuestionBo(QuestionBo questionBo) {
		this.questionBo = questionBo;
	}

	public QuestionReplyBo getQuestionReplyBo() {
		return questionReplyBo;
	}

	public void setQuestionReplyBo(QuestionReplyBo questionReplyBo) {
		this.questionReplyBo = questionReplyBo;
	}

	public QuestionItemBo getQuestionItemBo() {
		return questionItemBo;
	}

	public void setQuestionItemBo(QuestionItemBo questionItemBo) {
		this.questionItemBo = questionItemBo;
	}

	public QuestionGameCategoryBo getQuestionGameCategoryBo() {
		return questionGameCategoryBo;
	}

	public void setQuestionGameCategoryBo(
			QuestionGameCategoryBo questionGameCategoryBo) {
		this.questionGameCategoryBo = questionGameCategoryBo;
	}

	public GameCategoryBo getGameCategoryBo() {
		return gameCategoryBo;
	}

	public void setGameCategoryBo(GameCategoryBo gameCategoryBo) {
		this.gameCategoryBo = gameCategoryBo;
	}

	public AdviceBo getAdviceBo() {
		return adviceBo;
	}

	public void setAdviceBo(AdviceBo adviceBo) {
		this.adviceBo = adviceBo;
	}

	public BonusProductBo getBonusProductBo() {
		return bonusProductBo;
	}

	public void setBonusProductBo(BonusProductBo bonusProductBo) {
		this.bonusProductBo = bonusProductBo;
	}

	public BonusChargeRecordBo getBonusChargeRecordBo() {
		return bonusChargeRecordBo;
	}

	public void setBonusChargeRecordBo(BonusChargeRecordBo bonusChargeRecordBo) {
		this.bonusChargeRecordBo = bonusChargeRecordBo;
	}

	public BonusChargeBo getBonusChargeBo() {
		return bonusChargeBo;
	}

	public void setBonusChargeBo(BonusChargeBo bonusChargeBo) {
		this.bonusChargeBo = bonusChargeBo;
	}

	public  SignDayNumBo getSignDayNumBo() {
		return signDayNumBo;
	}
	public void setSignDayNumBo(SignDayNumBo signDayNumBo) {
		this.signDayNumBo = signDayNumBo;
	}

	public ExchangeTransBo getExchangeTransBo() {
		return exchangeTransBo;
	}
	public void setExchangeTransBo(ExchangeTransBo exchangeTransBo) {
		this.exchangeTransBo = exchangeTransBo;
	}

	public BonusProductGiveOutDayStatisticsBo getBonusProductGiveOutDayStatisticsBo() {
		return bonusProductGiveOutDayStatisticsBo;
	}

	public void setBonusProductGiveOutDayStatisticsBo(
			BonusProductGiveOutDayStatisticsBo bonusProductGiveOutDayStatisticsBo) {
		this.bonusProductGiveOutDayStatisticsBo = bonusProductGiveOutDayStatisticsBo;
	}

	

	public WhiteListBo getWhiteListBo() {
		return whiteListBo;
	}

	public void setWhiteListBo(WhiteListBo whiteListBo) {
		this.whiteListBo = whiteListBo;
	}

	public CustomerGradeBo getCustomerGradeBo() {
		return customerGradeBo;
	}

	public void setCustomerGradeBo(CustomerGradeBo customerGradeBo) {
		this.customerGradeBo = customerGradeBo;
	}

	public CustomerTotalBo getCustomerTotalBo() {
		return customerTotalBo;
	}

	public void setCustomerTotalBo(CustomerTotalBo customerTotalBo) {
		this.customerTotalBo = customerTotalBo;
	}
	
	public CustomerQueryBo getCustomerQueryBo() {
		return customerQueryBo;
	}

	public void setCustomerQueryBo(CustomerQueryBo customerQueryBo) {
		this.customerQueryBo = customerQueryBo;
	}

	public CustomerBigPayQueryBo getCustomerBigPayQueryBo() {
		return customerBigPayQueryBo;
	}

	public void setCustomerBigPayQueryBo(CustomerBigPayQueryBo customerBigPayQueryBo) {
		this.customerBigPayQueryBo = customerBigPayQueryBo;
	}

	public CustomerDetailQueryBo getCustomerDetailQueryBo() {
		return customerDetailQueryBo;
	}

	public void setCustomerDetailQueryBo(CustomerDetailQueryBo customerDetailQueryBo) {
		this.customerDetailQueryBo = customerDetailQueryBo;
	}

	public CustomerPayBo getCustomerPayBo() {
		return customerPayBo;
	}

	public void setCustomerPayBo(CustomerPayBo customerPayBo) {
		this.customerPayBo = customerPayBo;
	}

	public CustomerPersistBo getCustomerPersistBo() {
		return customerPersistBo;
	}

	public void setCustomerPersistBo(CustomerPersistBo customerPersistBo) {
		this.customerPersistBo = customerPersistBo;
	}

	public CustomerInfoBo getCustomerInfoBo() {
		return customerInfoBo;
	}

	public void setCustomerInfoBo(CustomerInfoBo customerInfoBo) {
		this.customerInfoBo = customerInfoBo;
	}

	public MobileBindActBo getMobileBindActBo() {
		return mobileBindActBo;
	}
	public void setMobileBindActBo(MobileBindActBo mobileBindActBo) {
		this.mobileBindActBo = mobileBindActBo;
	}

	public GameVersionBo getGameVersionBo() {
		return gameVersionBo;
	}

	public void setGameVersionBo(GameVersionBo gameVersionBo) {
		this.gameVersionBo = gameVersionBo;
	}

	public VersionInfoBo getVersionInfoBo() {
		return versionInfoBo;
	}

	public void setVersionInfoBo(VersionInfoBo versionInfoBo) {
		this.versionInfoBo = versionInfoBo;
	}

	public FavoriteRecordBo getFavoriteRecordBo() {
		return favoriteRecordBo;
	}


	public void setFavoriteRecordBo(FavoriteRecordBo favoriteRecordBo) {
		this.favoriteRecordBo = favoriteRecordBo;
	}

	public CommonAskBo getCommonAskBo() {
		return commonAskBo;
	}
	public void setCommonAskBo(CommonAskBo commonAskBo) {
		this.commonAskBo = commonAskBo;
	}

	public YyQuestionBo getYyQuestionBo() {
		return yyQuestionBo;
	}


	public void setYyQuestionBo(YyQuestionBo yyQuestionBo) {
		this.yyQuestionBo = yyQuestionBo;
	}

	public CardDistributionBo getCardDistributionBo() {
		return cardDistributionBo;
	}

	public void setCardDistributionBo(CardDistributionBo cardDistributionBo) {
		this.cardDistributionBo = cardDistributionBo;
	}

	public CardBiziBo getCardBiziBo() {
		return cardBiziBo;
	}

	public void setCardBiziBo(CardBiziBo cardBiziBo) {
		this.cardBiziBo = cardBiziBo;
	}

	public CardUseRecordBo getCardUseRecordBo() {
		return cardUseRecordBo;
	}

	public void setCardUseRecordBo(CardUseRecordBo cardUseRecordBo) {
		this.cardUseRecordBo = cardUseRecordBo;
	}

	public CardRecordDetailBo getCardRecordDetailBo() {
		return cardRecordDetailBo;
	}

	public void setCardRecordDetailBo(CardRecordDetailBo cardRecordDetailBo) {
		this.cardRecordDetailBo = cardRecordDetailBo;
	}

	public MessageBo getMessageBo() {
		return messageBo;
	}

	public void setMessageBo(MessageBo messageBo) {
		this.messageBo = messageBo;
	}

	public CounterAttackBo getCounterAttackBo() {
		return counterAttackBo;
	}

	public void setCounterAttackBo(CounterAttackBo counterAttackBo) {
		this.counterAttackBo = counterAttackBo;
	}

	public LiveCountBo getLiveCountBo() {
		return liveCountBo;
	}

	public void setLiveCountBo(LiveCountBo liveCountBo) {
		this.liveCountBo = liveCountBo;
	}

	public UserMessageBo getUserMessageBo() {
		return userMessageBo;
	}

	public void setUserMessageBo(UserMessageBo userMessageBo) {
		this.userMessageBo = userMessageBo;
	}

	public SignStatisticsBo getSignStatisticsBo() {
		return signStatisticsBo;
	}

	public void setSignStatisticsBo(SignStatisticsBo signStatisticsBo) {
		this.signStatisticsBo = signStatisticsBo;
	}

	public TimeTaskRecordBo getTimeTaskRecordBo() {
		return timeTaskRecordBo;
	}

	public void setTimeTaskRecordBo(TimeTaskRecordBo timeTaskRecordBo) {
		this.timeTaskRecordBo = timeTaskRecordBo;
	}

	public CardCountBo getCardCountBo() {
		return cardCountBo;
	}

	public void setCardCountBo(CardCountBo cardCountBo) {
		this.cardCountBo = cardCountBo;
	}

	public GameXmlMetaBo getGameXmlMetaBo() {
		return gameXmlMetaBo;
	}

	public void setGameXmlMetaBo(GameXmlMetaBo gameXmlMetaBo) {
		this.gameXmlMetaBo = gameXmlMetaBo;
	}


	public AutoProductBo getAutoProductBo() {
		return autoProductBo;
	}

	public void setAutoProductBo(AutoProductBo autoProductBo) {
		this.autoProductBo = autoProductBo;
	}

	public BlackIpBo getBlackIpBo() {
		return blackIpBo;
	}

	public void setBlackIpBo(BlackIpBo blackIpBo) {
		this.blackIpBo = blackIpBo;
	}

	public AutoCountBo getAutoCountBo() {
		return autoCountBo;
	}

	public void setAutoCountBo(AutoCountBo autoCountBo) {
		this.autoCountBo = autoCountBo;
	}

	/**
	 * Returns the bo package TestAccountBo held in testAccountBo. getTestAcountBo, spelled with
	 * one c, returns the businesss package TestAcountBo.
	 */
	public TestAccountBo getTestAccountBo() {
		return testAccountBo;
	}

	public void setTestAccountBo(TestAccountBo testAccountBo) {
		this.testAccountBo = testAccountBo;
	}

	public MemberGiftBo getMemberGiftBo() {
		return memberGiftBo;
	}

	public void setMemberGiftBo(MemberGiftBo memberGiftBo) {
		this.memberGiftBo = memberGiftBo;
	}

	public MemberReceiveBo getMemberReceiveBo() {
		return memberReceiveBo;
	}

	public void setMemberReceiveBo(MemberReceiveBo memberReceiveBo) {
		this.memberReceiveBo = memberReceiveBo;
	}

	public CheckUserBo getCheckUserBo() {
		return checkUserBo;
	}

	public void setCheckUserBo(CheckUserBo checkUserBo) {
		this.checkUserBo = checkUserBo;
	}

	public GamePayXmlMetaBo getGamePayXmlMetaBo() {
		return gamePayXmlMetaBo;
	}

	public void setGamePayXmlMetaBo(GamePayXmlMetaBo gamePayXmlMetaBo) {
		this.gamePayXmlMetaBo = gamePayXmlMetaBo;
	}

	public GameActivityXmlMetaBo getGameActivityXmlMetaBo() {
		return gameActivityXmlMetaBo;
	}

	public void setGameActivityXmlMetaBo(GameActivityXmlMetaBo gameActivityXmlMetaBo) {
		this.gameActivityXmlMetaBo = gameActivityXmlMetaBo;
	}

	public ActivityExchangeProductBo getActivityExchangeProductBo() {
		return activityExchangeProductBo;
	}

	public void setActivityExchangeProductBo(
			ActivityExchangeProductBo activityExchangeProductBo) {
		this.activityExchangeProductBo = activityExchangeProductBo;
	}

	public ActivityExchangeRecordBo getActivityExchangeRecordBo() {
		return activityExchangeRecordBo;
	}

	public void setActivityExchangeRecordBo(
			ActivityExchangeRecordBo activityExchangeRecordBo) {
		this.activityExchangeRecordBo = activityExchangeRecordBo;
	}

	public FortuneGiftBo getFortuneGiftBo() {
		return fortuneGiftBo;
	}
	
	 public void setFortuneGiftBo(FortuneGiftBo fortuneGiftBo) {
			this.fortuneGiftBo = fortuneGiftBo;
		}

	 public FreeLotteryChanceBo getFreeLotteryChanceBo() {
			return freeLotteryChanceBo;
		}
		
		 public void setFreeLotteryChanceBo(FreeLotteryChanceBo freeLotteryChanceBo) {
				this.freeLotteryChanceBo = freeLotteryChanceBo;
			}

	public OpenServerBo getOpenServerBo() {
		return openServerBo;
	}

	public void setOpenServerBo(OpenServerBo openServerBo) {
		this.openServerBo = openServerBo;
	}

	public GiftRecordBo getGiftRecordBo() {
		return giftRecordBo;
	}

	public void setGiftRecordBo(GiftRecordBo giftRecordBo) {
		this.giftRecordBo = giftRecordBo;
	}

	public SecondKillConfigBo getSecondKillConfigBo() {
		return secondKillConfigBo;
	}

	public void setSecondKillConfigBo(SecondKillConfigBo secondKillConfigBo) {
		this.secondKillConfigBo = secondKillConfigBo;
	}
	
	public UserTaskRecordBo getUserTaskRecordBo() {
		return userTaskRecordBo;
	}

	public void setUserTaskRecordBo(UserTaskRecordBo userTaskRecordBo) {
		this.userTaskRecordBo = userTaskRecordBo;
	}

	public TaskDutyConfigBo getTaskDutyConfigBo() {
		return taskDutyConfigBo;
	}

	public void setTaskDutyConfigBo(TaskDutyConfigBo taskDutyConfigBo) {
		this.taskDutyConfigBo = taskDutyConfigBo;
	}

	/**
	 * Besides this getter, subclasses and same-package classes can read the protected field
	 * directly, so the value they see need not have passed through setTaskGameConfigBo.
	 */
	public TaskGameConfigBo getTaskGameConfigBo() {
		return taskGameConfigBo;
	}

	public void setTaskGameConfigBo(TaskGameConfigBo taskGameConfigBo) {
		this.taskGameConfigBo = taskGameConfigBo;
	}

	public GiftBo getGiftBo() {
		return giftBo;
	}

	public void setGiftBo(GiftBo giftBo) {
		this.giftBo = giftBo;
	}

	public GiftFlowBo getGiftFlowBo() {
		return giftFlowBo;
	}

	public void setGiftFlowBo(GiftFlowBo giftFlowBo) {
		this.giftFlowBo = giftFlowBo;
	}	

	public GamePointBo getGamePointBo() {
		return gamePointBo;
	}

	public void setGamePointBo(GamePointBo gamePointBo) {
		this.gamePointBo = gamePointBo;
	}

	public UserGradePointBo getUserGradePointBo() {
		return userGradePointBo;
	}

	public void setUserGradePointBo(UserGradePointBo userGradePointBo) {
		this.userGradePointBo = userGradePointBo;
	}

	public LotteryRecordBo getLotteryRecordBo() {
		return lotteryRecordBo;
	}

	public void setLotteryRecordBo(LotteryRecordBo lotteryRecordBo) {
		this.lotteryRecordBo = lotteryRecordBo;
	}

	public JiFenRewardRecordBo getJiFenRewardRecordBo() {
		return jiFenRewardRecordBo;
	}

	public void setJiFenRewardRecordBo(JiFenRewardRecordBo jiFenRewardRecordBo) {
		this.jiFenRewardRecordBo = jiFenRewardRecordBo;
	}
	
	public MobileGamePicBo getMobileGamePicBo() {
		return mobileGamePicBo;
	}


	public void setMobileGamePicBo(MobileGamePicBo mobileGamePicBo) {
		this.mobileGamePicBo = mobileGamePicBo;
	}

	public BonusOperateRecordBo getBonusOperateRecordBo() {
		return bonusOperateRecordBo;
	}

	public void setBonusOperateRecordBo(BonusOperateRecordBo bonusOperateRecordBo) {
		this.bonusOperateRecordBo = bonusOperateRecordBo;
	}

	public KpiBo getKpiBo() {
		return kpiBo;
	}

	public void setKpiBo(KpiBo kpiBo) {
		this.kpiBo = kpiBo;
	}

	/**
	 * Pairs with getPrizeBo, which appears far above among the bonus accessors.
	 */
	public void setPrizeBo(PrizeBo prizeBo) {
		this.prizeBo = prizeBo;
	}

	public RebateReportBo getRebateReportBo() {
		return rebateReportBo;
	}

	public void setRebateReportBo(RebateReportBo rebateReportBo) {
		this.rebateReportBo = rebateReportBo;
	}

	public SmsSendApplyBo getSmsSendApplyBo() {
		return smsSendApplyBo;
	}

	public void setSmsSendApplyBo(SmsSendApplyBo smsSendApplyBo) {
		this.smsSendApplyBo = smsSendApplyBo;
	}

	/**
	 * Returns the vic package CustomerBo, a different class from the Customer*Bo types of the bo
	 * package held by other fields.
	 */
	public CustomerBo getCustomerBo() {
		return customerBo;
	}

	public void setCustomerBo(CustomerBo customerBo) {
		this.customerBo = customerBo;
	}

	public CheatingReportBo getCheatingReportBo() {
		return cheatingReportBo;
	}

	public void setCheatingReportBo(CheatingReportBo cheatingReportBo) {
		this.cheatingReportBo = cheatingReportBo;
	}

	public MobileGameExtInfoBo getMobileGameExtInfoBo() {
		return mobileGameExtInfoBo;
	}

	public void setMobileGameExtInfoBo(MobileGameExtInfoBo mobileGameExtInfoBo) {
		this.mobileGameExtInfoBo = mobileGameExtInfoBo;
	}

	/**
	 * Returns the clientgame RebateOrderBo, because that is what the unqualified name means in
	 * this file. getRebateOrderBo returns the other class.
	 */
	public RebateOrderBo getClientRebateOrderBo() {
		return clientRebateOrderBo;
	}

	/**
	 * Same-package code can also assign clientRebateOrderBo directly because the field has no
	 * access modifier, so this setter is not the only writer.
	 */
	public void setClientRebateOrderBo(RebateOrderBo clientRebateOrderBo) {
		this.clientRebateOrderBo = clientRebateOrderBo;
	}

	 public SmsSenderInfoBo getSmsSenderInfoBo(){
		 return smsSenderInfoBo;
	 }

	
	 public VicOperatorsBo getVicOperatorsBo(){
		 return vicOperatorsBo;
	 }

	public void setVicOperatorsBo(VicOperatorsBo vicOperatorsBo) {
		this.vicOperatorsBo = vicOperatorsBo;
	}

	
	public void setSmsSenderInfoBo(SmsSenderInfoBo smsSenderInfoBo) {
		this.smsSenderInfoBo = smsSenderInfoBo;
	}

	public CoinOperateRecordBo getCoinOperateRecordBo() {
		return coinOperateRecordBo;
	}

	public void setCoinOperateRecordBo(CoinOperateRecordBo coinOperateRecordBo) {
		this.coinOperateRecordBo = coinOperateRecordBo;
	}
	

	public MobileGiftBo getMobileGiftBo() {
		return mobileGiftBo;
	}

	public void setMobileGiftBo(MobileGiftBo mobileGiftBo) {
		this.mobileGiftBo = mobileGiftBo;
	}

	public VicGroupsBo getVicGroupsBo() {
		return vicGroupsBo;
	}

	public void setVicGroupsBo(VicGroupsBo vicGroupsBo) {
		this.vicGroupsBo = vicGroupsBo;
	}

	/**
	 * virtualCardBo and monthLimitQCoinBo list their setter before their getter. Both are
	 * setter-only fields like niuTipBo and reserveNewGameBo between them.
	 */
	public void setVirtualCardBo(VirtualCardBo virtualCardBo) {
		this.virtualCardBo = virtualCardBo;
	}
	
	public VirtualCardBo getVirtualCardBo() {
		return virtualCardBo;
	}

	public NiuTipBo getNiuTipBo() {
		return niuTipBo;
	}

	public void setNiuTipBo(NiuTipBo niuTipBo) {
		this.niuTipBo = niuTipBo;
	}

	public void setMonthLimitQCoinBo(MonthLimitQCoinBo monthLimitQCoinBo) {
		this.monthLimitQCoinBo = monthLimitQCoinBo;
	}
	
	public MonthLimitQCoinBo getMonthLimitQCoinBo() {
		return monthLimitQCoinBo;
	}

	public ReserveNewGameBo getReserveNewGameBo() {
		return reserveNewGameBo;
	}

	public void setReserveNewGameBo(ReserveNewGameBo reserveNewGameBo) {
		this.reserveNewGameBo = reserveNewGameBo;
	}
	
	public GongHuiServerBo getGongHuiServerBo() {
		return gongHuiServerBo;
	}

	public void setGongHuiServerBo(GongHuiServerBo gongHuiServerBo) {
		this.gongHuiServerBo = gongHuiServerBo;
	}

	public CustomerPhoneBo getCustomerPhoneBo() {
		return customerPhoneBo;
	}

	public void setCustomerPhoneBo(CustomerPhoneBo customerPhoneBo) {
		this.customerPhoneBo = customerPhoneBo;
	}

	public DropEggBo getDropEggBo() {
		return dropEggBo;
	}
	
	public void setDropEggBo(DropEggBo dropEggBo) {
		this.dropEggBo = dropEggBo;
	}

	public MobileGamePushedMailBo getMobileGamePushedMailBo() {
		return mobileGamePushedMailBo;
	}

	public void setMobileGamePushedMailBo(
			MobileGamePushedMailBo mobileGamePushedMailBo) {
		this.mobileGamePushedMailBo = mobileGamePushedMailBo;
	}


	public NewLoginAccountBo getNewLoginAccountBo() {
		return newLoginAccountBo;
	}

	public void setNewLoginAccountBo(NewLoginAccountBo newLoginAccountBo) {
		this.newLoginAccountBo = newLoginAccountBo;
	}

	public GameSendGiftJinZuanBo getGameSendGiftJinZuanBo() {
		return gameSendGiftJinZuanBo;
	}

	public void setGameSendGiftJinZuanBo(GameSendGiftJinZuanBo gameSendGiftJinZuanBo) {
		this.gameSendGiftJinZuanBo = gameSendGiftJinZuanBo;
	}

	
	public CsCallerBo getCsCallerBo() {
		return csCallerBo;
	}

	public void setCsCallerBo(CsCallerBo csCallerBo) {
		this.csCallerBo = csCallerBo;
	}

	public RobotAnswerBo getRobotAnswerBo() {
		return robotAnswerBo;
	}

	public void setRobotAnswerBo(RobotAnswerBo robotAnswerBo) {
		this.robotAnswerBo = robotAnswerBo;
	}

	public RobotQqGroupGroupBo getRobotQqGroupGroupBo() {
		return robotQqGroupGroupBo;
	}

	public void setRobotQqGroupGroupBo(RobotQqGroupGroupBo robotQqGroupGroupBo) {
		this.robotQqGroupGroupBo = robotQqGroupGroupBo;
	}

	public RobotQqGroupBo getRobotQqGroupBo() {
		return robotQqGroupBo;
	}

	public void setRobotQqGroupBo(RobotQqGroupBo robotQqGroupBo) {
		this.robotQqGroupBo = robotQqGroupBo;
	}

	public RobotMessageBo getRobotMessageBo() {
		return robotMessageBo;
	}

	public void setRobotMessageBo(RobotMessageBo robotMessageBo) {
		this.robotMessageBo = robotMessageBo;
	}

	public void setCustomerVisitBo(CustomerVisitBo customerVisitBo) {
		this.customerVisitBo = customerVisitBo;
	}

	public CustomerVisitBo getCustomerVisitBo() {
		return customerVisitBo;
	}

	
	public LoginQueryBo getLoginQueryBo() {
		return loginQueryBo;
	}

	public CustomerMapBo getCustomerMapBo() {
		return customerMapBo;
	}

	/**
	 * Returns the field SecurityResetBo, and the derived bean property is securityResetBo. The
	 * return type reads as the class because only a type can stand in that position.
	 */
	public SecurityResetBo getSecurityResetBo() {
		return SecurityResetBo;
	}

	
	
	
	
}
