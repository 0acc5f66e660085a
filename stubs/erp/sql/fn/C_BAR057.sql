-- C_BAR057 of the stand-in for the ERP mobile server (the quantity of a registered result): result workNb takes
-- the quantity itemQt.
UPDATE pda_result
   SET item_qt = CAST(:itemQt AS DECIMAL(18, 6))
 WHERE co_cd = :comCd
   AND work_nb = :workNb;
