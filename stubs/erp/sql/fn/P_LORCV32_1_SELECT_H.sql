-- P_LORCV32_1_SELECT_H of the stand-in for the ERP mobile server (the work results behind a row of edit/delete or
-- material use): the results of operation woCd/woopSq in process baselocCd / workshop locCd on docDt ("" or " ":
-- any). The screen reads the date and the process as DocDt, baseLocCd and baseLocNm; barCd is the result's serial.
SELECT r.work_nb AS workNb,
       r.doc_cd AS docCd,
       r.doc_dt AS DocDt,
       r.woop_sq AS woopSq,
       r.baseloc_cd AS baseLocCd,
       COALESCE(b.baseloc_nm, '') AS baseLocNm,
       r.loc_cd AS locCd,
       COALESCE(l.loc_nm, '') AS locNm,
       r.move_baseloc_cd AS movebaselocCd,
       COALESCE(mb.baseloc_nm, '') AS movebaselocNm,
       r.move_loc_cd AS movelocCd,
       COALESCE(ml.loc_nm, '') AS movelocNm,
       r.wf_fg AS wfFg,
       r.bad_yn AS badYn,
       r.serial_cd AS barCd,
       r.item_qt AS itemQt,
       r.lot_nb AS lotNb,
       r.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm
  FROM work_result r
  LEFT JOIN baseloc b ON b.co_cd = r.co_cd AND b.baseloc_cd = r.baseloc_cd
  LEFT JOIN location l ON l.co_cd = r.co_cd AND l.baseloc_cd = r.baseloc_cd AND l.loc_cd = r.loc_cd
  LEFT JOIN baseloc mb ON mb.co_cd = r.co_cd AND mb.baseloc_cd = r.move_baseloc_cd
  LEFT JOIN location ml ON ml.co_cd = r.co_cd AND ml.baseloc_cd = r.move_baseloc_cd AND ml.loc_cd = r.move_loc_cd
  LEFT JOIN project p ON p.co_cd = r.co_cd AND p.pjt_cd = r.pjt_cd
 WHERE r.co_cd = :comCd
   AND (TRIM(:woCd) = '' OR r.wo_cd = :woCd)
   AND (TRIM(:woopSq) = '' OR r.woop_sq = :woopSq)
   AND (TRIM(:baselocCd) = '' OR r.baseloc_cd = :baselocCd)
   AND (TRIM(:locCd) = '' OR r.loc_cd = :locCd)
   AND (TRIM(:docDt) = '' OR r.doc_dt = :docDt)
 ORDER BY r.work_nb;
