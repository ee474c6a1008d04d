/*
 * Checks the center's points features end to end. Each test logs users in, gives them points in
 * the bonus centre through BonusCentre, and inserts the products, auction lots or records it needs
 * in MariaDB. It then calls a center command over HTTP, or a so class directly, and reads back the
 * balance, stock and status columns. The goods give-out service started in start(), and the
 * services on local ports 18090, 18107 and 18108, report what reached each user. Rows under
 * PRODUCT go in clean(), rows a test adds itself go in its own finally block, and bonus accounts
 * go through deleteUser.
 */
package com.cyvolio.niux.center.bonus;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.pay.PayStandIn;
import com.cyvolio.niux.center.so.bonus.ExchangeProductSo;
import com.cyvolio.niux.center.so.bonus.ExchangeTransSo;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.stub.goods.GoodsServicesServer;

import java.net.BindException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Points shop: a logged-in user exchanges a product for bonus points (/bonus/productexchange.do); the points
 * leave the bonus centre's account and the stock goes down in MariaDB, and the product reaches the user through
 * the give-out service. With too few points the bonus centre refuses and the stock comes back. The points-mall
 * exchange (/product/exchange.do) refuses a user whose balance, as the bonus centre reports it, is too low.
 * A voucher product goes out through the center's own voucher command (/card/updatecardcount.do, a business's
 * stock) and the voucher cash stand-in; a VIP product (ExchangeTransSo, which no command calls) through the VIP
 * product vault stand-in.
 * A user sees the transactions since a time (/bonus/querytranstime.do) as the bonus centre keeps them.
 */
public class CenterPointsShopTest {
	/**
	 * nanoTime makes the product number unique per run, so deleting by productNo touches only this
	 * run's rows; the other products are PRODUCT plus a suffix.
	 */
	private static final String PRODUCT = "c1test" + System.nanoTime();
	/**
	 * A numeric id below 10^9, taken from nanoTime, used as the mall gift's productId.
	 */
	private static final String MALL_GIFT = String.valueOf(System.nanoTime() % 1000000000L);
	/**
	 * Null when another process already held the give-out ports; clean() then leaves that server
	 * running.
	 */
	private static GoodsServicesServer goods;

	@BeforeClass
	public static void start() throws Exception {
		BonusCentre.start();
		// One key per product type the give-out server handles: xiubi for show coins, chouma for
		// chips.
		Map<String, String> keys = new HashMap<String, String>();
		keys.put("xiubi", "XIUBI_KEY");
		keys.put("chouma", "CHOUMA_KEY");
		goods = new GoodsServicesServer(keys);
		try {
			goods.start();
		} catch (BindException e) {
			goods = null; // a stand-in already serves the give-out ports
		}
		// a show-coin gift for 30 points (vip price the same), 5 in stock, direct exchange (channel 10)
		CenterServer.sql("vipgame", "insert into bonusproduct(productNo,productName,productType,price,vipPrice,"
				+ "productSum,productNum,usedSum,productStatus,gameId,validPeriod,exchangeType,baseUnitNum,"
				+ "exchangeDirect) values(?,'show coins','xiubi',30,30,5,5,0,'1','00001','','normal',1,'10')", PRODUCT);
		// a points-mall gift for 50 points, 3 left, not time-limited
		CenterServer.sql("vipgame", "insert into bonusproductcharge(productId,totalCount,usedCount,leftCount,bonus,"
				+ "isValid,isTimeLimit,isBox) values(?,3,0,3,50,1,0,0)", MALL_GIFT);
	}

	@AfterClass
	public static void clean() throws Exception {
		CenterServer.sql("vipgame", "delete from bonusproduct where productNo=?", PRODUCT);
		CenterServer.sql("vipgame", "delete from bonusexchange where productNo=?", PRODUCT);
		CenterServer.sql("vipgame", "delete from bonusproductgiveoutdaystatistics where productNo=?", PRODUCT);
		CenterServer.sql("vipgame", "delete from bonusproductcharge where productId=?", MALL_GIFT);
		if (goods != null) {
			goods.stop();
		}
	}

