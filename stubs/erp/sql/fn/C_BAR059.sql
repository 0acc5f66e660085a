-- C_BAR059 of the stand-in for the ERP mobile server (delete of a registered result): result workNb goes, with its
-- materials.
DELETE FROM pda_result_mat WHERE co_cd = :comCd AND work_nb = :workNb;

DELETE FROM pda_result WHERE co_cd = :comCd AND work_nb = :workNb;
