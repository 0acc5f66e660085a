-- P_LWO_WF of the stand-in for the ERP mobile server (performance registration by process): the operations of the
-- work orders of kind wocFg ordered in fromDt..toDt, in process baselocCd and workshop locCd, of item itemCd
-- ("" or " ": all), with the planned quantity, the quantity of their work results (workQt) and what remains
-- (rmQt). The workshop goes out as lcCd.
SELECT x.doc_st AS docSt,
       w.wo_cd AS woCd,
       o.woop_sq AS woopSq,
       w.wo_dt AS ordDt,
       x.comp_dt AS compDt,
       w.item_cd AS itemCd,
       i.item_nm AS itemNm,
       i.item_dc AS itemDc,
       i.unit_dc AS unitDc,
       o.item_qt AS itemQt,
       COALESCE(r.work_qt, 0) AS workQt,
       o.item_qt - COALESCE(r.work_qt, 0) AS rmQt,
       x.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       x.lot_nb AS lotNb,
       x.tr_cd AS trCd,
       COALESCE(c.tr_nm, '') AS trNm,
       o.baseloc_cd AS baselocCd,
       o.loc_cd AS lcCd
  FROM work_order w
  JOIN work_order_ext x ON x.co_cd = w.co_cd AND x.wo_cd = w.wo_cd
  JOIN work_order_op o ON o.co_cd = w.co_cd AND o.wo_cd = w.wo_cd
  JOIN item i ON i.co_cd = w.co_cd AND i.item_cd = w.item_cd
  LEFT JOIN (SELECT co_cd, wo_cd, woop_sq, SUM(item_qt) AS work_qt
               FROM work_result GROUP BY co_cd, wo_cd, woop_sq) r
         ON r.co_cd = o.co_cd AND r.wo_cd = o.wo_cd AND r.woop_sq = o.woop_sq
  LEFT JOIN project p ON p.co_cd = x.co_cd AND p.pjt_cd = x.pjt_cd
  LEFT JOIN customer c ON c.co_cd = x.co_cd AND c.tr_cd = x.tr_cd
 WHERE w.co_cd = :comCd
   AND x.woc_fg = :wocFg
   AND (TRIM(:fromDt) = '' OR w.wo_dt >= :fromDt)
   AND (TRIM(:toDt) = '' OR w.wo_dt <= :toDt)
   AND (TRIM(:baselocCd) = '' OR o.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR o.loc_cd = :locCd)
   AND (TRIM(:itemCd) = '' OR w.item_cd = :itemCd)
 ORDER BY w.wo_cd, o.woop_sq;
