-- C_BAR058 of the stand-in for the ERP mobile server (save of a material of a registered result): with workSq ""
-- or "0" a new material itemCd / itemQt of result workNb, numbered after the last, in place baselocFg / baselocCd
-- / locCd; otherwise material workSq takes the item and the quantity.
INSERT INTO pda_result_mat (co_cd, work_nb, work_sq, item_cd, item_qt, baseloc_fg, baseloc_cd, loc_cd)
SELECT :comCd, :workNb,
       COALESCE((SELECT MAX(m.work_sq) FROM pda_result_mat m WHERE m.co_cd = :comCd AND m.work_nb = :workNb), 0) + 1,
       :itemCd, CAST(:itemQt AS DECIMAL(18, 6)), TRIM(:baselocFg), TRIM(:baselocCd), TRIM(:locCd)
  FROM DUAL
 WHERE TRIM(:workSq) IN ('', '0');

UPDATE pda_result_mat
   SET item_cd = :itemCd,
       item_qt = CAST(:itemQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd
   AND work_nb = :workNb
   AND TRIM(:workSq) NOT IN ('', '0')
   AND CAST(work_sq AS VARCHAR) = TRIM(:workSq);
