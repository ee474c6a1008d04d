-- 活动数据层 015_active 的表，列名与 com.cyvolio.niux.data.active.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS t_bigact_info (
  seqid INT NOT NULL AUTO_INCREMENT,
  gameid VARCHAR(32),
  playerno VARCHAR(32) COMMENT '选手编号',
  votenum BIGINT DEFAULT 0 COMMENT '票数',
  PRIMARY KEY (seqid),
  KEY idx_bigact_playerno (playerno)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_bigactprize_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid VARCHAR(32),
  nickname VARCHAR(64),
  prizetime DATETIME,
  prizetype VARCHAR(32),
  userip VARCHAR(64),
  PRIMARY KEY (seqid),
  KEY idx_bigactprize_user (userid, prizetime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_bigactvote_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid VARCHAR(32),
  nickname VARCHAR(64),
  votetime DATETIME,
  gameid VARCHAR(32),
  playerno VARCHAR(32),
  userip VARCHAR(64),
  PRIMARY KEY (seqid),
  KEY idx_bigactvote_user (userid, votetime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_bigbang_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  smstime DATETIME,
  userip VARCHAR(64),
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_platformgame_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameid VARCHAR(32),
  votenum INT DEFAULT 0 COMMENT '票数',
  display INT COMMENT '显示顺序',
  PRIMARY KEY (seqid),
  KEY idx_platformgame_gameid (gameid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_platformgamegift_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  gameid VARCHAR(32),
  batid VARCHAR(64) COMMENT '礼包批次',
  gifttime DATETIME,
  userip VARCHAR(64),
  status TINYINT(1),
  remark VARCHAR(255),
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_platformgameprize_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  prizetime DATETIME,
  prizetype VARCHAR(32),
  prizename VARCHAR(128),
  userip VARCHAR(64),
  username VARCHAR(64),
  PRIMARY KEY (seqid),
  KEY idx_platformgameprize_user (userid, prizetime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_platformgamevote_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  votetime DATETIME,
  gameid VARCHAR(32),
  userip VARCHAR(64),
  PRIMARY KEY (seqid),
  KEY idx_platformgamevote_user (userid, votetime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_sjgift_info (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  vip TINYINT(1) COMMENT '是否VIP用户',
  gifttype INT COMMENT '送点券类型',
  gifttime DATETIME,
  PRIMARY KEY (seqid),
  KEY idx_sjgift_user (userid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_sqlotteryact_log (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  userid BIGINT,
  username VARCHAR(64),
  lotterytime DATETIME,
  prizetype VARCHAR(32),
  prizecode VARCHAR(64),
  prizename VARCHAR(128),
  serverid VARCHAR(32),
  PRIMARY KEY (seqid),
  KEY idx_sqlotteryact_user (userid, lotterytime)
) DEFAULT CHARSET=utf8mb4;

-- 通用活动：奖品配置、模块参与条件、领取记录
CREATE TABLE IF NOT EXISTS activityGiftInfo (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  actNo VARCHAR(64),
  moduleId VARCHAR(64),
  giftId INT,
  maxNumPerMonth INT DEFAULT 0 COMMENT '每月限领，0不限',
  maxNumPerWeek INT DEFAULT 0 COMMENT '每周限领，0不限',
  maxNumPerDay INT DEFAULT 0 COMMENT '每天限领，0不限',
  userGetGiftCountLimit INT DEFAULT 0 COMMENT '每个用户可领总数，0不限',
  totalCount INT DEFAULT 0,
  leftCount INT DEFAULT 0 COMMENT '可领取数量',
  freezeLeftCount INT DEFAULT 0 COMMENT '冻结可领取数量',
  photo VARCHAR(255),
  smallPic VARCHAR(255),
  isValid TINYINT(1) DEFAULT 1,
  inputBy VARCHAR(64),
  inputTime DATETIME,
  editBy VARCHAR(64),
  editTime DATETIME,
  displayOrder INT DEFAULT 0 COMMENT '由大到小排序',
  ext1 VARCHAR(255),
  ext2 VARCHAR(255),
  detailUrl VARCHAR(255),
  detailContent TEXT,
  hasDetail TINYINT(1) DEFAULT 0,
  PRIMARY KEY (seqid),
  KEY idx_activitygiftinfo_act (actNo, moduleId, giftId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS activityExtendInfo (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  actNo VARCHAR(64),
  moduleId VARCHAR(64),
  consumeBonus INT DEFAULT 0 COMMENT '每次参与消耗的积分',
  anualJinZuanLimit INT DEFAULT 0 COMMENT '1只限年费金钻会员',
  jinkaLevelLimit INT DEFAULT 0 COMMENT '等级下限，0不限',
  userPartakeTimeLimit INT DEFAULT 0 COMMENT '每人参与总次数上限，0不限',
  userPartakeTimePerDayLimit INT DEFAULT 0 COMMENT '每人每天参与次数上限，0不限',
  ipNumLimitPerDay INT DEFAULT 0 COMMENT '每个IP每天参与次数上限，0不限',
  startTime DATETIME,
  endTime DATETIME,
  PRIMARY KEY (seqid),
  KEY idx_activityextendinfo_act (actNo, moduleId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS activityGiftRecord (
  recordId VARCHAR(64) NOT NULL COMMENT '调用方订单号',
  actNo VARCHAR(64),
  moduleId VARCHAR(64),
  giftId INT,
  giftName VARCHAR(128),
  userId BIGINT,
  consumeBonus INT DEFAULT 0,
  ip VARCHAR(64),
  isSuccess TINYINT(1) DEFAULT 0,
  isNeedReissue TINYINT(1) DEFAULT 0 COMMENT '是否需要手工补发',
  recordTime DATETIME,
  issueBy VARCHAR(64) COMMENT '补发人',
  issueTime DATETIME COMMENT '补发时间',
  PRIMARY KEY (recordId),
  KEY idx_activitygiftrecord_act (actNo, userId, recordTime)
) DEFAULT CHARSET=utf8mb4;
