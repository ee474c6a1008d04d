-- 新礼包数据层 032_newGift 的表，列名与 com.cyvolio.niux.data.newGift.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS gift (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  giftName VARCHAR(128),
  modelNo BIGINT COMMENT '模板id',
  advNo VARCHAR(64) COMMENT '广告编号',
  monthTotal INT,
  weekTotal INT,
  dayTotal INT,
  total INT,
  frozenTotal INT,
  leftNm INT COMMENT '剩余库存',
  orderNo INT,
  startTime DATETIME,
  endTime DATETIME,
  editTime DATETIME,
  editBy VARCHAR(64),
  status INT COMMENT '1启用',
  bonus INT,
  bonusType VARCHAR(16),
  actNo VARCHAR(64),
  thresholdType VARCHAR(16),
  threshold FLOAT,
  PRIMARY KEY (seqId),
  KEY idx_gift_act (actNo, modelNo),
  KEY idx_gift_adv (advNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS giftextinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  giftId BIGINT,
  type VARCHAR(32),
  keyCode VARCHAR(64),
  keyValue VARCHAR(512),
  status INT,
  PRIMARY KEY (seqId),
  KEY idx_giftextinfo_gift (giftId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS resources (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  resourceName VARCHAR(128),
  resourceType VARCHAR(64),
  simpleDesc VARCHAR(255),
  isGameResource INT,
  resourcePrice DOUBLE,
  gameId VARCHAR(32),
  resourceUnit VARCHAR(32),
  batchId VARCHAR(64),
  useRule VARCHAR(255),
  status INT COMMENT '1启用',
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS giftresource (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  giftId BIGINT,
  resourceId BIGINT,
  proportion FLOAT,
  total INT,
  leftNm INT,
  PRIMARY KEY (seqId),
  KEY idx_giftresource_gift (giftId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS conditions (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  conditionName VARCHAR(128),
  conditionClass VARCHAR(255),
  conditionUnit VARCHAR(64),
  defaultStartValue VARCHAR(64),
  defaultEndValue VARCHAR(64),
  rtnEL VARCHAR(512),
  compareField VARCHAR(64),
  requestURL VARCHAR(512),
  toJsonObjectEL VARCHAR(512),
  scriptEL VARCHAR(1024),
  customize INT COMMENT '是否可以自定义值，0否1是',
  status INT COMMENT '0禁用1启用2删除',
  remark VARCHAR(255),
  editBy VARCHAR(64),
  editTime DATETIME,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

-- 礼包与指标的关联，起止值按礼包各自保存
CREATE TABLE IF NOT EXISTS giftcondition (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  giftId BIGINT,
  conditionId BIGINT,
  startValue VARCHAR(64),
  endValue VARCHAR(64),
  orderNo INT,
  PRIMARY KEY (seqId),
  KEY idx_giftcondition_gift (giftId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS giftexchargerecord (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  giftId BIGINT,
  recordTime DATETIME,
  ip VARCHAR(64),
  bonus INT,
  status INT,
  serialNum VARCHAR(64),
  serialType VARCHAR(32),
  giftNm VARCHAR(128),
  advNo VARCHAR(64),
  modelNo BIGINT,
  remark VARCHAR(255),
  actNo VARCHAR(64),
  bonusType VARCHAR(16),
  actNm VARCHAR(128),
  resourceId BIGINT,
  resourceNm VARCHAR(128),
  PRIMARY KEY (seqId),
  KEY idx_giftexchargerecord_act (actNo, userId),
  KEY idx_giftexchargerecord_gift (giftId, ip)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS giftbonus (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  actNo VARCHAR(64),
  bonusType VARCHAR(16),
  bonus INT,
  PRIMARY KEY (seqId),
  KEY idx_giftbonus_user (userId, actNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS giftbonustotal (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  actNo VARCHAR(64),
  bonusType VARCHAR(16),
  bonusTotal INT,
  editTime DATETIME,
  status INT,
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_giftbonustotal (userId, actNo, bonusType)
) DEFAULT CHARSET=utf8mb4;