	/**
	 * A 30-point product is exchanged by a user holding 100 points and by one holding 10.
	 */
	@Test
	public void exchangeSpendsPointsAndStock() throws Exception {
		CenterServer.Session rich = CenterServer.login(), poor = CenterServer.login();
		BonusCentre.addUser(rich.userId, 100);
		BonusCentre.addUser(poor.userId, 10);
		try {
			JSONObject data = CenterServer.get("/bonus/productexchange.do?productNo=" + PRODUCT, rich)
					.getJSONObject("data");
			assertEquals(data.toString(), "00", data.getString("code"));
			// 100 - 30 = 70.
			assertEquals(70, BonusCentre.bonusNum(rich.userId));
			assertEquals(1, xiubiGifts(rich.userId));
			// The stock drops from 5 to 4 for the one exchange.
			assertEquals(4L, stock());
			// The successful exchange ends with exchangeStatus "2"; the refused one below ends
			// with "3".
			assertEquals("2", CenterServer.query("vipgame", "select exchangeStatus from bonusexchange where userId=?",
					String.valueOf(rich.userId)));

			// too few points: the bonus centre refuses (1021), the order fails, the stock comes back
			data = CenterServer.get("/bonus/productexchange.do?productNo=" + PRODUCT, poor).getJSONObject("data");
			assertEquals(data.toString(), "1021", data.getString("code"));
			// 10 is below 30, so nothing was taken, and the stock is still 4 after the failed
			// order.
			assertEquals(10, BonusCentre.bonusNum(poor.userId));
			assertEquals(4L, stock());
			assertEquals("3", CenterServer.query("vipgame", "select exchangeStatus from bonusexchange where userId=?",
					String.valueOf(poor.userId)));
		} finally {
			BonusCentre.deleteUser(rich.userId);
			BonusCentre.deleteUser(poor.userId);
		}
	}

	@Test
	public void voucherProductTakesFromTheBusinessStock() throws Exception {
		// PayStandIn is started first; the voucher cash and VIP tests both call it.
		PayStandIn.start();
		// the voucher client calls this center (niuxclient DaiJinQuanClient_url), here on the test's port
		System.setProperty("niuxclient.DaiJinQuanClient_url", "http://127.0.0.1:" + CenterServer.port()
				+ "/card/updatecardcount.do?");
		CenterServer.Session user = CenterServer.login();
		BonusCentre.addUser(user.userId, 100);
		// The voucher business number comes from the niux properties, and the product is PRODUCT
		// plus "cash".
		String product = PRODUCT + "cash", biz = EnvPropertyUtil.loadProperty("niux", "daijinquanbizno");
		// a 5-yuan voucher (500 fen) for 30 points; the center's voucher business holds one
		CenterServer.sql("vipgame", "insert into bonusproduct(productNo,productName,productType,price,vipPrice,"
				+ "productSum,productNum,usedSum,productStatus,gameId,validPeriod,exchangeType,baseUnitNum,"
				+ "exchangeDirect) values(?,'voucher','cash',30,30,5,5,0,'1','00001','','normal',500,'10')", product);
		// The business row holds the key read from daijinquanbizpwd in the niux properties.
		CenterServer.sql("vipgame", "insert into cardbizi(biziNo,actNo,privateKey) values(?,?,?)", biz, biz,
				EnvPropertyUtil.loadProperty("niux", "daijinquanbizpwd"));
		// One card of type 5 left, which the exchange must use up.
		CenterServer.sql("vipgame", "insert into cardcount(biziNo,actNo,cardtype,allCount,usedCount,leaveCount,"
				+ "liveUsedCount) values(?,?,5,1,0,1,0)", biz, biz);
		try {
			JSONObject data = CenterServer.get("/bonus/productexchange.do?productNo=" + product, user)
					.getJSONObject("data");
			assertEquals(data.toString(), "00", data.getString("code"));
			assertEquals(70, BonusCentre.bonusNum(user.userId));
			// leaveCount goes from 1 to 0.
			assertEquals(0L, ((Number) CenterServer.query("vipgame", "select leaveCount from cardcount where actNo=?",
					biz)).longValue());
		} finally {
			CenterServer.sql("vipgame", "delete from cardbizi where actNo=?", biz);
			CenterServer.sql("vipgame", "delete from cardcount where actNo=?", biz);
			clean(product);
			BonusCentre.deleteUser(user.userId);
		}
	}

