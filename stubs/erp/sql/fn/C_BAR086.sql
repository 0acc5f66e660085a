-- flat
-- C_BAR086 of the stand-in for the ERP mobile server: auto-save by scan. The scan (barCd, up to three scans
-- joined by char 8; or itemCd with barCd blank) is read as C_BAR061 reads it, into bar061_scan; a barcode or item
-- the data does not hold fails. When the scan is complete (a serial item has its serial, a lot item its lot) the
-- module that sent it saves one line of bar_qt into its work workNb at location locCd, and the answer is rstCd
-- "S"; otherwise nothing is saved and the answer is "SE" (the serial / lot scan is still needed).
-- The modules are told apart by autoNb (and moduleCd where autoNb is ""): warehouse-in S1 regular (moduleCd
-- C101), S2 exception, S3 return by receipt (moduleCd C106) or exception, "" with moduleCd G101 import;
-- warehouse-out D1..D4, "" with G201 export; stock inspection, stock move and material management as their
-- screens send. A module adds its statements, guarded by these parameters, in the marked place below.
-- Other parameters: serialCd, moduleNb, reqQcNb, reqQcFg, fDivCd, fWhCd, fLcCd, tDivCd, tWhCd, tLcCd,
-- newNumberFG, woCd, woSq.

-- include scan.sql

-- nothing found: fail with the scan in the message
SELECT '등록되지 않은 바코드입니다: ' || REPLACE(:barCd || :itemCd, CHAR(8), '/') AS error
  FROM DUAL
 WHERE NOT EXISTS (SELECT 1 FROM bar061_scan s JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd);

-- ---- module statements (guarded by :autoNb / :moduleCd) go here ----

-- stock move (M1): a complete scan is moved at once, as C_BAR062 moves a line: bar_qt of the item (its lot, its
-- serial) from fDivCd/fWhCd/fLcCd to tDivCd/tWhCd/tLcCd, in the user's work of today between those places, or a
-- new work when newNumberFG is "1". Only M1 puts a row in stock_move_cur; the statements after it act on that row.
DELETE FROM stock_move_cur;
INSERT INTO stock_move_cur (work_nb, work_dt)
SELECT '', FORMATDATETIME(CURRENT_DATE, 'yyyyMMdd')
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
 WHERE :autoNb = 'M1'
   AND NOT (i.serial_fg = '1' AND s.serial_cd = '')
   AND NOT (i.lot_fg = '1' AND s.lot_nb = '');
UPDATE stock_move_cur c
   SET work_nb = COALESCE((SELECT MAX(m.work_nb) FROM stock_move m
                            WHERE m.co_cd = :comCd AND m.insert_id = :loginCd AND m.work_dt = c.work_dt
                              AND m.fdiv_cd = :fDivCd AND m.fwh_cd = :fWhCd AND m.flc_cd = :fLcCd
                              AND m.tdiv_cd = :tDivCd AND m.twh_cd = :tWhCd AND m.tlc_cd = :tLcCd), '')
 WHERE :newNumberFG <> '1';
UPDATE stock_move_cur c
   SET work_nb = 'MV' || c.work_dt || LPAD(CAST(COALESCE((SELECT MAX(CAST(SUBSTRING(m.work_nb, 11) AS INT))
                                                            FROM stock_move m
                                                           WHERE m.co_cd = :comCd
                                                             AND m.work_nb LIKE 'MV' || c.work_dt || '%'), 0) + 1
                                                AS VARCHAR), 3, '0')
 WHERE c.work_nb = '';
INSERT INTO stock_move
SELECT :comCd, c.work_nb, c.work_dt,
       CASE WHEN :fDivCd <> :tDivCd THEN '2' WHEN :fWhCd <> :tWhCd THEN '1' ELSE '0' END,
       'IM' || SUBSTRING(c.work_nb, 3), :fDivCd, :fWhCd, :fLcCd, :tDivCd, :tWhCd, :tLcCd, :loginCd
  FROM stock_move_cur c
 WHERE NOT EXISTS (SELECT 1 FROM stock_move m WHERE m.co_cd = :comCd AND m.work_nb = c.work_nb);
