-- C_BAR046_1 of the stand-in for the ERP mobile server: the lines of the warehouse-out work workNb of the division
-- divCd (and warehouse whCd, " " or "" = any) to edit or delete. rcvQt is the line's quantity (negative: returned),
-- poQt the quantity of the document or issue line it ships or returns against (0: none); workSq, poQt, rcvQt and
-- unitChngNB are whole numbers. barCd is the line's serial.
SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.serial_cd AS barCd,
       l.lot_nb AS lotNb,
       CAST(COALESCE(d.qt, o.work_qt, 0) AS INT) AS poQt,
       CAST(l.work_qt AS INT) AS rcvQt,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialChk,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       i.unit_dc AS unitDC,
       i.unitmang_dc AS unitMangDC,
       CAST(i.unitchng_nb AS INT) AS unitChngNB,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS mgmtNm,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM out_work w
  JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
  JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
  LEFT JOIN location c ON c.co_cd = l.co_cd AND c.baseloc_cd = w.wh_cd AND c.loc_cd = l.loc_cd
  LEFT JOIN out_doc_line d ON d.co_cd = l.co_cd AND d.doc_fg = l.ref_fg AND d.doc_nb = l.ref_nb
                          AND CAST(d.doc_sq AS VARCHAR) = l.ref_sq
  LEFT JOIN out_work iw ON iw.co_cd = l.co_cd AND l.ref_fg = 'I' AND iw.isu_nb = l.ref_nb
  LEFT JOIN out_work_line o ON o.co_cd = iw.co_cd AND o.work_nb = iw.work_nb AND CAST(o.work_sq AS VARCHAR) = l.ref_sq
  LEFT JOIN project p ON p.co_cd = l.co_cd AND p.pjt_cd = l.pjt_cd
 WHERE w.co_cd = :comCd
   AND w.work_nb = :workNb
   AND (TRIM(:divCd) = '' OR w.div_cd = :divCd)
   AND (TRIM(:whCd) = '' OR w.wh_cd = :whCd)
 ORDER BY l.work_sq;
