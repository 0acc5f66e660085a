-- flat
-- C_BAR086 of the stand-in for the ERP mobile server: auto-save by scan. The scan (barCd, up to three scans
-- joined by char 8; or itemCd with barCd blank) is read as C_BAR061 reads it, into bar061_scan; a barcode or item
-- the data does not hold fails. When the scan is complete (a serial item has its serial, a lot item its lot) the
-- module that sent it saves one line of bar_qt into its work workNb at location locCd, and the answer is rstCd
-- "S"; otherwise nothing is saved and the answer is "SE" (the serial / lot scan is still needed).
-- The modules are told apart by autoNb (and moduleCd where autoNb is ""): warehouse-out D1 regular (moduleCd
-- B101), D2 exception, D3 return (moduleCd B106, moduleNb the issue; blank for a return exception), D4 order
-- (B103), "" with G201 export. A module adds its statements, guarded by these parameters, in the marked place below.
-- Other parameters: serialCd, moduleNb, reqQcNb, reqQcFg, fDivCd, fWhCd, fLcCd, tDivCd, tWhCd, tLcCd,
-- newNumberFG, woCd, woSq.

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

-- nothing found: fail with the scan in the message
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd || :itemCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM bar061_scan s JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd);

-- ---- module statements (guarded by :autoNb / :moduleCd) go here ----

-- warehouse-out, regular (D1, B101), order (D4, B103) and export ("", G201) shipping: the item must be on the
-- document the work ships (reqQcFg 2 a request or 3 an inspection, reqQcNb, else moduleNb; otherwise the sales
-- order moduleNb); the line points at its document line (the first with something left to ship).
SELECT '출고할 문서에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE (:autoNb IN ('D1', 'D4') OR (:autoNb = '' AND :moduleCd = 'G201'))
   AND NOT EXISTS (SELECT 1 FROM out_doc_line d
                    WHERE d.co_cd = :comCd AND d.item_cd = s.item_cd
                      AND d.doc_fg = CASE WHEN :reqQcFg IN ('2', '3') THEN :reqQcFg ELSE '1' END
                      AND d.doc_nb = CASE WHEN :reqQcFg IN ('2', '3') THEN COALESCE(NULLIF(TRIM(:reqQcNb), ''), :moduleNb)
                                          ELSE :moduleNb END);
UPDATE bar061_scan s
   SET (work_sq, pjt_cd, mgmt_cd) =
       (SELECT CAST(d.doc_sq AS VARCHAR),
               CASE WHEN s.pjt_cd = '' THEN d.pjt_cd ELSE s.pjt_cd END,
               CASE WHEN s.mgmt_cd = '' THEN d.mgmt_cd ELSE s.mgmt_cd END
          FROM out_doc_line d
         WHERE d.co_cd = :comCd AND d.item_cd = s.item_cd
           AND d.doc_fg = CASE WHEN :reqQcFg IN ('2', '3') THEN :reqQcFg ELSE '1' END
           AND d.doc_nb = CASE WHEN :reqQcFg IN ('2', '3') THEN COALESCE(NULLIF(TRIM(:reqQcNb), ''), :moduleNb)
                               ELSE :moduleNb END
         ORDER BY CASE WHEN d.qt > COALESCE((SELECT SUM(l.work_qt) FROM out_work_line l
                                              WHERE l.co_cd = d.co_cd AND l.ref_fg = d.doc_fg AND l.ref_nb = d.doc_nb
                                                AND l.ref_sq = CAST(d.doc_sq AS VARCHAR)), 0) THEN 0 ELSE 1 END,
                  d.doc_sq
         LIMIT 1)
 WHERE (:autoNb IN ('D1', 'D4') OR (:autoNb = '' AND :moduleCd = 'G201'));

