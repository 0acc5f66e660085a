-- C_BAR008 of the stand-in for the ERP mobile server: the lines of a warehouse-in source document, rcvNb the
-- document number, fg its kind (1 order, 2 request, 3 inspection; 4 an import order, which is an order), itemCd
-- one item or "" / " " for all. rcvQt is what the works received against the line so far, rmQt what is left.
SELECT l.doc_sq AS sq,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.due_dt AS dueDt,
       l.qt AS poQt,
       r.rcv_qt AS rcvQt,
       r.rcv_qt AS rcvQt1,
       i.unitchng_nb AS unitchngNb,
       i.unit_dc AS unitDc,
       l.qt - r.rcv_qt AS rmQt,
       l.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS mgmtNm,
       l.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       '' AS valueFg,
       i.lot_fg AS lotFg,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn
  FROM in_doc_line l
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
  JOIN (SELECT d.co_cd, d.doc_fg, d.doc_nb, d.doc_sq,
               COALESCE((SELECT SUM(v.work_qt) FROM wi_line_ref v
                          WHERE v.co_cd = d.co_cd AND v.ref_fg = d.doc_fg AND v.ref_nb = d.doc_nb
                            AND v.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) AS rcv_qt
          FROM in_doc_line d) r
    ON r.co_cd = l.co_cd AND r.doc_fg = l.doc_fg AND r.doc_nb = l.doc_nb AND r.doc_sq = l.doc_sq
 WHERE l.co_cd = :comCd
   AND l.doc_fg = CASE WHEN :fg = '4' THEN '1' ELSE :fg END
   AND l.doc_nb = :rcvNb
   AND (TRIM(:itemCd) = '' OR l.item_cd = :itemCd)
 ORDER BY l.doc_sq;
