-- C_BAR069 of the stand-in for the ERP mobile server: changes the quantity of a move line (workNb, workSq) to
-- workQt; the difference leaves the from place's stock and comes to the to place's. (itemCd and lotNb are the
-- line's own; remarkDc, pjtCd and mgmtCd are not sent by the screens.)
MERGE INTO stock t
USING (SELECT wh_cd, lc_cd, item_cd, lot_nb, SUM(q) AS q
         FROM (SELECT CASE WHEN p.k < 0 THEN h.fwh_cd ELSE h.twh_cd END AS wh_cd,
                      CASE WHEN p.k < 0 THEN h.flc_cd ELSE h.tlc_cd END AS lc_cd,
                      x.item_cd, x.lot_nb, p.k * (CAST(:workQt AS DECIMAL(18, 6)) - x.move_qt) AS q
                 FROM stock_move h
                 JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb
                CROSS JOIN (VALUES (-1), (1)) p(k)
                WHERE h.co_cd = :comCd AND h.work_nb = :workNb AND x.work_sq = CAST(:workSq AS INT))
        GROUP BY wh_cd, lc_cd, item_cd, lot_nb) s
   ON t.co_cd = :comCd AND t.wh_cd = s.wh_cd AND t.lc_cd = s.lc_cd AND t.item_cd = s.item_cd AND t.lot_nb = s.lot_nb
 WHEN MATCHED THEN UPDATE SET qty = t.qty + s.q
 WHEN NOT MATCHED THEN INSERT (co_cd, wh_cd, lc_cd, item_cd, lot_nb, qty)
                       VALUES (:comCd, s.wh_cd, s.lc_cd, s.item_cd, s.lot_nb, s.q);

UPDATE stock_move_line
   SET move_qt = CAST(:workQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);
UPDATE serial_hist
   SET bar_qt = CAST(:workQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);
