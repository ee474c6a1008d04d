-- 开发者平台 022_developerplatform 的表，列名与 com.cyvolio.niux.data.developerplatform.vo 的字段一致。
-- ORM 插入时写出全部字段（含 null），所以除主键外各列都可为空。

CREATE TABLE IF NOT EXISTS developer_games (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameId VARCHAR(32),
  gameName VARCHAR(64),
  gameNo VARCHAR(32) COMMENT '游戏编号',
  gameFeature INT,
  gameType INT,
  playLevel INT,
  remark VARCHAR(255),
  summary VARCHAR(1024),
  runType INT,
  openTime VARCHAR(19),
  moneyName VARCHAR(32),
  moneyRate INT,
  gameDesc TEXT,
  imgBanquan VARCHAR(255),
  imgXinwen VARCHAR(255),
  imgWenhua VARCHAR(255),
  cnameHost VARCHAR(128),
  clientType INT,
  bankName VARCHAR(64),
  bankAccount VARCHAR(64),
  bankUser VARCHAR(64),
  gameStatus INT,
  passBy VARCHAR(64),
  passTime VARCHAR(19),
  applyBy VARCHAR(64),
  applyTime VARCHAR(19),
  infoId BIGINT,
  refuse VARCHAR(255),
  gamePic VARCHAR(255),
  createSelf INT,
  xlbox INT,
  goOut INT,
  vipClub INT,
  mobileGift INT,
  jzMerge INT,
  PRIMARY KEY (seqid),
  KEY idx_dg_game (gameId)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS developer_games_income (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  incomeDate VARCHAR(10),
  gameId VARCHAR(32),
  gameName VARCHAR(64),
  incomeTotal DECIMAL(16,2),
  incomeTest DECIMAL(16,2),
  incomeCash DECIMAL(16,2),
  incomeCoin DECIMAL(16,2),
  incomePay DECIMAL(16,2),
  incomeXunlei DECIMAL(16,2),
  incomePartner DECIMAL(16,2),
  incomeStatus INT,
  editBy VARCHAR(64),
  infoId BIGINT,
  enterpriseName VARCHAR(128),
  editTime VARCHAR(19),
  PRIMARY KEY (seqid),
  KEY idx_dgi (gameId, incomeDate)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS developer_interfaces (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameId BIGINT,
  faceType VARCHAR(32),
  faceKey VARCHAR(128),
  faceUrl VARCHAR(255),
  testTime VARCHAR(19),
  status INT,
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS developer_sync_log (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  gameId VARCHAR(32),
  syncState INT,
  msg VARCHAR(1024),
  syncBy VARCHAR(64),
  syncTime VARCHAR(19),
  PRIMARY KEY (seqid)
) DEFAULT CHARSET=utf8mb4;
