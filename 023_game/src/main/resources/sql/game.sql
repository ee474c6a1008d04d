-- 开区（kaiqu）活动数据层 023_game 的表，列名与 com.cyvolio.niux.data.game.vo 的字段一致（Hibernate 映射见 game/xml/game.hbm.xml）。
-- 时间列与 VO 一样存为字符串 yyyy-MM-dd HH:mm:ss。

CREATE TABLE IF NOT EXISTS kaiqu_game (
  gid INT NOT NULL AUTO_INCREMENT COMMENT '游戏ID',
  game VARCHAR(32) COMMENT '游戏代号',
  gameid VARCHAR(32),
  gamename VARCHAR(64),
  fenqu_num INT NOT NULL DEFAULT 0 COMMENT '分区数量',
  status INT NOT NULL DEFAULT 0,
  enter_time VARCHAR(19),
  PRIMARY KEY (gid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kaiqu_fenqu (
  fid INT NOT NULL AUTO_INCREMENT COMMENT '分区ID',
  game VARCHAR(32),
  gid INT,
  gamename VARCHAR(64),
  fenqu INT,
  fname VARCHAR(64),
  fname_extra VARCHAR(64),
  pre_opentime VARCHAR(19) COMMENT '预计开区时间',
  real_opentime VARCHAR(19) COMMENT '实际开区时间',
  is_auto INT,
  status INT,
  lasttime VARCHAR(19),
  lastoperator VARCHAR(64),
  ext VARCHAR(255),
  PRIMARY KEY (fid),
  KEY idx_fenqu_game (game, fenqu)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kaiqu_act (
  actid INT NOT NULL AUTO_INCREMENT COMMENT '活动ID',
  gid INT,
  gamename VARCHAR(64),
  latest_fenqu INT,
  act VARCHAR(32),
  act_name VARCHAR(64),
  act_url VARCHAR(255),
  act_level INT,
  act_from VARCHAR(64),
  act_to VARCHAR(64),
  send_actno INT COMMENT '赠送活动',
  status INT,
  PRIMARY KEY (actid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kaiqu_act_qmcj (
  id INT NOT NULL AUTO_INCREMENT,
  aid INT,
  actid INT,
  dayid INT,
  month_week VARCHAR(32),
  areaname INT,
  drawtime_from VARCHAR(19),
  drawtime_to VARCHAR(19),
  opentime VARCHAR(19),
  level INT,
  pic_url VARCHAR(255),
  pricetime VARCHAR(19),
  is_send INT,
  send_actno INT,
  status INT,
  PRIMARY KEY (id),
  KEY idx_qmcj_act (actid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS spreadinfo (
  seqId BIGINT NOT NULL AUTO_INCREMENT,
  advNo VARCHAR(64),
  flatno VARCHAR(64),
  shorturl VARCHAR(255),
  jumpurl VARCHAR(1024),
  remark VARCHAR(255),
  chargeBy VARCHAR(64),
  inputBy VARCHAR(64),
  inputTime VARCHAR(19),
  editBy VARCHAR(64),
  editTime VARCHAR(19),
  PRIMARY KEY (seqId)
) DEFAULT CHARSET=utf8mb4;

-- 礼包发放批次（game/fenqu 为中奖名单按游戏、分区筛选用）、批次内每个用户、去重后的用户与昵称
CREATE TABLE IF NOT EXISTS gift_send_rec (
  sid INT NOT NULL AUTO_INCREMENT,
  title VARCHAR(128),
  lid INT,
  list_path VARCHAR(255),
  uid_num INT,
  gift_type INT,
  num VARCHAR(32),
  send_type INT,
  status INT COMMENT '3为已发放',
  stat_name VARCHAR(32),
  last_time VARCHAR(19),
  game VARCHAR(32),
  fenqu INT,
  PRIMARY KEY (sid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gift_send_user (
  sid INT NOT NULL,
  uid INT NOT NULL,
  gift INT,
  num INT,
  sendtype INT,
  is_send INT NOT NULL DEFAULT 0,
  sendtime VARCHAR(19),
  KEY idx_gsu_sid (sid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS gift_quchong_user (
  lid INT,
  yxid VARCHAR(64),
  uid INT NOT NULL,
  nick VARCHAR(64),
  identity INT,
  level INT,
  gift INT,
  sendtype INT,
  sendtime VARCHAR(19),
  KEY idx_gqu_uid (uid)
) DEFAULT CHARSET=utf8mb4;
