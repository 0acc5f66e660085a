-- P_MAT_OUT_WO_INSERT_D of the stand-in for the ERP mobile server, production material out (material management 1)
-- against a work order: saves a line in the work workNb as P_MAT_OUT_INSERT_D does, with the work order woCd, the
-- BOM line of the saved item itemCd (the chosen line woSq when its item is that one, else the order's first line of
-- the item; woSq when the order has none) and itemDt (the validity date the item check returned), and adds workQt
-- to what that BOM line has received (rcvQt; so its rest, rmQt, shrinks). A work of another kind, or an item the
-- data does not hold, fails.
SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM material_work_h h WHERE h.work_nb = :workNb AND h.kind = 'P_MAT_OUT');

SELECT '등록되지 않은 품목입니다: ' || :itemCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

INSERT INTO material_work_d (work_nb, work_sq, item_cd, move_qt, serial_cd, lot_nb, pjt_cd, mgmt_cd, wo_cd, wo_sq, vali_dt)
SELECT h.work_nb,
       COALESCE((SELECT MAX(d.work_sq) FROM material_work_d d WHERE d.work_nb = h.work_nb), 0) + 1,
       CAST(:itemCd AS VARCHAR), CAST(:workQt AS DECIMAL(18, 6)), CAST(:serialCd AS VARCHAR), CAST(:lotNb AS VARCHAR),
       CAST(:pjtCd AS VARCHAR), CAST(:mgmtCd AS VARCHAR), CAST(:woCd AS VARCHAR),
       COALESCE((SELECT CAST(b.wobom_sq AS VARCHAR) FROM work_order_bom b
                  WHERE b.co_cd = :comCd AND b.wo_cd = :woCd AND b.item_cd = :itemCd
                  ORDER BY CASE WHEN CAST(b.wobom_sq AS VARCHAR) = :woSq THEN 0 ELSE 1 END, b.wobom_sq
                  FETCH FIRST 1 ROW ONLY), CAST(:woSq AS VARCHAR)),
       CAST(:itemDt AS VARCHAR)
  FROM material_work_h h
 WHERE h.work_nb = :workNb AND h.kind = 'P_MAT_OUT';

UPDATE work_order_bom b
   SET rcv_qt = b.rcv_qt + CAST(:workQt AS DECIMAL(18, 6))
 WHERE b.co_cd = :comCd AND b.wo_cd = :woCd
   AND CAST(b.wobom_sq AS VARCHAR) = (SELECT d.wo_sq FROM material_work_d d WHERE d.work_nb = :workNb
                                        AND d.work_sq = (SELECT MAX(m.work_sq) FROM material_work_d m WHERE m.work_nb = :workNb));
