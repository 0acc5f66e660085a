-- Part of the stand-in for the ERP mobile server, included by C_BAR061 and C_BAR086 where @outReturn is TRUE (set by
-- the including file just before; warehouse-out return of an issue): with an issue moduleNb, the scanned item (and a
-- scanned serial) must be on that issue; work_sq becomes its issue line (the first with something left to take
-- back), whose lot fills in a missing one.

SELECT '출고 내역에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE @outReturn AND TRIM(:moduleNb) <> '' AND s.item_cd <> ''
   AND NOT EXISTS (SELECT 1 FROM out_work w
                     JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
                    WHERE w.co_cd = :comCd AND w.isu_nb = :moduleNb AND l.item_cd = s.item_cd
                      AND (s.serial_cd = '' OR l.serial_cd = s.serial_cd));
UPDATE bar061_scan s
   SET (work_sq, lot_nb) =
       (SELECT CAST(l.work_sq AS VARCHAR), CASE WHEN s.lot_nb = '' THEN l.lot_nb ELSE s.lot_nb END
          FROM out_work w
          JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
         WHERE w.co_cd = :comCd AND w.isu_nb = :moduleNb AND l.item_cd = s.item_cd
           AND (s.serial_cd = '' OR l.serial_cd = s.serial_cd)
         ORDER BY CASE WHEN l.work_qt + COALESCE((SELECT SUM(r.work_qt) FROM out_work_line r
                                                    WHERE r.co_cd = l.co_cd AND r.ref_fg = 'I' AND r.ref_nb = w.isu_nb
                                                      AND r.ref_sq = CAST(l.work_sq AS VARCHAR)), 0) > 0 THEN 0 ELSE 1 END,
                  l.work_sq
         LIMIT 1)
 WHERE @outReturn AND TRIM(:moduleNb) <> '' AND s.item_cd <> '';
