-- Part of the stand-in for the ERP mobile server, included by the <kind>_INSERT_D functions of material management
-- (OS_MAT_OUT, OS_MAT_OUT_BACK, OS_STOCK_IN_BACK, P_MAT_OUT, P_MAT_OUT_BACK, P_STOCK_IN, P_STOCK_IN_BACK), each of
-- which sets @kind (its kind of work) first: saves a line in the work workNb of that kind (see the including file).

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = :workNb AND h.kind = @kind);

SELECT '등록되지 않은 품목입니다: ' || :itemCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb, pjt_cd, mgmt_cd)
SELECT h.work_nb,
       COALESCE((SELECT MAX(d.work_sq) FROM material_work_d d WHERE d.work_nb = h.work_nb), 0) + 1,
       CAST(:itemCd AS VARCHAR), CAST(:workQt AS DECIMAL(18, 6)), CAST(:serialCd AS VARCHAR), CAST(:lotNb AS VARCHAR),
       CAST(:pjtCd AS VARCHAR), CAST(:mgmtCd AS VARCHAR)
  FROM material_work_h h
 WHERE h.work_nb = :workNb AND h.kind = @kind;
