-- 金钻业务统计数据层 028_jinzuanbiz 的表，列名与 com.cyvolio.niux.data.jinzuanbiz.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。
-- recordTime 存 'yyyy-MM-dd HH:mm:ss' 文本：当天统计按文本比较（上界写作 'yyyy-MM-dd 24:59:59'），DATETIME 列会把它当非法日期。

CREATE TABLE IF NOT EXISTS jinzuan_freegive (
  seqId INT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  giveStatus TINYINT(1) DEFAULT 0 COMMENT '是否已经领取过钻石',
  PRIMARY KEY (seqId),
  KEY idx_freegive_user (userId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_bonusexchangecoin (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  consumeBonusPoint INT COMMENT '消耗的积分',
  gameId VARCHAR(32),
  serverId VARCHAR(32),
  roleId VARCHAR(64),
  exchangeMoney INT COMMENT '兑换的游戏币',
  status INT COMMENT '-1未消耗特权，1未消耗积分，2已消耗积分未发放，3已发放',
  recordTime VARCHAR(19),
  PRIMARY KEY (seqId),
  KEY idx_bec_user (userId),
  KEY idx_bec_time (recordTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_gamefirstpay (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  userId BIGINT,
  gameId VARCHAR(32),
  serverId VARCHAR(32),
  roleId VARCHAR(64),
  money INT COMMENT '发放的游戏币',
  orderId VARCHAR(64),
  recordTime VARCHAR(19),
  PRIMARY KEY (seqId),
  KEY idx_gfp_user (userId),
  KEY idx_gfp_time (recordTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinzuan_gamejiachengrecord (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  rewardId INT COMMENT '奖池Id',
  userId BIGINT,
  recordTime VARCHAR(19),
  PRIMARY KEY (seqId),
  KEY idx_gjc_reward (rewardId)
) DEFAULT CHARSET=utf8mb4;
