-- P_LINVINSP_POST_INSERT_D of the stand-in for the ERP mobile server: saves a counted line in an inspection
-- (workNb): inspQt of itemCd (of the lot lotNb), with the book quantity of the item (and lot) at the inspection's
-- place; a counted serial (serialCd) is kept with the line. The line is the user's (envelope loginCd).
INSERT INTO stock_insp_line (co_cd, work_nb, work_sq, item_cd, lot_nb, insp_qt, inv_qt, insert_id)
SELECT h.co_cd, h.work_nb,
       COALESCE((SELECT MAX(x.work_sq) FROM stock_insp_line x WHERE x.co_cd = h.co_cd AND x.work_nb = h.work_nb), 0) + 1,
       :itemCd, :lotNb, CAST(:inspQt AS DECIMAL(18, 6)),
       COALESCE((SELECT SUM(s.qty) FROM stock s
                  WHERE s.co_cd = h.co_cd AND s.wh_cd = h.wh_cd AND (h.lc_cd = '' OR s.lc_cd = h.lc_cd)
                    AND s.item_cd = :itemCd AND (TRIM(:lotNb) = '' OR s.lot_nb = :lotNb)), 0),
       :loginCd
  FROM stock_insp h
 WHERE h.co_cd = :comCd
   AND h.work_nb = :workNb;

INSERT INTO stock_insp_serial (co_cd, work_nb, work_sq, serial_cd, bar_qt)
SELECT x.co_cd, x.work_nb, x.work_sq, :serialCd, x.insp_qt
  FROM stock_insp_line x
 WHERE x.co_cd = :comCd
   AND x.work_nb = :workNb
   AND x.work_sq = (SELECT MAX(y.work_sq) FROM stock_insp_line y WHERE y.co_cd = :comCd AND y.work_nb = :workNb)
   AND TRIM(:serialCd) <> '';