	@Test
	public void vipProductGoesToTheVault() throws Exception {
		PayStandIn.start();
		CenterServer.Session user = CenterServer.login();
		BonusCentre.addUser(user.userId, 100);
		String product = PRODUCT + "vip";
		// one month of platinum VIP for 30 points, given out by the VIP product vault (exchange type 1)
		CenterServer.sql("vipgame", "insert into bonusproduct(productNo,productName,productType,price,vipPrice,"
				+ "productSum,productNum,usedSum,productStatus,gameId,validPeriod,exchangeType,baseUnitNum,"
				+ "exchangeDirect) values(?,'vip','baijinvip',30,30,5,5,0,'1','00001','','1',1,'10')", product);
		try {
			// The fields are filled in and exchange() is run directly, since no command triggers
			// it.
			ExchangeTransSo so = new ExchangeTransSo();
			so.userId = String.valueOf(user.userId);
			so.userName = "centeruser";
			so.productNo = product;
			so.gameId = "00001";
			so.exchange();
			// 100 - 30 = 70 once the points are taken.
			assertEquals(70, BonusCentre.bonusNum(user.userId));
			// The vault on port 18090 answers "1" once the platinum VIP has been given. The \A
			// delimiter reads the whole body as one token.
			Scanner in = new Scanner(new URL("http://127.0.0.1:18090/xiaojinku/given.do?type=baijinvip&userId="
					+ user.userId).openStream(), "UTF-8");
			assertEquals("1", in.useDelimiter("\\A").next());
			in.close();
			// "2" in exchangetrans marks the exchange as done.
			assertEquals("2", CenterServer.query("vipgame", "select exchangeStatus from exchangetrans where productNo=?",
					product));
		} finally {
			CenterServer.sql("vipgame", "delete from exchangetrans where productNo=?", product);
			clean(product);
			BonusCentre.deleteUser(user.userId);
		}
	}

	/**
	 * Removes one product and the rows its exchanges left, using the same tables that clean() uses
	 * for PRODUCT.
	 */
	private static void clean(String product) throws Exception {
		CenterServer.sql("vipgame", "delete from bonusproduct where productNo=?", product);
		CenterServer.sql("vipgame", "delete from bonusexchange where productNo=?", product);
		CenterServer.sql("vipgame", "delete from bonusproductgiveoutdaystatistics where productNo=?", product);
	}

	@Test
	public void userSeesOwnPointsAndMallRefusesTooFew() throws Exception {
		CenterServer.Session user = CenterServer.login();
		// 40 points, below the mall gift's 50.
		BonusCentre.addUser(user.userId, 40);
		try {
			JSONObject info = CenterServer.get("/bonus/querybonusinfo.do", user).getJSONObject("data");
			assertEquals(info.toString(), "00", info.getString("code"));
			assertEquals(40, info.getInt("bonusNum"));
			JSONObject today = CenterServer.get("/bonus/queryTodayBonus.do", user).getJSONObject("data");
			assertEquals(today.toString(), "00", today.getString("code"));

			JSONObject reply = CenterServer.get("/product/exchange.do?giftId=" + MALL_GIFT, user);
			// rtn 3: the balance the bonus centre reports, 40, is below the 50 the gift costs.
			assertEquals(reply.toString(), 3, reply.getInt("rtn"));
			assertEquals(40, BonusCentre.bonusNum(user.userId));
			// Nothing is charged, and leftCount stays at 3.
			assertEquals(3L, ((Number) CenterServer.query("vipgame",
					"select leftCount from bonusproductcharge where productId=?", MALL_GIFT)).longValue());
			// A gift id with no row is answered with rtn 2.
			assertEquals(2, CenterServer.get("/product/exchange.do?giftId=none", user).getInt("rtn"));
		} finally {
			BonusCentre.deleteUser(user.userId);
		}
	}

