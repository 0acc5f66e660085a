-- C_BAR035 of the stand-in for the ERP mobile server: the lines of the regular receiving work workNb, each with
-- the document line it was received against: poQt that line's quantity, rmQt what is left of it after all works
-- (lpoQt / reqQt / qcQt the same quantity by the document's kind), stockQt the stock of the item at the line's
-- place.
SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       w.rcv_nb AS rcvNb,
       CASE WHEN w.rcv_nb = '0' THEN '' ELSE CAST(l.work_sq AS VARCHAR) END AS rcvSq,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       COALESCE(d.qt, 0) AS poQt,
       l.work_qt AS rcvQt,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       COALESCE(d.qt - (SELECT SUM(v.work_qt) FROM wi_line_ref v
                         WHERE v.co_cd = d.co_cd AND v.ref_fg = d.doc_fg AND v.ref_nb = d.doc_nb
                           AND v.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) AS rmQt,
       CASE WHEN r.ref_fg = '1' THEN d.qt ELSE 0 END AS lpoQt,
       CASE WHEN r.ref_fg = '2' THEN d.qt ELSE 0 END AS reqQt,
       CASE WHEN r.ref_fg = '3' THEN d.qt ELSE 0 END AS qcQt,
       l.work_qt AS qt,
       l.mgmt_cd AS ctdCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS ctdNm,
       l.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       COALESCE((SELECT SUM(s.qty) FROM stock s
                  WHERE s.co_cd = l.co_cd AND s.wh_cd = w.wh_cd AND s.lc_cd = l.loc_cd
                    AND s.item_cd = l.item_cd AND s.lot_nb = l.lot_nb), 0) AS stockQt
  FROM wi_work_line l
  JOIN wi_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb
  JOIN wi_line_ref r ON r.co_cd = l.co_cd AND r.work_nb = l.work_nb AND r.work_sq = l.work_sq
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN in_doc_line d ON d.co_cd = l.co_cd AND d.doc_fg = r.ref_fg AND d.doc_nb = r.ref_nb
                         AND CAST(d.doc_sq AS VARCHAR) = r.ref_sq
  LEFT JOIN location c ON c.co_cd = l.co_cd AND c.baseloc_cd = w.wh_cd AND c.loc_cd = l.loc_cd
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
 WHERE l.co_cd = :comCd
   AND l.work_nb = :workNb
 ORDER BY l.work_sq;
