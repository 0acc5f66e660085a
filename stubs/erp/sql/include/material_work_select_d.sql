-- Part of the stand-in for the ERP mobile server, included by OS_MAT_WORK_SELECT_D, OS_STOCK_WORK_SELECT_D,
-- P_MAT_WORK_SELECT_D and P_STOCK_WORK_SELECT_D, each of which sets @family (the family of works it edits) first:
-- the lines of the work workNb of that family (see the including file).

SELECT d.work_nb AS workNb,
       d.work_sq AS workSq,
       h.move_nb AS moveNb,
       d.work_sq AS moveSq,
       d.move_qt AS moveQt,
       d.item_cd AS itemCd,
       COALESCE(i.item_nm, '') AS itemNm,
       COALESCE(i.item_dc, '') AS itemDc,
       d.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       d.serial_cd AS serialCd,
       h.f_wh_cd AS fWhCd,
       COALESCE(fw.baseloc_nm, '') AS fWhNm,
       h.f_loc_cd AS fLcCd,
       COALESCE(fl.loc_nm, '') AS fLcNm,
       h.t_wh_cd AS tWhCd,
       COALESCE(tw.baseloc_nm, '') AS tWhNm,
       h.t_loc_cd AS tLcCd,
       COALESCE(tl.loc_nm, '') AS tLcNm,
       d.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = h.co_cd AND m.ctd_cd = d.mgmt_cd), '') AS mgmtNm,
       d.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM material_work_d d
  JOIN material_work_h h ON h.work_nb = d.work_nb AND h.family = @family
  LEFT JOIN item i ON i.co_cd = h.co_cd AND i.item_cd = d.item_cd
  LEFT JOIN project p ON p.co_cd = h.co_cd AND p.pjt_cd = d.pjt_cd
  LEFT JOIN baseloc fw ON fw.co_cd = h.co_cd AND fw.baseloc_cd = h.f_wh_cd
  LEFT JOIN location fl ON fl.co_cd = h.co_cd AND fl.baseloc_cd = h.f_wh_cd AND fl.loc_cd = h.f_loc_cd
  LEFT JOIN baseloc tw ON tw.co_cd = h.co_cd AND tw.baseloc_cd = h.t_wh_cd
  LEFT JOIN location tl ON tl.co_cd = h.co_cd AND tl.baseloc_cd = h.t_wh_cd AND tl.loc_cd = h.t_loc_cd
 WHERE d.work_nb = :workNb
 ORDER BY d.work_sq;
