-- flat
-- C_BAR017_1 of the stand-in for the ERP mobile server: ship the serial serialCd in the exception warehouse-out
-- work workNb (one unit of its item, with its lot) from location locCd (blank: where the serial is), with the
-- management item mgmtCd and project pjtCd (blank: the serial's), on workDt (blank: the work's day). A work or
-- serial the data does not hold, or a serial shipped and not returned, fails. Answers the line: the work, its
-- customer, the item, the lot, soQt the unit shipped and isuQt all the work has shipped of the item.

SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM out_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

SELECT '등록되지 않은 시리얼입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = :serialCd);

SELECT '이미 출고된 시리얼입니다: ' || :serialCd AS error
  FROM DUAL
 WHERE (SELECT COALESCE(SUM(l.work_qt), 0) FROM out_work_line l
         WHERE l.co_cd = :comCd AND l.serial_cd = :serialCd) > 0;

INSERT INTO out_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                           ref_fg, ref_nb, ref_sq, work_dt, vali_dt)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM out_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       r.item_cd, COALESCE(NULLIF(TRIM(:locCd), ''), r.lc_cd), r.lot_nb, r.serial_cd, 1,
       COALESCE(NULLIF(TRIM(:mgmtCd), ''), r.mgmt_cd), COALESCE(NULLIF(TRIM(:pjtCd), ''), r.pjt_cd), '', '', '',
       COALESCE(NULLIF(TRIM(:workDt), ''), w.isu_dt), ''
  FROM out_work w
  JOIN serial r ON r.co_cd = w.co_cd AND r.serial_cd = :serialCd
 WHERE w.co_cd = :comCd AND w.work_nb = :workNb;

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
       l.work_qt AS soQt,
       (SELECT SUM(x.work_qt) FROM out_work_line x
         WHERE x.co_cd = l.co_cd AND x.work_nb = l.work_nb AND x.item_cd = l.item_cd) AS isuQt
  FROM out_work_line l
  JOIN out_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN customer t ON t.co_cd = w.co_cd AND t.tr_cd = w.tr_cd
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb
 ORDER BY l.work_sq DESC
 LIMIT 1;