-- warehouse-out return of an issue (D3 with moduleNb): the item (and a scanned serial) must be on the issue; the
-- line points at its issue line (the first with something left to take back), whose lot fills in a missing one.
SELECT '출고 내역에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE :autoNb = 'D3' AND TRIM(:moduleNb) <> ''
   AND NOT EXISTS (SELECT 1 FROM out_work w
                     JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
                    WHERE w.co_cd = :comCd AND w.isu_nb = :moduleNb AND l.item_cd = s.item_cd
                      AND (s.serial_cd = '' OR l.serial_cd = s.serial_cd));
UPDATE bar061_scan s
   SET (work_sq, lot_nb) =
       (SELECT CAST(l.work_sq AS VARCHAR), CASE WHEN s.lot_nb = '' THEN l.lot_nb ELSE s.lot_nb END
          FROM out_work w
          JOIN out_work_line l ON l.co_cd = w.co_cd AND l.work_nb = w.work_nb
         WHERE w.co_cd = :comCd AND w.isu_nb = :moduleNb AND l.item_cd = s.item_cd
           AND (s.serial_cd = '' OR l.serial_cd = s.serial_cd)
         ORDER BY CASE WHEN l.work_qt + COALESCE((SELECT SUM(r.work_qt) FROM out_work_line r
                                                    WHERE r.co_cd = l.co_cd AND r.ref_fg = 'I' AND r.ref_nb = w.isu_nb
                                                      AND r.ref_sq = CAST(l.work_sq AS VARCHAR)), 0) > 0 THEN 0 ELSE 1 END,
                  l.work_sq
         LIMIT 1)
 WHERE :autoNb = 'D3' AND TRIM(:moduleNb) <> '';

-- warehouse-out: the work must be there
SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE (:autoNb IN ('D1', 'D2', 'D3', 'D4') OR (:autoNb = '' AND :moduleCd = 'G201'))
   AND NOT EXISTS (SELECT 1 FROM out_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

-- warehouse-out: the line, when the scan is complete. Shipping (D1, D2, D4, G201) gives out bar_qt, a return (D3)
-- takes it back (negative, against the issue line when moduleNb names one).
INSERT INTO out_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                           ref_fg, ref_nb, ref_sq, work_dt, vali_dt)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM out_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       s.item_cd, COALESCE(NULLIF(TRIM(:locCd), ''), s.lc_cd), s.lot_nb, s.serial_cd,
       CASE WHEN :autoNb = 'D3' THEN -s.bar_qt ELSE s.bar_qt END,
       s.mgmt_cd, s.pjt_cd,
       CASE WHEN :autoNb = 'D2' OR (:autoNb = 'D3' AND TRIM(:moduleNb) = '') THEN ''
            WHEN :autoNb = 'D3' THEN 'I'
            WHEN :reqQcFg IN ('2', '3') THEN :reqQcFg ELSE '1' END,
       CASE WHEN :autoNb = 'D2' OR (:autoNb = 'D3' AND TRIM(:moduleNb) = '') THEN ''
            WHEN :autoNb = 'D3' THEN :moduleNb
            WHEN :reqQcFg IN ('2', '3') THEN COALESCE(NULLIF(TRIM(:reqQcNb), ''), :moduleNb) ELSE :moduleNb END,
       CASE WHEN :autoNb = 'D2' OR (:autoNb = 'D3' AND TRIM(:moduleNb) = '') THEN '' ELSE s.work_sq END,
       w.isu_dt, s.vali_dt
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  JOIN out_work w ON w.co_cd = :comCd AND w.work_nb = :workNb
 WHERE (:autoNb IN ('D1', 'D2', 'D3', 'D4') OR (:autoNb = '' AND :moduleCd = 'G201'))
   AND NOT (i.serial_fg = '1' AND s.serial_cd = '')
   AND NOT (i.lot_fg = '1' AND s.lot_nb = '');

-- ---- end of the module statements ----

SELECT CASE WHEN (i.serial_fg = '1' AND s.serial_cd = '') OR (i.lot_fg = '1' AND s.lot_nb = '') THEN 'SE'
            ELSE 'S' END AS rstCd
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd;