	@Test
	public void userSeesOwnTransactionsSinceATime() throws Exception {
		CenterServer.Session user = CenterServer.login();
		// Rows go straight into the bonus database with bizNo 'center', bypassing any endpoint.
		String userId = String.valueOf(user.userId), trans = "insert into bonustrans(userId,userName,transDirect,"
				+ "transTime,transNum,transNo,bizNo) values(?,'centeruser',?,?,?,?,'center')";
		// t1 from 2020 lies before the query time 2024-03-01 and t2 from 2024-03-02 after it, so
		// only t2 may come back.
		CenterServer.sql("bonus", trans, userId, "2", "2020-05-01 10:00:00", 50, "t1");
		CenterServer.sql("bonus", trans, userId, "1", "2024-03-02 09:30:00", 30, "t2");
		try {
			JSONObject data = CenterServer.get("/bonus/querytranstime.do?queryTime=2024-03-01", user)
					.getJSONObject("data");
			// Exactly one row: the older one is filtered out.
			assertEquals(data.toString(), 1, data.getJSONArray("bonusTrans").length());
			assertEquals("t2", data.getJSONArray("bonusTrans").getJSONObject(0).getString("transNo"));
			assertEquals(30, data.getJSONArray("bonusTrans").getJSONObject(0).getInt("transNum"));
		} finally {
			BonusCentre.deleteUser(user.userId);
		}
	}

	@Test
	public void higherBidTakesTheLotAndRefundsTheOutbid() throws Exception {
		CenterServer.Session first = CenterServer.login(), second = CenterServer.login();
		BonusCentre.addUser(first.userId, 100);
		BonusCentre.addUser(second.userId, 100);
		// Stored with productTypeName = PRODUCT, so the generated id can be found by it; base is
		// then concatenated into the lot's insert.
		CenterServer.sql("vipgame", "insert into baseproduct(productType,productTypeName,baseUnitNum,isValid,"
				+ "successTip,giveOutType) values('xiubi',?,1,1,'sent','1')", PRODUCT);
		Object base = CenterServer.query("vipgame", "select baseProductId from baseproduct where productTypeName=?",
				PRODUCT);
		// one lot, bids from 10 points in steps of 5, open for the hour around now
		CenterServer.sql("vipgame", "insert into auctionproduct(baseProductId,productName,baseUnitNum,"
				+ "auctionProductNum,gameId,baseBonusNum,oneAddBonusNum,startAuctionTime,endAuctionTime,isDisplay,"
				+ "auctionStatus,productType,auctionTimes,isSelectFenQu,isSelectRole) values(" + base + ",?,1,1,'00001',10,5,"
				+ "date_format(now()-interval 1 hour,'%Y-%m-%d %H:%i:%s'),"
				+ "date_format(now()+interval 1 hour,'%Y-%m-%d %H:%i:%s'),1,'1','xiubi',0,0,0)", PRODUCT);
		Object id = CenterServer.query("vipgame", "select auctionProductId from auctionproduct where productName=?",
				PRODUCT);
		try {
			// The first user bids 20: 100 - 20 = 80.
			JSONObject data = CenterServer.get("/bonus/auction.do?auctionProductId=" + id + "&bonusNum=20", first)
					.getJSONObject("data");
			assertEquals(data.toString(), "00", data.getString("code"));
			assertEquals(80, BonusCentre.bonusNum(first.userId));
			// The second user bids 30, above 20 + 5. Their balance drops to 70 and the first
			// user's 20 come back, giving 100.
			data = CenterServer.get("/bonus/auction.do?auctionProductId=" + id + "&bonusNum=30", second)
					.getJSONObject("data");
			assertEquals(data.toString(), "00", data.getString("code"));
			assertEquals(70, BonusCentre.bonusNum(second.userId));
			assertEquals(100, BonusCentre.bonusNum(first.userId));
			// a bid above what the user holds is refused
			data = CenterServer.get("/bonus/auction.do?auctionProductId=" + id + "&bonusNum=500", first)
					.getJSONObject("data");
			// 500 is above the 100 the first user holds, so the bid gets 1054.
			assertEquals(data.toString(), "1054", data.getString("code"));

			// after the end the winner takes the lot: the show coins reach the give-out service
			CenterServer.sql("vipgame", "update auctionproduct set endAuctionTime='2000-01-01 00:00:00' where "
					+ "auctionProductId=?", id);
			// Only the second user holds an auction record after being outbid? No: the winning
			// record is read by the second user's id, and its auctionNo names the lot to claim.
			Object auctionNo = CenterServer.query("vipgame", "select auctionNo from auctionrecord where userId=?",
					String.valueOf(second.userId));
			data = CenterServer.get("/bonus/exchangeauctionproduct.do?auctionNo=" + auctionNo, second)
					.getJSONObject("data");
			assertEquals(data.toString(), "00", data.getString("code"));
			// One show-coin gift reached the give-out service.
			assertEquals(1, xiubiGifts(second.userId));
		} finally {
			CenterServer.sql("vipgame", "delete from baseproduct where baseProductId=?", base);
			CenterServer.sql("vipgame", "delete from auctionrecord where auctionProductId=?", id);
			CenterServer.sql("vipgame", "delete from auctionproduct where auctionProductId=?", id);
			BonusCentre.deleteUser(first.userId);
			BonusCentre.deleteUser(second.userId);
		}
	}

