-- flat
-- C_BAR030 of the stand-in for the ERP mobile server (the barcode lookup of production result registration):
-- barCd is a scan, or scans joined by char 8 (an item label, then its serial or lot); the first scan is an item
-- label (item_barcode) or a serial (serial). Answers the item with its units and flags (lotFg "0"/"1", serialYn
-- "Y"/"N"), the label's quantity and the lot / serial of the scan. A barcode the data does not hold fails.
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM item_barcode b
                    WHERE b.co_cd = :comCd AND b.bar_cd = COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 1), ''))
   AND NOT EXISTS (SELECT 1 FROM serial r
                    WHERE r.co_cd = :comCd AND r.serial_cd = COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 1), ''));

SELECT i.item_cd AS itemCd,
       i.item_nm AS itemNm,
       COALESCE(b.bar_qt, 1) AS barQt,
       i.unit_dc AS unitDc,
       i.lot_fg AS lotFg,
       CASE WHEN COALESCE(b.lot_nb, r.lot_nb, '') <> '' THEN COALESCE(b.lot_nb, r.lot_nb)
            WHEN i.lot_fg = '1' AND i.serial_fg = '1' THEN s.part3
            WHEN i.lot_fg = '1' THEN s.part2
            ELSE '' END AS lotNb,
       CASE WHEN i.serial_fg = '1' THEN 'Y' ELSE 'N' END AS serialYn,
       CASE WHEN r.serial_cd IS NOT NULL THEN r.serial_cd
            WHEN i.serial_fg = '1' THEN s.part2
            ELSE '' END AS serialCd,
       i.unitmang_dc AS unitmangDc
  FROM (SELECT COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 1), '') AS part1,
               COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 2), '') AS part2,
               COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 3), '') AS part3) s
  LEFT JOIN item_barcode b ON b.co_cd = :comCd AND b.bar_cd = s.part1
  LEFT JOIN serial r ON r.co_cd = :comCd AND r.serial_cd = s.part1 AND b.bar_cd IS NULL
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = COALESCE(b.item_cd, r.item_cd);