UPDATE stock_move_cur c
   SET work_sq = COALESCE((SELECT MAX(x.work_sq) FROM stock_move_line x
                            WHERE x.co_cd = :comCd AND x.work_nb = c.work_nb), 0) + 1;
INSERT INTO stock_move_line (co_cd, work_nb, work_sq, item_cd, move_qt, lot_nb, serial_cd, remark_dc, pjt_cd, mgmt_cd)
SELECT :comCd, c.work_nb, c.work_sq, s.item_cd, s.bar_qt, s.lot_nb, s.serial_cd, s.vali_dt, s.pjt_cd, s.mgmt_cd
  FROM stock_move_cur c
 CROSS JOIN bar061_scan s;
-- include stock_move.sql

-- stock inspection (autoNb and moduleCd "", workNb an inspection): a complete scan is saved as a counted line,
-- as P_LINVINSP_POST_INSERT_D saves one: bar_qt of the item (its lot), with the book quantity at the inspection's
-- place, and the scanned serial kept with the line.
INSERT INTO stock_insp_line (co_cd, work_nb, work_sq, item_cd, lot_nb, insp_qt, inv_qt, insert_id)
SELECT h.co_cd, h.work_nb,
       COALESCE((SELECT MAX(x.work_sq) FROM stock_insp_line x WHERE x.co_cd = h.co_cd AND x.work_nb = h.work_nb), 0) + 1,
       s.item_cd, s.lot_nb, s.bar_qt,
       COALESCE((SELECT SUM(k.qty) FROM stock k
                  WHERE k.co_cd = h.co_cd AND k.wh_cd = h.wh_cd AND (h.lc_cd = '' OR k.lc_cd = h.lc_cd)
                    AND k.item_cd = s.item_cd AND (s.lot_nb = '' OR k.lot_nb = s.lot_nb)), 0),
       :loginCd
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  JOIN stock_insp h ON h.co_cd = :comCd AND h.work_nb = :workNb
 WHERE :autoNb = '' AND :moduleCd = ''
   AND NOT (i.serial_fg = '1' AND s.serial_cd = '')
   AND NOT (i.lot_fg = '1' AND s.lot_nb = '');
INSERT INTO stock_insp_serial (co_cd, work_nb, work_sq, serial_cd, bar_qt)
SELECT x.co_cd, x.work_nb, x.work_sq, s.serial_cd, x.insp_qt
  FROM bar061_scan s
  JOIN stock_insp_line x ON x.co_cd = :comCd AND x.work_nb = :workNb
 WHERE :autoNb = '' AND :moduleCd = '' AND s.serial_cd <> ''
   AND x.work_sq = (SELECT MAX(y.work_sq) FROM stock_insp_line y WHERE y.co_cd = :comCd AND y.work_nb = :workNb)
   AND x.item_cd = s.item_cd
   AND NOT EXISTS (SELECT 1 FROM stock_insp_serial r
                    WHERE r.co_cd = x.co_cd AND r.work_nb = x.work_nb AND r.work_sq = x.work_sq);

-- warehouse-out, regular (D1, B101), order (D4, B103) and export ("", G201) shipping: the item must be on the
-- document the work ships; the line points at its document line.
SET @outDoc = (:autoNb IN ('D1', 'D4') OR (:autoNb = '' AND :moduleCd = 'G201'));
-- include out_doc.sql

-- warehouse-out return of an issue (D3 with moduleNb): the item (and a scanned serial) must be on the issue; the
-- line points at its issue line.
SET @outReturn = (:autoNb = 'D3');
-- include out_return.sql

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

-- warehouse-in, regular (S1, C101) and import ("", G101) receiving: the item must be on the document the work
-- receives against; the line points at its document line.
SET @inDoc = (:autoNb = 'S1' OR (:autoNb = '' AND :moduleCd = 'G101'));
-- include in_doc.sql

-- warehouse-in return by receipt (S3, C106): the item (and a scanned serial) must be on the receipt moduleNb; the
-- line points at its receipt line (the first with something left to return), whose lot fills in a missing one.
SELECT '입고 내역에 없는 품목입니다: ' || s.item_cd AS error
  FROM bar061_scan s
 WHERE :autoNb = 'S3' AND :moduleCd = 'C106'
   AND NOT EXISTS (SELECT 1 FROM wi_receipt_line t
                    WHERE t.co_cd = :comCd AND t.rcv_nb = :moduleNb AND t.item_cd = s.item_cd
                      AND (s.serial_cd = '' OR t.serial_cd = s.serial_cd));
