-- 积分数据层 017_bonus 的表，列名与 com.cyvolio.niux.data.bonus.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键和 userId 外各列都可为空。

CREATE TABLE IF NOT EXISTS userbonus (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32) NOT NULL,
  userName VARCHAR(64),
  rechargeSum BIGINT DEFAULT 0 COMMENT '累计充值积分',
  consumeSum BIGINT DEFAULT 0 COMMENT '累计消费积分（减去消费返还）',
  bonusNum INT DEFAULT 0 COMMENT '可用积分',
  bonusLevel INT DEFAULT 0,
  bonusStatus INT DEFAULT 0 COMMENT '0正常，大于0冻结',
  lastRechargeTime DATETIME,
  lastConsumeTime DATETIME,
  remark VARCHAR(255),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_userbonus_user (userId),
  KEY idx_userbonus_rank (bonusStatus, bonusNum)
) DEFAULT CHARSET=utf8mb4;

-- 同一用户的 业务号+交易编号+交易方向 只能处理一次
CREATE TABLE IF NOT EXISTS bonustrans (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId VARCHAR(32) NOT NULL,
  userName VARCHAR(64),
  transDirect VARCHAR(2) COMMENT '1消费，2充值，3消费返还',
  transTime DATETIME,
  transNum INT,
  transNo VARCHAR(64),
  remark VARCHAR(255),
  bizNo VARCHAR(32),
  transIp VARCHAR(64),
  balanceDate VARCHAR(20) COMMENT '对账日期',
  actNo VARCHAR(64) COMMENT '活动代码',
  gameId VARCHAR(32),
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_bonustrans (userId, bizNo, transNo, transDirect),
  KEY idx_bonustrans_time (userId, transTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bizinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  bizNo VARCHAR(32) COMMENT '业务号',
  bizPwd VARCHAR(64) COMMENT '签名密钥',
  PRIMARY KEY (seqId),
  UNIQUE KEY uk_bizinfo_bizno (bizNo)
) DEFAULT CHARSET=utf8mb4;

-- 积分排名：排名任务整表写入(UserBonusSortBo.execSql)，积分中心按用户查询
CREATE TABLE IF NOT EXISTS userbonussort (
  userId VARCHAR(32) NOT NULL,
  sortNum INT COMMENT '当前名次',
  lastSortNum INT COMMENT '上次名次',
  PRIMARY KEY (userId),
  KEY idx_userbonussort_sort (sortNum)
) DEFAULT CHARSET=utf8mb4;
