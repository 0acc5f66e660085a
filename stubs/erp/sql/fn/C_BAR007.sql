-- C_BAR007 of the stand-in for the ERP mobile server: the order-number search of warehouse-out (export, order):
-- the outbound documents of kind fg (1 sales order, 2 shipping request, 3 inspection; 4, from the order-based
-- serial shipping, means the sales orders too) dated date1..date2 (yyyyMMdd), of the warehouse whCd, customer
-- trCd, deal division soFg and currency exchCd (" " or "" = all). soNb is the document's own number, reqNb/qcNb
-- the request/inspection number it is or stems from. A document of one line also carries that line's item and
-- quantity (itemCd, itemNm, itemDc, unitDc, soQt); the others carry them empty.
SELECT d.doc_nb AS soNb,
       d.doc_dt AS soDt,
       CASE d.doc_fg WHEN '2' THEN d.doc_nb ELSE d.req_nb END AS reqNb,
       CASE d.doc_fg WHEN '3' THEN d.doc_nb ELSE '' END AS qcNb,
       d.tr_cd AS trCd,
       COALESCE(t.tr_nm, '') AS trNm,
       d.ship_cd AS shipCd,
       COALESCE(s.ship_nm, '') AS shipNm,
       d.remark_dc AS remarkDc,
       d.exch_cd AS exchCd,
       d.emp_cd AS empCd,
       COALESCE(e.emp_nm, '') AS korNm,
       d.wh_cd AS whCd,
       COALESCE(i.item_cd, '') AS itemCd,
       COALESCE(i.item_nm, '') AS itemNm,
       COALESCE(i.item_dc, '') AS itemDc,
       COALESCE(i.unit_dc, '') AS unitDc,
       l.qt AS soQt
  FROM out_doc d
  LEFT JOIN customer t ON t.co_cd = d.co_cd AND t.tr_cd = d.tr_cd
  LEFT JOIN delivery_place s ON s.co_cd = d.co_cd AND s.tr_cd = d.tr_cd AND s.ship_cd = d.ship_cd
  LEFT JOIN employee e ON e.co_cd = d.co_cd AND e.emp_cd = d.emp_cd
  LEFT JOIN out_doc_line l ON l.co_cd = d.co_cd AND l.doc_fg = d.doc_fg AND l.doc_nb = d.doc_nb
                          AND (SELECT COUNT(*) FROM out_doc_line c
                                WHERE c.co_cd = d.co_cd AND c.doc_fg = d.doc_fg AND c.doc_nb = d.doc_nb) = 1
  LEFT JOIN item i ON i.co_cd = l.co_cd AND i.item_cd = l.item_cd
 WHERE d.co_cd = :comCd
   AND d.doc_fg = CASE :fg WHEN '4' THEN '1' ELSE :fg END
   AND (TRIM(:date1) = '' OR d.doc_dt >= :date1)
   AND (TRIM(:date2) = '' OR d.doc_dt <= :date2)
   AND (TRIM(:whCd) = '' OR d.wh_cd = :whCd)
   AND (TRIM(:trCd) = '' OR d.tr_cd = :trCd)
   AND (TRIM(:soFg) = '' OR d.so_fg = :soFg)
   AND (TRIM(:exchCd) = '' OR d.exch_cd = :exchCd)
 ORDER BY d.doc_dt DESC, d.doc_nb;
