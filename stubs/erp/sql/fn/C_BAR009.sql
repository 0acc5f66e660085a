-- C_BAR009 of the stand-in for the ERP mobile server: the lines of the outbound document isuNb of kind fg (1 sales
-- order, 2 shipping request, 3 inspection; 4, from the export and order tabs, the sales order), optionally of the
-- item itemCd: the quantity soQt, what the warehouse-out works have shipped against it (isuQt) and what is left
-- (rmQt, isuQt1), the due date, units, management item and project.
SELECT CAST(d.doc_sq AS VARCHAR) AS sq,
       d.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       d.due_dt AS dueDt,
       d.qt AS soQt,
       COALESCE(x.qt, 0) AS isuQt,
       d.qt - COALESCE(x.qt, 0) AS isuQt1,
       i.unitchng_nb AS unitchngNb,
       i.unit_dc AS unitDc,
       d.qt - COALESCE(x.qt, 0) AS rmQt,
       d.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = d.co_cd AND m.ctd_cd = d.mgmt_cd), '') AS mgmtNm,
       d.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       '' AS valueFg
  FROM out_doc_line d
  JOIN item i ON i.co_cd = d.co_cd AND i.item_cd = d.item_cd
  LEFT JOIN project p ON p.co_cd = d.co_cd AND p.pjt_cd = d.pjt_cd
  LEFT JOIN (SELECT l.co_cd, l.ref_fg, l.ref_nb, l.ref_sq, SUM(l.work_qt) AS qt
               FROM out_work_line l
              GROUP BY l.co_cd, l.ref_fg, l.ref_nb, l.ref_sq) x
         ON x.co_cd = d.co_cd AND x.ref_fg = d.doc_fg AND x.ref_nb = d.doc_nb AND x.ref_sq = CAST(d.doc_sq AS VARCHAR)
 WHERE d.co_cd = :comCd
   AND d.doc_fg = CASE :fg WHEN '4' THEN '1' ELSE :fg END
   AND d.doc_nb = :isuNb
   AND (TRIM(:itemCd) = '' OR d.item_cd = :itemCd)
 ORDER BY d.doc_sq;
