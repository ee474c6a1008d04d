-- 用户游戏记录数据层 035_usergame 的表（Hibernate 映射见 usergame/xml/usergame.hbm.xml）。

CREATE TABLE IF NOT EXISTS user_game_history (
  id BIGINT NOT NULL AUTO_INCREMENT,
  uid BIGINT NOT NULL,
  gamename VARCHAR(64),
  playtime VARCHAR(19) COMMENT 'yyyy-MM-dd HH:mm:ss',
  PRIMARY KEY (id),
  KEY idx_ugh_uid (uid, gamename),
  KEY idx_ugh_time (playtime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_total (
  id INT NOT NULL AUTO_INCREMENT,
  total BIGINT,
  updatetime VARCHAR(19),
  PRIMARY KEY (id)
) DEFAULT CHARSET=utf8mb4;
