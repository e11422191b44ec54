-- The database the app ships (assets/database/daum_dictionary.db), made from this file at build time:
-- the schema of DaumDictionaryDatabase_Impl (version 300) and the default web translator sites of
-- constant/DefaultBookmarks300.
PRAGMA user_version = 300;
CREATE TABLE IF NOT EXISTS `word` (`type` TEXT NOT NULL, `dictionary` TEXT NOT NULL, `headword` TEXT NOT NULL, `summary` TEXT, `created_at` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`type`, `dictionary`, `headword`));
CREATE TABLE IF NOT EXISTS `recent_dictionary` (`dictionary` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`dictionary`));
CREATE TABLE IF NOT EXISTS `learning_result` (`dic_type` TEXT NOT NULL, `wordbook_id` INTEGER NOT NULL, `learning_type` INTEGER NOT NULL, `wordid` TEXT NOT NULL, `ox` TEXT, PRIMARY KEY(`dic_type`, `wordbook_id`, `learning_type`, `wordid`));
CREATE TABLE IF NOT EXISTS `reader_sites` (`reader_type` TEXT NOT NULL DEFAULT 'BOOKMARK_USER_SITE', `reader_name` TEXT NOT NULL, `reader_url` TEXT NOT NULL, `reader_lang` TEXT NOT NULL, `reader_cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`reader_url`, `reader_lang`));
CREATE TABLE IF NOT EXISTS `latest_visited_sites` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, `lang` TEXT NOT NULL, `cdate` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`url`, `lang`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fb7f82102b4156a4873373b9ffded1');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', 'CNBC', 'https://www.cnbc.com/', 'endic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', 'ESPN', 'https://espn.go.com/', 'endic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '마켓워치', 'https://www.marketwatch.com/', 'endic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '워싱턴포스트', 'https://www.washingtonpost.com/', 'endic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '야후 재팬', 'https://www.yahoo.co.jp/', 'jpdic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', 'NHK', 'https://www.nhk.or.jp/', 'jpdic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', 'TBS', 'https://www.tbs.co.jp/', 'jpdic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '라이브도어', 'http://www.livedoor.com/', 'jpdic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '아사히신문', 'https://www.asahi.com/', 'jpdic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '웨이보', 'http://weibo.com', 'cndic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '바이두', 'http://www.baidu.com/', 'cndic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '유쿠', 'https://www.youku.com/', 'cndic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '시나', 'https://news.sina.com.cn/', 'cndic');
INSERT INTO `reader_sites` (`reader_type`, `reader_name`, `reader_url`, `reader_lang`) VALUES ('BOOKMARK_DEFAULT_SITE', '차이나뉴스', 'https://m.chinanews.com/', 'cndic');
