-- flat
-- C_BAR061 of the stand-in for the ERP mobile server: the barcode lookup of every scanning screen. barCd is a
-- scan, or up to three scans joined by char 8 (item barcode, then its serial or lot, then the lot of a
-- serial+lot item); the first scan is an item barcode (item_barcode) or a serial (serial). With barCd blank
-- the item is itemCd (a pick of the item search). Answers one flat object: rstCd "S", the item with its units
-- and flags (lotFg "0"/"1", serialYn "Y"/"N"), barQt, the lot/serial/project/management item of the scan,
-- whCd/lcCd of a serial, valiDt, and secondScan: "S" a serial scan is still needed, "L" a lot scan, "N" none.
-- A barcode or item the data does not hold fails (a non-zero resultCode), which the screens answer by clearing
-- their form.
-- Other parameters: serialCd, moduleNb, moduleCd (the screen: C101 regular in, G101 import, C106 return in,
-- B101 regular out, G201 export, B103 order out, B106 return out, D321 production, E101 inspection, ...),
-- reqQcNb, reqQcFg, workNb. A module that answers more from them adds statements that UPDATE (or DELETE, to fail)
-- bar061_scan, guarded by its moduleCd, in the marked place below.

-- include scan.sql

-- ---- module statements (guarded by :moduleCd) go here ----

-- production performance registration (D321): the scan must be of the item of work order moduleNb
SELECT '작업지시의 품목이 아닌 바코드입니다: ' || REPLACE(:barCd, CHAR(8), '/') AS error
  FROM bar061_scan s
 WHERE :moduleCd = 'D321' AND TRIM(:moduleNb) <> '' AND s.item_cd <> ''
   AND NOT EXISTS (SELECT 1 FROM work_order w WHERE w.co_cd = :comCd AND w.wo_cd = :moduleNb AND w.item_cd = s.item_cd);

-- warehouse-out, regular (B101), export (G201) and order (B103) shipping: the item must be on the document the
-- work ships; workSq is its document line.
SET @outDoc = (:moduleCd IN ('B101', 'G201', 'B103'));
-- include out_doc.sql

-- warehouse-out return of an issue (B106): the item (and a scanned serial) must be on the issue moduleNb; workSq
-- is its issue line.
SET @outReturn = (:moduleCd = 'B106');
-- include out_return.sql

-- warehouse-in, regular (C101) and import (G101) receiving: the item must be on the document the work receives
-- against; workSq is its document line.
SET @inDoc = (:moduleCd IN ('C101', 'G101'));
-- include in_doc.sql

-- warehouse-in return by receipt (C106): the item (and a scanned serial) must be on the receipt moduleNb. workSq
-- is its receipt line (the first with something left to return), whose place, lot, project and management item
-- fill in what the scan does not carry.
SELECT '입고 내역에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE :moduleCd = 'C106' AND s.item_cd <> ''
   AND NOT EXISTS (SELECT 1 FROM wi_receipt_line t
                    WHERE t.co_cd = :comCd AND t.rcv_nb = :moduleNb AND t.item_cd = s.item_cd
                      AND (s.serial_cd = '' OR t.serial_cd = s.serial_cd));
UPDATE bar061_scan s
   SET (work_sq, lc_cd, lot_nb, pjt_cd, mgmt_cd) =
       (SELECT CAST(t.rcv_sq AS VARCHAR),
               CASE WHEN s.lc_cd = '' THEN t.loc_cd ELSE s.lc_cd END,
               CASE WHEN s.lot_nb = '' THEN t.lot_nb ELSE s.lot_nb END,
               CASE WHEN s.pjt_cd = '' THEN t.pjt_cd ELSE s.pjt_cd END,
               CASE WHEN s.mgmt_cd = '' THEN t.mgmt_cd ELSE s.mgmt_cd END
          FROM wi_receipt_line t
         WHERE t.co_cd = :comCd AND t.rcv_nb = :moduleNb AND t.item_cd = s.item_cd
           AND (s.serial_cd = '' OR t.serial_cd = s.serial_cd)
         ORDER BY CASE WHEN t.rcv_qt > t.rtn_qt THEN 0 ELSE 1 END, t.rcv_sq
         LIMIT 1)
 WHERE :moduleCd = 'C106' AND s.item_cd <> '';

-- ---- end of the module statements ----

-- nothing found: fail with the scan in the message
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd || :itemCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM bar061_scan s JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd);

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
       s.item_cnt AS itemCnt,
       s.work_sq AS workSq,
       CASE WHEN i.unitchng_nb <> 1 THEN 'Y' ELSE 'N' END AS umYn,
       s.um_fg AS umFg,
       s.wh_cd AS whCd,
       s.lc_cd AS lcCd,
       s.vali_dt AS valiDt,
       CASE WHEN i.serial_fg = '1' AND s.serial_cd = '' THEN 'S'
            WHEN i.lot_fg = '1' AND s.lot_nb = '' THEN 'L'
            ELSE 'N' END AS secondScan
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  LEFT JOIN project p ON p.co_cd = :comCd AND p.pjt_cd = s.pjt_cd;
