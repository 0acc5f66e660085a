-- Seed rows of the stand-in for the ERP mobile server for stock management (menu N_BAR003): the stock at location
-- L102 of W100 and at W110/L111 (with a serial of ITEM003 at W100/L102), two move works of today by the user test
-- (W100/L102 -> W110/L111 and W200/L201 -> W200/L202; the stock rows are what they left), the history of the
-- serials and the items' safety stock. Loaded at start after 15_master.sql of sql/seed/.

INSERT INTO serial VALUES
    ('1000', 'SN003-0101', 'ITEM003', '', 'W100', 'L102', '1', '20250105', '', '');

INSERT INTO stock VALUES
    ('1000', 'W100', 'L102', 'ITEM001', '',         40),
    ('1000', 'W100', 'L102', 'ITEM002', 'LOT002-B', 36),
    ('1000', 'W100', 'L102', 'ITEM003', '',         1),
    ('1000', 'W110', 'L111', 'ITEM001', '',         5),
    ('1000', 'W110', 'L111', 'ITEM002', 'LOT002-B', 18),
    ('1000', 'W200', 'L202', 'ITEM001', '',         20),
    ('1000', 'W200', 'L202', 'ITEM004', '',         10);

INSERT INTO stock_move VALUES
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '001', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), '1',
     'IM' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '001', '1000', 'W100', 'L102', '1000', 'W110', 'L111', 'test'),
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), '0',
     'IM' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', '2000', 'W200', 'L201', '2000', 'W200', 'L202', 'test');

INSERT INTO stock_move_line (co_cd, work_nb, work_sq, item_cd, move_qt, lot_nb) VALUES
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '001', 1, 'ITEM001', 5,  ''),
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '001', 2, 'ITEM002', 18, 'LOT002-B'),
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 1, 'ITEM004', 10, ''),
    ('1000', 'MV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 2, 'ITEM001', 20, '');

-- Each serial came in on its day (bought from TR001, or made); SN003-0004 has gone out to TR002.
INSERT INTO serial_hist (co_cd, serial_cd, bar_dt, work_fg, item_cd, tr_cd, wh_cd, lc_cd, bar_qt)
SELECT r.co_cd, r.serial_cd, r.bar_dt, CASE WHEN i.odr_fg = '1' THEN '생산입고' ELSE '구매입고' END, r.item_cd,
       CASE WHEN i.odr_fg = '1' THEN '' ELSE 'TR001' END, r.wh_cd, r.lc_cd, 1
  FROM serial r
  JOIN item i ON i.co_cd = r.co_cd AND i.item_cd = r.item_cd
 ORDER BY r.serial_cd;
INSERT INTO serial_hist (co_cd, serial_cd, bar_dt, work_fg, item_cd, tr_cd, wh_cd, lc_cd, bar_qt) VALUES
    ('1000', 'SN003-0004', '20250301', '출고', 'ITEM003', 'TR002', 'W100', 'L101', 1);

INSERT INTO item_safe_stock VALUES
    ('1000', 'ITEM001', 100),
    ('1000', 'ITEM002', 50),
    ('1000', 'ITEM003', 2),
    ('1000', 'ITEM004', 20),
    ('1000', 'ITEM005', 1);
