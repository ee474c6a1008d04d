-- 金钻（会员）数据层 027_jinzuan 的表，列名与 com.cyvolio.niux.data.jinzuan.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS jinzuan_membership (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  growthValue BIGINT DEFAULT 0 COMMENT '成长值',
  levelNum INT DEFAULT 1 COMMENT '等级',
  memberStatus TINYINT DEFAULT 0 COMMENT '会员状态：0失效，1生效',
  isAnnualMember TINYINT DEFAULT 0 COMMENT '是否年费会员',
  registerTime DATETIME,
  lastFeeTime DATETIME COMMENT '最近一次缴费时间',
  annualMemberExpireDate DATETIME COMMENT '年费会员失效时间',
  memberExpireDate DATETIME COMMENT '金钻会员失效时间',
  isPay TINYINT DEFAULT 0,
  isYearPay TINYINT DEFAULT 0,
  experienceStatus TINYINT DEFAULT 0,
  lastExperienceTime DATETIME,
  experienceDate DATETIME COMMENT '体验期结束时间',
  duobaoStatus TINYINT DEFAULT 0,
  lastDuobaoTime DATETIME,
  duobaoExpireDate DATETIME,
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_membership_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_payorder (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  actNo VARCHAR(64),
  bizNo VARCHAR(32),
  orderId VARCHAR(64),
  chargeType VARCHAR(16) COMMENT '套餐类型',
  bankNo VARCHAR(32),
  orderType INT COMMENT '1消费，2开通赠送，3月连赠送，4冲正',
  timeType INT COMMENT '0、2月，1天，3年',
  numValue BIGINT,
  orderMoney DECIMAL(12,2),
  payMoney DECIMAL(12,2),
  orderTime DATETIME,
  orderStatus INT,
  finishTime DATETIME,
  userName VARCHAR(64),
  ext1 VARCHAR(255),
  ip VARCHAR(64),
  payBizNo VARCHAR(32),
  noticeActivity TINYINT(1),
  acode VARCHAR(64),
  originalOrderid VARCHAR(64),
  payOrderId VARCHAR(64),
  advNo VARCHAR(64),
  memberStatus INT,
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_payorder_order (orderId),
  KEY idx_payorder_user (userId),
  KEY idx_payorder_finish (finishTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_privilege (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  privilegeType INT,
  levelNum INT,
  isAnnual INT COMMENT '1年费会员，0非年费',
  value BIGINT COMMENT '特权值',
  simpleName VARCHAR(64),
  isvalid TINYINT(1),
  privilegeDesc VARCHAR(255),
  inputBy VARCHAR(64),
  inputTime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

-- 列顺序与定时任务的 insert into jinzuan_privilegefailureuser values(null,uid,type,daytime,status,errorMsg,errorRtn) 一致
CREATE TABLE IF NOT EXISTS jinzuan_privilegefailureuser (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  privilegeType INT,
  daytime VARCHAR(19),
  status TINYINT(1),
  errorMsg VARCHAR(255),
  errorRtn INT,
  PRIMARY KEY (seqId),
  KEY idx_pfu_day (daytime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_privilegereceiveinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  privilegeType INT,
  totalValue BIGINT,
  availableValue BIGINT,
  yearMonth VARCHAR(7) COMMENT 'yyyy-MM',
  recordTime DATETIME,
  simpleName VARCHAR(64),
  isvalid TINYINT(1),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_pri_user_type_month (userId, privilegeType, yearMonth),
  KEY idx_pri_month (yearMonth)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_privilegereceiveinfohistory (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  privilegeType INT,
  totalValue BIGINT,
  availableValue BIGINT,
  yearMonth VARCHAR(7),
  recordTime DATETIME,
  simpleName VARCHAR(64),
  isvalid TINYINT(1),
  PRIMARY KEY (seqId),
  KEY idx_prih_month (yearMonth)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_privilegereceivehistory (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  privilegeType INT,
  usedValue BIGINT,
  recordTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_prh_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_signin (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  lastSignInDate VARCHAR(8) COMMENT 'yyyyMMdd',
  totalSignInCount BIGINT,
  recordTime DATETIME,
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_signin_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_signinhistory (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  signInTime DATETIME,
  ip VARCHAR(64),
  dayTime VARCHAR(8) COMMENT 'yyyyMMdd',
  signIndex BIGINT,
  isContinue TINYINT(1),
  continueDays BIGINT,
  bonus INT,
  isReplenish TINYINT(1),
  PRIMARY KEY (seqId),
  KEY idx_sih_user_day (userId, dayTime),
  KEY idx_sih_ip_time (ip, signInTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_growhistory (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  sourceId VARCHAR(64),
  growType INT,
  growValue BIGINT,
  recordTime DATETIME,
  dayTime VARCHAR(10) COMMENT 'yyyy-MM-dd',
  PRIMARY KEY (seqId),
  KEY idx_gh_user_day (userId, dayTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_level (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  levelNum INT,
  levelNeedValue BIGINT COMMENT '达到该等级所需成长值',
  inputBy VARCHAR(64),
  inputTime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_growdutyreceiveinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  jinzuanLevel INT,
  recordTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_gdri_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_userinfo (
  userId BIGINT NOT NULL,
  userName VARCHAR(64),
  sex INT,
  birthday VARCHAR(10),
  idCard VARCHAR(32),
  phone VARCHAR(32),
  email VARCHAR(128),
  qq VARCHAR(32),
  province VARCHAR(64),
  city VARCHAR(64),
  area VARCHAR(64),
  recordTime DATETIME,
  lastModifyTime DATETIME,
  PRIMARY KEY (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_firstcharge (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  gameId VARCHAR(64),
  serverId VARCHAR(64),
  roleId VARCHAR(64),
  money DECIMAL(12,2),
  recordTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_privatekey (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  bizNo VARCHAR(32),
  bizName VARCHAR(64),
  privateKey VARCHAR(128),
  inputBy VARCHAR(64),
  inputTime DATETIME,
  keyType INT,
  reason VARCHAR(255),
  onePersonMaxNum BIGINT COMMENT '每个人最多可以授权的数量',
  monthNum BIGINT COMMENT '每个月可以授权的数量',
  leftMonthNum BIGINT COMMENT '本月剩余可授权数',
  startTime DATETIME,
  endTime DATETIME,
  PRIMARY KEY (seqId),
  KEY idx_pk_biz (bizNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_boxpayorder (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  userName VARCHAR(64),
  actNo VARCHAR(64),
  orderId VARCHAR(64),
  porderId VARCHAR(64),
  productId VARCHAR(64),
  productName VARCHAR(128),
  price DECIMAL(12,2),
  chargeType VARCHAR(16),
  ext1 VARCHAR(255),
  orderTime DATETIME,
  orderStatus INT,
  finishTime DATETIME,
  noticeBox TINYINT(1),
  PRIMARY KEY (seqId),
  KEY idx_box_order (orderId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_user (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  PRIMARY KEY (seqId),
  KEY idx_user_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_price (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  priceNo VARCHAR(32),
  flag TINYINT(1),
  price DECIMAL(12,2) COMMENT '价格（元）',
  timeType INT COMMENT '0、2月，1天，3年',
  numValue BIGINT,
  startTime DATETIME COMMENT '开放使用时间',
  endTime DATETIME COMMENT '过期时间',
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

-- 充值订单使用的代金券
CREATE TABLE IF NOT EXISTS jinzuan_payorder_voucher (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  parValue INT,
  orderId VARCHAR(64),
  cashNo VARCHAR(64),
  groupNo VARCHAR(64),
  userId VARCHAR(32),
  PRIMARY KEY (seqId),
  KEY idx_pov_order (orderId)
) DEFAULT CHARSET=utf8mb4;

-- 激活码（CodeCodeBo）
CREATE TABLE IF NOT EXISTS jinzuan_code_code (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  batId BIGINT,
  acode VARCHAR(64),
  expireDay VARCHAR(10) COMMENT 'yyyy-MM-dd',
  amount BIGINT,
  timeType INT,
  createTime DATETIME,
  flag INT COMMENT '1未使用，2已使用，3冻结',
  usedTime VARCHAR(19),
  userId VARCHAR(32),
  isPay TINYINT(1),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_code_acode (acode)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_code_rule (
  ruleId BIGINT NOT NULL AUTO_INCREMENT,
  cashNoLength INT,
  minDigitNum INT,
  minLetterNum INT,
  verificationCodeLength INT,
  maxNum BIGINT,
  curNum BIGINT,
  stepNum INT,
  simpleDesc VARCHAR(255),
  PRIMARY KEY (ruleId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_code_product (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  productId VARCHAR(32),
  productName VARCHAR(64),
  amount BIGINT,
  timeType INT,
  totalMoney DECIMAL(12,2),
  inputBy VARCHAR(64),
  inputTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_code_customer_product (
  customerProductId VARCHAR(32) NOT NULL,
  productId VARCHAR(32),
  PRIMARY KEY (customerProductId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_code_use_error (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  errorCount INT,
  daytime VARCHAR(10),
  lastErrorCode VARCHAR(64),
  PRIMARY KEY (seqId),
  KEY idx_cue_user_day (userId, daytime)
) DEFAULT CHARSET=utf8mb4;
