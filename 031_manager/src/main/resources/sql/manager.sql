-- 内容管理数据层 031_manager 的表：表名为 com.cyvolio.niux.data.manager.vo 的类名小写，列名与字段一致（不含 @Extendable 字段）。
-- 日期列存 yyyy-MM-dd，查询按日期比较。

CREATE TABLE IF NOT EXISTS activity (
  actNo VARCHAR(32) NOT NULL COMMENT '活动代码',
  actName VARCHAR(128) COMMENT '活动名称',
  participator VARCHAR(128) COMMENT '参与者',
  actDesc VARCHAR(1024) COMMENT '活动描述',
  actBeginDate DATE COMMENT '活动开始日期',
  actEndDate DATE COMMENT '活动结束日期',
  picPath VARCHAR(255) COMMENT '图片网络路径',
  linkPath VARCHAR(255) COMMENT '内容连接',
  openLinkType VARCHAR(2) COMMENT '打开内容类型',
  homePageShow VARCHAR(2) COMMENT '首页标示',
  showStatus VARCHAR(2) COMMENT '显示标志',
  showBeginDate DATE COMMENT '显示开始日期',
  showEndDate DATE COMMENT '显示结束日期',
  updateTime DATETIME,
  displayorder INT COMMENT '显示项排序',
  prizeNo VARCHAR(64) COMMENT '奖项代码',
  PRIMARY KEY (actNo),
  KEY idx_activity_prize (prizeNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS advseat (
  seatNo VARCHAR(32) NOT NULL COMMENT '广告位编号',
  seatName VARCHAR(128),
  advType VARCHAR(2) COMMENT '广告类型，02为轮播',
  advTitleMaxSize INT COMMENT '广告标题最大长度',
  loopTime INT COMMENT '轮换频率',
  bigPicResolution VARCHAR(16) COMMENT '大图分辨率，如 640*480',
  uploadSmallPic VARCHAR(1) COMMENT '1需上传小图',
  smallPicResolution VARCHAR(16),
  seatStatus VARCHAR(2),
  remark VARCHAR(255),
  updateTime DATETIME,
  PRIMARY KEY (seatNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS advertisement (
  advNo BIGINT NOT NULL AUTO_INCREMENT COMMENT '广告编号',
  seatNo VARCHAR(32) COMMENT '广告位编号',
  advTitle VARCHAR(255),
  bigPicPath VARCHAR(255),
  smallPicPath VARCHAR(255),
  linkPath VARCHAR(255),
  openLinkType VARCHAR(2),
  showBeginDate DATE,
  showEndDate DATE,
  showStatus VARCHAR(2),
  remark VARCHAR(255),
  updateTime DATETIME,
  PRIMARY KEY (advNo),
  KEY idx_advertisement_seat (seatNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS game (
  gameNo VARCHAR(32) NOT NULL COMMENT '游戏编号',
  gameId VARCHAR(32),
  gameName VARCHAR(128),
  gameDesc VARCHAR(1024),
  picPath VARCHAR(255),
  linkPath VARCHAR(255),
  openLinkType VARCHAR(2),
  showStatus VARCHAR(2),
  showBeginDate DATE,
  showEndDate DATE,
  remark VARCHAR(255),
  updateTime DATETIME,
  displayorder INT,
  PRIMARY KEY (gameNo)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassd (
  seqid BIGINT NOT NULL AUTO_INCREMENT,
  ClassNo VARCHAR(64) COMMENT '分类编号，如 QuestionType',
  ItemNo VARCHAR(64),
  ClassItemId VARCHAR(64),
  ItemName VARCHAR(128),
  ItemOrder INT,
  Remark VARCHAR(255),
  EditBy VARCHAR(64),
  EditTime DATETIME,
  ItemValue VARCHAR(255),
  PRIMARY KEY (seqid),
  KEY idx_libclassd_class (ClassNo)
) DEFAULT CHARSET=utf8mb4;
