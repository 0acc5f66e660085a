-- P_LWO_WF_SBASE of the stand-in for the ERP mobile server (performance registration by work order): the work
-- orders of one kind (wocFg 0 production, 5 work, 4 outsourcing) ordered in fromDt..toDt, whose number contains
-- woCd ("" or " ": all). docSt is the text the screens map ('공정' / '외주').
SELECT w.doc_st AS docSt,
       w.wo_cd AS woCd,
       w.ord_dt AS ordDt,
       w.comp_dt AS compDt,
       w.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       w.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       w.lot_nb AS lotNb,
       w.tr_cd AS trCd,
       COALESCE(c.tr_nm, '') AS trNm,
       w.item_qt AS itemQt
  FROM work_order w
  JOIN item i ON i.co_cd = w.co_cd AND i.item_cd = w.item_cd
  LEFT JOIN project p ON p.co_cd = w.co_cd AND p.pjt_cd = w.pjt_cd
  LEFT JOIN customer c ON c.co_cd = w.co_cd AND c.tr_cd = w.tr_cd
 WHERE w.co_cd = :comCd
   AND w.woc_fg = :wocFg
   AND (TRIM(:fromDt) = '' OR w.ord_dt >= :fromDt)
   AND (TRIM(:toDt) = '' OR w.ord_dt <= :toDt)
   AND (TRIM(:woCd) = '' OR w.wo_cd LIKE '%' || TRIM(:woCd) || '%')
 ORDER BY w.wo_cd;
