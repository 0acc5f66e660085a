-- P_LORCV32_DELETE_H of the stand-in for the ERP mobile server (delete of a work result): work result workNb goes,
-- with the warehouse-in lines made of it.
DELETE FROM wh_in_line
 WHERE co_cd = :comCd
   AND wr_cd IN (SELECT r.doc_cd FROM work_result r WHERE r.co_cd = :comCd AND r.work_nb = :workNb);

DELETE FROM work_result
 WHERE co_cd = :comCd
   AND work_nb = :workNb;