UPDATE bar061_scan s
   SET (work_sq, lot_nb) =
       (SELECT CAST(t.rcv_sq AS VARCHAR), CASE WHEN s.lot_nb = '' THEN t.lot_nb ELSE s.lot_nb END
          FROM wi_receipt_line t
         WHERE t.co_cd = :comCd AND t.rcv_nb = :moduleNb AND t.item_cd = s.item_cd
           AND (s.serial_cd = '' OR t.serial_cd = s.serial_cd)
         ORDER BY CASE WHEN t.rcv_qt > t.rtn_qt THEN 0 ELSE 1 END, t.rcv_sq
         LIMIT 1)
 WHERE :autoNb = 'S3' AND :moduleCd = 'C106';

-- warehouse-in: the work must be there
SELECT '작업번호가 없습니다: ' || :workNb AS error
  FROM DUAL
 WHERE (:autoNb IN ('S1', 'S2', 'S3') OR (:autoNb = '' AND :moduleCd = 'G101'))
   AND NOT EXISTS (SELECT 1 FROM wi_work w WHERE w.co_cd = :comCd AND w.work_nb = :workNb);

-- warehouse-in: the line, when the scan is complete. Receiving (S1, S2, G101) takes in bar_qt, a return (S3) gives
-- it back (negative, against the receipt line when C106).
INSERT INTO wi_work_line (co_cd, work_nb, work_sq, item_cd, loc_cd, lot_nb, serial_cd, work_qt, mgmt_cd, pjt_cd,
                          work_fg, po_nb, po_sq, req_nb, req_sq, qc_nb, qc_sq, bl_nb, vali_dt, um_fg)
SELECT w.co_cd, w.work_nb,
       COALESCE((SELECT MAX(l.work_sq) FROM wi_work_line l WHERE l.co_cd = w.co_cd AND l.work_nb = w.work_nb), 0) + 1,
       s.item_cd, COALESCE(NULLIF(TRIM(:locCd), ''), s.lc_cd), s.lot_nb, s.serial_cd,
       CASE WHEN :autoNb = 'S3' THEN -s.bar_qt ELSE s.bar_qt END,
       s.mgmt_cd, s.pjt_cd,
       CASE WHEN :autoNb IN ('S1', '') THEN :reqQcFg ELSE '' END,
       CASE WHEN (:autoNb IN ('S1', '') AND :reqQcFg = '1') OR (:autoNb = 'S3' AND :moduleCd = 'C106') THEN :moduleNb ELSE '' END,
       CASE WHEN (:autoNb IN ('S1', '') AND :reqQcFg = '1') OR (:autoNb = 'S3' AND :moduleCd = 'C106') THEN s.work_sq ELSE '' END,
       CASE WHEN :autoNb IN ('S1', '') AND :reqQcFg = '2' THEN :reqQcNb ELSE '' END,
       CASE WHEN :autoNb IN ('S1', '') AND :reqQcFg = '2' THEN s.work_sq ELSE '' END,
       CASE WHEN :autoNb IN ('S1', '') AND :reqQcFg = '3' THEN :reqQcNb ELSE '' END,
       CASE WHEN :autoNb IN ('S1', '') AND :reqQcFg = '3' THEN s.work_sq ELSE '' END,
       w.bl_nb, s.vali_dt, s.um_fg
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd
  JOIN wi_work w ON w.co_cd = :comCd AND w.work_nb = :workNb
 WHERE (:autoNb IN ('S1', 'S2', 'S3') OR (:autoNb = '' AND :moduleCd = 'G101'))
   AND NOT (i.serial_fg = '1' AND s.serial_cd = '')
   AND NOT (i.lot_fg = '1' AND s.lot_nb = '');

-- ---- end of the module statements ----

SELECT CASE WHEN (i.serial_fg = '1' AND s.serial_cd = '') OR (i.lot_fg = '1' AND s.lot_nb = '') THEN 'SE'
            ELSE 'S' END AS rstCd
  FROM bar061_scan s
  JOIN item i ON i.co_cd = :comCd AND i.item_cd = s.item_cd;
