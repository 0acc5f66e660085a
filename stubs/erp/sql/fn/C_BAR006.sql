-- C_BAR006 of the stand-in for the ERP mobile server: the order-number search of warehouse-in (import): the
-- inbound documents of kind fg (1 purchase order, 2 request, 3 inspection) dated date1..date2 (yyyyMMdd), of the
-- warehouse whCd, customer trCd, deal division poFg and currency exchCd (" " or "" = all). poNb is the document's
-- own number, reqNb/qcNb the request/inspection number it is or stems from. A document of one line also carries
-- that line's item and quantity (itemCd, itemNm, itemDc, unitDc, poQt); the others carry them empty.
SELECT d.emp_cd AS empCd,
       d.doc_nb AS poNb,
       d.doc_dt AS poDt,
       CASE d.doc_fg WHEN '2' THEN d.doc_nb ELSE d.req_nb END AS reqNb,
       CASE d.doc_fg WHEN '3' THEN d.doc_nb ELSE '' END AS qcNb,
       d.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       d.po_fg AS poFg,
       COALESCE(e.emp_nm, '') AS korNm,
       d.remark_dc AS remarkDc,
       d.exch_cd AS exchCd,
       COALESCE(x.exch_nm, '') AS exchNm,
       d.ibl_nb AS iblNb,
       d.wh_cd AS whCd,
       COALESCE(i.item_cd, '') AS itemCd,
       COALESCE(i.item_nm, '') AS itemNm,
       COALESCE(i.item_dc, '') AS itemDc,
       COALESCE(i.unit_dc, '') AS unitDc,
       l.qt AS poQt
  FROM in_doc d
  LEFT JOIN customer t ON t.co_cd = d.co_cd AND t.tr_cd = d.tr_cd
  LEFT JOIN employee e ON e.co_cd = d.co_cd AND e.emp_cd = d.emp_cd
  LEFT JOIN currency x ON x.exch_cd = d.exch_cd
  LEFT JOIN in_doc_line l ON l.co_cd = d.co_cd AND l.doc_fg = d.doc_fg AND l.doc_nb = d.doc_nb
                         AND (SELECT COUNT(*) FROM in_doc_line c
                               WHERE c.co_cd = d.co_cd AND c.doc_fg = d.doc_fg AND c.doc_nb = d.doc_nb) = 1
  LEFT JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
 WHERE d.co_cd = :comCd
   AND d.doc_fg = :fg
   AND (TRIM(:date1) = '' OR d.doc_dt >= :date1)
   AND (TRIM(:date2) = '' OR d.doc_dt <= :date2)
   AND (TRIM(:whCd) = '' OR d.wh_cd = :whCd)
   AND (TRIM(:trCd) = '' OR d.tr_cd = :trCd)
   AND (TRIM(:poFg) = '' OR d.po_fg = :poFg)
   AND (TRIM(:exchCd) = '' OR d.exch_cd = :exchCd)
 ORDER BY d.doc_dt DESC, d.doc_nb;
