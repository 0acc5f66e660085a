-- P_MFB0160_SELECT of the stand-in for the ERP mobile server (edit/delete of warehouse-in lines): the lines of
-- work order woCd and work result wrCd, dated workDt, in warehouse inwhCd and location inlcCd ("" or " ": any).
SELECT h.work_nb AS workNb,
       h.work_dt AS workDt,
       h.inwh_nb AS inwhNb,
       h.inwh_dt AS inwhDt,
       h.inwh_cd AS inwhCd,
       COALESCE(b.baseloc_nm, '') AS inwhNm,
       h.inlc_cd AS inlcCd,
       COALESCE(l.loc_nm, '') AS locNm,
       h.item_cd AS itemCd,
       COALESCE(i.item_nm, '') AS itemNm,
       COALESCE(i.item_dc, '') AS itemDc,
       h.inwh_qt AS inwhQt,
       h.lot_nb AS lotNb,
       h.wo_cd AS woCd,
       h.wr_cd AS wrCd,
       h.bar_cd AS barCd,
       h.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM wh_in_line h
  LEFT JOIN item i ON i.co_cd = h.co_cd AND i.item_cd = h.item_cd
  LEFT JOIN baseloc b ON b.co_cd = h.co_cd AND b.baseloc_cd = h.inwh_cd
  LEFT JOIN location l ON l.co_cd = h.co_cd AND l.baseloc_cd = h.inwh_cd AND l.loc_cd = h.inlc_cd
  LEFT JOIN project p ON p.co_cd = h.co_cd AND p.pjt_cd = h.pjt_cd
 WHERE h.co_cd = :comCd
   AND (TRIM(:woCd) = '' OR h.wo_cd = :woCd)
   AND (TRIM(:wrCd) = '' OR h.wr_cd = :wrCd)
   AND (TRIM(:workDt) = '' OR h.work_dt = :workDt)
   AND (TRIM(:inwhCd) = '' OR h.inwh_cd = :inwhCd)
   AND (TRIM(:inlcCd) = '' OR h.inlc_cd = :inlcCd)
 ORDER BY h.work_nb;
