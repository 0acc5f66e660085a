-- flat
-- C_BAR070 of the stand-in for the ERP mobile server: returns the unit with serial serialCd that a warehouse-in
-- work received (and no return took back yet): a line of -1 at location locCd (its warehouse from the location),
-- management item mgmtCd, project pjtCd goes into the open return work of the receipt's customer, that warehouse
-- and date workDt (made when there is none). Answers the new line (workNb, workSq), the customer, the item, the
-- lot, the received quantity (poQt) and the returned one (rcvQt). A serial no work received, or one already
-- returned, fails.

SELECT '반품할 입고 내역이 없는 시리얼입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE COALESCE((SELECT SUM(l.work_qt) FROM wi_work_line l
                  WHERE l.co_cd = :comCd AND l.serial_cd = :serialCd AND TRIM(:serialCd) <> ''), 0) <= 0;

DELETE FROM wi_work_pick;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT MAX(w.work_nb), 'Y', 'N'
  FROM wi_work w
 WHERE w.co_cd = :comCd AND w.work_fg = '4' AND w.rcv_nb = '0' AND w.work_dt = :workDt
   AND w.wh_cd = (SELECT MIN(c.baseloc_cd) FROM location c WHERE c.co_cd = :comCd AND c.loc_cd = :locCd)
   AND w.tr_cd = (SELECT g.tr_cd FROM wi_work g JOIN wi_work_line l ON l.co_cd = g.co_cd AND l.work_nb = g.work_nb
                   WHERE g.co_cd = :comCd AND g.work_fg IN ('1', '2', '3') AND l.serial_cd = :serialCd AND l.work_qt > 0
                   ORDER BY g.work_dt DESC, g.work_nb DESC, l.work_sq DESC LIMIT 1)
HAVING COUNT(*) > 0;

INSERT INTO wi_work_pick (work_nb, work_nb_type, new_yn)
SELECT 'WI' || :workDt || LPAD(CAST(NEXT VALUE FOR wi_work_seq AS VARCHAR), 4, '0'), 'Y', 'Y'
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM wi_work_pick);

INSERT INTO wi_work (co_cd, work_nb, work_fg, div_cd, tr_cd, wh_cd, work_dt, emp_cd, pjt_cd, mgmt_cd)
SELECT :comCd, p.work_nb, '4', :divCd,
       (SELECT g.tr_cd FROM wi_work g JOIN wi_work_line l ON l.co_cd = g.co_cd AND l.work_nb = g.work_nb
         WHERE g.co_cd = :comCd AND g.work_fg IN ('1', '2', '3') AND l.serial_cd = :serialCd AND l.work_qt > 0
         ORDER BY g.work_dt DESC, g.work_nb DESC, l.work_sq DESC LIMIT 1),
       COALESCE((SELECT MIN(c.baseloc_cd) FROM location c WHERE c.co_cd = :comCd AND c.loc_cd = :locCd), ''),
       :workDt, :empCd, :pjtCd, :mgmtCd
  FROM wi_work_pick p
 WHERE p.new_yn = 'Y';

-- the receipt line: the latest line that received the serial; a posted one is referred to by its receipt
INSERT INTO wi_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                          po_nb, po_sq)
SELECT :comCd, p.work_nb,
       COALESCE((SELECT MAX(x.work_sq) FROM wi_work_line x WHERE x.co_cd = :comCd AND x.work_nb = p.work_nb), 0) + 1,
       r.item_cd, :locCd, r.lot_nb, r.serial_cd, -1, :mgmtCd, :pjtCd,
       CASE WHEN r.rcv_nb = '0' THEN '' ELSE r.rcv_nb END,
       CASE WHEN r.rcv_nb = '0' THEN '' ELSE CAST(r.work_sq AS VARCHAR) END
  FROM wi_work_pick p,
       (SELECT l.item_cd, l.lot_nb, l.serial_cd, l.work_sq, g.rcv_nb
          FROM wi_work g JOIN wi_work_line l ON l.co_cd = g.co_cd AND l.work_nb = g.work_nb
         WHERE g.co_cd = :comCd AND g.work_fg IN ('1', '2', '3') AND l.serial_cd = :serialCd AND l.work_qt > 0
         ORDER BY g.work_dt DESC, g.work_nb DESC, l.work_sq DESC LIMIT 1) r;

SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       w.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       i.unit_dc AS unitDc,
       i.unitmang_dc AS unitmangDc,
       1 AS poQt,
       -l.work_qt AS rcvQt
  FROM wi_work_pick p
  JOIN wi_work w ON w.co_cd = :comCd AND w.work_nb = p.work_nb
  JOIN wi_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
 WHERE l.work_sq = (SELECT MAX(x.work_sq) FROM wi_work_line x WHERE x.co_cd = w.co_cd AND x.work_nb = w.work_nb);
