-- P_LINVINSP_POST_UPDATE_D of the stand-in for the ERP mobile server: sets the counted quantity of a line
-- (workNb, workSq) to itemQt.
UPDATE stock_insp_line
   SET insp_qt = CAST(:itemQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd
   AND work_nb = :workNb
   AND work_sq = CAST(:workSq AS INT);
