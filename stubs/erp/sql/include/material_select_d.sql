-- Part of the stand-in for the ERP mobile server, included by the <kind>_SELECT_D functions of material management
-- (OS_MAT_OUT, OS_MAT_OUT_BACK, OS_STOCK_IN, OS_STOCK_IN_BACK, P_MAT_OUT, P_MAT_OUT_BACK, P_STOCK_IN, P_STOCK_IN_BACK),
-- each of which sets @kind (its kind of work) first: the lines saved in the work workNb of that kind (see the
-- including file).

SELECT d.work_nb AS workNb,
       d.work_sq AS workSq,
       d.item_cd AS itemCd,
       COALESCE(i.item_nm, '') AS itemNm,
       COALESCE(i.item_dc, '') AS itemDc,
       h.f_wh_cd AS fWhCd,
       COALESCE(fw.baseloc_nm, '') AS fWhNm,
       h.f_loc_cd AS fLcCd,
       COALESCE(fl.loc_nm, '') AS fLcNm,
       h.t_wh_cd AS tWhCd,
       COALESCE(tw.baseloc_nm, '') AS tWhNm,
       h.t_loc_cd AS tLcCd,
       COALESCE(tl.loc_nm, '') AS tLcNm,
       d.lot_nb AS lotNb,
       d.move_qt AS moveQt
  FROM material_work_d d
  JOIN material_work_h h ON h.work_nb = d.work_nb AND h.kind = @kind
  LEFT JOIN item i ON i.co_cd = h.co_cd AND i.item_cd = d.item_cd
  LEFT JOIN baseloc fw ON fw.co_cd = h.co_cd AND fw.baseloc_cd = h.f_wh_cd
  LEFT JOIN location fl ON fl.co_cd = h.co_cd AND fl.baseloc_cd = h.f_wh_cd AND fl.loc_cd = h.f_loc_cd
  LEFT JOIN baseloc tw ON tw.co_cd = h.co_cd AND tw.baseloc_cd = h.t_wh_cd
  LEFT JOIN location tl ON tl.co_cd = h.co_cd AND tl.baseloc_cd = h.t_wh_cd AND tl.loc_cd = h.t_loc_cd
 WHERE d.work_nb = :workNb
 ORDER BY d.work_sq;
