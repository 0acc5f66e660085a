-- P_LWO_WF_SBASE_D of the stand-in for the ERP mobile server (the detail search of a work order): the operations
-- of work order woCd of kind wocFg, in process baselocCd and workshop locCd ("" or " ": all), with the planned
-- quantity, the quantity of their work results (workQt) and what remains (rmQt).
SELECT o.woop_sq AS woopSq,
       w.wo_dt AS ordDt,
       x.comp_dt AS compDt,
       o.baseloc_cd AS baselocCd,
       COALESCE(b.baseloc_nm, '') AS baselocNm,
       o.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       o.item_qt AS itemQt,
       COALESCE(r.work_qt, 0) AS workQt,
       o.item_qt - COALESCE(r.work_qt, 0) AS rmQt,
       x.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       x.lot_nb AS lotNb,
       x.tr_cd AS trCd,
       COALESCE(c.tr_nm, '') AS trNm
  FROM work_order w
  JOIN work_order_ext x ON x.co_cd = w.co_cd AND x.wo_cd = w.wo_cd
  JOIN work_order_op o ON o.co_cd = w.co_cd AND o.wo_cd = w.wo_cd
  LEFT JOIN (SELECT co_cd, wo_cd, woop_sq, SUM(item_qt) AS work_qt
               FROM work_result GROUP BY co_cd, wo_cd, woop_sq) r
         ON r.co_cd = o.co_cd AND r.wo_cd = o.wo_cd AND r.woop_sq = o.woop_sq
  LEFT JOIN baseloc b ON b.co_cd = o.co_cd AND b.baseloc_cd = o.baseloc_cd
  LEFT JOIN location l ON l.co_cd = o.co_cd AND l.baseloc_cd = o.baseloc_cd AND l.loc_cd = o.loc_cd
  LEFT JOIN project p ON p.co_cd = x.co_cd AND p.pjt_cd = x.pjt_cd
  LEFT JOIN customer c ON c.co_cd = x.co_cd AND c.tr_cd = x.tr_cd
 WHERE w.co_cd = :comCd
   AND w.wo_cd = :woCd
   AND (TRIM(:wocFg) = '' OR x.woc_fg = :wocFg)
   AND (TRIM(:baselocCd) = '' OR o.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR o.loc_cd = :locCd)
 ORDER BY o.woop_sq;
