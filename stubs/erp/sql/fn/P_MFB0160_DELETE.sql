-- P_MFB0160_DELETE of the stand-in for the ERP mobile server (delete of a warehouse-in line): line workNb goes.
DELETE FROM wh_in_line
 WHERE co_cd = :comCd
   AND work_nb = :workNb;
