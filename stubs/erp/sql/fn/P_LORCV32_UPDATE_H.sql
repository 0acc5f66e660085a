-- P_LORCV32_UPDATE_H of the stand-in for the ERP mobile server (edit of a work result): work result workNb takes
-- the quantity itemQt and the lot lotNb.
UPDATE work_result
   SET item_qt = CAST(:itemQt AS DECIMAL(18, 6)),
       lot_nb = :lotNb
 WHERE co_cd = :comCd
   AND work_nb = :workNb;
