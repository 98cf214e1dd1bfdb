CREATE TABLE IF NOT EXISTS sou_notice (id BIGINT PRIMARY KEY, billno VARCHAR(50), noticetitle VARCHAR(255),
    noticetype VARCHAR(50), billdate TIMESTAMP, duedate TIMESTAMP, billstatus VARCHAR(1));
CREATE TABLE IF NOT EXISTS srm_portalscheme (id BIGINT PRIMARY KEY, number VARCHAR(50), name VARCHAR(255), enable VARCHAR(1),
    language VARCHAR, logo VARCHAR, topmenuitem VARCHAR, srmswiper VARCHAR, catitem VARCHAR, catitemimg VARCHAR,
    bottombox VARCHAR, resultshow VARCHAR, sysshow VARCHAR, contactinfoshow VARCHAR, constant VARCHAR);
