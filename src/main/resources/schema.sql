CREATE TABLE IF NOT EXISTS sou_notice (id BIGINT PRIMARY KEY, billno VARCHAR, noticetitle VARCHAR, noticetype VARCHAR,
    billdate TIMESTAMP, duedate TIMESTAMP, billstatus VARCHAR);
CREATE TABLE IF NOT EXISTS srm_portalscheme (id BIGINT PRIMARY KEY, number VARCHAR, name VARCHAR, enable VARCHAR,
    language VARCHAR, logo VARCHAR, topmenuitem VARCHAR, srmswiper VARCHAR, catitem VARCHAR, catitemimg VARCHAR,
    bottombox VARCHAR, resultshow VARCHAR, sysshow VARCHAR, contactinfoshow VARCHAR, constant VARCHAR);
CREATE TABLE IF NOT EXISTS srm_portalcomponent (id BIGINT PRIMARY KEY, scheme BIGINT, org VARCHAR, number VARCHAR,
    name VARCHAR, type VARCHAR, seq INT, noticetype VARCHAR);
