-- C_BAR039 of the stand-in for the ERP mobile server: the lines of the exception warehouse-out work workNb: the
-- quantity shipped isuQt, the location, lot, management item, project and the stock on hand at the line's place
-- (soQt is empty: an exception line ships against no document).
SELECT l.work_sq AS workSq,
       l.work_nb AS workNb,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       '' AS soQt,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       l.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS mgmtNm,
       l.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       l.work_qt AS isuQt,
       COALESCE((SELECT SUM(s.qty) FROM stock s
                  WHERE s.co_cd = l.co_cd AND s.wh_cd = w.wh_cd AND s.lc_cd = l.loc_cd AND s.item_cd = l.item_cd
                    AND s.lot_nb = l.lot_nb), 0) AS stockQt
  FROM out_work_line l
  JOIN out_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN location c ON c.co_cd = l.co_cd AND c.baseloc_cd = w.wh_cd AND c.loc_cd = l.loc_cd
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb
 ORDER BY l.work_sq;
