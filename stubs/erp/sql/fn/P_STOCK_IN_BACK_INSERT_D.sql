-- P_STOCK_IN_BACK_INSERT_D of the stand-in for the ERP mobile server, production in-return (material management 1):
-- saves a line in the work workNb: itemCd, workQt (digits), serialCd (the serial the item check returned), lotNb,
-- pjtCd, mgmtCd. A work of another kind, or an item the data does not hold, fails.
SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = :workNb AND h.kind = 'P_STOCK_IN_BACK');

SELECT '등록되지 않은 품목입니다: ' || :itemCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb, pjt_cd, mgmt_cd)
SELECT h.work_nb,
       COALESCE((SELECT MAX(d.work_sq) FROM material_work_d d WHERE d.work_nb = h.work_nb), 0) + 1,
       CAST(:itemCd AS VARCHAR), CAST(:workQt AS DECIMAL(18, 6)), CAST(:serialCd AS VARCHAR), CAST(:lotNb AS VARCHAR),
       CAST(:pjtCd AS VARCHAR), CAST(:mgmtCd AS VARCHAR)
  FROM material_work_h h
 WHERE h.work_nb = :workNb AND h.kind = 'P_STOCK_IN_BACK';
