-- 聊天监控数据层 030_lychat 的表，列名与 com.cyvolio.niux.data.lychat.vo 的字段一致。
-- 时间列存 'yyyy-MM-dd HH:mm:ss' 文本（VO 中为 String）。

CREATE TABLE IF NOT EXISTS lychat_detail (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  gameId VARCHAR(32),
  serverId INT,
  customerId VARCHAR(64),
  roleId VARCHAR(64),
  roleName VARCHAR(64),
  roleLevel INT,
  chatTime VARCHAR(19),
  chatIp VARCHAR(40),
  chatContent VARCHAR(1024),
  chatContentStyle VARCHAR(255),
  chatChannel VARCHAR(32),
  warnType INT,
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lychat_game (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  gameId VARCHAR(32),
  punishUrl VARCHAR(255),
  punishKey VARCHAR(64),
  addr VARCHAR(255),
  isWorking TINYINT COMMENT '开关：1开',
  autoPunish TINYINT COMMENT '是否自动通报：1是，0否',
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lychat_operation (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  opId VARCHAR(32),
  description VARCHAR(255),
  opTarget INT,
  opEvent INT,
  opType INT,
  opKeepTime BIGINT,
  PRIMARY KEY (seqId),
  KEY idx_lychat_operation_opid (opId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lychat_operation_log (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  detailId BIGINT,
  opId VARCHAR(32),
  description VARCHAR(255),
  operator VARCHAR(64),
  workTime VARCHAR(19),
  isSuccess TINYINT COMMENT '1成功，0失败',
  errorMsg VARCHAR(255),
  PRIMARY KEY (seqId),
  KEY idx_lychat_operation_log_time (workTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lychat_warning (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  status TINYINT COMMENT '1待处理，0已处理，2已忽略',
  happenTime VARCHAR(19),
  finishTime VARCHAR(19),
  detailId BIGINT,
  PRIMARY KEY (seqId),
  KEY idx_lychat_warning_detail (detailId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS lychat_warning_sensitive (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  gameId VARCHAR(32),
  serverId INT,
  customerId VARCHAR(64),
  roleId VARCHAR(64),
  roleName VARCHAR(64),
  roleLevel INT,
  chatTime VARCHAR(19),
  chatIp VARCHAR(40),
  chatContent VARCHAR(1024),
  chatContentStyle VARCHAR(255),
  chatChannel VARCHAR(32),
  numOfSen INT COMMENT '该敏感词同一小时内出现的次数',
  PRIMARY KEY (seqId),
  KEY idx_lychat_warning_sensitive_customer (customerId)
) DEFAULT CHARSET=utf8mb4;
