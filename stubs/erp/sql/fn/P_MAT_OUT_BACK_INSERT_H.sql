-- flat
-- P_MAT_OUT_BACK_INSERT_H of the stand-in for the ERP mobile server, production material return (material
-- management 1): starts a work (header) on moveDt from fWhCd/fLocCd to tWhCd/tLocCd (either spelling of the
-- location keys, fLocCd or fLcCd, tLocCd or tLcCd). workNb arrives empty. fg "0" (a first try): when this user
-- already has a work of this kind on that day between the same places, answers workNbType "S" and no number (the
-- app asks whether to go on with that work); fg "1": goes on with that work; fg "2", or no such work: a new work.
-- Answers workNbType "Y" and the work number.
SET @kind = 'P_MAT_OUT_BACK';
SET @family = 'P_MAT';
SET @division = '생산반납';
SET @prefix = 'PM';
SET @samePda = FALSE;
-- include material_insert_h.sql
