-- 充值数据层 033_pay 的表，列名与 com.cyvolio.niux.data.pay.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS paydetailok (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameid VARCHAR(32),
  paybizno VARCHAR(64),
  chargetype VARCHAR(16),
  bankno VARCHAR(64),
  chargebizno VARCHAR(64),
  fromusername VARCHAR(64),
  frominneruserid VARCHAR(32),
  tousername VARCHAR(64),
  toinneruserid VARCHAR(32),
  serverid VARCHAR(32),
  servername VARCHAR(64),
  roleid VARCHAR(64),
  rolename VARCHAR(64),
  unitprice DECIMAL(12,2),
  goodstimes INT,
  totalmoney DECIMAL(12,2) COMMENT '实际付款金额',
  orderid VARCHAR(64),
  ordertime DATETIME,
  orderidstatus VARCHAR(4) COMMENT 'S 成功',
  paycode VARCHAR(16),
  successtime DATETIME,
  editby VARCHAR(64),
  edittime DATETIME,
  ip VARCHAR(64),
  chargeSuccessTime DATETIME,
  giftFlag VARCHAR(2) COMMENT '1 赠送',
  computeIncomeFlag VARCHAR(2),
  originalOrderid VARCHAR(64),
  copartnerid VARCHAR(32),
  niuxactno VARCHAR(64),
  noticeActivity VARCHAR(2),
  extparam VARCHAR(512),
  payMondey DECIMAL(12,2),
  vouchersMoney DECIMAL(12,2),
  vouchers VARCHAR(255),
  noticeVip VARCHAR(2),
  PRIMARY KEY (seqid),
  KEY idx_paydetailok_user (toinneruserid),
  KEY idx_paydetailok_success (successtime),
  KEY idx_paydetailok_order (ordertime)
) DEFAULT CHARSET=utf8mb4;

-- 测试账号：收款人为某游戏测试账号的订单按测试订单统计
CREATE TABLE IF NOT EXISTS testaccount (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameid VARCHAR(32),
  gameAccount VARCHAR(64),
  customerid VARCHAR(32),
  user VARCHAR(64),
  inputBy VARCHAR(64),
  inputTime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqid),
  KEY idx_testaccount_game (gameid, customerid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS daylimitgift (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  money DECIMAL(12,2),
  daytime VARCHAR(10),
  overtime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  limitMoney DECIMAL(12,2) COMMENT '赠送限额',
  islimit INT COMMENT '1限制0不限制',
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS monthlimitgift (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  money DECIMAL(12,2),
  monthtime VARCHAR(7),
  editBy VARCHAR(64),
  editTime DATETIME,
  limitMoney DECIMAL(12,2) COMMENT '赠送限额',
  islimit INT COMMENT '1限制0不限制',
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS agentpaydetail (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  agentId VARCHAR(32),
  gameId VARCHAR(32),
  serverid VARCHAR(32),
  userId VARCHAR(64),
  roleId VARCHAR(64),
  roleName VARCHAR(64),
  orderId VARCHAR(64),
  orderTime DATETIME,
  orderIdStatus VARCHAR(4),
  ip VARCHAR(64),
  successTime DATETIME,
  money DECIMAL(12,2) COMMENT '单位为分',
  gold BIGINT,
  payCode VARCHAR(16),
  gameext VARCHAR(512),
  paramIp VARCHAR(64),
  paramTime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_agentpaydetail_success (successTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS blackwhiteinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  type VARCHAR(16),
  bwtype VARCHAR(16),
  info VARCHAR(255),
  overduedate DATETIME,
  editTime DATETIME,
  reason VARCHAR(255),
  editor VARCHAR(64),
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;
