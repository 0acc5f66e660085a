-- C_BAR062 of the stand-in for the ERP mobile server: saves a stock move line. The line (itemCd, moveQt, lotNb,
-- serialCd, remarkDc, pjtCd, mgmtCd) goes into the user's work of the day (moveDt, today when blank) between the
-- same places (fdivCd/fwhCd/flcCd -> tdivCd/twhCd/tlcCd), or into a new work when newNumberFG is "1" or there is
-- none yet. Its quantity leaves the from place's stock and comes to the to place's; a serial takes the to place.
DELETE FROM stock_move_cur;

INSERT INTO stock_move_cur (work_nb, work_dt)
VALUES ('', COALESCE(NULLIF(TRIM(:moveDt), ''), FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd')));

UPDATE stock_move_cur c
   SET work_nb = COALESCE((SELECT MAX(m.work_nb) FROM stock_move m
                            WHERE m.co_cd = :comCd AND m.insert_id = :loginCd AND m.work_dt = c.work_dt
                              AND m.fdiv_cd = :fdivCd AND m.fwh_cd = :fwhCd AND m.flc_cd = :flcCd
                              AND m.tdiv_cd = :tdivCd AND m.twh_cd = :twhCd AND m.tlc_cd = :tlcCd), '')
 WHERE :newNumberFG <> '1';

-- a new work: MV, the day and the day's next number
UPDATE stock_move_cur c
   SET work_nb = 'MV' || c.work_dt || LPAD(CAST(COALESCE((SELECT MAX(CAST(SUBSTRING(m.work_nb, 11) AS INT))
                                                            FROM stock_move m
                                                           WHERE m.co_cd = :comCd
                                                             AND m.work_nb LIKE 'MV' || c.work_dt || '%'), 0) + 1
                                                AS VARCHAR), 3, '0')
 WHERE c.work_nb = '';

INSERT INTO stock_move
SELECT :comCd, c.work_nb, c.work_dt,
       CASE WHEN :fdivCd <> :tdivCd THEN '2' WHEN :fwhCd <> :twhCd THEN '1' ELSE '0' END,
       'IM' || SUBSTRING(c.work_nb, 3), :fdivCd, :fwhCd, :flcCd, :tdivCd, :twhCd, :tlcCd, :loginCd
  FROM stock_move_cur c
 WHERE NOT EXISTS (SELECT 1 FROM stock_move m WHERE m.co_cd = :comCd AND m.work_nb = c.work_nb);

UPDATE stock_move_cur c
   SET work_sq = COALESCE((SELECT MAX(x.work_sq) FROM stock_move_line x
                            WHERE x.co_cd = :comCd AND x.work_nb = c.work_nb), 0) + 1;

INSERT INTO stock_move_line (co_cd, work_nb, work_sq, item_cd, move_qt, lot_nb, serial_cd, remark_dc, pjt_cd, mgmt_cd)
SELECT :comCd, c.work_nb, c.work_sq, :itemCd, CAST(:moveQt AS DECIMAL(18, 6)), :lotNb, :serialCd, :remarkDc, :pjtCd,
       :mgmtCd
  FROM stock_move_cur c;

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
