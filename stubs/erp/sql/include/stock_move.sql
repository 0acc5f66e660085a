-- Part of the stand-in for the ERP mobile server, included by C_BAR062 and C_BAR086: the effect of the stock move
-- line that stock_move_cur names (work_nb, work_sq; nothing when stock_move_cur has no row). Its quantity leaves the
-- from place's stock and comes to the to place's (the places of the work stock_move); a serial takes the to place
-- and gets a history row.

-- the stock: out of the from place (k -1), into the to place (k 1)
MERGE INTO stock t
USING (SELECT wh_cd, lc_cd, item_cd, lot_nb, SUM(q) AS q
         FROM (SELECT CASE WHEN p.k < 0 THEN h.fwh_cd ELSE h.twh_cd END AS wh_cd,
                      CASE WHEN p.k < 0 THEN h.flc_cd ELSE h.tlc_cd END AS lc_cd,
                      x.item_cd, x.lot_nb, p.k * x.move_qt AS q
                 FROM stock_move_cur c
                 JOIN stock_move h ON h.co_cd = :comCd AND h.work_nb = c.work_nb
                 JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb AND x.work_sq = c.work_sq
                CROSS JOIN (VALUES (-1), (1)) p(k))
        GROUP BY wh_cd, lc_cd, item_cd, lot_nb) s
   ON t.co_cd = :comCd AND t.wh_cd = s.wh_cd AND t.lc_cd = s.lc_cd AND t.item_cd = s.item_cd AND t.lot_nb = s.lot_nb
 WHEN MATCHED THEN UPDATE SET qty = t.qty + s.q
 WHEN NOT MATCHED THEN INSERT (co_cd, wh_cd, lc_cd, item_cd, lot_nb, qty)
                       VALUES (:comCd, s.wh_cd, s.lc_cd, s.item_cd, s.lot_nb, s.q);

-- a moved serial is at the to place now
UPDATE serial r
   SET (wh_cd, lc_cd) = (SELECT h.twh_cd, h.tlc_cd FROM stock_move_cur c
                           JOIN stock_move h ON h.co_cd = :comCd AND h.work_nb = c.work_nb)
 WHERE r.co_cd = :comCd
   AND r.serial_cd IN (SELECT x.serial_cd FROM stock_move_cur c
                         JOIN stock_move_line x ON x.co_cd = :comCd AND x.work_nb = c.work_nb AND x.work_sq = c.work_sq
                        WHERE x.serial_cd <> '');
INSERT INTO serial_hist (co_cd, serial_cd, bar_dt, work_fg, item_cd, wh_cd, lc_cd, bar_qt, work_nb, work_sq)
SELECT :comCd, x.serial_cd, h.work_dt, '이동', x.item_cd, h.twh_cd, h.tlc_cd, x.move_qt, x.work_nb, x.work_sq
  FROM stock_move_cur c
  JOIN stock_move h ON h.co_cd = :comCd AND h.work_nb = c.work_nb
  JOIN stock_move_line x ON x.co_cd = h.co_cd AND x.work_nb = h.work_nb AND x.work_sq = c.work_sq
 WHERE x.serial_cd <> '';
