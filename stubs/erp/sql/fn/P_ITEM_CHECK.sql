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

-- include scan.sql

-- nothing found: fail with the scan in the message
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd || :itemCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM bar061_scan s JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd);

-- ---- module statements (guarded by :moduleCd) go here ----

-- production out against a work order (C224): only the work order moduleNb's materials
SELECT '작업지시의 자재가 아닙니다: ' || :moduleNb AS error
  FROM bar061_scan s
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
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  LEFT JOIN project p ON p.co_cd = :comCd AND p.pjt_cd = s.pjt_cd;
