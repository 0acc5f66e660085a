-- flat
-- C_BAR070_1 of the stand-in for the ERP mobile server: take back the serial serialCd (warehouse-out serial
-- return) into warehouse whCd, location locCd (blank: where it was shipped from), with the management item mgmtCd
-- and project pjtCd, on workDt (blank: today). The return names the issue the serial last went out on. No work
-- number is sent: the line goes into the user's newest return work of that day, warehouse and (blank or) the
-- issue's customer, made when there is none. A serial the data does not hold, or one not out on an issue, fails.
-- Answers the line: the work, the issue's customer, the item, the lot, poQt the unit shipped, rcvQt the unit
-- taken back.

SELECT '등록되지 않은 시리얼입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = :serialCd);

SELECT '출고되지 않은 시리얼입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE (SELECT COALESCE(SUM(l.work_qt), 0) FROM out_work_line l
         WHERE l.co_cd = :comCd AND l.serial_cd = :serialCd) <= 0;

DELETE FROM out_work_pick;

INSERT INTO out_work_pick (work_nb, work_nb_type, new_fg)
SELECT w.work_nb, 'Y', '0'
  FROM out_work w
 WHERE w.co_cd = :comCd AND w.work_fg = 'B6' AND w.emp_cd = :empCd AND w.wh_cd = :whCd
   AND w.isu_dt = COALESCE(NULLIF(TRIM(:workDt), ''), TO_CHAR(CURRENT_DATE, 'YYYYMMDD'))
   AND w.tr_cd IN ('', (SELECT s.tr_cd FROM out_work s JOIN out_work_line o ON o.co_cd = s.co_cd AND o.work_nb = s.work_nb
                         WHERE s.co_cd = :comCd AND s.isu_nb <> '0' AND o.serial_cd = :serialCd AND o.work_qt > 0
                         ORDER BY s.work_nb DESC LIMIT 1))
 ORDER BY w.work_nb DESC
 LIMIT 1;

INSERT INTO out_work_pick (work_nb, work_nb_type, new_fg)
SELECT 'OW' || LPAD(CAST(COALESCE((SELECT MAX(CAST(SUBSTRING(w.work_nb, 3) AS INT)) FROM out_work w WHERE w.co_cd = :comCd), 0) + 1 AS VARCHAR), 6, '0'),
       'Y', '1'
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work_pick);

INSERT INTO out_work (co_cd, work_nb, work_fg, div_cd, emp_cd, tr_cd, wh_cd, isu_dt, doc_nb, so_fg, exch_cd, ship_cd,
                      pln_cd, remark_dc, isu_nb)
SELECT :comCd, p.work_nb, 'B6', :divCd, :empCd,
       COALESCE((SELECT s.tr_cd FROM out_work s JOIN out_work_line o ON o.co_cd = s.co_cd AND o.work_nb = s.work_nb
                  WHERE s.co_cd = :comCd AND s.isu_nb <> '0' AND o.serial_cd = :serialCd AND o.work_qt > 0
                  ORDER BY s.work_nb DESC LIMIT 1), ''),
       :whCd, COALESCE(NULLIF(TRIM(:workDt), ''), TO_CHAR(CURRENT_DATE, 'YYYYMMDD')), '', '', '', '', '', '', '0'
  FROM out_work_pick p
 WHERE p.new_fg = '1';

INSERT INTO out_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                           ref_fg, ref_nb, ref_sq, work_dt, vali_dt)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM out_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       o.item_cd, COALESCE(NULLIF(TRIM(:locCd), ''), o.loc_cd), o.lot_nb, o.serial_cd, -1,
       :mgmtCd, :pjtCd, 'I', s.isu_nb, CAST(o.work_sq AS VARCHAR), w.isu_dt, ''
  FROM out_work_pick p
  JOIN out_work w ON w.co_cd = :comCd AND w.work_nb = p.work_nb
  JOIN out_work s ON s.co_cd = :comCd AND s.isu_nb <> '0'
  JOIN out_work_line o ON o.co_cd = s.co_cd AND o.work_nb = s.work_nb AND o.serial_cd = :serialCd AND o.work_qt > 0
 ORDER BY s.work_nb DESC
 LIMIT 1;

SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       s.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       i.unit_dc AS unitDc,
       i.unitmang_dc AS unitmangDc,
       o.work_qt AS poQt,
       -l.work_qt AS rcvQt
  FROM out_work_pick p
  JOIN out_work_line l ON l.co_cd = :comCd AND l.work_nb = p.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  JOIN out_work s ON s.co_cd = l.co_cd AND s.isu_nb = l.ref_nb
  JOIN out_work_line o ON o.co_cd = s.co_cd AND o.work_nb = s.work_nb AND CAST(o.work_sq AS VARCHAR) = l.ref_sq
  LEFT JOIN customer t ON t.co_cd = s.co_cd AND t.tr_cd = s.tr_cd
 ORDER BY l.work_sq DESC
 LIMIT 1;
