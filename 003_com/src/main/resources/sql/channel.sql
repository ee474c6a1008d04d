-- channel account items (com.cyvolio.channel): the history LoadDatatoCache copies into memcached
-- (usershow -> accountno for accounttype 'X' from a balancedate on; the date compares as text, yyyy-MM-dd HH:mm:ss)
CREATE TABLE IF NOT EXISTS accountitemhis (
  seqid BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  accountno VARCHAR(32) NOT NULL,
  accounttype CHAR(1) NOT NULL,
  usershow VARCHAR(64) NOT NULL,
  balancedate VARCHAR(19) NOT NULL,
  KEY idx_accountitemhis_type_date (accounttype, balancedate)
) DEFAULT CHARSET=utf8mb4;

-- current account items (DBConnectionManager's own check counts them)
CREATE TABLE IF NOT EXISTS accountitem (
  seqid BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  accountno VARCHAR(32) NOT NULL,
  accounttype CHAR(1) NOT NULL,
  usershow VARCHAR(64) NOT NULL,
  balancedate VARCHAR(19) NOT NULL
) DEFAULT CHARSET=utf8mb4;
