-- P_LINVINSP_POST_DELETE_H of the stand-in for the ERP mobile server: deletes an inspection (workNb) with its
-- lines and their serials.
DELETE FROM stock_insp_serial WHERE co_cd = :comCd AND work_nb = :workNb;
DELETE FROM stock_insp_line WHERE co_cd = :comCd AND work_nb = :workNb;
DELETE FROM stock_insp WHERE co_cd = :comCd AND work_nb = :workNb;
