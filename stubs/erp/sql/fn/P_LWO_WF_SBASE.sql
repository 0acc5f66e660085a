-- P_LWO_WF_SBASE of the stand-in for the ERP mobile server (performance registration by work order): the work
-- orders of one kind (wocFg 0 production, 5 work, 4 outsourcing) ordered in fromDt..toDt, whose number contains
-- woCd ("" or " ": all). docSt is the text the screens map ('공정' / '외주').
SELECT x.doc_st AS docSt,
       w.wo_cd AS woCd,
       w.wo_dt AS ordDt,
       x.comp_dt AS compDt,
       w.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       x.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       x.lot_nb AS lotNb,
       x.tr_cd AS trCd,
       COALESCE(c.tr_nm, '') AS trNm,
       w.wo_qt AS itemQt
  FROM work_order w
  JOIN work_order_ext x ON x.co_cd = w.co_cd AND x.wo_cd = w.wo_cd
  JOIN item i ON i.co_cd = w.co_cd AND i.item_cd = w.item_cd
  LEFT JOIN project p ON p.co_cd = x.co_cd AND p.pjt_cd = x.pjt_cd
  LEFT JOIN customer c ON c.co_cd = x.co_cd AND c.tr_cd = x.tr_cd
 WHERE w.co_cd = :comCd
   AND x.woc_fg = :wocFg
   AND (TRIM(:fromDt) = '' OR w.wo_dt >= :fromDt)
   AND (TRIM(:toDt) = '' OR w.wo_dt <= :toDt)
   AND (TRIM(:woCd) = '' OR w.wo_cd LIKE '%' || TRIM(:woCd) || '%')
 ORDER BY w.wo_cd;
