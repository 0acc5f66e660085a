-- C_BAR038 of the stand-in for the ERP mobile server: the lines of the regular warehouse-out work workNb, with the
-- document line each ships against (isuNb / isuSq, its quantity soQt and what is left of it, rmQt, after every
-- work's lines), the quantity shipped isuQt, the location, the management item (ctdCd / ctdNm), the project and
-- the stock on hand at the line's place.
SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       l.ref_nb AS isuNb,
       l.ref_sq AS isuSq,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       d.qt AS soQt,
       l.work_qt AS isuQt,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       d.qt - COALESCE((SELECT SUM(x.work_qt) FROM out_work_line x
                         WHERE x.co_cd = d.co_cd AND x.ref_fg = d.doc_fg AND x.ref_nb = d.doc_nb
                           AND x.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) AS rmQt,
       '' AS lsoQt,
       l.mgmt_cd AS ctdCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS ctdNm,
       l.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       COALESCE((SELECT SUM(s.qty) FROM stock s
                  WHERE s.co_cd = l.co_cd AND s.wh_cd = w.wh_cd AND s.lc_cd = l.loc_cd AND s.item_cd = l.item_cd
                    AND s.lot_nb = l.lot_nb), 0) AS stockQt
  FROM out_work_line l
  JOIN out_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN location c ON c.co_cd = l.co_cd AND c.baseloc_cd = w.wh_cd AND c.loc_cd = l.loc_cd
  LEFT JOIN out_doc_line d ON d.co_cd = l.co_cd AND d.doc_fg = l.ref_fg AND d.doc_nb = l.ref_nb
                          AND CAST(d.doc_sq AS VARCHAR) = l.ref_sq
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
 WHERE l.co_cd = :comCd AND l.work_nb = :workNb
 ORDER BY l.work_sq;
