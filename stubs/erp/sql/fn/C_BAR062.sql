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

-- include stock_move.sql
