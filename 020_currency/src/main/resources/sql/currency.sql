-- 虚拟货币数据层 020_currency 的表（库 niux_currency），列名与 com.cyvolio.niux.data.currency.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空；时间存为 yyyy-MM-dd HH:mm:ss 文本（可为空串），日期为 yyyy-MM-dd。

-- 账户
CREATE TABLE IF NOT EXISTS niucoin_user (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userid VARCHAR(32),
  userstatus INT COMMENT '0正常，1冻结',
  balance DOUBLE COMMENT '牛币余额',
  rechargesum DOUBLE COMMENT '累计充值（减去退回）',
  consumesum DOUBLE COMMENT '累计消费（减去退回）',
  opentime VARCHAR(20),
  firserechargetime VARCHAR(20),
  lastrechargetime VARCHAR(20),
  lastconsumetime VARCHAR(20),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_niucoin_user (userid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_user (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userid VARCHAR(32),
  gameid VARCHAR(32),
  balance DOUBLE COMMENT '该游戏的绑银余额',
  rechargesum DOUBLE,
  consumesum DOUBLE,
  opentime VARCHAR(20),
  firserechargetime VARCHAR(20),
  lastrechargetime VARCHAR(20),
  lastconsumetime VARCHAR(20),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_bindsilver_user (userid, gameid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pay_password (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  password VARCHAR(64) COMMENT '加密后的支付密码',
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_pay_password (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pay_password_error (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  userType INT,
  errorTime VARCHAR(20),
  ipAddress VARCHAR(64),
  bizNo VARCHAR(32),
  actNo VARCHAR(64),
  advNo VARCHAR(64),
  orderId VARCHAR(64),
  PRIMARY KEY (seqId),
  KEY idx_pay_password_error (userId, errorTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_status_log (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  userType INT,
  userStatusOld INT,
  userStatusNew INT,
  bizNo VARCHAR(32),
  orderId VARCHAR(64),
  editTime VARCHAR(20),
  endTime VARCHAR(20),
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  KEY idx_user_status_log (userId)
) DEFAULT CHARSET=utf8mb4;

-- 交易
CREATE TABLE IF NOT EXISTS niucoin_trans_recharge (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  transkind INT COMMENT '1充值，2赠送，3财务录入，6绑银退回牛币',
  transby VARCHAR(32),
  chargetype VARCHAR(16),
  bankno VARCHAR(64),
  transvalue DOUBLE COMMENT '牛币数',
  transbalance DOUBLE COMMENT '交易后余额',
  transmoney DOUBLE,
  paymoney DOUBLE,
  transstatus INT COMMENT '0未支付，2支付成功',
  transtime VARCHAR(20),
  bizno VARCHAR(32),
  actno VARCHAR(64),
  advno VARCHAR(64),
  orderid VARCHAR(64),
  tradesn VARCHAR(64),
  discountid BIGINT,
  discount DOUBLE,
  successtime VARCHAR(20),
  ipaddress VARCHAR(64),
  deviceid VARCHAR(128),
  remark VARCHAR(255),
  bgUrl VARCHAR(512) COMMENT '业务回调地址',
  bgStatus INT COMMENT '0不需回调，1待回调，2已回调',
  actStatus INT COMMENT '0不需通知，1待通知，2已通知',
  extparam VARCHAR(512),
  PRIMARY KEY (seqId),
  KEY idx_niucoin_trans_recharge_order (orderid),
  KEY idx_niucoin_trans_recharge_user (transby, transtime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS niucoin_trans_consume (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  transkind INT COMMENT '4扣除，5消费',
  transby VARCHAR(32),
  transvalue DOUBLE,
  transbalance DOUBLE COMMENT '交易后余额',
  transtime VARCHAR(20),
  bizno VARCHAR(32),
  actno VARCHAR(64),
  advno VARCHAR(64),
  orderid VARCHAR(64),
  tradesn VARCHAR(64),
  successtime VARCHAR(20),
  ipaddress VARCHAR(64),
  deviceid VARCHAR(128),
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  KEY idx_niucoin_trans_consume_order (bizno, orderid),
  KEY idx_niucoin_trans_consume_user (transby, transtime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_trans_recharge (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  transkind INT COMMENT '1充值，2赠送',
  transby VARCHAR(32),
  gameid VARCHAR(32),
  agentid VARCHAR(32) COMMENT '付牛币的代理商',
  chargetype VARCHAR(16) COMMENT 'NB 以牛币支付',
  bankno VARCHAR(64),
  transvalue DOUBLE,
  transbalance DOUBLE,
  transmoney DOUBLE,
  paymoney DOUBLE,
  transstatus INT COMMENT '0未支付，2支付成功',
  transtime VARCHAR(20),
  bizno VARCHAR(32),
  actno VARCHAR(64),
  advno VARCHAR(64),
  orderid VARCHAR(64),
  tradesn VARCHAR(64),
  discountid BIGINT,
  discount DOUBLE,
  successtime VARCHAR(20),
  ipaddress VARCHAR(64),
  deviceid VARCHAR(128),
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  KEY idx_bindsilver_trans_recharge_order (orderid),
  KEY idx_bindsilver_trans_recharge_agent (agentid, transtime),
  KEY idx_bindsilver_trans_recharge_user (transby, gameid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_trans_consume (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  transkind INT COMMENT '4扣除，5消费，7退回牛币',
  transby VARCHAR(32),
  gameid VARCHAR(32),
  transvalue DOUBLE,
  transbalance DOUBLE,
  transtime VARCHAR(20),
  bizno VARCHAR(32),
  actno VARCHAR(64),
  advno VARCHAR(64),
  orderid VARCHAR(64),
  tradesn VARCHAR(64),
  successtime VARCHAR(20),
  ipaddress VARCHAR(64),
  deviceid VARCHAR(128),
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  KEY idx_bindsilver_trans_consume_order (bizno, orderid),
  KEY idx_bindsilver_trans_consume_user (transby, gameid)
) DEFAULT CHARSET=utf8mb4;

-- 赠送、扣除、退款（status 0 待审核）
CREATE TABLE IF NOT EXISTS niucoin_present (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  presentTypeNo VARCHAR(16),
  tradeSn VARCHAR(64),
  amount INT,
  presentStatus INT COMMENT '0未赠送，1赠送成功',
  reason VARCHAR(255),
  orderId VARCHAR(64),
  actNo VARCHAR(64),
  isValid TINYINT(1),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  presentOperater VARCHAR(64),
  presentTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_niucoin_present_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_present (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  gameId VARCHAR(32),
  presentTypeNo VARCHAR(16),
  tradeSn VARCHAR(64),
  amount INT,
  presentStatus INT COMMENT '0未赠送，1赠送成功',
  reason VARCHAR(255),
  orderId VARCHAR(64),
  actNo VARCHAR(64),
  isValid TINYINT(1),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  presentOperater VARCHAR(64),
  presentTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_bindsilver_present_user (userId, gameId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS niucoin_deduct (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  deductTypeNo VARCHAR(16),
  tradeSn VARCHAR(64),
  amount INT,
  deductStatus INT COMMENT '0未扣除，1扣除成功',
  reason VARCHAR(255),
  orderId VARCHAR(64),
  actNo VARCHAR(64),
  isValid TINYINT(1),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  deductOperater VARCHAR(64),
  deductTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_niucoin_deduct_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_deduct (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32),
  gameId VARCHAR(32),
  deductTypeNo VARCHAR(16),
  tradeSn VARCHAR(64),
  amount INT,
  deductStatus INT COMMENT '0未扣除，1扣除成功',
  reason VARCHAR(255),
  orderId VARCHAR(64),
  actNo VARCHAR(64),
  isValid TINYINT(1),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  deductOperater VARCHAR(64),
  deductTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_bindsilver_deduct_user (userId, gameId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS trans_refund (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  refundType INT COMMENT '1绑银退回牛币',
  transFromId VARCHAR(32) COMMENT '被退回绑银的用户',
  transToId VARCHAR(32) COMMENT '收回牛币的代理商',
  gameId VARCHAR(32),
  transCousumeValue DOUBLE COMMENT '退回的绑银数',
  discount DOUBLE COMMENT '历史最低折扣',
  transRechargeValue DOUBLE COMMENT '退回的牛币数',
  checkStatus INT COMMENT '0待审核，1已审核',
  orderId VARCHAR(64),
  remark VARCHAR(255),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  isValid INT COMMENT '1有效，0已删除',
  inputBy VARCHAR(64),
  inputTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_trans_refund (transFromId, transToId, gameId)
) DEFAULT CHARSET=utf8mb4;

-- 类型与配置
CREATE TABLE IF NOT EXISTS biz_info (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  bizNo VARCHAR(32),
  bizName VARCHAR(64),
  bizKey VARCHAR(64) COMMENT '回调签名密钥',
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_biz_info (bizNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS deduct_type (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  deductTypeNo VARCHAR(16),
  deductTypeName VARCHAR(64),
  isValid TINYINT(1),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_deduct_type (deductTypeNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS present_type (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  presentTypeNo VARCHAR(16),
  presentTypeName VARCHAR(64),
  isvalid TINYINT(1),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_present_type (presentTypeNo)
) DEFAULT CHARSET=utf8mb4;

-- 牛币首充赠送（NiuCoinBoImpl.doFirstRechargePresent）用的赠送类型
INSERT IGNORE INTO present_type (presentTypeNo, presentTypeName, isvalid) VALUES ('0040', '牛币首充赠送', 1);

CREATE TABLE IF NOT EXISTS activity_notice (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  actNo VARCHAR(64),
  actName VARCHAR(128),
  callbackURL VARCHAR(512),
  startTime VARCHAR(20),
  endTime VARCHAR(20),
  privateKey VARCHAR(128),
  isOpen TINYINT(1),
  isVipRebates TINYINT(1),
  isNotice TINYINT(1),
  isValid TINYINT(1),
  inputBy VARCHAR(64),
  inputTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_activity_notice (actNo)
) DEFAULT CHARSET=utf8mb4;

-- 代充代理商、折扣、公告
CREATE TABLE IF NOT EXISTS replace_recharge_agent (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  agentId VARCHAR(32),
  agentName VARCHAR(128),
  parentAgentId VARCHAR(32),
  phone VARCHAR(32),
  qq VARCHAR(32),
  email VARCHAR(128),
  isGuild TINYINT(1),
  advNo VARCHAR(64),
  isLimitIP TINYINT(1),
  limitIP VARCHAR(255),
  isSMSPay TINYINT(1),
  isValid TINYINT(1),
  dayLimitRecharge INT COMMENT '每日可充金额',
  singleLimitRecharge INT COMMENT '单笔可充金额',
  agentContractName VARCHAR(128),
  inputBy VARCHAR(64),
  inputTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_replace_recharge_agent (agentId),
  KEY idx_replace_recharge_agent_adv (advNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS niucoin_discount (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  agentId VARCHAR(32),
  startNum INT COMMENT '充值金额大于此值',
  endNum INT COMMENT '充值金额不大于此值',
  discount DOUBLE,
  isValid TINYINT(1),
  PRIMARY KEY (seqId),
  KEY idx_niucoin_discount (agentId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bindsilver_discount (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  agentId VARCHAR(32),
  gameId VARCHAR(32),
  actNo VARCHAR(64),
  startTime VARCHAR(20),
  endTime VARCHAR(20),
  discount DOUBLE,
  isValid TINYINT(1) COMMENT '0待审核，1已审核',
  inputBy VARCHAR(64),
  inputTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  checkBy VARCHAR(64),
  checkTime VARCHAR(20),
  PRIMARY KEY (seqId),
  KEY idx_bindsilver_discount (agentId, gameId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS replace_announcement (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  announcementType INT,
  title VARCHAR(255),
  content TEXT,
  publishDate VARCHAR(20),
  displayOrder INT,
  isValid INT COMMENT '1有效，0已删除',
  inputBy VARCHAR(64),
  inputTime VARCHAR(20),
  editBy VARCHAR(64),
  editTime VARCHAR(20),
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_operation_log (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  operateBy VARCHAR(64),
  operateTime VARCHAR(20),
  tableName VARCHAR(64),
  tableField VARCHAR(64),
  oldValue VARCHAR(255),
  newValue VARCHAR(255),
  tableSeqId BIGINT,
  PRIMARY KEY (seqId),
  KEY idx_user_operation_log (tableName, tableSeqId)
) DEFAULT CHARSET=utf8mb4;

-- 公会结算
CREATE TABLE IF NOT EXISTS balance_guild_order (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  advNo VARCHAR(64) COMMENT '公会渠道号',
  gameId VARCHAR(32),
  chargeType VARCHAR(16),
  transBy VARCHAR(32),
  transValue DOUBLE,
  payMoney DOUBLE,
  vouchersMoney DOUBLE,
  bizNo VARCHAR(32),
  orderId VARCHAR(64),
  successTime VARCHAR(20),
  dividedMoney DOUBLE COMMENT '参与分成的金额',
  PRIMARY KEY (seqId),
  KEY idx_balance_guild_order (orderId),
  KEY idx_balance_guild_order_adv (advNo, successTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS balance_guild_day_game (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  advNo VARCHAR(64),
  gameId VARCHAR(32),
  balanceDate VARCHAR(10),
  dividedMoney DOUBLE,
  dividedRatio DOUBLE COMMENT '分成比例（百分数）',
  balanceMoney DOUBLE,
  balanceStatus INT,
  PRIMARY KEY (seqId),
  KEY idx_balance_guild_day_game (advNo, balanceDate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS balance_guild_day (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  advNo VARCHAR(64),
  balanceDate VARCHAR(10),
  dividedMoney DOUBLE,
  balanceMoney DOUBLE,
  balanceStatus INT,
  PRIMARY KEY (seqId),
  KEY idx_balance_guild_day (advNo, balanceDate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS balance_guild (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  advNo VARCHAR(64),
  balanceStartDate VARCHAR(10),
  balanceEndDate VARCHAR(10),
  dividedMoney DOUBLE,
  balanceMoney DOUBLE,
  balanceStatus INT,
  PRIMARY KEY (seqId),
  KEY idx_balance_guild (advNo, balanceStartDate)
) DEFAULT CHARSET=utf8mb4;
