-- flat
-- P_ITEM_CHECK of the stand-in for the ERP mobile server: identifies the item of a material management start screen
-- (production out C221 / against a work order C224, production in C231, outsourcing out C241, return C242,
-- in-return C251, in C252; moduleCd). barCd is a scan, or scans joined by char 8 (an item barcode, then its serial
-- or lot, then the lot of a serial+lot item); the first scan is an item barcode (item_barcode) or a serial
-- (serial). With barCd blank the item is itemCd (a pick of the item search). Answers one flat object: the item
-- with its units and flags (lotFg "0"/"1", serialYn "Y"/"N"), barQt (the quantity of the label), the
-- lot/serial/project/management item of the scan, whCd/lcCd of a serial and valiDt. A barcode or item the data does
-- not hold fails (a non-zero resultCode). serialCd, moduleNb, reqQcNb, reqQcFg and workNb come along; a module that
-- answers more from them adds statements, guarded by its moduleCd, in the marked place below.

DELETE FROM item_check_scan;

INSERT INTO item_check_scan (part1, part2, part3)
SELECT COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 1), ''),
       COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 2), ''),
       COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 3), '');

-- an item barcode (label)
UPDATE item_check_scan s
   SET (item_cd, bar_qt, lot_nb, vali_dt, pjt_cd, mgmt_cd) =
       (SELECT b.item_cd, b.bar_qt, b.lot_nb, b.vali_dt, b.pjt_cd, b.mgmt_cd
          FROM item_barcode b
         WHERE b.co_cd = :comCd AND b.bar_cd = s.part1)
 WHERE EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = :comCd AND b.bar_cd = s.part1);

-- a serial
UPDATE item_check_scan s
   SET (item_cd, bar_qt, serial_cd, lot_nb, wh_cd, lc_cd, pjt_cd, mgmt_cd) =
       (SELECT r.item_cd, 1, r.serial_cd, r.lot_nb, r.wh_cd, r.lc_cd, r.pjt_cd, r.mgmt_cd
          FROM serial r
         WHERE r.co_cd = :comCd AND r.serial_cd = s.part1)
 WHERE s.item_cd = ''
   AND EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = s.part1);

-- no scan: the item picked in the item search
UPDATE item_check_scan s
   SET item_cd = (SELECT i.item_cd FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd)
 WHERE s.part1 = ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

-- the second scan: the serial of a serial item, else the lot of a lot item; a known serial brings its lot and place
UPDATE item_check_scan s
   SET serial_cd = s.part2
 WHERE s.part2 <> '' AND s.serial_cd = ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = s.item_cd AND i.serial_fg = '1');
UPDATE item_check_scan s
   SET (lot_nb, wh_cd, lc_cd) =
       (SELECT CASE WHEN s.lot_nb = '' THEN r.lot_nb ELSE s.lot_nb END, r.wh_cd, r.lc_cd
          FROM serial r
         WHERE r.co_cd = :comCd AND r.serial_cd = s.serial_cd AND r.item_cd = s.item_cd)
 WHERE s.part2 <> '' AND s.serial_cd = s.part2
   AND EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = s.serial_cd AND r.item_cd = s.item_cd);
UPDATE item_check_scan s
   SET lot_nb = CASE WHEN s.serial_cd = s.part2 THEN s.part3 ELSE s.part2 END
 WHERE s.lot_nb = ''
   AND (CASE WHEN s.serial_cd = s.part2 THEN s.part3 ELSE s.part2 END) <> ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = s.item_cd AND i.lot_fg = '1');

-- the validity date of a known lot, when the label has none
UPDATE item_check_scan s
   SET vali_dt = (SELECT l.vali_dt FROM lot l WHERE l.co_cd = :comCd AND l.item_cd = s.item_cd AND l.lot_nb = s.lot_nb)
 WHERE s.vali_dt = ''
   AND EXISTS (SELECT 1 FROM lot l WHERE l.co_cd = :comCd AND l.item_cd = s.item_cd AND l.lot_nb = s.lot_nb);

-- nothing found: fail with the scan in the message
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd || :itemCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item_check_scan s JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd);

-- ---- module statements (guarded by :moduleCd) go here ----

-- production out against a work order (C224): only the work order moduleNb's materials
SELECT '작업지시의 자재가 아닙니다: ' || :moduleNb AS error
  FROM item_check_scan s
 WHERE :moduleCd = 'C224' AND TRIM(:moduleNb) <> ''
   AND NOT EXISTS (SELECT 1 FROM work_order_bom b
                    WHERE b.co_cd = :comCd AND b.wo_cd = :moduleNb AND b.item_cd = s.item_cd);

-- ---- end of the module statements ----

SELECT 'S' AS rstCd,
       '' AS rstNm,
       i.item_cd AS itemCd,
       i.item_nm AS itemNm,
       s.bar_qt AS barQt,
       i.unitchng_nb AS unitchngNb,
       i.unit_dc AS unitDc,
       i.unitmang_dc AS unitmangDc,
       i.lot_fg AS lotFg,
       s.lot_nb AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       s.serial_cd AS serialCd,
       s.pjt_cd AS pjtCd,
       COALESCE(p.pjt_nm, '') AS pjtNm,
       s.mgmt_cd AS mgmtCd,
       COALESCE((SELECT MIN(m.ctd_nm) FROM mgmt_item m WHERE m.co_cd = :comCd AND m.ctd_cd = s.mgmt_cd), '') AS mgmtNm,
       '1' AS itemCnt,
       '' AS workSq,
       CASE WHEN i.unitchng_nb <> 1 THEN 'Y' ELSE 'N' END AS umYn,
       '0' AS umFg,
       s.wh_cd AS whCd,
       s.lc_cd AS lcCd,
       s.vali_dt AS valiDt
  FROM item_check_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  LEFT JOIN project p ON p.co_cd = :comCd AND p.pjt_cd = s.pjt_cd;
