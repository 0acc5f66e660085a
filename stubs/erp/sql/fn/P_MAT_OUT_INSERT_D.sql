-- P_MAT_OUT_INSERT_D of the stand-in for the ERP mobile server, production material out (material management 1):
-- saves a line in the work workNb: itemCd, workQt (digits), serialCd (the serial the item check returned), lotNb,
-- pjtCd, mgmtCd. A work of another kind, or an item the data does not hold, fails.
SET @kind = 'P_MAT_OUT';
-- include material_insert_d.sql
