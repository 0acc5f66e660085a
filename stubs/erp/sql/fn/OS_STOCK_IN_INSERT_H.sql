-- flat
-- OS_STOCK_IN_INSERT_H of the stand-in for the ERP mobile server, outsourcing warehouse-in (material management 2):
-- starts a work (header) on moveDt from fWhCd and its location to tWhCd and its location (either spelling of the
-- location keys, fLocCd or fLcCd, tLocCd or tLcCd). workNb arrives empty. fg "0" (a first try): when this user already
-- has, on this PDA, a work of this kind on that day between the same places, answers workNbType "S" and no number (the
-- app asks whether to go on with that work); fg "1": goes on with that work; fg "2", or no such work: a new work.
-- Answers workNbType "Y" and the work number.
SET @kind = 'OS_STOCK_IN';
SET @family = 'OS_STOCK';
SET @division = '외주입고';
SET @prefix = 'OS';
SET @samePda = TRUE;
-- include material_insert_h.sql
