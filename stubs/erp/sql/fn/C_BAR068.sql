-- C_BAR068 of the stand-in for the ERP mobile server: deletes a move line (workNb, workSq) and undoes it: its
-- quantity goes back from the to place to the from place, its serial goes back to the from place and loses the
-- history row of the move. A work left without lines goes too. (itemCd, itemQt, barCd and lotNb are the line's own.)
MERGE INTO stock t
USING (SELECT wh_cd, lc_cd, item_cd, lot_nb, SUM(q) AS q
         FROM (SELECT CASE WHEN p.k > 0 THEN h.fwh_cd ELSE h.twh_cd END AS wh_cd,
                      CASE WHEN p.k > 0 THEN h.flc_cd ELSE h.tlc_cd END AS lc_cd,
                      x.item_cd, x.lot_nb, p.k * x.move_qt AS q
                 FROM stock_move h
                 JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb
                CROSS JOIN (VALUES (-1), (1)) p(k)
                WHERE h.co_cd = :comCd AND h.work_nb = :workNb AND x.work_sq = CAST(:workSq AS INT))
        GROUP BY wh_cd, lc_cd, item_cd, lot_nb) s
   ON t.co_cd = :comCd AND t.wh_cd = s.wh_cd AND t.lc_cd = s.lc_cd AND t.item_cd = s.item_cd AND t.lot_nb = s.lot_nb
 WHEN MATCHED THEN UPDATE SET qty = t.qty + s.q
 WHEN NOT MATCHED THEN INSERT (co_cd, wh_cd, lc_cd, item_cd, lot_nb, qty)
                       VALUES (:comCd, s.wh_cd, s.lc_cd, s.item_cd, s.lot_nb, s.q);

UPDATE serial r
   SET (wh_cd, lc_cd) = (SELECT h.fwh_cd, h.flc_cd FROM stock_move h WHERE h.co_cd = :comCd AND h.work_nb = :workNb)
 WHERE r.co_cd = :comCd
   AND r.serial_cd IN (SELECT x.serial_cd FROM stock_move_line x
                        WHERE x.co_cd = :comCd AND x.work_nb = :workNb AND x.work_sq = CAST(:workSq AS INT)
                          AND x.serial_cd <> '');
DELETE FROM serial_hist WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);

DELETE FROM stock_move_line WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);
DELETE FROM stock_move h
 WHERE h.co_cd = :comCd AND h.work_nb = :workNb
   AND NOT EXISTS (SELECT 1 FROM stock_move_line x WHERE x.co_cd = h.co_cd AND x.work_nb = h.work_nb);
