-- Seed rows of material management 2 (outsourcing) of the stand-in for the ERP mobile server (company code 1000): an
-- outsourcing process of division 1000 (the seed user test's division; the fragments list only the places of their
-- division), and one work of today in each edit/delete family, with its lines. Loaded at start after 15_master.sql
-- of sql/seed/. The outsourcing process is merged, not inserted: material management 1's seed may hold it too.

MERGE INTO baseloc KEY (co_cd, baseloc_cd) VALUES
    ('1000', 'O130', '외주도장처', '1000', '2');

MERGE INTO location KEY (co_cd, baseloc_cd, loc_cd) VALUES
    ('1000', 'O130', 'L431', '도장처1');

--   work_nb                                          kind                  family      division
--   move_nb                                          move_dt                         from            to
INSERT INTO material_work_h (co_cd, work_nb, kind, family, division, move_nb, move_dt, f_wh_cd, f_loc_cd, t_wh_cd,
                             t_loc_cd, login_cd, pda_id) VALUES
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9011', 'OS_MAT_OUT', 'OS_MAT', '외주출고',
     'OM' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9011', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'W100', 'L101', 'O130', 'L431', 'test', 'PDA-SEED'),
    ('1000', 'WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9012', 'OS_STOCK_IN', 'OS_STOCK', '외주입고',
     'OS' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9012', TO_CHAR(CURRENT_DATE, 'YYYYMMDD'), 'O130', 'L431', 'W100', 'L101', 'test', 'PDA-SEED');

--   work_nb                                          sq item       qty serial        lot
INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb) VALUES
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9011', 1, 'ITEM001', 20, '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9011', 2, 'ITEM002', 18, '',           'LOT002-A'),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9012', 1, 'ITEM004', 2,  '',           ''),
    ('WK' || TO_CHAR(CURRENT_DATE, 'YYYYMMDD') || '9012', 2, 'ITEM002', 18, '',           'LOT002-B');
