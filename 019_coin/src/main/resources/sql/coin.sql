-- 欢乐券数据层 019_coin 的表，列名与 com.cyvolio.niux.data.coin.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键和 userId 外各列都可为空。

CREATE TABLE IF NOT EXISTS usercoin (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32) NOT NULL,
  userName VARCHAR(64),
  rechargeSum BIGINT DEFAULT 0 COMMENT '累计充值欢乐券',
  consumeSum BIGINT DEFAULT 0 COMMENT '累计消费欢乐券（减去消费返还）',
  coinNum INT DEFAULT 0 COMMENT '可用欢乐券',
  coinLevel INT DEFAULT 0,
  coinStatus INT DEFAULT 0 COMMENT '0正常，大于0冻结',
  lastRechargeTime DATETIME,
  lastConsumeTime DATETIME,
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_usercoin_user (userId),
  KEY idx_usercoin_rank (coinStatus, coinNum)
) DEFAULT CHARSET=utf8mb4;

-- 同一用户的 业务号+交易编号+交易方向 只能处理一次；充值单（方向2）的 leftNum 为还能消费的数量，
-- 消费（方向1）按到期先后从充值单中扣，每张用到的充值单记一条方向4的拆分记录（originTransNo 为充值单号）
CREATE TABLE IF NOT EXISTS cointrans (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32) NOT NULL,
  userName VARCHAR(64),
  transDirect VARCHAR(2) COMMENT '1消费，2充值，3消费返还，4消费拆分',
  transTime DATETIME,
  transNum INT,
  transNo VARCHAR(64),
  remark VARCHAR(255),
  bizNo VARCHAR(32),
  transIp VARCHAR(64),
  balanceDate VARCHAR(20) COMMENT '对账日期',
  actNo VARCHAR(64) COMMENT '活动代码',
  gameId VARCHAR(32),
  leftNum INT,
  originTransNo VARCHAR(64),
  expireTime DATETIME,
  transStatus INT DEFAULT 0,
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_cointrans (userId, bizNo, transNo, transDirect),
  KEY idx_cointrans_time (userId, transTime),
  KEY idx_cointrans_expire (userId, transDirect, expireTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bizinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  bizNo VARCHAR(32) COMMENT '业务号',
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_bizinfo_bizno (bizNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS coinlevel (
  coinLevel INT NOT NULL,
  userNum INT DEFAULT 0,
  PRIMARY KEY (coinLevel)
) DEFAULT CHARSET=utf8mb4;

-- 按所花欢乐券 coin 的抽奖设置；lotteryinforecord 是设置的修改记录
CREATE TABLE IF NOT EXISTS lotteryinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  coin INT,
  succsessRate VARCHAR(16),
  succsessMoney VARCHAR(16),
  succsessCash VARCHAR(16),
  succsessCashMoney VARCHAR(16),
  succsessVoucher VARCHAR(16),
  succsessVoucherMoney VARCHAR(16),
  succsessVoucherLimitMoney VARCHAR(64),
  failRate VARCHAR(16),
  failMoney VARCHAR(16),
  failCash VARCHAR(16),
  failCashMoney VARCHAR(16),
  failVoucher VARCHAR(16),
  failVoucherMoney VARCHAR(16),
  failVoucherLimitMoney VARCHAR(64),
  inputBy VARCHAR(32),
  inputTime DATETIME,
  editBy VARCHAR(32),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lotteryinforecord (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  coin INT,
  succsessRate VARCHAR(16),
  succsessCash VARCHAR(16),
  succsessCashMoney VARCHAR(16),
  succsessVoucher VARCHAR(16),
  succsessVoucherMoney VARCHAR(16),
  succsessVoucherLimitMoney VARCHAR(64),
  failCash VARCHAR(16),
  failCashMoney VARCHAR(16),
  failVoucher VARCHAR(16),
  failVoucherMoney VARCHAR(16),
  failVoucherLimitMoney VARCHAR(64),
  editBy VARCHAR(32),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lotteryrecord (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  orderId VARCHAR(64),
  coin INT COMMENT '所花欢乐券',
  status VARCHAR(2) COMMENT '红包类型：1现金，2代金券',
  succsess INT COMMENT '1中奖，0未中奖',
  money INT COMMENT '红包金额',
  recordTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_lotteryrecord_order (orderId),
  KEY idx_lotteryrecord_time (recordTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usercoinsort (
  userId VARCHAR(32) NOT NULL,
  sortNum INT,
  lastSortNum INT,
  PRIMARY KEY (userId),
  KEY idx_usercoinsort_sort (sortNum)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS coinexchangerecord (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  coinNum INT COMMENT '兑换的欢乐券',
  exchangeStatus INT COMMENT '1兑换成功',
  exchangeTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_coinexchangerecord_user (userId)
) DEFAULT CHARSET=utf8mb4;
