DELETE FROM sou_notice;
INSERT INTO sou_notice VALUES (1,'N1','Bid open','1','2026-01-01',NULL,'C'), (2,'N2','Price','1','2026-03-01 10:00',NULL,'C'),
    (3,'N3','Draft','1','2026-05-01',NULL,'A'), (4,'N4','Bid end','1','2026-02-01',NULL,'C'), (5,'N5','Holiday','2','2026-02-15',NULL,'C'),
    (6,'N6','Holiday end','2','2026-04-15',NULL,'C');
DELETE FROM srm_portalscheme;
INSERT INTO srm_portalscheme VALUES (1,'S1','Main','1','[{"number":"zh_CN","name":"中文"},{"number":"en_US","name":"English"}]',
    '{"s":1}','[{"s":2}]','{"s":3}','{"s":4}','{"s":5}','{"s":6}','{"s":7}','{"s":8}','{"s":9}','{"s":10}'),
    (2,'S2','Old','0','[]','{}','[]','{}','{}','{}','{}','{}','{}','{}','{}');
DELETE FROM srm_portalcomponent;
INSERT INTO srm_portalcomponent VALUES (1,1,'100','C1','Notices','notice',2,'2'), (2,1,'200','C2','Banner','swiper',1,NULL),
    (3,1,'100','C3','Bids','notice',3,'1'), (4,2,'100','C4','Old','notice',1,NULL);
