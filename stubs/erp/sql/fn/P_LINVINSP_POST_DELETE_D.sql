-- P_LINVINSP_POST_DELETE_D of the stand-in for the ERP mobile server: deletes a counted line (workNb, workSq) with
-- its serials.
DELETE FROM stock_insp_serial WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);
DELETE FROM stock_insp_line WHERE co_cd = :comCd AND work_nb = :workNb AND work_sq = CAST(:workSq AS INT);
