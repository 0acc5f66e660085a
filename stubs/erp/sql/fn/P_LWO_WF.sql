-- P_LWO_WF of the stand-in for the ERP mobile server (performance registration by process): the operations of the
-- work orders of kind wocFg ordered in fromDt..toDt, in process baselocCd and workshop locCd, of item itemCd
-- ("" or " ": all), with the planned quantity, the quantity of their work results (workQt) and what remains
-- (rmQt). The workshop goes out as lcCd.
SELECT w.doc_st AS docSt,
       w.wo_cd AS woCd,
       o.woop_sq AS woopSq,
       w.ord_dt AS ordDt,
       w.comp_dt AS compDt,
       w.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       o.item_qt AS itemQt,
       COALESCE(r.work_qt, 0) AS workQt,
       o.item_qt - COALESCE(r.work_qt, 0) AS rmQt,
       w.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       w.lot_nb AS lotNb,
       w.tr_cd AS trCd,
       COALESCE(c.tr_nm, '') AS trNm,
       o.baseloc_cd AS baselocCd,
       o.loc_cd AS lcCd
  FROM work_order w
  JOIN work_order_op o ON o.co_cd = w.co_cd AND o.wo_cd = w.wo_cd
  JOIN item i ON i.co_cd = w.co_cd AND i.item_cd = w.item_cd
  LEFT JOIN (SELECT co_cd, wo_cd, woop_sq, SUM(item_qt) AS work_qt
               FROM work_result GROUP BY co_cd, wo_cd, woop_sq) r
         ON r.co_cd = o.co_cd AND r.wo_cd = o.wo_cd AND r.woop_sq = o.woop_sq
  LEFT JOIN project p ON p.co_cd = w.co_cd AND p.pjt_cd = w.pjt_cd
  LEFT JOIN customer c ON c.co_cd = w.co_cd AND c.tr_cd = w.tr_cd
 WHERE w.co_cd = :comCd
   AND w.woc_fg = :wocFg
   AND (TRIM(:fromDt) = '' OR w.ord_dt >= :fromDt)
   AND (TRIM(:toDt) = '' OR w.ord_dt <= :toDt)
   AND (TRIM(:baselocCd) = '' OR o.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR o.loc_cd = :locCd)
   AND (TRIM(:itemCd) = '' OR w.item_cd = :itemCd)
 ORDER BY w.wo_cd, o.woop_sq;
