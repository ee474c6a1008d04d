-- vip 数据层 036_vip 的表，列名与 com.cyvolio.niux.data.vip.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS vip_level (
  levelNum INT NOT NULL COMMENT '等级',
  minMoney INT COMMENT '该等级的最低累计支付金额',
  PRIMARY KEY (levelNum)
) DEFAULT CHARSET=utf8mb4;

-- 用户vip按 userId%50 分为 uservip_0 至 uservip_49
CREATE TABLE IF NOT EXISTS uservip_0 (
  userId BIGINT NOT NULL,
  payMoney DECIMAL(14,2) COMMENT '累计支付金额',
  vipLervelNum INT COMMENT 'vip等级',
  createTime DATETIME,
  editTime DATETIME,
  PRIMARY KEY (userId)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS uservip_1 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_2 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_3 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_4 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_5 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_6 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_7 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_8 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_9 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_10 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_11 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_12 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_13 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_14 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_15 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_16 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_17 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_18 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_19 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_20 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_21 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_22 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_23 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_24 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_25 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_26 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_27 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_28 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_29 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_30 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_31 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_32 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_33 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_34 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_35 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_36 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_37 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_38 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_39 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_40 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_41 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_42 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_43 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_44 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_45 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_46 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_47 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_48 LIKE uservip_0;
CREATE TABLE IF NOT EXISTS uservip_49 LIKE uservip_0;

CREATE TABLE IF NOT EXISTS vip_order (
  orderNo VARCHAR(64) NOT NULL,
  PRIMARY KEY (orderNo)
) DEFAULT CHARSET=utf8mb4;

-- 返利总账：rebateSum = canUseRebateSum + usedRebateSum + expiredRebateSum
CREATE TABLE IF NOT EXISTS user_rebate_info (
  userId VARCHAR(32) NOT NULL,
  rebateSum INT DEFAULT 0,
  usedRebateSum INT DEFAULT 0,
  canUseRebateSum INT DEFAULT 0,
  expiredRebateSum INT DEFAULT 0,
  latestRebateSum INT DEFAULT 0,
  PRIMARY KEY (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_rebate_record (
  rebateNo VARCHAR(64) NOT NULL COMMENT '返利编号',
  userId VARCHAR(32),
  gameId VARCHAR(16),
  serverId VARCHAR(32),
  serverName VARCHAR(64),
  roleId VARCHAR(64),
  roleName VARCHAR(64),
  payOrderNo VARCHAR(64) COMMENT '支付订单号',
  payOrderMoney INT,
  rebateMoney INT,
  jinKaVipLevel INT,
  rebateStatus VARCHAR(16) COMMENT 'WAITUSE待使用，USED已使用，NOREBATE无返利',
  expireDate DATE COMMENT '失效日期，当天仍可使用',
  recordTime DATETIME,
  useRecordNo VARCHAR(64) COMMENT '使用记录编号',
  PRIMARY KEY (rebateNo),
  KEY idx_rebate_record_user (userId),
  KEY idx_rebate_record_payorder (payOrderNo),
  KEY idx_rebate_record_use (useRecordNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_rebate_userecord (
  useRecordNo VARCHAR(64) NOT NULL,
  userId VARCHAR(32),
  gameId VARCHAR(16),
  serverId VARCHAR(32),
  serverName VARCHAR(64),
  roleId VARCHAR(64),
  roleName VARCHAR(64),
  useMoney INT,
  useStatus VARCHAR(2) COMMENT 'W发放中，S成功，F失败，R已退回',
  useTime DATETIME,
  useTimeStamp BIGINT COMMENT '最近一次发放的时间戳（毫秒）',
  PRIMARY KEY (useRecordNo),
  KEY idx_rebate_userecord_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS last_bind_user_record (
  userId BIGINT NOT NULL,
  PRIMARY KEY (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS manual_recharge_record (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  gameId VARCHAR(16),
  serverId VARCHAR(32),
  roleId VARCHAR(64),
  money INT COMMENT '充值金额',
  checkStatus VARCHAR(16) COMMENT '审核状态，PASS通过',
  rechargeStatus VARCHAR(16) COMMENT 'WAIT待充值，SUCCESS成功，FAIL失败',
  rechargeTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;