	@Test
	public void failedGiveOutIsRefundedOnce() throws Exception {
		CenterServer.Session user = CenterServer.login();
		BonusCentre.addUser(user.userId, 100);
		// A unique order number and today's balance date, shared by the consume and the
		// exchangetrans row.
		String orderNo = "c1ret" + System.nanoTime(), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// an exchange whose points were taken (30) and whose product failed to go out: waiting for the refund
		assertEquals("00", BonusClient.consume(String.valueOf(user.userId), "centeruser", 30, orderNo, today,
				"nxjifenduihuan", "00001"));
		// 100 - 30 = 70 after the direct consume through BonusClient.
		assertEquals(70, BonusCentre.bonusNum(user.userId));
		// Channel '4', status '4' and bonusConsumeStatus '1' under the consume's order number, so
		// the return finds the points it must give back.
		CenterServer.sql("vipgame", "insert into exchangetrans(exchangeDirect,exchangeStatus,userId,userName,bonusNum,"
				+ "productNum,productNo,exchangeNo,balanceDate,gameId,bonusConsumeStatus) values('4','4',?,"
				+ "'centeruser',30,1,?,?,?,'00001','1')", String.valueOf(user.userId), PRODUCT, orderNo, today);
		try {
			// Two calls both answer rtn 0 and leave 100 after each: 70 + 30 once, not 130.
			for (int i = 0; i < 2; i++) {
				assertEquals(0, CenterServer.get("/product/bonusproductreturn.do?orderNos=" + orderNo).getInt("rtn"));
				assertEquals(100, BonusCentre.bonusNum(user.userId));
			}
			// "3" marks the exchange as refunded.
			assertEquals("3", CenterServer.query("vipgame", "select exchangeStatus from exchangetrans where exchangeNo=?",
					orderNo));
		} finally {
			CenterServer.sql("vipgame", "delete from exchangetrans where exchangeNo=?", orderNo);
			BonusCentre.deleteUser(user.userId);
		}
	}

