-- Part of the stand-in for the ERP mobile server, included by C_BAR061, C_BAR086 and P_ITEM_CHECK: reads the scan
-- (barCd: up to three scans joined by char 8, or itemCd with barCd blank) into the work row bar061_scan.

DELETE FROM bar061_scan;

INSERT INTO bar061_scan (part1, part2, part3)
SELECT COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 1), ''),
       COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 2), ''),
       COALESCE(REGEXP_SUBSTR(:barCd, '[^\x{8}]+', 1, 3), '');

-- an item barcode (label)
UPDATE bar061_scan s
   SET (item_cd, bar_qt, lot_nb, vali_dt, pjt_cd, mgmt_cd) =
       (SELECT b.item_cd, b.bar_qt, b.lot_nb, b.vali_dt, b.pjt_cd, b.mgmt_cd
          FROM item_barcode b
         WHERE b.co_cd = :comCd AND b.bar_cd = s.part1)
 WHERE EXISTS (SELECT 1 FROM item_barcode b WHERE b.co_cd = :comCd AND b.bar_cd = s.part1);

-- a serial
UPDATE bar061_scan s
   SET (item_cd, bar_qt, serial_cd, lot_nb, wh_cd, lc_cd, pjt_cd, mgmt_cd) =
       (SELECT r.item_cd, 1, r.serial_cd, r.lot_nb, r.wh_cd, r.lc_cd, r.pjt_cd, r.mgmt_cd
          FROM serial r
         WHERE r.co_cd = :comCd AND r.serial_cd = s.part1)
 WHERE s.item_cd = ''
   AND EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = s.part1);

-- no scan: the item picked in the item search
UPDATE bar061_scan s
   SET item_cd = (SELECT i.item_cd FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd)
 WHERE s.part1 = ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = :itemCd);

-- the second scan: the serial of a serial item, else the lot of a lot item; a known serial brings its lot and place
UPDATE bar061_scan s
   SET serial_cd = s.part2
 WHERE s.part2 <> '' AND s.serial_cd = ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = s.item_cd AND i.serial_fg = '1');
UPDATE bar061_scan s
   SET (lot_nb, wh_cd, lc_cd) =
       (SELECT CASE WHEN s.lot_nb = '' THEN r.lot_nb ELSE s.lot_nb END, r.wh_cd, r.lc_cd
          FROM serial r
         WHERE r.co_cd = :comCd AND r.serial_cd = s.serial_cd AND r.item_cd = s.item_cd)
 WHERE s.part2 <> '' AND s.serial_cd = s.part2
   AND EXISTS (SELECT 1 FROM serial r WHERE r.co_cd = :comCd AND r.serial_cd = s.serial_cd AND r.item_cd = s.item_cd);
UPDATE bar061_scan s
   SET lot_nb = CASE WHEN s.serial_cd = s.part2 THEN s.part3 ELSE s.part2 END
 WHERE s.lot_nb = ''
   AND (CASE WHEN s.serial_cd = s.part2 THEN s.part3 ELSE s.part2 END) <> ''
   AND EXISTS (SELECT 1 FROM item i WHERE i.co_cd = :comCd AND i.item_cd = s.item_cd AND i.lot_fg = '1');

-- the validity date of a known lot, when the label has none
UPDATE bar061_scan s
   SET vali_dt = (SELECT l.vali_dt FROM lot l WHERE l.co_cd = :comCd AND l.item_cd = s.item_cd AND l.lot_nb = s.lot_nb)
 WHERE s.vali_dt = ''
   AND EXISTS (SELECT 1 FROM lot l WHERE l.co_cd = :comCd AND l.item_cd = s.item_cd AND l.lot_nb = s.lot_nb);
