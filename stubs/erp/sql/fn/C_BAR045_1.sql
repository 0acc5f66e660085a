-- C_BAR045_1 of the stand-in for the ERP mobile server: the lines of the warehouse-in work workNb of division
-- divCd and warehouse whCd, for the edit/delete screen. workSq, poQt (the document line's quantity, 0 without
-- one), rcvQt (the line's quantity) and unitChngNB are whole numbers; barCd is the line's serial, serialChk Y/N
-- whether the item is kept by serial.
SELECT l.work_nb AS workNb,
       l.work_sq AS workSq,
       l.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       l.serial_cd AS barCd,
       l.lot_nb AS lotNb,
       CAST(COALESCE(d.qt, 0) AS INT) AS poQt,
       CAST(l.work_qt AS INT) AS rcvQt,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialChk,
       l.loc_cd AS locCd,
       COALESCE(c.loc_nm, '') AS locNm,
       i.unit_dc AS unitDC,
       i.unitmang_dc AS unitMangDC,
       CAST(i.unitchng_nb AS INT) AS unitChngNB,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = l.co_cd AND m.ctd_cd = l.mgmt_cd), '') AS mgmtNm,
       COALESCE(p.pjt_nm, '') AS pjtNm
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
   AND (TRIM(:divCd) = '' OR w.div_cd = :divCd)
   AND (TRIM(:whCd) = '' OR w.wh_cd = :whCd)
 ORDER BY l.work_sq;