	@Test
	public void failedChipExchangeGetsItsChipsBack() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String userId = String.valueOf(user.userId), orderNo = "c1chip" + System.nanoTime();
		// chips for points (channel 11): 5 chips were taken, the 30 points failed to go out: waiting for the refund
		CenterServer.sql("vipgame", "insert into bonusexchange(exchangeNo,productNo,userId,userName,bonusNum,productNum,"
				+ "exchangeDirect,exchangeStatus,productType,gameId) values(?,?,?,'centeruser',30,5,'11','4','chouma',"
				+ "'00001')", orderNo, PRODUCT, userId);
		try {
			// Carries the same values as the row inserted above, and returnProduct is called on it
			// directly.
			BonusExchange exchange = new BonusExchange();
			exchange.setExchangeNo(orderNo);
			exchange.setUserId(userId);
			exchange.setBonusNum(30);
			exchange.setProductNum(5);
			exchange.setExchangeDirect("11");
			exchange.setExchangeStatus("4");
			exchange.setProductType("chouma");
			new ExchangeProductSo().returnProduct(exchange);
			// The chip service on port 18107 must report the 5 chips back.
			Scanner in = new Scanner(new URL("http://127.0.0.1:18107/chouma/count.do?userId=" + userId).openStream(),
					"UTF-8");
			assertEquals(5, new JSONObject(in.useDelimiter("\\A").next()).getInt("data"));
			in.close();
			// The exchange row moves from "4" to "3".
			assertEquals("3", CenterServer.query("vipgame", "select exchangeStatus from bonusexchange where exchangeNo=?",
					orderNo));
		} finally {
			CenterServer.sql("vipgame", "delete from bonusexchange where exchangeNo=?", orderNo);
		}
	}

	@Test
	public void partnerReportsActivityExchange() throws Exception {
		// The activity holds product p1 only.
		CenterServer.sql("vipgame", "insert into activityexchangeproduct(actNo,productId) values(?,'p1')", PRODUCT);
		// actUrl is URL-encoded in the query, and the record must store it decoded; amount 2 must
		// be stored as count 2.
		String query = "/product/updata.do?uid=42&actNo=" + PRODUCT + "&actUrl=http%3A%2F%2Fact.example%2Fa&ip=10.0.0.1"
				+ "&amount=2&type=1&realValue=10&productId=";
		try {
			assertEquals(0, CenterServer.get(query + "p1").getInt("rtn"));
			assertEquals(2L, ((Number) CenterServer.query("vipgame", "select count from activityexchangerecord where "
					+ "actNo=? and uid='42' and actUrl='http://act.example/a'", PRODUCT)).longValue());
			// a product the activity does not hold is refused
			assertEquals(5, CenterServer.get(query + "p2").getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from activityexchangeproduct where actNo=?", PRODUCT);
			CenterServer.sql("vipgame", "delete from activityexchangerecord where actNo=?", PRODUCT);
		}
	}

	/**
	 * The first user holds 5 points and has a product record today; the idle user has none.
	 */
	@Test
	public void dailyProductRewardOncePerDay() throws Exception {
		CenterServer.Session user = CenterServer.login(), idle = CenterServer.login();
		BonusCentre.addUser(user.userId, 5);
		// A gift of type 'product', found again by its unique name.
		CenterServer.sql("vipgame", "insert into gift(giftType,giftName) values('product',?)", PRODUCT);
		Object giftId = CenterServer.query("vipgame", "select giftId from gift where giftName=?", PRODUCT);
		// the user got a product today
		CenterServer.sql("vipgame", "insert into giftrecord(giftId,userId,recordTime) values(?,?,"
				+ "date_format(now(),'%Y-%m-%d %H:%i:%s'))", giftId, String.valueOf(user.userId));
		try {
			String path = "/jifenreward/doJiFenReward.do?rewardType=10";
			// 5 → 105, so the reward credits 100 points.
			assertEquals(0, CenterServer.get(path, user).getInt("rtn"));
			assertEquals(105, BonusCentre.bonusNum(user.userId));
			// A second claim on the same day is answered with rtn 1, and the balance stays the
			// same.
			assertEquals(1, CenterServer.get(path, user).getInt("rtn"));
			assertEquals(105, BonusCentre.bonusNum(user.userId));
			// The idle user, with no product today, is answered with 10.
			assertEquals(10, CenterServer.get(path, idle).getInt("rtn"));

			// two claims of one reward at the same moment: the points are credited once
			CenterServer.sql("vipgame", "delete from jifenrewardrecord where userId=?", user.userId);
			// After the claim record is deleted, a claim is allowed again; two threads then send
			// it at the same moment.
			ExecutorService pool = Executors.newFixedThreadPool(2);
			List<Future<JSONObject>> claims = new ArrayList<Future<JSONObject>>();
			for (int i = 0; i < 2; i++) {
				claims.add(pool.submit(new Callable<JSONObject>() {
					public JSONObject call() throws Exception {
						return CenterServer.get(path, user);
					}
				}));
			}
			int done = 0;
			for (Future<JSONObject> claim : claims) {
				// Counts the replies with rtn 0.
				done += claim.get().getInt("rtn") == 0 ? 1 : 0;
			}
			pool.shutdown();
			// Exactly one claim succeeds, giving 105 + 100 = 205.
			assertEquals(1, done);
			assertEquals(205, BonusCentre.bonusNum(user.userId));
		} finally {
			CenterServer.sql("vipgame", "delete from giftrecord where giftId=?", giftId);
			CenterServer.sql("vipgame", "delete from gift where giftId=?", giftId);
			// Both users' claim records are removed; only the first user has a bonus account to
			// delete.
			CenterServer.sql("vipgame", "delete from jifenrewardrecord where userId in (?,?)", user.userId, idle.userId);
			BonusCentre.deleteUser(user.userId);
		}
	}

	@Test
	public void deliveryAddressIsAddedThenUpdatedInPlace() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String userId = String.valueOf(user.userId);
		// Both calls use addressid 7, so the second must update the first row rather than add one.
		String upsert = "/address/upsertDeliveryAddr.do?addressid=7&userrealname=Li&province=P&city=C&detailaddress=";
		try {
			assertEquals(0, CenterServer.get(upsert + "street1", user).getInt("rtn"));
			// The update changes the street and sets the address as default.
			assertEquals(0, CenterServer.get(upsert + "street2&defaultuse=1", user).getInt("rtn"));
			// Still exactly one row for the user.
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from deliveryaddress where userId=?",
					userId)).longValue());
			assertEquals("street2", CenterServer.query("vipgame", "select detailAddress from deliveryaddress where "
					+ "userId=? and defaultUse=1", userId));
			// The default address id returned is the 7 that was sent.
			assertEquals(7, CenterServer.get("/address/getDeliveryAddrId.do", user).getJSONObject("data")
					.getInt("addressid"));
		} finally {
			CenterServer.sql("vipgame", "delete from deliveryaddress where userId=?", userId);
		}
	}

	/** Show-coin gifts the give-out service holds for the user. */
	private static int xiubiGifts(long userId) throws Exception {
		// Asks the give-out service on port 18108; the whole body is read as one token, and the
		// scanner is closed even if parsing fails.
		Scanner in = new Scanner(new URL("http://127.0.0.1:18108/xiubi/count.do?userId=" + userId).openStream(), "UTF-8");
		try {
			return new JSONObject(in.useDelimiter("\\A").next()).getInt("data");
		} finally {
			in.close();
		}
	}

	/**
	 * The productNum column of PRODUCT, which is the stock the exchanges draw down.
	 */
	private static long stock() throws Exception {
		return ((Number) CenterServer.query("vipgame", "select productNum from bonusproduct where productNo=?",
				PRODUCT)).longValue();
	}
}
