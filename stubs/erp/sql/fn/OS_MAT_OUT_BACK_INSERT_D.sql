-- OS_MAT_OUT_BACK_INSERT_D of the stand-in for the ERP mobile server, outsourcing material return (material management
-- 2): saves a line in the work workNb: itemCd, workQt (digits), serialCd (the serial the item check returned), lotNb,
-- pjtCd, mgmtCd. A work of another kind, or an item the data does not hold, fails.
SET @kind = 'OS_MAT_OUT_BACK';
-- include material_insert_d.sql
