-- Seed rows of the stand-in for the ERP mobile server for stock inspection (menu N_BAR009): three inspections of
-- today started by the user test: IV...001 at W100/L101 with 25 counted lines (more than a page), IV...002 at
-- W200/L201 with a line of two counted serials, IV...003 at W100/L102. Loaded at start after 15_master.sql of
-- sql/seed/.

INSERT INTO stock_insp
SELECT '1000', 'IV' || d || n, d, d, wh, lc, emp, remark, '', 'test'
  FROM (SELECT FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') AS d) t
 CROSS JOIN (VALUES ('001', 'W100', 'L101', 'E003', '정기실사'),
                    ('002', 'W200', 'L201', 'E004', '자재창고 실사'),
                    ('003', 'W100', 'L102', 'E001', '')) v(n, wh, lc, emp, remark);

-- IV...001: boxes counted one line each, bolts and paint (LOT002-A) in turn
INSERT INTO stock_insp_line
SELECT '1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '001', X,
       CASE WHEN MOD(X, 2) = 1 THEN 'ITEM001' ELSE 'ITEM002' END,
       CASE WHEN MOD(X, 2) = 1 THEN '' ELSE 'LOT002-A' END,
       CASE WHEN MOD(X, 2) = 1 THEN 10 ELSE 18 END,
       CASE WHEN MOD(X, 2) = 1 THEN 120 ELSE 36 END,
       'test'
  FROM SYSTEM_RANGE(1, 25);

-- IV...002: the monitor line counted SN003-0003 (booked here) and SN003-0001 (booked at W100/L101)
INSERT INTO stock_insp_line VALUES
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 1, 'ITEM001', '', 480, 500, 'test'),
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 2, 'ITEM003', '', 2,   1,   'test'),
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 3, 'ITEM004', '', 28,  30,  'test'),
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '003', 1, 'ITEM001', '', 40,  40,  'test');
INSERT INTO stock_insp_serial VALUES
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 2, 'SN003-0003', 1),
    ('1000', 'IV' || FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd') || '002', 2, 'SN003-0001', 1);
