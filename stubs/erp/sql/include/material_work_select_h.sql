-- Part of the stand-in for the ERP mobile server, included by OS_MAT_WORK_SELECT_H, OS_STOCK_WORK_SELECT_H,
-- P_MAT_WORK_SELECT_H and P_STOCK_WORK_SELECT_H, each of which sets @family (the family of works it edits) first:
-- the works (headers) of that family (see the including file).

SELECT h.division AS division,
       h.work_nb AS workNb,
       h.move_nb AS moveNb,
       h.move_dt AS moveDt,
       h.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       h.remark_dc AS remarkDc,
       h.pda_id AS pdaNb,
       h.f_wh_cd AS fWhCd,
       COALESCE(fw.baseloc_nm, '') AS fWhNm,
       h.f_loc_cd AS fLocCd,
       COALESCE(fl.loc_nm, '') AS fLocNm,
       h.t_wh_cd AS tWhCd,
       COALESCE(tw.baseloc_nm, '') AS tWhNm,
       h.t_loc_cd AS tLocCd,
       COALESCE(tl.loc_nm, '') AS tLocNm,
       h.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = h.co_cd AND m.ctd_cd = h.mgmt_cd), '') AS mgmtNm
  FROM material_work_h h
  LEFT JOIN project p ON p.co_cd = h.co_cd AND p.pjt_cd = h.pjt_cd
  LEFT JOIN baseloc fw ON fw.co_cd = h.co_cd AND fw.baseloc_cd = h.f_wh_cd
  LEFT JOIN location fl ON fl.co_cd = h.co_cd AND fl.baseloc_cd = h.f_wh_cd AND fl.loc_cd = h.f_loc_cd
  LEFT JOIN baseloc tw ON tw.co_cd = h.co_cd AND tw.baseloc_cd = h.t_wh_cd
  LEFT JOIN location tl ON tl.co_cd = h.co_cd AND tl.baseloc_cd = h.t_wh_cd AND tl.loc_cd = h.t_loc_cd
 WHERE h.co_cd = :comCd
   AND h.family = @family
   AND (TRIM(:tWhCd) = '' OR h.t_wh_cd = :tWhCd)
   AND (TRIM(:tLcCd || :tLoccd || :tLocCd) = '' OR h.t_loc_cd = TRIM(:tLcCd || :tLoccd || :tLocCd))
   AND (TRIM(:moveDt) = '' OR h.move_dt = :moveDt)
   AND (TRIM(:moveNb) = '' OR h.move_nb LIKE '%' || TRIM(:moveNb) || '%')
 ORDER BY h.move_dt, h.work_nb;
