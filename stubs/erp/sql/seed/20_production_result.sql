-- Seed rows of production result registration of the stand-in for the ERP mobile server (company code 1000): the
-- bills of materials of the semi-product ITEM004 and the product ITEM005, and two results of today in the material
-- warehouse W200/L201 with their materials. Loaded at start after 15_master.sql.

INSERT INTO item_bom VALUES
    ('1000', 'ITEM004', 1, 'ITEM001', 4),
    ('1000', 'ITEM004', 2, 'ITEM002', 0.5),
    ('1000', 'ITEM005', 1, 'ITEM004', 1),
    ('1000', 'ITEM005', 2, 'ITEM003', 1);

INSERT INTO pda_result (co_cd, work_nb, work_dt, item_cd, item_qt, baseloc_fg, baseloc_cd, loc_cd) VALUES
    ('1000', 'PD000001', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'ITEM004', 10, '0', 'W200', 'L201'),
    ('1000', 'PD000002', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd'), 'ITEM005', 2,  '0', 'W200', 'L201');

INSERT INTO pda_result_mat (co_cd, work_nb, work_sq, item_cd, item_qt, baseloc_fg, baseloc_cd, loc_cd) VALUES
    ('1000', 'PD000001', 1, 'ITEM001', 40, '0', 'W200', 'L201'),
    ('1000', 'PD000001', 2, 'ITEM002', 5,  '0', 'W200', 'L201'),
    ('1000', 'PD000002', 1, 'ITEM004', 2,  '0', 'W200', 'L201'),
    ('1000', 'PD000002', 2, 'ITEM003', 2,  '0', 'W200', 'L201');
