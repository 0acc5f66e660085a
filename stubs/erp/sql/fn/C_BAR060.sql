-- C_BAR060 of the stand-in for the ERP mobile server (delete of a material of a registered result): material
-- workSq of result workNb goes.
DELETE FROM pda_result_mat
 WHERE co_cd = :comCd
   AND work_nb = :workNb
   AND CAST(work_sq AS VARCHAR) = TRIM(:workSq);
