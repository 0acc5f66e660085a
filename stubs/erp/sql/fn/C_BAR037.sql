-- C_BAR037 of the stand-in for the ERP mobile server: the lines of the return work workNb (quantities negative),
-- each with the receipt line it returns (rcvNb/rcvSq; empty for a return without a receipt): poQt what is still
-- left to return of that receipt line after all returns, stockQt the stock of the item at the line's place.
SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       CASE WHEN r.ref_fg = 'R' THEN r.ref_nb ELSE '' END AS rcvNb,
       CASE WHEN r.ref_fg = 'R' THEN r.ref_sq ELSE '' END AS rcvSq,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       COALESCE((SELECT t.rcv_qt - t.rtn_qt FROM wi_receipt_line t
                  WHERE t.co_cd = l.co_cd AND r.ref_fg = 'R' AND t.rcv_nb = r.ref_nb
                    AND CAST(t.rcv_sq AS VARCHAR) = r.ref_sq), 0) AS poQt,
       l.work_qt AS rcvQt,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       l.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS mgmtNm,
       l.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       COALESCE((SELECT SUM(s.qty) FROM stock s
                  WHERE s.co_cd = l.co_cd AND s.wh_cd = w.wh_cd AND s.lc_cd = l.loc_cd
                    AND s.item_cd = l.item_cd AND s.lot_nb = l.lot_nb), 0) AS stockQt
  FROM wi_work_line l
  JOIN wi_work w ON w.co_cd = l.co_cd AND w.work_nb = l.work_nb
  JOIN wi_line_ref r ON r.co_cd = l.co_cd AND r.work_nb = l.work_nb AND r.work_sq = l.work_sq
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN location c ON c.co_cd = l.co_cd AND c.baseloc_cd = w.wh_cd AND c.loc_cd = l.loc_cd
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
 WHERE l.co_cd = :comCd
   AND l.work_nb = :workNb
 ORDER BY l.work_sq;
