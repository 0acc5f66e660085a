-- Seed rows of production management of the stand-in for the ERP mobile server (company code 1000, the factory
-- division 2000 of the user prod): a production, a work and an outsourcing work order of the semi-product ITEM004,
-- what production management knows of them and of the work orders of 15_master.sql, their operations, work
-- results of today and warehouse-in lines. Orders are dated the first of the month and results today, so that the
-- screens' default date ranges find them. Loaded at start after 15_master.sql.

INSERT INTO work_order (co_cd, wo_cd, wo_dt, item_cd, wo_qt, baseloc_cd, loc_cd) VALUES
    ('1000', 'WO2001', FORMATDATETIME(CURRENT_DATE, 'yyyyMM') || '01', 'ITEM004', 100, 'P100', 'L301'),
    ('1000', 'WO5001', FORMATDATETIME(CURRENT_DATE, 'yyyyMM') || '01', 'ITEM004', 50,  'P100', 'L301'),
    ('1000', 'WO4001', FORMATDATETIME(CURRENT_DATE, 'yyyyMM') || '01', 'ITEM004', 30,  'O100', 'L401');

-- these three and the two production orders of 15_master.sql
--   wo_cd        woc  doc_st  comp_dt     pjt      lot  tr
INSERT INTO work_order_ext VALUES
    ('1000', 'WO2001',    '0', '공정', '20991231', 'PJT01', '', ''),
    ('1000', 'WO5001',    '5', '공정', '20991231', '',      '', ''),
    ('1000', 'WO4001',    '4', '외주', '20991231', '',      '', 'TR001'),
    ('1000', 'WO2401001', '0', '공정', '20991231', '',      '', ''),
    ('1000', 'WO2401002', '0', '공정', '20991231', '',      '', '');

INSERT INTO work_order_op VALUES
    ('1000', 'WO2001',    '10', 'P100', 'L301', 100),
    ('1000', 'WO2001',    '20', 'P200', 'L311', 100),
    ('1000', 'WO5001',    '10', 'P100', 'L301', 50),
    ('1000', 'WO4001',    '10', 'O100', 'L401', 30),
    ('1000', 'WO2401001', '10', 'P100', 'L301', 2),
    ('1000', 'WO2401002', '10', 'P100', 'L301', 10);

-- WR000001 stocked in to W210/L211 (with its warehouse-in line), WR000002 to be deleted, WR000003 the
-- outsourced result moved on to P200/L311 and partly taken into the warehouse.
INSERT INTO work_result (co_cd, work_nb, doc_cd, wo_cd, woop_sq, doc_dt, baseloc_cd, loc_cd, wf_fg, move_baseloc_cd,
                         move_loc_cd, qc_fg, bad_yn, rework_yn, item_cd, item_qt, pjt_cd) VALUES
    ('1000', 'WR000001', 'PR000001', 'WO2001', '10', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'P100', 'L301', '1', 'W210', 'L211', '0', '0', '0', 'ITEM004', 20, 'PJT01'),
    ('1000', 'WR000002', 'PR000002', 'WO2001', '10', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'P100', 'L301', '0', 'P200', 'L311', '0', '0', '0', 'ITEM004', 5,  'PJT01'),
    ('1000', 'WR000003', 'PR000003', 'WO4001', '10', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'O100', 'L401', '0', 'P200', 'L311', '0', '0', '0', 'ITEM004', 10, '');

INSERT INTO wh_in_line VALUES
    ('1000', 'WI000001', 'IN000001', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'W210', 'L211', 'ITEM004', 20, '', 'WO2001', 'PR000001', '', 'PJT01'),
    ('1000', 'WI000002', 'IN000002', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'W210', 'L211', 'ITEM004', 4,  '', 'WO4001', 'PR000003', 'BAR004', '');
